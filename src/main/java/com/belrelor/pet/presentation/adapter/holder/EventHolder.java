/*
 * Binds one event card: a Glide-loaded image when the event has a non-empty image URL, then a
 * status label, title, period and like count.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class EventHolder extends SectionListAdapter.BindableViewHolder<Event> {
    private TextView date;
    private ImageView image;
    private TextView status;
    private TextView title;
    private TextView heart;
    private final RequestOptions imageOptions;

    public EventHolder(View itemView, RequestOptions imageOptions) {
        super(itemView);

        image = itemView.findViewById(R.id.iv_image);
        status = itemView.findViewById(R.id.tv_status);
        title = itemView.findViewById(R.id.tv_title);
        date = itemView.findViewById(R.id.tv_date);
        heart = itemView.findViewById(R.id.tv_heart);

        this.imageOptions = imageOptions;
    }

    @Override
    public void bind(Event object) {
        // With no file info or an empty URL no load starts, so a reused card keeps the image it
        // showed before.
        if (object.getFileInfo() != null) {
            String url = object.getFileInfo().getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                Glide.with(image.getContext())
                        .load(url)
                        .apply(imageOptions)
                        .into(image);
            }
        }

        // The status view is disabled exactly when the status equals this fixed literal; any other
        // value, including null, leaves it enabled.
        status.setEnabled(!"종료".equals(object.getEventStatus()));
        status.setText(object.getEventStatus());
        title.setText(object.getEventSubject());
        date.setText(object.getEventPeriod());
        heart.setText(String.valueOf(object.getLikeCnt()));
    }
}
