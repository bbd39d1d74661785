/*
 * Section row with a walk-condition badge, a go-walk button, and an auto-scrolling infinite banner
 * of the item's files with a dot indicator. The first bind that has files creates
 * BannerPagerAdapter3, attaches it and enables auto-scroll. Later binds keep that adapter and its
 * items, and only refresh the badge and rebuild the dots. The page listener added in the
 * constructor records the selected page and moves the dot to page - 1; reIndicator reuses that
 * recorded page. setWalkCheck shows or hides the badge layout and its three bottom views together.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.DailyInfoDetail;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presentation.adapter.BannerPagerAdapter3;
import com.belrelor.pet.presentation.component.InfiniteViewPager;
import com.belrelor.pet.presentation.component.PagingDotPanel;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class WalkStateViewHolder extends SectionListAdapter.BindableViewHolder<DailyInfoDetail> implements View.OnClickListener ,ViewPager.OnPageChangeListener, OnItemPositionListener {

    private static final String TAG = WalkStateViewHolder.class.getSimpleName();

    private ConstraintLayout walkStateLayout;
    private ImageView stateImage;
    private View bottomView1;
    private View bottomView2;
    private View bottomView3;
    private TextView stateText;
    private LinearLayout indicatorLayout;
    /**
     * Created in code from the constructor's context and drawn into indicatorLayout by
     * createDotPanel.
     */
    private PagingDotPanel dotIndicator;

    private InfiniteViewPager viewPager;
    private BannerPagerAdapter3 adapter;

    private List<FileInfo> files;

    private WalkStatusListener listener;
    /**
     * Raw index of the last selected page. Dots are offset by one, so page 1 selects dot 0 and
     * page 0 passes -1.
     */
    private int currentPosition;

    public WalkStateViewHolder(View view, Context context) {
        super(view);
        this.viewPager = view.findViewById(R.id.viewPager);
        this.walkStateLayout = view.findViewById(R.id.walk_state);
        this.bottomView1 = view.findViewById(R.id.v_bottom1);
        this.bottomView2 = view.findViewById(R.id.v_bottom2);
        this.bottomView3 = view.findViewById(R.id.v_bottom3);
        this.stateImage = view.findViewById(R.id.iv_state);
        this.stateText = view.findViewById(R.id.tv_state);
        this.indicatorLayout = view.findViewById(R.id.indicator);
        this.dotIndicator = new PagingDotPanel(context);
        view.findViewById(R.id.go_walk).setOnClickListener(this);
        viewPager.getInfiniteCurrentItem();
        AddOnPgeChange();




    }

    public void AddOnPgeChange(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                dotIndicator.selectDot(position - 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }



    /**
     * Rebuilds count dots and passes -1 instead of a saved page. This is the same index that page
     * 0 would produce.
     */
    public void indicator(int count) {
        dotIndicator.createDotPanel(indicatorLayout, count);
        dotIndicator.selectDot(-1);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.go_walk) {
            if (listener != null) {
                listener.onClickWalkStatus();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemPosition(int position) {


    }

    /**
     * Same rebuild, but restores the selection from the last page seen. For example,
     * currentPosition 3 selects dot 2.
     */
    public void reIndicator(int count) {
        dotIndicator.createDotPanel(indicatorLayout, count);
        dotIndicator.selectDot(currentPosition - 1);
    }
    public void setListener(WalkStatusListener l) {
        this.listener = l;
    }

    /**
     * Toggles the badge layout and all three bottom views as one unit.
     */
    public void setWalkCheck(boolean check) {
        if (check) {
            walkStateLayout.setVisibility(View.VISIBLE);
            bottomView1.setVisibility(View.VISIBLE);
            bottomView2.setVisibility(View.VISIBLE);
            bottomView3.setVisibility(View.VISIBLE);
        } else {
            walkStateLayout.setVisibility(View.GONE);
            bottomView1.setVisibility(View.GONE);
            bottomView2.setVisibility(View.GONE);
            bottomView3.setVisibility(View.GONE);

        }
    }

    /**
     * Only the four known state strings change the badge. Null or any other value leaves the
     * previous image, text and color in place. The first and last states share the same text
     * color.
     */
    public void setWalkState(String state) {
        if (state != null) {
            switch (state) {
                case "좋음":
                    stateImage.setImageResource(R.drawable.emiticon_small_happy);
                    stateText.setText("좋음");
                    stateText.setTextColor(Color.parseColor("#4b7cfa"));
                    break;
                case "양호":
                    stateImage.setImageResource(R.drawable.emiticon_small_good);
                    stateText.setText("양호");
                    stateText.setTextColor(Color.parseColor("#14cc76"));
                    break;
                case "나쁨":
                    stateImage.setImageResource(R.drawable.emiticon_small_bad);
                    stateText.setText("나쁨");
                    stateText.setTextColor(Color.parseColor("#ff971c"));
                    break;
                case "매우나쁨":
                    stateImage.setImageResource(R.drawable.emiticon_small_cry);
                    stateText.setText("매우나쁨");
                    stateText.setTextColor(Color.parseColor("#4b7cfa"));
            }
        }

    }

    /**
     * A null item or null file list leaves the row untouched. An empty list still rebuilds the
     * dots with a count of zero but creates no adapter. On a rebind with files, the dots are built
     * twice: indicator selects -1, then reIndicator restores the saved page.
     */
    @Override
    public void bind(DailyInfoDetail item) {
        if (item != null) {
            this.files = item.getFileInfo();
            if (files != null) {
                indicator(files.size());
            }

            Logs2.Logger2.v(TAG, "bind");
            if (files != null && !files.isEmpty()) {

                if (this.adapter != null) {
                    Logs2.Logger2.v(TAG, " - adapter is not null");
                    setWalkState(item.getWalkindex());
                    reIndicator(files.size());
                } else {
                    // Runs only once per holder. It also registers this holder for item positions
                    // and infinite page changes.
                    this.adapter = new BannerPagerAdapter3();
                    this.adapter.setItems(files);
                    this.adapter.setOnItemPositionListener(this);
                    this.viewPager.setAdapter(adapter);
                    this.viewPager.addOnInfinitePageChangeListener(this);

                    // Auto-scroll is enabled only here, on the first bind that has files.
                    setAutoScroll(true);
                    setWalkState(item.getWalkindex());
                }
            } else {
                Logs2.Logger2.v(TAG, " - data may not be null");
            }
        }

    }



    private void setAutoScroll(boolean enable) {


        viewPager.setAutoScrollEnable(enable);

    }

    /**
     * A single callback, fired by the go-walk button.
     */
    public interface WalkStatusListener {
        void onClickWalkStatus();
    }
}
