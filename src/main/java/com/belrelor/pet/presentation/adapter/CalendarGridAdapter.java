/*
 * Fills one month grid of a calendar view. Each position maps to a CalendarDay in the supplied
 * list and to a color string at the same index in colors. getView inflates a cell or reuses one,
 * keeping its child views in a CellViewHolder. It then colors the date number, builds a yyyyMMdd
 * tag, marks today, fills up to two schedule lines on phones or five on tablets plus a "+n"
 * overflow count, and shows the birthday, event and mission icons. Cells whose final color is
 * #dddee0 get no today mark and no content. setCellHeight must be called before cells are bound
 * for the per-cell height to apply.
 */
package com.belrelor.pet.presentation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.CalendarDay;
import com.belrelor.pet.domain.entity.CalendarDailyInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarGridAdapter extends BaseAdapter {
    /**
     * Used both to get the inflater and by every isTablet check, which reads the smallest screen
     * width from its resources.
     */
    private Context context = null;
    private final List<CalendarDay> items;
    /**
     * Color strings for Color.parseColor, indexed by grid position; there must be at least as many
     * as items, or getView throws on a missing index.
     */
    private final ArrayList<String> colors;
    private final LayoutInflater inflater;
    /**
     * Only its year and month are read, to build every cell's date tag; the month comes from this
     * Calendar, not from each CalendarDay.
     */
    private Calendar calendar = null;
    /**
     * Total grid height, of which each cell gets one sixth; it stays 0 until setCellHeight is
     * called, and 0 leaves the layout's own cell height in place.
     */
    private float cellHeight = 0f;
    public CalendarGridAdapter(Context context, ArrayList<String> colors, Calendar calendar,
                               String year, int month, List<CalendarDay> calDayList, CalendarDay postToday){
        this.colors = colors;
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.calendar = calendar;
        this.context= context;
        this.items = calDayList;
    }
    public float getCellHeight() {
        return cellHeight;
    }
    @Override
    public int getCount() {
        return items.size();
    }
    @Override
    @SuppressLint("ResourceType")
    public View getView(int position, View convertView, ViewGroup parent) {
        final CellViewHolder h;
        View row = convertView;
        CalendarDay item = getItem(position);

        // A cell is built only when no view is offered for reuse; its child lookups happen once
        // here and are cached in the holder stored as the row's tag.
        if (row == null) {
            row = inflater.inflate(R.layout.calendar_grid_item, parent, false);
            row.setBackgroundResource(R.layout.grid_items_border);
            h = new CellViewHolder();
            final TextView tLunarDate = (TextView) row.findViewById(R.id.tv_date);
            h.solarDate = (TextView) row.findViewById(R.id.tv_solar_date);
            h.birthdayIcon = (ImageView) row.findViewById(R.id.iv_cal_birthday);
            h.eventIcon = (ImageView) row.findViewById(R.id.iv_cal_event);
            h.schedule1 = (TextView)row.findViewById(R.id.tv_schedule1);
            h.schedule2 = (TextView)row.findViewById(R.id.tv_schedule2);
            h.schedule3 = (TextView)row.findViewById(R.id.tv_schedule3);
            h.schedule4 = (TextView)row.findViewById(R.id.tv_schedule4);
            h.schedule5 = (TextView)row.findViewById(R.id.tv_schedule5);
            h.moreCount = (TextView)row.findViewById(R.id.tv_more_count);
            h.missionIcon = (ImageView)row.findViewById(R.id.iv_cal_mission);
            // The layout's initial icon visibilities are saved so that each bind can reset a
            // reused cell to them before applying this day's flags.
            h.birthdayIconVisibility = h.birthdayIcon.getVisibility();
            h.eventIconVisibility = h.eventIcon.getVisibility();
            h.missionIconVisibility = h.missionIcon.getVisibility();

            h.solarDate.setTextColor(Color.parseColor(colors.get(position).toString()));
            row.findViewById(R.id.v_bottom_line);

            // Tablets use all five schedule lines and phones only the first two; the length of
            // scheduleViews is the per-cell line limit used when filling and clearing.
            if(this.isTablet()){
                h.scheduleViews = new TextView[5];
                h.scheduleViews[0] = h.schedule1;
                h.scheduleViews[1] = h.schedule2;
                h.scheduleViews[2] = h.schedule3;
                h.scheduleViews[3] = h.schedule4;
                h.scheduleViews[4] = h.schedule5;
            }else{
                h.scheduleViews = new TextView[2];
                h.scheduleViews[0] = h.schedule1;
                h.scheduleViews[1] = h.schedule2;
            }


            row.setTag(h);
        }
        else {
            h = (CellViewHolder) row.getTag();
        }
        // The base color is reapplied on every bind because a reused cell may still carry the
        // previous position's color.
        h.solarDate.setTextColor(Color.parseColor(colors.get(position).toString()));
        // Positions 6, 13, 20, 27 and 34 get #5579ff and positions 0, 7, 14, 21, 28 and 35 get
        // #ff5555, unless the position's own color is #dddee0, which then wins; position 13 with
        // color #dddee0 stays #dddee0.
        if(position==6 || position==13 || position==20 || position==27 || position==34){
            h.solarDate.setTextColor(Color.parseColor("#5579ff"));
            if(colors.get(position).toString().equals("#dddee0")){
                h.solarDate.setTextColor(Color.parseColor("#dddee0"));
            }
        } else if(position==0 || position==7 || position==14 || position==21 || position==28 || position==35){
            h.solarDate.setTextColor(Color.parseColor("#ff5555"));
            if(colors.get(position).toString().equals("#dddee0")){
                h.solarDate.setTextColor(Color.parseColor("#dddee0"));
            } // 일요일
        }


        // The tag is the four-digit year, a two-digit month and a two-digit day, so month 3 and
        // day 5 add "0305" after the year; year and month come from the adapter's calendar, the
        // day from the item's day number.
        int ys = this.calendar.get(Calendar.YEAR);
        int ms = (this.calendar.get(Calendar.MONTH) + 1);
        String yearmonth = String.valueOf(ys);
        if (ms < 10) {
            String tt = "0" + ms;
            yearmonth += tt;
        } else {
            yearmonth += String.valueOf(ms);
        }

        int dayString = getItem(position).getDayNumber();
        String dayTxt = "";
        if (dayString < 10)
            dayTxt = "0" + dayString;
        else
            dayTxt = String.valueOf(dayString);

        yearmonth += dayTxt;
        h.solarDate.setTag(yearmonth);

        // 오늘일 경우 색상 변경
        if(item.isToday() && h.solarDate.getTextColors().getDefaultColor() != Color.parseColor("#dddee0")){

            h.solarDate.setBackgroundResource(R.drawable.shape_round_day);
            LinearLayout.LayoutParams pa = (LinearLayout.LayoutParams) h.solarDate.getLayoutParams();
            int ml = pa.leftMargin;
            int mr = pa.rightMargin;
            int mb = pa.bottomMargin;
            // The date's top margin is set to 6 and the first schedule line's top margin to 4;
            // setMargins takes raw pixels, not dp.
            pa.setMargins(ml, 6, mr, mb);
            h.solarDate.setGravity(Gravity.CENTER_HORIZONTAL);
            h.solarDate.setBackgroundResource(R.drawable.shape_round_day);

            pa = (LinearLayout.LayoutParams) h.schedule1.getLayoutParams();
            pa.setMargins(0, 4, 0, mb);
        }

        // The visible number is read from the item's getDateTime, not from getDayNumber, which was
        // used for the tag.
        int day = item.getDateTime().get(Calendar.DAY_OF_MONTH);
        h.solarDate.setText(String.valueOf(day));

        // Texts are cleared and icons reset to their saved visibilities so a reused cell shows
        // nothing from its previous day.
        for (TextView scheduleView : h.scheduleViews) {
            scheduleView.setText("");
        }
        h.moreCount.setText("");
        h.birthdayIcon.setVisibility(h.birthdayIconVisibility);
        h.eventIcon.setVisibility(h.eventIconVisibility);
        h.missionIcon.setVisibility(h.missionIconVisibility);

        // Schedules, holiday color and icons are applied only to cells whose current text color is
        // not #dddee0.
        if(h.solarDate.getTextColors().getDefaultColor() != Color.parseColor("#dddee0")) {

            Object dayItem = item.getDayItem();

            if (dayItem != null) {
                // The day item is cast unchecked to a list of CalendarDailyInfo; an object of
                // another type throws ClassCastException here.
                ArrayList<CalendarDailyInfo> dailyItem = (ArrayList<CalendarDailyInfo>)dayItem;
                // count is the next free schedule line, and skipped entries use no line. Null
                // entries are skipped. An untitled entry is shown only when its wrtType is "5", as
                // a fixed pet-birthday label. A titled entry is shown unless its wrtType is "4".
                int count = 0;
                for(int j=0; j<dailyItem.size(); j++){
                    if(isTablet()){
                        if(count < 5){

                            CalendarDailyInfo info = dailyItem.get(j);
                            if(info != null) {
                              if (info.getTitle() == null) {
                                if("5".equals(info.getWrtType())) {
                                  h.scheduleViews[count].setText("내 반려동물-생일");
                                  count++;
                                }
                              }else {
                                if (!"4".equals(info.getWrtType())) {
                                  h.scheduleViews[count].setText(info.getTitle());
                                  count++;
                                }
                              }
                            }
                        }
                    }else{
                        if(count < 2){
                            CalendarDailyInfo info = dailyItem.get(j);
                            if(info != null) {
                              if (info.getTitle() == null) {
                                if("5".equals(info.getWrtType())) {
                                  h.scheduleViews[count].setText("내 반려동물-생일");
                                  count++;
                                }
                              }else {
                                if (!"4".equals(info.getWrtType())) {
                                  h.scheduleViews[count].setText(info.getTitle());
                                  count++;
                                }
                              }
                            }
                        }
                    }
                }

                // The overflow counts every entry past the limit, skipped ones included: a phone
                // cell with 4 entries shows "+2" even if only one line was filled.
                if(isTablet()){
                    if (dailyItem.size() > 5)
                        h.moreCount.setText("+" + (dailyItem.size() - 5));
                }else {
                    if (dailyItem.size() > 2)
                        h.moreCount.setText("+" + (dailyItem.size() - 2));
                }

            }

            //내용 새팅

            if(item.isHoliday()){
                // A holiday sets the date text to #ff5555 after the schedules are filled,
                // replacing any column color.
                h.solarDate.setTextColor(Color.parseColor("#ff5555"));
            }
            if(item.isHasDailyMission()) {
                h.missionIcon.setVisibility(View.VISIBLE);
            }
            if(item.isHasEvent()){
                h.eventIcon.setVisibility(View.VISIBLE);
            }

            if(item.isHasEvent()){
                h.eventIcon.setVisibility(View.VISIBLE);
            }

            if(item.isBirthDay()){
                h.birthdayIcon.setVisibility(View.VISIBLE);
            }

        }

        // When the item view has no layout params, new match-parent width and wrap-content height
        // params are used.
        ViewGroup.LayoutParams layouts = row.findViewById(R.id.ll_item).getLayoutParams();
        if (layouts == null) {
            layouts = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // With a cellHeight of 1200, each cell becomes 200 px tall; with 0 the height is left
        // unchanged.
        if(cellHeight / 6f != 0){
            layouts.height = (int) (cellHeight / 6f);
            row.findViewById(R.id.ll_item).setLayoutParams(layouts);
        }

        if(this.isTablet()){
            h.schedule3.setVisibility(View.VISIBLE);
            h.schedule4.setVisibility(View.VISIBLE);
            h.schedule5.setVisibility(View.VISIBLE);

            // On tablets each schedule line gets one ninth of the cell height by integer division:
            // a 200 px cell gives 22 px lines.
            row.findViewById(R.id.tv_schedule1).getLayoutParams().height = layouts.height/9;
            row.findViewById(R.id.tv_schedule2).getLayoutParams().height = layouts.height/9;
            row.findViewById(R.id.tv_schedule3).getLayoutParams().height = layouts.height/9;
            row.findViewById(R.id.tv_schedule4).getLayoutParams().height = layouts.height/9;
            row.findViewById(R.id.tv_schedule5).getLayoutParams().height = layouts.height/9;
        }

        return row;

    }

    /**
     * Caches a cell's child views and its initial icon visibilities; it is stored as the row tag
     * and reused on every later bind of that view.
     */
    class CellViewHolder {
        TextView solarDate;
        TextView schedule1, schedule2, schedule3, schedule4, schedule5;
        TextView moreCount;
        TextView[] scheduleViews;
        ImageView birthdayIcon;
        ImageView eventIcon;

        ImageView missionIcon;
        int birthdayIconVisibility, eventIconVisibility, missionIconVisibility;
    }

    @Override
    public CalendarDay getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Compares the year, month and day of two epoch-millisecond times in the default time zone;
     * two times on the same date but at different hours return true.
     */
    public boolean isSameDay(long pTime1, long pTime2)
    {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        c1.setTimeInMillis(pTime1);
        c2.setTimeInMillis(pTime2);

        return (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) + 1 == c2.get(Calendar.MONTH) + 1
                && c1.get(Calendar.DATE) == c2.get(Calendar.DATE)
        );
    }

    /**
     * True when the smallest screen width is at least 600 dp; this picks the five-line or two-line
     * cell layout.
     */
    public boolean isTablet(){
        float screenSize = context.getResources().getConfiguration().smallestScreenWidthDp;
        return screenSize >= 600;
    }
    /**
     * Applies only to cells bound afterwards; cells already shown keep their height until they are
     * bound again.
     */
    public void setCellHeight(float cellHeight) {
        this.cellHeight = cellHeight;
    }
}
