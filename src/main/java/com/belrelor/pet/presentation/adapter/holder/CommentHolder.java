/*
 * Shows one comment as a formatted creation time and its text.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CommentHolder extends SectionListAdapter.BindableViewHolder<Comment> {

    private TextView timestampText;
    private TextView descText;

    public CommentHolder(View convertView) {
        super(convertView);

        timestampText = (TextView) convertView.findViewById(R.id.tv_timestamp);
        descText = (TextView) convertView.findViewById(R.id.tv_desc);
    }

    @Override
    public void bind(Comment item) {
        // Reformats the creation timestamp with DateUtil2 from the compact yyyyMMddHHmmss pattern
        // to a dotted date followed by an AM/PM marker and 12-hour clock time.
        timestampText.setText(DateUtil2.convert("yyyyMMddHHmmss", "yyyy.MM.dd. aa hh:mm", item.getCretDt()));
        descText.setText(item.getContents());

    }
}
