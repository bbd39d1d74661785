/*
 * Lists received push messages. onCreate sets up the toolbar, a list with dashed dividers and a
 * scroll-to-top arrow, then shows a loading dialog and asks AlarmPresenter for data. The presenter
 * answers through setAlarmList, which fills the adapter on the UI thread and sends one ReadMsg
 * request for the messages whose read flag is "N". Tapping a message with a non-empty app link
 * passes it to DeepLinkHandler. Adobe Analytics records the screen state on create and lifecycle
 * data between resume and pause.
 */
package com.belrelor.pet.presentation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.PmsMessage;
import com.belrelor.pet.presenter.AlarmPresenter;
import com.belrelor.pet.view.AlarmListView;
import com.belrelor.pet.presentation.adapter.AlarmAdapter;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.DashLineDecoration;
import com.belrelor.pet.util.DeepLinkHandler;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.api.request.ReadMsg;
import com.tms.sdk.common.util.TMSUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlarmActivity extends BaseActivity2 implements AlarmListView, OnItemClickListener<PmsMessage> {
    private static final String logTag = AlarmActivity.class.getSimpleName();

    private AlarmPresenter presenter;
    private RecyclerView recyclerView;
    private AlarmAdapter adapter;
    
    private ImageView upArrowView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alarm_main);

        
        // The member number is attached as context data to the tracked state.
        Analytics.trackState("Pet|더보기|받은알림",SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        
        
        // 공통 툴바 설정
        CommonToolbar commonToolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DashLineDecoration decoration = new DashLineDecoration(ContextCompat.getDrawable(AlarmActivity.this,
                R.drawable.shape_divider_basic_line_1)).setExistLastDivider(true);
        recyclerView.addItemDecoration(decoration);
        upArrowView = (ImageView) findViewById(R.id.iv_arrow_up);
        upArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps without animation to the first item.
                recyclerView.scrollToPosition(0);
            }
        });

        adapter = new AlarmAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // The dialog is hidden again in setAlarmList once the presenter answers.
        showLoadingDialog(null);
        presenter = new AlarmPresenter(this);
        presenter.requestData(AlarmActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with collectLifecycleData in onResume, so lifecycle collection runs only between
        // resume and pause.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }

    @Override
    public void setAlarmList(List<PmsMessage> list) {
        // Copies the list so the UI-thread runnable works on its own list, untouched by later
        // changes to the caller's list.
        final List<PmsMessage> newList = new ArrayList<PmsMessage>();
        if (list != null) {
            newList.addAll(list);
            // 리스트 갱신
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.setItems(newList);
                    adapter.notifyDataSetChanged();
                }
            });

            final JSONArray msgListJO = new JSONArray();
            for (PmsMessage pmsMessage : list) {
                if (pmsMessage == null) {
                    continue;
                }

                // Appending "" turns a null flag into "null", so only an exact "N" counts as
                // unread; null messages were already skipped.
                if ("N".equals(pmsMessage.getReadYn() + "")) {
                    msgListJO.put(TMSUtil.getReadParam(pmsMessage.getMsgId() + ""));
                }
            }

            // Sends all unread ids in one request; when none are unread no request is made.
            if (msgListJO.length() > 0) {
                new ReadMsg(this).request(msgListJO, new APIManager.APICallback() {
                    @Override
                    public void response(String Code, JSONObject msgListJO) {
                        // Only logs the result code and hides the dialog; the list is not reloaded
                        // with new read flags.
                        Logs2.Logger2.d(logTag, Code + "");
                        hideLoadingDialog();
                    }
                });
            } else {
                hideLoadingDialog();
            }

        }
        // Runs on every path, including a null list, so the dialog is hidden here before the
        // ReadMsg callback arrives and hides it again.
        hideLoadingDialog();
    }

    @Override
    public void onItemClick(PmsMessage push) {
        Logs2.Logger2.v(logTag, "onAdapterContentClick");
        if (push == null) {
            Logs2.Logger2.w(logTag, " - push is empty");
            return;
        }
        Logs2.Logger2.v(logTag, " - " + push.getPushTitle());
        Logs2.Logger2.v(logTag, " - " + push.getMsgText());
        Logs2.Logger2.v(logTag, " - " + push.getMsgGrpNm());
        Logs2.Logger2.v(logTag, " - " + push.getMsgGrpCd());
        Logs2.Logger2.v(logTag, " - " + push.getAppLink());

        if (!TextUtils.isEmpty(push.getAppLink()))
            DeepLinkHandler.checkNativeScheme(this, push.getAppLink());
    }
}
