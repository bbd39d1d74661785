/*
 * Single-method callback interface that passes an int id to whoever implements it.
 */
package com.belrelor.pet.presentation.component;

public interface GuideClickListener {
	void onClickGuide(int id);
}
