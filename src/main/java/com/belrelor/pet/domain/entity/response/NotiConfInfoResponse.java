/*
 * Response carrying a single NotiConfInfo in its package-private data field.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.NotiConfInfo;

public class NotiConfInfoResponse extends ApiResponse
{
	NotiConfInfo data;

	public NotiConfInfo getData()
	{
		return data;
	}

	public void setData(NotiConfInfo data)
	{
		this.data = data;
	}
}
