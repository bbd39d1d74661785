/*
 * Response carrying a single ElecBoard payload; the data field is package-private, not private.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.ElecBoard;

public class ElecBoardResponse extends ApiResponse {
	ElecBoard data;

	public ElecBoard getData() {
		return data;
	}

	public void setData(ElecBoard data) {
		this.data = data;
	}
}
