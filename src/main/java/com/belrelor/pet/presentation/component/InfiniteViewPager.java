/*
 * ViewPager that loops endlessly over a wrapped adapter and can advance on a timer. setAdapter
 * wraps the adapter in LoopPagerAdapter, which adds a copy of the last page before the first and a
 * copy of the first after the last. When scrolling settles on a copy, the pager jumps without
 * animation to the matching real page. Listeners added with addOnInfinitePageChangeListener
 * receive only real positions, shifted down by one. Auto-scroll posts a one-page advance every
 * period milliseconds, pauses while the user drags and is rescheduled when the pager goes idle or
 * is reattached.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class InfiniteViewPager extends ViewPager {
	private LoopPagerAdapter        loopAdapter;
	private List<ViewPager.OnPageChangeListener> pageListeners;
	private Timer autoScrollTimer;
	private TimerTask    autoScrollTask;
	private boolean      autoScrollEnabled = false;
	private long         period            = 4000L;
	/**
	 * Whether resetAutoScroll turns auto-scroll back on; pauseAutoScroll copies it from
	 * autoScrollEnabled.
	 */
	private boolean      resumeAutoScroll  = false;

	private ViewPager.OnPageChangeListener         internalPageListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			switch(state) {
			case SCROLL_STATE_IDLE:
				int count = loopAdapter.getRealCount();

				if(count == 0) {
					return;
				}

				int position = getCurrentItem();

				// With 3 real pages the pager holds 5: settling on 0, a copy of the third page,
				// jumps to 3, and settling on 4, a copy of the first page, jumps to 1.
				if(position == 0) {
					setCurrentItem(count, false);
				} else if(position > count) {
					setCurrentItem(1, false);
				}

				// Restarting here also restarts the countdown, so the next automatic advance comes
				// a full period after the pager settles.
				resetAutoScroll();
				break;
			case SCROLL_STATE_DRAGGING:
				pauseAutoScroll();
				break;
			}
		}
	};

	private ViewPager.OnPageChangeListener dispatchListener = new ViewPager.OnPageChangeListener() {
		// Pages 1 to count are real and 0 and count + 1 are copies; no page is real when the
		// wrapped adapter is empty.
		private boolean isRealPosition(int position) {
			int count = loopAdapter.getRealCount();
			return count != 0 && position > 0 && position <= count;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if(isRealPosition(position) && pageListeners != null) {
				for(ViewPager.OnPageChangeListener listener : pageListeners) {
					listener.onPageScrolled(position - 1, positionOffset, positionOffsetPixels);
				}
			}
		}

		@Override
		public void onPageSelected(int position) {
			if(isRealPosition(position) && pageListeners != null) {
				for(ViewPager.OnPageChangeListener listener : pageListeners) {
					listener.onPageSelected(position - 1);
				}
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// Uses the current item because state changes carry no position, so an idle state
			// reached on a copy page is not forwarded.
			if(isRealPosition(getCurrentItem()) && pageListeners != null) {
				for(ViewPager.OnPageChangeListener listener : pageListeners) {
					listener.onPageScrollStateChanged(state);
				}
			}
		}
	};

	public InfiniteViewPager(@NonNull Context context) {
		super(context);
	}

	public InfiniteViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public void addOnInfinitePageChangeListener(ViewPager.OnPageChangeListener listener) {
		if(pageListeners == null) {
			pageListeners = new ArrayList<>();
		}

		pageListeners.add(listener);
	}

	@Override
	public androidx.viewpager.widget.PagerAdapter getAdapter() {
    // Callers get the adapter they passed in, not the wrapper with the two extra pages.
    return loopAdapter == null ? null : loopAdapter.wrappedAdapter;
	}

	/**
	 * Returns the 0-based real index and maps a copy page to the page it copies; -1 means no
	 * adapter and 0 an empty one.
	 */
	public int getInfiniteCurrentItem() {
		if(loopAdapter == null) {
			return -1;
		}

		int count = loopAdapter.getRealCount();
		if(count == 0) {
			return 0;
		}

		int position = getCurrentItem();
		if(position == 0) {
			return count - 1;
		} else if(position > count) {
			return 0;
		} else {
			return position - 1;
		}
	}

	public long getPeriod() {
		return period;
	}

	public boolean isAutoScrollEnable() {
		return autoScrollEnabled;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Detaching cancelled the timer and the task, so both are recreated while auto-scroll is
		// enabled.
		if(autoScrollEnabled) {
			if(autoScrollTimer == null) {
				autoScrollTimer = new Timer();
			}
			autoScrollTask = new AutoScrollTask();
			autoScrollTimer.schedule(autoScrollTask, period, period);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// A cancelled Timer accepts no more tasks, so it is dropped here and onAttachedToWindow
		// creates a fresh one.
		if(autoScrollTimer != null && autoScrollTask != null) {
			autoScrollTask.cancel();
		}
		if(autoScrollTimer != null) {
			autoScrollTimer.cancel();
			autoScrollTimer = null;
		}
		super.onDetachedFromWindow();
	}

	public void pauseAutoScroll() {
		// Called on each drag; setAutoScrollEnable(false) also clears resumeAutoScroll, so
		// resetAutoScroll won't restart it.
		resumeAutoScroll = autoScrollEnabled;
		updateAutoScroll(false);
	}

	public void removeOnInfinitePageChangeListener(ViewPager.OnPageChangeListener listener) {
		if(pageListeners != null) {
			pageListeners.remove(listener);
		}
	}

	public void resetAutoScroll() {
		updateAutoScroll(resumeAutoScroll);
	}

	@Override
	public void setAdapter(androidx.viewpager.widget.PagerAdapter adapter) {
		if(adapter == null) {
			loopAdapter = null;
			removeOnPageChangeListener(dispatchListener);
			removeOnPageChangeListener(internalPageListener);
			super.setAdapter(loopAdapter);
		} else {
			// Listeners are removed before being added, so repeated setAdapter calls don't
			// register them twice. dispatchListener is added first and sees each event before
			// internalPageListener may jump away from a copy page.
			loopAdapter = new LoopPagerAdapter(adapter);
			removeOnPageChangeListener(dispatchListener);
			removeOnPageChangeListener(internalPageListener);
			addOnPageChangeListener(dispatchListener);
			addOnPageChangeListener(internalPageListener);
			super.setAdapter(loopAdapter);
			// Starts on page 1, the first real page, rather than on the leading copy.
			setCurrentItem(1, false);
		}
	}

	public void setAutoScrollEnable(boolean enable) {
		autoScrollEnabled = enable;
		resumeAutoScroll = enable;
		updateAutoScroll(enable);
	}

	public void setPeriod(long period) {
		this.period = period;

		// While detached, only the stored value changes, and onAttachedToWindow schedules with it
		// later.
		if(!autoScrollEnabled || autoScrollTask == null || !isAttachedToWindow()) {
			return;
		}

		autoScrollTask.cancel();
		autoScrollTask = new AutoScrollTask();
		autoScrollTimer.schedule(autoScrollTask, period, period);
	}

	private void updateAutoScroll(boolean autoScrollEnable) {
		if(autoScrollEnable) {
			if(autoScrollTimer == null) {
				autoScrollTimer = new Timer();
			}

			if(autoScrollTask != null) {
				autoScrollTask.cancel();
			}

			// While detached nothing is scheduled; onAttachedToWindow schedules the task later if
			// autoScrollEnabled is set.
			if(isAttachedToWindow()) {
				autoScrollTask = new AutoScrollTask();
				autoScrollTimer.schedule(autoScrollTask, period, period);
			}
		} else if(autoScrollTask != null) {
			autoScrollTask.cancel();
			autoScrollTask = null;
		}
	}

	private class AutoScrollTask extends TimerTask {
		@Override
		public void run() {
			// The timer runs on its own thread, so the page change is posted to run on the view's
			// UI thread.
			post(new Runnable() {
				@Override
				public void run() {
					if(loopAdapter != null) {
						loopAdapter.notifyDataSetChanged();
					}
					// Advancing from the last real page lands on the trailing copy, which the idle
					// handler turns back into page 1.
					setCurrentItem(getCurrentItem() + 1);
				}
			});
		}
	}

	private class LoopPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
		private final androidx.viewpager.widget.PagerAdapter wrappedAdapter;

		private LoopPagerAdapter(androidx.viewpager.widget.PagerAdapter adapter) {
			wrappedAdapter = adapter;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			position = toRealPosition(position);
			wrappedAdapter.destroyItem(container, position, object);
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			wrappedAdapter.finishUpdate(container);
		}

		@Override
		public int getCount() {
			// Two extra pages: index 0 mirrors the last real page and index count + 1 mirrors the
			// first.
			return getRealCount() + 2;
		}

		int getRealCount() {
			return wrappedAdapter.getCount();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			position = toRealPosition(position);
			return wrappedAdapter.instantiateItem(container, position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return wrappedAdapter.isViewFromObject(view, object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			wrappedAdapter.restoreState(state, loader);
		}

		@Override
		public Parcelable saveState() {
			return wrappedAdapter.saveState();
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			position = toRealPosition(position);
			wrappedAdapter.setPrimaryItem(container, position, object);
		}

		@Override
		public void startUpdate(ViewGroup container) {
			wrappedAdapter.startUpdate(container);
		}

		/**
		 * Maps a pager index to a wrapped index: with 3 real pages, 0 gives 2, 1 to 3 give 0 to 2,
		 * and 4 gives 0.
		 */
		int toRealPosition(int position) {
			int count = getRealCount();

			if(position == 0) {
				return count - 1;
			} else if(position > count) {
				return 0;
			} else {
				return position - 1;
			}
		}
	}
}
