/*
 * Binds one Bucket into a list row: title, body text, an optional image sized to its own aspect
 * ratio, and participant and article counts, plus a sort spinner. The constructor looks up every
 * view once and wires the spinner so that a picked position is turned into a sort code from a
 * parallel string array and passed to the SortListener given through setListener. bind fills the
 * row from a Bucket, while bindTotalCnt updates only the total-count label.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.bumptech.glide.Glide;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presentation.component.CommonSpinner;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.Arrays;

public class BucketHolder extends SectionListAdapter.BindableViewHolder<Bucket> {

    private static final String TAG = "g";

    private TextView titleText;
    private TextView descText;
    private View imageGroup;
    private ImageView image;
    private TextView participantsText;
    private TextView allArticleText;
    private TextView totalCountText;

    /**
     * May be null; spinner picks made before setListener is called are dropped.
     */
    private SortListener listener;
    /**
     * Indexed by spinner position, so entry i is the code for the i-th label of bucket_topic_sort.
     */
    private String[] sortCodes;

    public BucketHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.tv_title);
        descText = (TextView) itemView.findViewById(R.id.tv_desc);
        imageGroup = itemView.findViewById(R.id.vg_image);
        image = (ImageView) itemView.findViewById(R.id.iv_image);
        participantsText = (TextView) itemView.findViewById(R.id.tv_participants);
        allArticleText = (TextView) itemView.findViewById(R.id.tv_all_article);
        totalCountText = (TextView) itemView.findViewById(R.id.tv_list_total_count);

        final Context context = itemView.getContext();
        CommonSpinner spinner = (CommonSpinner) itemView.findViewById(R.id.spinner);
        spinner.setItems(Arrays.asList(context.getResources().getStringArray(R.array.bucket_topic_sort)));
        // sortCodes and listener are read only when a position is reported, so sortCodes being
        // assigned after this registration is fine for later user picks.
        spinner.setOnItemPositionListener(new OnItemPositionListener() {
            @Override
            public void onItemPosition(int position) {
                Logs2.Logger2.d(TAG, "onOrderPosition : " + position);
                if (listener != null) {
                    // Position indexes bucket_topic_sort_code, so that array needs at least as
                    // many entries as bucket_topic_sort; picking the third label sends the third
                    // code.
                    listener.onHeaderSortSelect(sortCodes[position]);
                }
            }
        });
        sortCodes = context.getResources().getStringArray(R.array.bucket_topic_sort_code);
    }

    public void bindTotalCnt(int totalCount) {
        Context context = itemView.getContext();
        totalCountText.setText(String.format(context.getString(R.string.format_1_total_count), totalCount));
    }

    public void setListener(SortListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(Bucket bucket) {
        titleText.setText(bucket.getSubjectDetail());
        descText.setText(bucket.getContents());

        FileInfo fileInfo = bucket.getFileInfo();
        // Without file info the whole image group is hidden, and the counts below are still
        // filled.
        if (fileInfo == null) {
            imageGroup.setVisibility(View.GONE);
        } else {
            imageGroup.setVisibility(View.VISIBLE);
            int width = fileInfo.getWidth();
            int height = fileInfo.getHeight();
            float ratio;
            // If either dimension is 0 the product is 0 and a fixed ratio of 1.3333334 is used,
            // which avoids dividing by zero; an 800x600 image gives 800/600 = 1.3333334 and a
            // 600x800 one gives 0.75.
            if (width * height == 0) {
                ratio = 1.3333334F;
            } else {
                ratio = (float) width / height;
            }

            PercentRelativeLayout.LayoutParams
                    layoutParams = (PercentRelativeLayout.LayoutParams) image.getLayoutParams();
            PercentLayoutHelper.PercentLayoutInfo
                    percentLayoutInfo = layoutParams.getPercentLayoutInfo();
            // Full parent width plus the aspect ratio let the percent layout work out the height,
            // which is why height is set to 0; a 0.75 ratio on a 1080 px wide row gives a 1440 px
            // tall image.
            percentLayoutInfo.aspectRatio = ratio;
            percentLayoutInfo.widthPercent = 1.0f;
            layoutParams.height = 0;

            String imageUrl = fileInfo.getImageUrl();
            // With an empty URL any pending load is cancelled and the view is cleared.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(itemView.getContext())
                        .load(imageUrl)
                        .into(image);
            } else {
                // Clearing keeps a recycled row from still showing, or later receiving, the
                // previous bucket's image.
                Glide.with(itemView.getContext()).clear(image);
                image.setImageDrawable(null);
            }
        }
        Context context = itemView.getContext();
        // Both counts are formatted into single-argument string resources on every bind.
        participantsText.setText(String.format(context.getString(R.string.format_1_people), bucket.getJoinCnt()));
        allArticleText.setText(String.format(context.getString(R.string.format_1_article), bucket.getPostCnt()));
    }

    /**
     * Receives the sort code string, not the spinner position.
     */
    public interface SortListener {
        void onHeaderSortSelect(String typeCode);
    }
}
