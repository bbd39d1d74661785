/*
 * Response whose payload is an ArrayList of DiaryListInfo, carried alongside the result fields
 * ApiResponse supplies.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.DiaryListInfo;

import java.util.ArrayList;

public class DiaryListResponse extends ApiResponse
{
	private ArrayList<DiaryListInfo> data;
	
	public ArrayList<DiaryListInfo> getData()
	{
		return data;
	}

	public void setData(ArrayList<DiaryListInfo> data)
	{
		this.data = data;
	}
}
