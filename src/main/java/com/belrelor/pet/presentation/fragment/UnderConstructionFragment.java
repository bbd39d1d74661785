/*
 * Popup that shows a supplied bitmap over a stronger dim. Its result is set to true in onDestroy,
 * which the fragment lifecycle runs before onDetach. Any registered listener therefore receives
 * true once, however the popup was closed.
 */
package com.belrelor.pet.presentation.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.pet.R;

public class UnderConstructionFragment extends ResultDialogFragment<Boolean> {
    private Bitmap bitmap;

    public static ResultDialogFragment<Boolean> newInstance(Bitmap bitmap) {
        UnderConstructionFragment fragment = new UnderConstructionFragment();
        // Kept in a field, not in the arguments. A fragment recreated by the system through its
        // no-argument constructor has a null bitmap.
        fragment.bitmap = bitmap;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.under_construction_popup, container);
        ImageView image = rootView.findViewById(R.id.iv_image);

        image.setImageBitmap(bitmap);
        return rootView;
    }

    @Override
    public void onDestroy() {
        setResult(true);
        super.onDestroy();
    }

    @Override
    protected float getDimAmount() {
        // Overrides the base 0.6, which configureWindow reads when the dialog is created.
        return 0.8f;
    }
}
