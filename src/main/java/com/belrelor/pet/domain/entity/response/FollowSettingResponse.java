/*
 * Adds no fields or methods; carries only what ApiResponse defines.
 */
package com.belrelor.pet.domain.entity.response;

public class FollowSettingResponse extends ApiResponse
{
}
