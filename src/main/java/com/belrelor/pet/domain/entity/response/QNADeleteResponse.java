/*
 * Declares nothing beyond ApiResponse; only the inherited result fields apply.
 */
package com.belrelor.pet.domain.entity.response;

public class QNADeleteResponse extends ApiResponse
{
}
