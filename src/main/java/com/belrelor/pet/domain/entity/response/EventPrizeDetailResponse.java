/*
 * Response wrapping one EventPrizeDetail as its data, on top of the inherited result code and
 * message.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.EventPrizeDetail;

public class EventPrizeDetailResponse extends ApiResponse
{
	private EventPrizeDetail data;

	public EventPrizeDetail getData()
	{
		return data;
	}

	public void setData(EventPrizeDetail data)
	{
		this.data = data;
	}
}
