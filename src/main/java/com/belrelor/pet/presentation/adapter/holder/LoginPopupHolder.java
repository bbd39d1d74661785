/*
 * Shows a login popup entry as two images, a top image and a lower image, taken from the entry's
 * files of type "T" and "D". bind scans every file, and a later file of the same type replaces an
 * earlier one. Each path plus name is loaded with Glide, with the default thumbnail used when both
 * parts are empty. Tapping either image sends the current adapter position to the listener.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.LoginPopupResponse;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.Iterator;

public class LoginPopupHolder extends SectionListAdapter.BindableViewHolder<LoginPopupResponse.Data> {

    /**
     * These layouts are public and are not used inside this class.
     */
    public RelativeLayout rl_top;
    public RelativeLayout rl_bottom;

    private ImageView topImage;
    private ImageView thumbnailImage;

    private ClosePopupClickListener listener;

    private RequestOptions requestOptions;

    public LoginPopupHolder(View itemView, RequestOptions options) {
        super(itemView);

        itemView.getContext();

        requestOptions = options;
        topImage = itemView.findViewById(R.id.iv_image);
        topImage.setOnClickListener(closeClickHandler);
        thumbnailImage = itemView.findViewById(R.id.iv_timage);
        thumbnailImage.setOnClickListener(closeClickHandler);

        rl_top = itemView.findViewById(R.id.rl_top);
        rl_bottom = itemView.findViewById(R.id.rl_bottom);
    }

    public void setListener(ClosePopupClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void bind(LoginPopupResponse.Data item) {

        if(item != null) {
            super.bind(item);

            String topImagePath = "";
            String topImageName = "";
            String topThumnailImagePath = "";
            String topThumnailImageName = "";
            // getFileInfo must not be null, and every file needs a non-null type, because both are
            // dereferenced during the scan.
            Iterator<FileInfo> iterator = item.getFileInfo().iterator();
            while (iterator.hasNext()) {
                FileInfo fileItem = iterator.next();
                if (fileItem.getFileType().equals("T")) {
                    topImagePath = fileItem.getFilePath();
                    topImageName = fileItem.getFileNm();
                }
                if (fileItem.getFileType().equals("D")) {
                    topThumnailImagePath = fileItem.getFilePath();
                    topThumnailImageName = fileItem.getFileNm();
                }
            }

            Glide.with(itemView.getContext())
                    .load(TextUtils.isEmpty(topImagePath + topImageName) ? R.drawable.thumnail_default : topImagePath + topImageName)
                    .apply(requestOptions)
                    .into(topImage);

            Glide.with(itemView.getContext())
                    .load(TextUtils.isEmpty(topThumnailImagePath + topThumnailImageName) ? R.drawable.thumnail_default : topThumnailImagePath + topThumnailImageName)
                    .apply(requestOptions)
                    .into(thumbnailImage);

        }
    }

    /**
     * Being a field initialiser, this handler exists before the constructor body attaches it to
     * both images. The position is read at tap time, so it follows moves after bind and can be
     * RecyclerView.NO_POSITION while the row is being removed.
     */
    View.OnClickListener closeClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(listener != null) {
                listener.onClosePopupItemClick(getAdapterPosition());
            }
        }
    };

    public interface ClosePopupClickListener {
        void onClosePopupItemClick(int position);
    }
}
