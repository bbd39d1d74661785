/*
 * A dimmed dialog that pages through the images of a bucket topic, a QNA detail or a community
 * join item, starting at a given image, with an "N of M" counter. Each of the three static show
 * overloads stores a source tag under FLAG, the content under "extra_param" and the start index
 * under "extra_id". onCreate uses the tag to fill one of three content fields. onCreateView builds
 * a FileInfoPagerAdapter from that content's file list. The counter is first set by pageInit,
 * which the adapter calls back, and after that by the page change listener.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.response.QNADetailResponse;
import com.belrelor.pet.presentation.adapter.FileInfoPagerAdapter;

import java.util.Arrays;

public class PhotoViewPopup extends BaseDialogFragment implements View.OnClickListener, FileInfoPagerAdapter.PageInitListener {

    /**
     * Bundle key for the source tag. The tag values written by the show overloads must match the
     * literals compared in onCreate and onCreateView character for character.
     */
    public static final String FLAG = "imageIndex";

    private String sourceType;
    private TextView pageIndicator;
    private ViewPager photoPager;
    private FileInfoPagerAdapter pagerAdapter;
    private BucketTopic bucketTopic;
    private QNADetailResponse.Data qnaData;
    private CommunityJoinListItem communityItem;
    /**
     * Zero-based index of the first image shown. It also supplies the counter text in pageInit.
     */
    private int startIndex = 0;

    public static void show(FragmentManager fm, String tag, BucketTopic content, int contentIndex) {
        PhotoViewPopup photoViewPopup = new PhotoViewPopup();
        Bundle bundle = new Bundle();
        // This tag routes onCreate and onCreateView to the bucketTopic field.
        bundle.putString(FLAG, "bucektTopic");
        bundle.putParcelable("extra_param", content);
        bundle.putInt("extra_id", contentIndex);
        photoViewPopup.setArguments(bundle);
        photoViewPopup.show(fm, tag);
    }

    public static void show(FragmentManager fm, String tag, QNADetailResponse.Data content, int contentIndex) {
        PhotoViewPopup photoViewPopup = new PhotoViewPopup();
        Bundle bundle = new Bundle();
        bundle.putString(FLAG, "qnaDetail");
        bundle.putParcelable("extra_param", content);
        bundle.putInt("extra_id", contentIndex);
        photoViewPopup.setArguments(bundle);
        photoViewPopup.show(fm, tag);
    }

    public static void show(FragmentManager fm, String tag, CommunityJoinListItem content, int contentIndex) {
        PhotoViewPopup photoViewPopup = new PhotoViewPopup();
        Bundle bundle = new Bundle();
        bundle.putString(FLAG, "communityJoin");
        bundle.putParcelable("extra_param", content);
        bundle.putInt("extra_id", contentIndex);
        photoViewPopup.setArguments(bundle);
        photoViewPopup.show(fm, tag);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.vg_close:
                dismiss();
                break;
        }
    }

    @Override
    protected float getDimAmount() {
        // Dim level for the base dialog, on Android's 0 to 1 scale, so the content behind is
        // almost hidden.
        return 0.9f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            sourceType = bundle.getString(FLAG);
            // Any tag other than the two checked, including a null tag, is read as QNA detail
            // data.
            if("bucektTopic".equals(sourceType))
                bucketTopic = bundle.getParcelable("extra_param");
            else if("communityJoin".equals(sourceType))
                communityItem = bundle.getParcelable("extra_param");
            else
                qnaData = bundle.getParcelable("extra_param");
            // Bundle.getInt returns 0 when "extra_id" is absent, so the pager then starts at the
            // first image.
            startIndex = bundle.getInt("extra_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.multi_photo_view_popup, container);
        pageIndicator = v.findViewById(R.id.page_indicator);
        photoPager = v.findViewById(R.id.multi_photo_pager);

        // With a negative start index, no adapter is set; the close button still works and the
        // counter keeps its layout text.
        if(startIndex > -1) {
            if("bucektTopic".equals(sourceType)) {
                if(bucketTopic != null) {
                    pagerAdapter = new FileInfoPagerAdapter(getChildFragmentManager(), bucketTopic.getFileInfo());
                    // The listener is set before initPage. pagerAdapter and pageIndicator are both
                    // assigned by then, so a pageInit callback can update the counter.
                    pagerAdapter.setListener(this);
                    pagerAdapter.initPage();

                    // The limit is the image count plus two, so every page stays loaded; for
                    // example, 3 images give a limit of 5.
                    photoPager.setOffscreenPageLimit(bucketTopic.getFileInfo().size() + 2);
                    photoPager.setAdapter(pagerAdapter);
                    photoPager.setCurrentItem(startIndex);
                } else {
                    // Missing content hides the pager but still leaves the dialog and its close
                    // button open.
                    photoPager.setVisibility(View.GONE);
                }
            } else if("communityJoin".equals(sourceType)) {
                if(communityItem != null) {
                    pagerAdapter = new FileInfoPagerAdapter(getChildFragmentManager(), communityItem.getFileInfo());
                    pagerAdapter.setListener(this);
                    pagerAdapter.initPage();

                    photoPager.setOffscreenPageLimit(communityItem.getFileInfo().size() + 2);
                    photoPager.setAdapter(pagerAdapter);
                    photoPager.setCurrentItem(startIndex);
                } else {
                    photoPager.setVisibility(View.GONE);
                }
            } else {
                if(qnaData != null) {
                    pagerAdapter = new FileInfoPagerAdapter(getChildFragmentManager(), Arrays.asList(qnaData.getCounselFileInfo()));
                    pagerAdapter.setListener(this);
                    pagerAdapter.initPage();

                    photoPager.setOffscreenPageLimit(qnaData.getCounselFileInfo().length + 2);
                    photoPager.setAdapter(pagerAdapter);
                    photoPager.setCurrentItem(startIndex);
                } else {
                    photoPager.setVisibility(View.GONE);
                }
            }
        }

        v.findViewById(R.id.vg_close).setOnClickListener(this);
        // Added even when no adapter was set. In that case no page is ever selected, so the
        // listener never fires.
        photoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(pagerAdapter!= null && pagerAdapter.getCount() > 0 ) {
                    // Positions are zero-based, so position 0 with 3 images shows "1 of 3".
                    pageIndicator.setText( (position + 1) + " of " + pagerAdapter.getCount());
                } else {
                    pageIndicator.setText("0 of 0");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return v;
    }

    @Override
    public void pageInit() {
        if(pagerAdapter!= null && pagerAdapter.getCount() > 0 ) {
            pageIndicator.setText( (startIndex+1) + " of " + pagerAdapter.getCount());
        } else {
            pageIndicator.setText("0 of 0");
        }
    }
}
