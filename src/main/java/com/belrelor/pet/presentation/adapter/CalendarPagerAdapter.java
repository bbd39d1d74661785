/*
 * Supplies one CalendarFragment page for each month in dates, a list of epoch-millisecond times
 * for the first day of each month built by setNumOfMonth. getItem creates fragments lazily, caches
 * them by position, updates their time on every call and attaches the listener set beforehand.
 * getMonthDisplayed turns a page position into a yyyyMM string, moves the shared calendar to that
 * month and stores the string under "today" in the PET_CALENDAR preferences. Only the constructor
 * taking a Calendar sets the calendar that setNumOfMonth and getMonthDisplayed use.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.belrelor.pet.presentation.fragment.CalendarFragment;
import com.belrelor.pet.util.Logs2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {

	public static final String TAG = "i";
	private Context context;
	private Calendar calendar = null;
	private ArrayList<Long> dates = new ArrayList<Long>();
	private CalendarFragment.CalendarFragmentListener listener;
	/**
	 * Page cache keyed by position; entries are added in getItem and never removed.
	 */
	private HashMap<Integer,CalendarFragment> fragments;
	public CalendarPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		// CalendarFragments already held by the manager are removed before this adapter makes its
		// own; the removal is committed even if state was already saved.
		removeCalendarFragments(fm);
		fragments = new HashMap<Integer,CalendarFragment>();
		this.context = context;
	}

	public CalendarPagerAdapter(Context context, FragmentManager fm, Calendar cal) {
		super(fm);
		removeCalendarFragments(fm);
		fragments = new HashMap<Integer,CalendarFragment>();
		this.context = context;
		this.calendar = cal;
	}

	private void removeCalendarFragments(FragmentManager fm) {
		List<Fragment> fs=fm.getFragments();
		if(fs!=null){
			FragmentTransaction ts=fm.beginTransaction();
			for(Fragment f:fs){
				if(f instanceof CalendarFragment){
					ts.remove(f);
				}
			}
			ts.commitAllowingStateLoss();
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		Logs2.Logger2.d(TAG, "##### CalendarPagerAdapter -> destroyItem");
	}

	@Override
	public int getCount() {
		return dates.size();
	}

	@Override
	public Fragment getItem(int position) {
		CalendarFragment fragment = null;
		if (fragments.size() > 0) {
			fragment = fragments.get(position);
		}
		if (fragment == null) {
			fragment =  CalendarFragment.newInstance(position, dates.get(position));
			// The listener is attached only when a page is first created, so setOnFragmentListener
			// must be called before pages are requested.
			fragment.setOnFragmentListener(listener);
			fragments.put(position, fragment);
		}
        fragment.setTimeByMillis(dates.get(position));
		return fragment;
	}

	public String getMonthDisplayed(int position) {
		// A negative position returns "0" and a position past the end is clamped to the last
		// month; with an empty list the clamp gives -1 and the lookup throws.
		if (position < 0) {
			return "0";
		} else if (position > dates.size() - 1) {
			position = dates.size() - 1;
		}

		calendar.setTimeInMillis(dates.get(position));

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
		Date date = new Date();
		date.setTime(dates.get(position));
		Logs2.Logger2.d(TAG,"##### getMonthDisplayed -> date : "+sdf.format(date));

		// commit writes synchronously, so the stored month can be read as soon as this returns.
		SharedPreferences pref = context.getSharedPreferences("PET_CALENDAR",Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.putString("today", sdf.format(date));
		edit.commit();

		return sdf.format(date);
	}

	public Calendar getNextCalendar() {
		// Returns a new Calendar for the last month in the list; it throws when dates is empty.
		long dateLong = dates.get(dates.size()-1);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(dateLong);
		return calendar;
	}
	public Calendar getPrevCalendar() {
		// Returns a new Calendar for the first month in the list; it throws when dates is empty.
		long dateLong = dates.get(0);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(dateLong);
		return calendar;
	}


	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object object = super.instantiateItem(container, position);
		return object;
	}

	/**
	 * Starts iMonth months back on day 1 and adds 2*iMonth+1 monthly entries; iMonth 12 gives 25
	 * entries with the start month at index 12. Entries are appended, so a second call extends the
	 * list. Afterwards calendar is one month past the last entry, and the start month is stored as
	 * "today" only when iMonth is 12.
	 */
	public void setNumOfMonth(int iMonth) {

		calendar.add(Calendar.MONTH, -iMonth);
		calendar.set(Calendar.DAY_OF_MONTH, 1);

		for (int i=0; i<iMonth*2+1; i++) {
			dates.add(calendar.getTimeInMillis());
			calendar.add(Calendar.MONTH, 1);
		}

		SharedPreferences pref = context.getSharedPreferences("PET_CALENDAR",Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		if(iMonth == 12) {
			SimpleDateFormat setToday = new SimpleDateFormat("yyyyMM");
			edit.putString("today", setToday.format(new Date(dates.get(dates.size() - iMonth - 1))));
		}else{
			edit.putString("today", "");
		}
		edit.commit();

		notifyDataSetChanged();
	}

	public void setOnFragmentListener(CalendarFragment.CalendarFragmentListener listener) {
		Logs2.Logger2.d(TAG,"##### setOnFragmentListener");
		this.listener = listener;
	}

	@Override
	public Parcelable saveState() {
		// With no saved state, the pager has nothing from this adapter to restore its pages from.
		return null;
	}
}
