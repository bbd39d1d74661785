/*
 * Attaches the activity's toolbar view and releases it again. Either constructor looks up
 * common_toolbar and assigns it to commonToolbar, and unbind clears both that field and the stored
 * target.
 */
package com.belrelor.pet.presentation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonToolbar;

public class QNAPostActivity_ViewBinding implements Unbinder
{
    private QNAPostActivity target;

    public QNAPostActivity_ViewBinding(QNAPostActivity target)
    {
        // With no source view given, the lookup searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public QNAPostActivity_ViewBinding(QNAPostActivity target, View source)
    {
        this.target = target;

        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    }

    @Override
    public void unbind()
    {
        QNAPostActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbar = null;
    }
}
