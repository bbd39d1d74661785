/*
 * Shows one mention candidate's nickname in a list row and reports taps to a listener using the
 * adapter position passed to bind. Each bind installs a new click listener that captures that
 * position, so the reported value matches the latest bind.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommentMention;

public class CommentMentionHolder extends RecyclerView.ViewHolder {

    private TextView nameText;

    private CommentMentionClickListener listener;

    public CommentMentionHolder(View itemView) {
        super(itemView);

        nameText = itemView.findViewById(R.id.tv_name);
    }

    public void bind(final int position, final CommentMention model) {
        nameText.setText(model.getNickname());

        itemView.setTag(position);
        // The listener field is read when the tap happens, so setListener works whether it is
        // called before or after bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    public void setListener(CommentMentionClickListener clickListener) {
        listener = clickListener;
    }

    public interface CommentMentionClickListener {
        void onItemClick(int position);
    }
}
