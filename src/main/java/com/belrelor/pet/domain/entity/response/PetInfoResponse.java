/*
 * Response whose payload is a List of PetInfo records, null until assigned.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.PetInfo;

import java.util.List;

public class PetInfoResponse extends ApiResponse
{
	private List<PetInfo> data;

	public List<PetInfo> getData()
	{
		return data;
	}

	public void setData(List<PetInfo> data)
	{
		this.data = data;
	}
}
