package com.belrelor.pet.domain.entity.response;

/**
 * The overridden accessors read the envelope's resultCode and message (a second pair of fields
 * under the same names would make Gson refuse the class).
 */
public class MyCouponDeliveryResponse extends ApiResponse
{
	@Override
	public String getMessage() {
		return super.getMessage();
	}

	@Override
	public String getResultCode() {
		return super.getResultCode();
	}

	/**
	 * Success only for the exact code "0000"; a null code gives false.
	 */
	@Override
	public boolean isSuccess() {
		return "0000".equals(getResultCode());
	}

	@Override
	public void setMessage(String message) {
		super.setMessage(message);
	}

	@Override
	public void setResultCode(String resultCode) {
		super.setResultCode(resultCode);
	}
}
