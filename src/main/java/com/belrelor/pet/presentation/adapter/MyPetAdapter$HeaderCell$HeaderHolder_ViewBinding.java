/*
 * ButterKnife view binding for the my-pet list header holder. The constructor finds the count text
 * view and the add-pet button inside source, then wires the button's click to target.onAddPet
 * through a debouncing listener. unbind may run once; it clears these references and removes the
 * click listener.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class MyPetAdapter$HeaderCell$HeaderHolder_ViewBinding implements Unbinder
{
    private MyPetAdapter.HeaderCell.HeaderHolder target;

    /**
     * Kept so unbind can remove the click listener from the button.
     */
    private View viewAddPet;

    public MyPetAdapter$HeaderCell$HeaderHolder_ViewBinding(final MyPetAdapter.HeaderCell.HeaderHolder target, View source)
    {
        this.target = target;

        View view;
        target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
        // The quoted text names the bound method in the error raised when btnAddPet is missing
        // from source.
        view = Utils.findRequiredView(source, R.id.btnAddPet, "method 'onAddPet'");
        viewAddPet = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onAddPet();
            }
        });
    }

    @Override
    public void unbind()
    {
        MyPetAdapter.HeaderCell.HeaderHolder target = this.target;
        if(target == null)
        {
            // A second unbind throws, since the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            this.target = null;
            target.textCount = null;
            viewAddPet.setOnClickListener(null);
            viewAddPet = null;
            return;
        }
    }
}
