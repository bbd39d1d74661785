package com.belrelor.pet.domain.entity.response;

/**
 * Keeps resultCode and message in its own fields; the overridden accessors read only these.
 */
public class MyCouponDeliveryResponse extends ApiResponse
{
	private String resultCode;
	private String message;

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public String getResultCode() {
		return resultCode;
	}

	/**
	 * Success only for the exact code "0000"; a null code gives false.
	 */
	@Override
	public boolean isSuccess() {
		return "0000".equals(resultCode);
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
}
