/*
 * Response whose payload is a List of DiaryVaccInfo records; data has no default and is null until
 * assigned.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.DiaryVaccInfo;

import java.util.List;

public class DiaryVaccInfoResponse extends ApiResponse
{
	private List<DiaryVaccInfo> data;

	public List< DiaryVaccInfo> getData()
	{
		return data;
	}

	public void setData(List< DiaryVaccInfo> data)
	{
		this.data = data;
	}
}
