/*
 * ButterKnife view binding for a my-pet list item holder. The constructor looks up the row body,
 * thumbnail, name, birthday, breed and badge views inside source and stores them in target's
 * fields; imgBadge is kept as a plain View with no type check. unbind nulls each of these fields
 * and may run only once.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

/**
 * Butterknife
 */
public class MyPetAdapter$ItemCell$ItemHolder_ViewBinding implements Unbinder
{
    private MyPetAdapter.ItemCell.ItemHolder target;

    public MyPetAdapter$ItemCell$ItemHolder_ViewBinding(MyPetAdapter.ItemCell.ItemHolder target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or if the view is not of
        // the given class, and the quoted text names the field in that error.
        target.loBody = Utils.findRequiredViewAsType(source, R.id.loBody, "field 'loBody'", RelativeLayout.class);
        target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
        target.textBirthday = Utils.findRequiredViewAsType(source, R.id.textBirthday, "field 'textBirthday'", TextView.class);
        target.textBreed = Utils.findRequiredViewAsType(source, R.id.textBreed, "field 'textBreed'", TextView.class);
        // imgBadge is looked up without a class argument, so it is stored as a plain View.
        target.imgBadge = Utils.findRequiredView(source, R.id.imgBadge, "field 'imgBadge'");
    }

    @Override
    public void unbind()
    {
        MyPetAdapter.ItemCell.ItemHolder target = this.target;
        if(target == null)
        {
            // A repeat call throws, because the first unbind already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            this.target = null;
            target.loBody = null;
            target.imgThumb = null;
            target.textName = null;
            target.textBirthday = null;
            target.textBreed = null;
            target.imgBadge = null;
            return;
        }
    }
}
