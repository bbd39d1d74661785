/*
 * Shows one selectable answer option from an FAQ table, with an arrow only for options of type
 * "link". Each bind sets click handlers on the text and the arrow, so both report the currently
 * bound option to the AnswerSelectListener.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FaqContentTableOrigin;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class FaqSelectHolder extends SectionListAdapter.BindableViewHolder<FaqContentTableOrigin> {

    TextView textView;
    ImageView arrowView;
    private AnswerSelectListener listener;

    public FaqSelectHolder(View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.tv_select_text);

        LinearLayout qnaLayout = itemView.findViewById(R.id.ll_more_qa);

        arrowView = itemView.findViewById(R.id.iv_select_arrow);
    }

    public void setListener(AnswerSelectListener listener) {
        this.listener =listener;

    }

    @Override
    public void bind(final FaqContentTableOrigin content) {
        super.bind(content);
        textView.setText(content.getTitle());
        // Only the exact type "link" shows the arrow; any other type hides it.
        if(content.getType().equals("link")) {
            arrowView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.GONE);
        }

        // Handlers are recreated on every bind so they capture the current content, and a recycled
        // row never reports the previous option. The listener itself is read at click time, so it
        // can be set after binding.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.onAnswerSelectClick(content);
            }
        });

        arrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)

                    listener.onAnswerSelectClick(content);
            }
        });

    }

    public interface AnswerSelectListener {
        public void onAnswerSelectClick(FaqContentTableOrigin selectAnswerInfo);
    }

}
