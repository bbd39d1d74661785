/*
 * Shows one event winner announcement. It reads an int from extra_param, asks
 * EventPrizeDetailPresenter for that entry, and on the setEventPrizeData callback fills in the
 * subject, the creation date and an HTML body in a WebView.
 */
package com.belrelor.pet.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.EventPrizeDetail;
import com.belrelor.pet.presenter.EventPrizeDetailPresenter;
import com.belrelor.pet.view.EventPrizeView;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.web.SchemeWebViewClient;

public class EventPrizeDetailActivity extends BaseActivity2 implements EventPrizeView {
    TextView subjectView, dateView;
    WebView contentView2;

    EventPrizeDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.trackState("Pet|이벤트 당첨자 상세", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        setContentView(R.layout.event_prize_detail);
        CommonToolbar commonToolbar = findViewById(R.id.common_toolbar);
        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventPrizeDetailActivity.this.onBackPressed();
            }
        });

        // -1 marks a missing extra; then no request is made and the views stay empty.
        int pos = getIntent().getIntExtra("extra_param", -1);

        subjectView = (TextView) findViewById(R.id.tv_subject);
        dateView = (TextView) findViewById(R.id.tv_date);
        contentView2 = (WebView) findViewById(R.id.wv_content);

        presenter = new EventPrizeDetailPresenter(this);
        if(pos != -1)
            presenter.addRequestEventPrizeDetailData(pos);
    }

    @Override
    public void setEventPrizeData(EventPrizeDetail item) {
        subjectView.setText(item.getSubject());
        dateView.setText(item.getCretDt());
        // The client is set before loading so that links in the HTML body pass through
        // SchemeWebViewClient.
        contentView2.setWebViewClient(new SchemeWebViewClient(this));

        String data = item.getContents();
        // With a null base URL and history URL, the body is loaded as an inline UTF-8 HTML string.
        contentView2.loadDataWithBaseURL(null, data, "text/html; charset=utf-8", "utf-8",null);
    }
}
