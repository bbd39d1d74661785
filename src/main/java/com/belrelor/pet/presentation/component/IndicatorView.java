/*
 * Row of page indicator lamps kept in step with a ViewPager. setupWithViewPager asks the current
 * LampBuilder for one view holder per adapter page, adds each holder's view as a child and keeps
 * the holder at the same index. It registers a page listener so that selecting a page lights only
 * that page's lamp, and clicking a lamp moves the pager to its page. The pager is held weakly and
 * is re-bound when the builder is replaced. The page count is read only at binding.
 */
package com.belrelor.pet.presentation.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.pet.R;
import com.belrelor.pet.util.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class IndicatorView extends LinearLayoutCompat {
	public static final int NO_POSITION = -1;

	private LampBuilder lampBuilder;

	/**
	 * Held weakly so the indicator does not keep the pager alive; each use checks that the
	 * referent still exists.
	 */
	private WeakReference<ViewPager>   pagerRef;
	/**
	 * Holder i belongs to child view i and pager page i.
	 */
	private ArrayList<BaseLampViewHolder> lampHolders;

	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			selectPosition(position);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	public IndicatorView(Context context) {
		this(context, null);
	}

	public IndicatorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setOrientation(HORIZONTAL);
		lampBuilder = new DefaultLampBuilder();

		lampHolders = new ArrayList<>();
	}

	/**
	 * Only positions at or past the lamp count throw. Before any binding the list is empty, so
	 * every non-negative position throws; a negative position such as NO_POSITION leaves every
	 * lamp unselected.
	 */
	public void selectPosition(int position) {
		int count = lampHolders.size();
		if(position >= count) {
			throw new IndexOutOfBoundsException();
		}

		for(int i = 0; i < count; i++) {
			BaseLampViewHolder vh = lampHolders.get(i);
			vh.setSelectedState(i == position);
		}
	}

	public void setLampBuilder(LampBuilder lampBuilder) {
		this.lampBuilder = lampBuilder;
		// Re-binding rebuilds every lamp with the new builder and reselects the pager's current
		// page.
		if(pagerRef != null && pagerRef.get() != null) {
			setupWithViewPager(pagerRef.get());
		}
	}

	public void setupWithViewPager(ViewPager pager) {
		androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();

		if(adapter == null) {
			throw new IllegalStateException("viewPager must be set pager adapter");
		}

		int count = adapter.getCount();

		if(count == 0) {
			throw new IllegalStateException("item count must not be zero");
		}

		// The listener is removed from the previously bound pager first, so re-binding does not
		// register it twice on one pager.
		if(pagerRef != null && pagerRef.get() != null) {
			pagerRef.get().removeOnPageChangeListener(pageChangeListener);
		}

		removeAllViews();
		lampHolders.clear();

		pagerRef = new WeakReference<>(pager);
		pager.addOnPageChangeListener(pageChangeListener);

		for(int i = 0; i < count; i++) {
			// Each lamp gets its own click listener holding its index; with 3 pages, tapping lamp
			// 2 sets the pager to page 2.
			BaseLampViewHolder vh = lampBuilder.onCreateLampViewHolder(this, i);
			vh.itemView.setOnClickListener(new PositionClickListener(i));
			addView(vh.itemView);
			lampHolders.add(vh);
		}

		// New holders start unselected, so this call runs onSelect on the current page's lamp
		// only.
		selectPosition(pager.getCurrentItem());
	}

	public static abstract class BaseLampViewHolder {
		protected final View itemView;
		boolean selected;

		public BaseLampViewHolder(View itemView) {
			if(itemView == null) {
				throw new IllegalArgumentException("itemView may not be null");
			}

			this.itemView = itemView;
			selected = false;
		}

		/**
		 * Repeated states are ignored, so onSelect and onUnselect run only on a real change and a
		 * lamp that is already lit is not animated again.
		 */
		void setSelectedState(boolean selected) {
			if(this.selected == selected) {
				return;
			}
			this.selected = selected;
			if(selected) {
				onSelect();
			} else {
				onUnselect();
			}
		}

		public abstract void onSelect();

		public abstract void onUnselect();
	}

	public static abstract class LampBuilder<VH extends BaseLampViewHolder> {
		public abstract VH onCreateLampViewHolder(ViewGroup parent, int position);
	}

	final class DefaultLampBuilder extends LampBuilder<LampViewHolder> {
		@Override
		public LampViewHolder onCreateLampViewHolder(ViewGroup parent, int position) {
			Context context = getContext();

			FrameLayout container = new FrameLayout(context);
			FrameLayout fake = new FrameLayout(context);

			View onLamp = new View(context);
			onLamp.setBackgroundResource(R.drawable.shape_default_lamp_on);
			onLamp.setTag("selected");
			fake.addView(onLamp, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			View offLamp = new View(context);
			offLamp.setBackgroundResource(R.drawable.shape_default_lamp_off);
			offLamp.setTag("unselected");
			// Added after onLamp, so the off lamp is drawn on top of the on lamp.
			fake.addView(offLamp, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			// Each default lamp is a 7 by 7 dp square with 4 dp margins on the left and right and
			// 2 dp on the top and bottom, so neighbouring lamps sit 8 dp apart.
			int w = (int) DensityUtil.dp2Px(parent.getContext(), 7.0F);
			int h = (int) DensityUtil.dp2Px(parent.getContext(), 7.0F);
			int mt = (int) DensityUtil.dp2Px(parent.getContext(), 2.0F);
			int mr = (int) DensityUtil.dp2Px(parent.getContext(), 4.0F);

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
			params.setMargins(mr, mt, mr, mt);

			container.addView(fake, params);

			return new LampViewHolder(container);
		}
	}

	final static class LampViewHolder extends BaseLampViewHolder {
		private View            selectedView;
		private View            unselectedView;
		private ObjectAnimator selectAnimator;
		private ObjectAnimator unselectAnimator;

		LampViewHolder(View itemView) {
			super(itemView);
			// The two layers are found by the tags DefaultLampBuilder sets, and the lamp starts
			// with the unselected look, matching selected = false.
			selectedView = itemView.findViewWithTag("selected");
			unselectedView = itemView.findViewWithTag("unselected");

			selectedView.setAlpha(0f);
			unselectedView.setAlpha(1.f);
		}

		@Override
		public void onSelect() {
			// Alphas are reset to the start values and any running fade is cancelled before the
			// 250 ms crossfade starts, so a lamp toggled mid-fade restarts from a consistent
			// state.
			selectedView.setAlpha(0.f);
			unselectedView.setAlpha(1.f);

			if(selectAnimator != null) {
				selectAnimator.cancel();
			}

			if(unselectAnimator != null) {
				unselectAnimator.cancel();
			}

			selectAnimator = ObjectAnimator.ofFloat(selectedView, "alpha", 0.f, 1.f);
			selectAnimator.setDuration(250);
			selectAnimator.start();

			unselectAnimator = ObjectAnimator.ofFloat(unselectedView, "alpha", 1f, 0.f);
			unselectAnimator.setDuration(250);
			unselectAnimator.start();
		}

		@Override
		public void onUnselect() {
			// Mirror of onSelect: the selected layer fades from 1 to 0 while the unselected layer
			// fades back in.
			selectedView.setAlpha(1.f);
			unselectedView.setAlpha(0.f);

			if(selectAnimator != null) {
				selectAnimator.cancel();
			}

			if(unselectAnimator != null) {
				unselectAnimator.cancel();
			}

			selectAnimator = ObjectAnimator.ofFloat(selectedView, "alpha", 1.f, 0.f);
			selectAnimator.setDuration(250);
			selectAnimator.start();

			unselectAnimator = ObjectAnimator.ofFloat(unselectedView, "alpha", 0.f, 1.f);
			unselectAnimator.setDuration(250);
			unselectAnimator.start();
		}
	}

	private class PositionClickListener implements View.OnClickListener {
		private final int position;

		PositionClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			if(pagerRef == null || pagerRef.get() == null) {
				return;
			}

			ViewPager pager = pagerRef.get();

			// Tapping the lamp of the page already shown does nothing; otherwise the pager's
			// page-selected callback updates the lamps.
			if(pager.getCurrentItem() != position) {
				pager.setCurrentItem(position);
			}
		}
	}
}
