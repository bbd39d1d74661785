package com.belrelor.pet.presentation.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Abandonment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The stray-protect list on SectionListAdapter: its header, its rows and its empty footer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StrayProtectAdapterTest {
    private Activity activity;
    private RecyclerView list;
    private StrayProtectAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new StrayProtectAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
    }

    private void layOut() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static Abandonment notice(String noticeNo, String kind, String sex) {
        Abandonment a = new Abandonment();
        a.setNoticeNo(noticeNo);
        a.setKindCd(kind);
        a.setSexCd(sex);
        a.setNoticeSdt("20260302");
        a.setNoticeEdt("20260312");
        a.setProcessState("보호중");
        a.setHappenPlace("서울 강남구");
        return a;
    }

    private String text(int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void headerComesFirstThenOneBoundRowPerNotice() {
        adapter.setItems(new ArrayList<>(Arrays.asList(
                notice("서울-강남-2026-00042", "[개] 진돗개", "M"),
                notice("서울-마포-2026-00007", "[고양이] 코리안숏헤어", "F"))));
        layOut();

        assertEquals(3, adapter.getItemCount());
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.stray_protect_title), ((TextView) header).getText().toString());

        assertEquals("서울-강남-2026-00042", text(1, R.id.tv_serial));
        assertEquals("수컷", text(1, R.id.tv_gender));
        assertEquals("2026.03.02 ~ 2026.03.12", text(1, R.id.tv_date));
        assertEquals("[고양이] 코리안숏헤어", text(2, R.id.tv_breed));
        assertEquals("암컷", text(2, R.id.tv_gender));
    }

    @Test
    public void emptyListShowsHeaderAndNotFoundFooter() {
        adapter.setItems(new ArrayList<Abandonment>());
        layOut();

        assertEquals(2, adapter.getItemCount());
        assertEquals(activity.getString(R.string.stray_protect_not_found), text(1, R.id.tv_text));
    }
}
