package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.PetColor;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.presenter.ImageUrlPresenter;
import com.belrelor.pet.view.ImageResizeView;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class PetHolder extends SectionListAdapter.BindableViewHolder<PetInfo> implements ImageResizeView {
    /**
     * Set in bind; onSuccess does nothing while it is null.
     */
    private Context context;
    /**
     * Reports the position captured at the last bind, not the live one.
     */
    View.OnClickListener itemClickListener;
    private RequestOptions imageOptions;
    /**
     * Position captured at bind time; it stays 0 until the first bind.
     */
    private int adapterPosition = 0;
    private ImageUrlPresenter petImageLoader;
    private PetItemListener listener;
    private RequestOptions iconOptions;

    // 프로필 뷰
    private ImageView myImage;
    private ImageView defaultImage;

    private RelativeLayout clickLayer;

    // 강아지, 고양이 아이콘 이미지
    private ImageView iconImage;

    //이름
    private TextView nameText;
    //종
    private TextView breedText;

    public PetHolder(View convertView, RequestOptions icon, RequestOptions image, boolean isExistList) {
        super(convertView);

        this.itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPetItemPosition(adapterPosition);
                }
            }
        };

        this.imageOptions = image;
        this.iconOptions = icon;

        clickLayer = (RelativeLayout) convertView.findViewById(R.id.v_click_layer);
        defaultImage = (ImageView) convertView.findViewById(R.id.iv_image_default);
        myImage = (ImageView) convertView.findViewById(R.id.iv_image_my);
        iconImage = (ImageView) convertView.findViewById(R.id.iv_icon);
        nameText = (TextView) convertView.findViewById(R.id.tv_name);
        breedText = (TextView) convertView.findViewById(R.id.tv_breed);

        // When isExistList is true the click layer gets no listener, so taps never reach the
        // PetItemListener.
        if(!isExistList){
            clickLayer.setOnClickListener(itemClickListener);
        }

        // Created once per holder, with this holder as the callback view.
        petImageLoader = new ImageUrlPresenter(this);

    }

    @Override
    public void onSuccess(AwsImageResizeResponse response, int position) {
        try {
            // A response whose position differs from the current adapterPosition belongs to an
            // earlier bind and is ignored; for example, a request for position 3 that arrives
            // after the holder was rebound to 5.
            if (response != null && context != null && position == adapterPosition) {

                // A non-empty presigned URL is loaded and an empty string loads the default
                // thumbnail. A null URL passes this check, and the isEmpty test inside then also
                // picks the default.
                if (!"".equals(response.getData().getS3PresignedUrl())) {

                    // Each load sets centerCrop as the default options on the request manager and
                    // then applies imageOptions on top.
                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().centerCrop())
                            .load(TextUtils.isEmpty(response.getData().getS3PresignedUrl()) ? (Object) Integer.valueOf(R.drawable.thumnail_default) : (Object) response.getData().getS3PresignedUrl())
                            .apply(imageOptions)
                            .into(myImage);

                } else {
                    Glide.with(context).applyDefaultRequestOptions(new RequestOptions().centerCrop())
                            .load(Integer.valueOf(R.drawable.thumnail_default))
                            .apply(imageOptions)
                            .into(myImage);
                }
            }

        } catch (Exception e) {
            // Any exception, such as one from a null getData(), is logged through Logs2, and the
            // image is left as it was.
            Logs2.Logger2.e(e.getMessage());
        }

    }

    public void setListener(PetItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(PetInfo item, Context context) {
        this.context = context;

        if (item != null) {
            adapterPosition = getAdapterPosition();

            //이름 표시
            if (!TextUtils.isEmpty(item.getPetNm())) {
                nameText.setText(item.getPetNm());
            } else {
                // When the pet has no name, a prompt to register one is shown instead.
                nameText.setText("등록해 주세요");
            }

            //종 표시
            breedText.setText(item.getPetBreedNm());

            //같이 보낸 시간 문구
            int time = item.getPetDay();

            if (time == 0 && item.getPetBirth() == null) {
                context.getString(R.string.when_did_i_born);
            } else {
                String.format(context.getString(R.string.format_1_time_we_spent_together), (time + 1));
            }

            // 아이템에 적용된 색 설정을 가져와야한다.
            String colorCode = item.getPetColorCd();

            // 이미지에 대한 처리를 해야한다.
            String imgUrl = item.getImgUrl();

            // getPetImgType() must be non-null.
            if (item.getPetImgType().equals("I")) {

                String imageUrl = null;

                if (item.getPetColorList() != null) {

                    // Every entry whose color code equals the item's is loaded, so if several
                    // match, the last load is the one shown. With no match or a null list, neither
                    // image's visibility changes, and the holder keeps the picture from its
                    // previous bind.
                    for (PetColor petColor : item.getPetColorList()) {
                        if (petColor.getPetColorCd().equals(colorCode)) {
                            imageUrl = petColor.getPetImgUrl();
                            if (!TextUtils.isEmpty(imageUrl)) {

                                // defaultImage shows color-list pictures, and myImage is kept for
                                // presenter responses.
                                myImage.setVisibility(View.GONE);
                                defaultImage.setVisibility(View.VISIBLE);

                                RequestManager requestManager = Glide.with(context);
                                requestManager.load(TextUtils.isEmpty(imageUrl) ? (Object) Integer.valueOf(R.drawable.thumnail_default) : (Object) imageUrl)
                                        .apply(iconOptions)
                                        .into(defaultImage);

                            }

                        }
                    }

                }
            } else {
                defaultImage.setVisibility(View.GONE);
                myImage.setVisibility(View.VISIBLE);


                // The query string is removed before the resize request, e.g. "a/b.jpg?x=1"
                // becomes "a/b.jpg". A URL with no "?" is requested as it is. imgUrl must be
                // non-null.
                String[] parameter = imgUrl.split("\\?");
                // A URL that is only "?" splits into an empty array, so no request is sent.
                if(parameter.length > 0){
                    petImageLoader.getImageUrl(parameter[0], adapterPosition);
                }
            }

            // 아이템 타입에 따른 종 구분
            if (item.getPetType().equals("D")) {
                Glide.with(context).load(Integer.valueOf(R.drawable.ic_dog)).apply(iconOptions).into(iconImage);
            } else if (item.getPetType().equals("C")) {

                Glide.with(context).load(Integer.valueOf(R.drawable.ic_cat)).apply(iconOptions).into(iconImage);
            }
        }
    }


    public interface PetItemListener {
        void onPetItemPosition(int position);
    }
}
