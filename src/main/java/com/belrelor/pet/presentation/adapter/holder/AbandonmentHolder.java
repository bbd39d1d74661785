/*
 * Fills one list row for an Abandonment record. The constructor looks up the row's views once, and
 * bind copies the record's fields into them: it picks a species icon, formats the notice period,
 * sets a sex label and colors the state text. bind ignores a null item, so the row keeps whatever
 * it showed before.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Abandonment;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class AbandonmentHolder extends SectionListAdapter.BindableViewHolder<Abandonment> {
    private ImageView image;
    private View catView;
    private TextView dateView;
    private TextView stateView;
    private TextView breedView;
    private TextView genderView;
    private TextView serialView;
    private TextView addressView;
    private TextView addressLabelView;

    /**
     * Kept from the item view so that bind can resolve color resources.
     */
    private Context context;

    public AbandonmentHolder(View itemView, RequestOptions glideOptions) {
        super(itemView);
        context = itemView.getContext();

        image = itemView.findViewById(R.id.iv_image);
        catView = itemView.findViewById(R.id.v_cat);
        dateView = itemView.findViewById(R.id.tv_date);
        stateView = itemView.findViewById(R.id.tv_state);
        breedView = itemView.findViewById(R.id.tv_breed);
        genderView = itemView.findViewById(R.id.tv_gender);
        serialView = itemView.findViewById(R.id.tv_serial);
        addressView = itemView.findViewById(R.id.tv_address);
        addressLabelView = itemView.findViewById(R.id.tv_address_label);

        TextView participantsView = itemView.findViewById(R.id.tv_participants);
        TextView allArticleView = itemView.findViewById(R.id.tv_all_article);
    }

    public void bind(Abandonment item) {
        if (item != null) {
            // Defaults to the cat icon, and the text check below switches it to the dog icon.
            // Concatenating with an empty string turns a null kind code into the text null instead
            // of throwing.
            int id = R.drawable.ic_cat;
            String imageUrl = item.getPopfile();

            if (("" + item.getKindCd()).contains("개")) {
                id = R.drawable.ic_dog;
            }

            // An empty URL starts no load; any earlier load is cleared and the ImageView emptied.
            if (!TextUtils.isEmpty(imageUrl)) {
                // Loading into the same ImageView replaces any earlier Glide request, which
                // matters when a recycled holder is rebound.
                Glide.with(itemView.getContext()).load(imageUrl).into(image);
            } else {
                Glide.with(itemView.getContext()).clear(image);
                image.setImageDrawable(null);
            }

            // Both notice dates are reformatted from the compact yyyyMMdd form to the dotted
            // yyyy.MM.dd form, then joined with a tilde.
            String sdt = DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", item.getNoticeSdt());
            String edt = DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", item.getNoticeEdt());
            catView.setBackgroundResource(id);
            dateView.setText(sdt + " ~ " + edt);

            stateView.setText(item.getProcessState());
            breedView.setText(item.getKindCd());
            // Only a sex code equal to M picks the first label; any other value, including null,
            // picks the second.
            genderView.setText("M".equals("" + item.getSexCd()) ? "수컷" : "암컷");

            serialView.setText(item.getNoticeNo());
            // The address label is cleared on every bind, so only the place text shows.
            addressLabelView.setText("");
            addressView.setText(item.getHappenPlace());

            // The state text gets the point color only when it contains the literal checked here.
            // Otherwise, including when the state is null, it gets the input color.
            stateView.setTextColor(context.getResources().getColor(!("" + item.getProcessState()).contains("보호중") ? R.color.input : R.color.point));
        }
    }
}
