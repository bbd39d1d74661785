/*
 * Fills PetFurColorButton's imgColor and chckSelect from its view tree and clears them again on
 * unbind. ButterKnife.bind(view) reaches this class through the one-argument constructor, which
 * uses the view itself as the search root.
 */
package com.belrelor.pet.presentation.component;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class PetFurColorButton_ViewBinding implements Unbinder {
	private PetFurColorButton target;

	public PetFurColorButton_ViewBinding(PetFurColorButton target) {
		this(target, target);
	}

	public PetFurColorButton_ViewBinding(PetFurColorButton target, View source) {
		this.target = target;
		
		// The findRequired lookups throw when an id is absent, so both views must exist in the
		// inflated layout.
		target.imgColor = Utils.findRequiredViewAsType(source, R.id.imgColor, "field 'imgColor'", ImageView.class);
		target.chckSelect = Utils.findRequiredView(source, R.id.chckSelect, "field 'chckSelect'");
	}

	@Override
	public void unbind() {
		PetFurColorButton target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulling target first makes a second unbind throw instead of clearing the fields twice.
		this.target = null;
		
		target.imgColor = null;
		target.chckSelect = null;
	}
}
