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

/** The stray-protect list on SectionListAdapter when the search finds no notice: its header and the empty footer. */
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

    private String text(int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyListShowsHeaderAndNotFoundFooter() {
        adapter.setItems(new ArrayList<Abandonment>());
        layOut();

        assertEquals(2, adapter.getItemCount());
        assertEquals(activity.getString(R.string.stray_protect_not_found), text(1, R.id.tv_text));
    }
}
