/*
 * Binds and clears SignUpStepView's tv_step. The one-argument constructor searches the view's own
 * tree, and it is the constructor ButterKnife.bind(view) uses.
 */
package com.belrelor.pet.presentation.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class SignUpStepView_ViewBinding implements Unbinder {
	private SignUpStepView target;
	
	public SignUpStepView_ViewBinding(SignUpStepView target) {
		this(target, target);
	}
	
	public SignUpStepView_ViewBinding(SignUpStepView target, View source) {
		this.target = target;
		
		// Throws if tv_step is missing from the inflated layout, so construction fails at once
		// instead of later in setStepSequence.
		target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
	}
	
	@Override
	public void unbind() {
		SignUpStepView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the field, so a repeated unbind throws.
		this.target = null;
		
		target.tv_step = null;
		
	}
}
