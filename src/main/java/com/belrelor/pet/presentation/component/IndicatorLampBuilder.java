/*
 * Builds the dot views that IndicatorView uses as page lamps. Each lamp is a small fixed-size
 * frame holding two stacked full-size views, an "on" dot and an "off" dot. The two are told apart
 * only by their tag strings.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.IndicatorView.LampBuilder;
import com.belrelor.pet.presentation.component.IndicatorView.LampViewHolder;
import com.belrelor.pet.util.DensityUtil;

public class IndicatorLampBuilder extends LampBuilder<LampViewHolder> {

    @Override
    public LampViewHolder onCreateLampViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FrameLayout item = new FrameLayout(context);
        FrameLayout layout = new FrameLayout(context);

        // 켜진 Dot
        View selected = new View(context);
        selected.setBackgroundResource(R.drawable.imo_paging_on);
        selected.setTag("selected");
        // Added first, so it is drawn underneath the unselected dot that follows.
        layout.addView(selected, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // 꺼진 Dot
        View unselected = new View(context);
        unselected.setBackgroundResource(R.drawable.imo_paging_off);
        unselected.setTag("unselected");
        // Added second and at the same full size, so it covers the selected dot unless one of the
        // two is hidden.
        layout.addView(unselected, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Each dot is 7dp square. With 4dp margins on the left and right and 2dp on the top and
        // bottom, each lamp takes up 15dp by 11dp.
        int itemWidth = (int) DensityUtil.dp2Px(parent.getContext(), 7);
        int itemHeight = (int) DensityUtil.dp2Px(parent.getContext(), 7);
        int itemTopAndBottomSpace = (int) DensityUtil.dp2Px(parent.getContext(), 2);
        int itemStartAndEndSpace = (int) DensityUtil.dp2Px(parent.getContext(), 4);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        params.setMargins(
                itemStartAndEndSpace, itemTopAndBottomSpace,
                itemStartAndEndSpace, itemTopAndBottomSpace
        );

        // The margins are applied to the inner frame inside the outer frame, so the spacing is
        // part of the view that the holder owns.
        item.addView(layout, params);
        return new LampViewHolder(item);
    }

}
