/*
 * Clickable span for tagged text that draws without an underline and, when tapped, opens
 * HashSearchActivity with the span's tag and type as extras.
 */
package com.belrelor.pet.presentation.component;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belrelor.pet.presentation.activity.HashSearchActivity;

public class HashTagSpan extends ClickableSpan {
    private String tag;
    private String type;

    public HashTagSpan(String tag, String type) {
        this.tag = tag;
        this.type = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // Both extras are always put, even if null; the receiving activity reads them under these
        // two keys.
        Intent intent = new Intent(widget.getContext(), HashSearchActivity.class);
        intent.putExtra("hashSearchTag", tag);
        intent.putExtra("hashSearchType", type);
        widget.getContext().startActivity(intent);
    }
}
