/*
 * Binds one coupon row: a thumbnail, a status label, the title, and a start-to-close date range.
 * The list-wide CouponStatus and the Glide RequestOptions come in through the constructor and stay
 * fixed for the holder's life, so the status rules depend on which list created it.
 * setSearchHighlight recolors the keyword in whatever title is shown at that moment, so it must be
 * called after bind.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.MyCoupon;
import com.belrelor.pet.presentation.fragment.MyCouponListFragment;
import com.belrelor.pet.util.TextSpanUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CouponViewHolder extends SectionListAdapter.BindableViewHolder<MyCoupon> {
    private ImageView image;
    private TextView statusText;
    private TextView titleText;
    private TextView dateText;
    private final RequestOptions requestOptions;
    private final MyCouponListFragment.CouponStatus couponState;

    public CouponViewHolder(View view, RequestOptions requestOptions, MyCouponListFragment.CouponStatus couponState) {
        super(view);

        image = view.findViewById(R.id.iv_image);
        statusText = view.findViewById(R.id.tv_status);
        titleText = view.findViewById(R.id.tv_title);
        dateText = view.findViewById(R.id.tv_date);

        this.requestOptions = requestOptions;
        this.couponState = couponState;
    }

    public void setSearchHighlight(String keyword){
        TextSpanUtil.setSpannableStringText(titleText, R.color.point, titleText.getText().toString(), keyword);
    }

    @Override
    public void bind(MyCoupon item) {
        // The image is loaded only for a non-empty URL. Otherwise the view is left without
        // an image.
        Glide.with(image.getContext()).clear(image);
        // Together with the Glide clear above, this cancels any load still pending for the
        // previous item on this recycled view, so an old thumbnail cannot appear on the new row.
        image.setImageDrawable(null);
        if(item.getFileInfo()!=null) {
            String thumbUri = item.getFileInfo().getImageUrl();
            if (!TextUtils.isEmpty(thumbUri)) {
                Glide.with(image.getContext()).load(thumbUri).apply(requestOptions).into(image);
            }
        }
        // Expired lists always disable the label. In other lists, a used coupon also disables it
        // further down.
        statusText.setEnabled(!(couponState == MyCouponListFragment.CouponStatus.EXPIRED));
        String statusString = "";
        String dday = item.getDday();
        // For non-expired lists, a used flag ("y" in any case) takes priority. Next, a dday of "0"
        // shows D-Day, and a null dday shows the coupon_dday_null text. Any other value gives D-n,
        // so a dday of "3" shows "D-3". getUseYn must be non-null here because equalsIgnoreCase is
        // called on it.
        if (couponState != MyCouponListFragment.CouponStatus.EXPIRED) {

            if (item.getUseYn().equalsIgnoreCase("y")) {
                statusString = itemView.getContext().getString(R.string.coupon_dday_ok);
                statusText.setEnabled(false);
            } else if ("0".equals(dday)) {
                statusString = "D-Day";
            } else {
                if (dday == null) {
                    statusString = itemView.getContext().getString(R.string.coupon_dday_null);
                } else {
                    statusString = String.format("D-%s", dday);
                }
            }
        } else {
            statusString = itemView.getContext().getString(R.string.coupon_dday_null);
        }

        statusText.setText(statusString);
        titleText.setText(item.getEventSubject());
        // Both dates are shown exactly as the item returns them, joined by " ~ ".
        dateText.setText(String.format("%s ~ %s", item.getStartDt(), item.getCloseDt()));
    }
}
