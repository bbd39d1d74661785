/*
 * Realm-storable pair of a result code and a message; isSuccess is true only for the exact code
 * "0000".
 */
package com.belrelor.pet.domain.entity.response;

import io.realm.RealmObject;

public class DiaryResponse extends RealmObject
{
	private String resultCode;
	private String message;
	
	public String getMessage()
	{
		return message;
	}

	public String getResultCode()
	{
		return resultCode;
	}
	
	/**
	 * Comparing from the literal side gives false, not an exception, when resultCode is null.
	 */
	public boolean isSuccess() {
		return "0000".equals(resultCode);
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}

	public void setResultCode(String resultCode)
	{
		this.resultCode = resultCode;
	}
	
}
