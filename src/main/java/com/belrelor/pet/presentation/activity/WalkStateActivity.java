/*
 * Shows walk-condition data for an area. On creation it binds every view and asks
 * WalkAreaPresenter for the walk state, and the presenter answers through the WalkAreaView
 * callback setWalkState. That callback keeps the list's first item as the current state and fills
 * the header, today's weather and the expandable detail panel from it, then fills up to three
 * forecast slots from the items after it. Three shared helpers map condition strings to emoticon
 * drawables and colours, and each recognises four labels. Picking another area in
 * WalkLocationDialog comes back through onAreaResult and starts a new request, and going back
 * returns the current walk index to the caller.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.WalkAreaItem;
import com.belrelor.pet.domain.entity.WalkStateItem;
import com.belrelor.pet.presenter.WalkAreaPresenter;
import com.belrelor.pet.view.WalkAreaView;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.WalkLocationDialog;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;

import java.util.List;

public class WalkStateActivity extends BaseActivity2 implements View.OnClickListener, WalkAreaView, WalkLocationDialog.WalkAreaSelectListener {
    private CommonToolbar toolbar;

    private View bannerView;
    private View locationView;

    private ImageView backgroundImage;
    private TextView addressView;
    private TextView bubbleView;
    private ImageView emoticonImage;
    private TextView stateView;
    private TextView thermometerTodayView;
    private TextView atmosphereTodayView;
    private TextView weatherTodayView;

    private View moreView;
    private ImageView moreImage;

    private LinearLayout weatherMoreLayout;

    private TextView thermometerMoreView;
    private TextView temperatureView;
    private TextView windSpeedView;
    private TextView atmosphereMoreView;
    private TextView pm10View;
    private TextView pm25View;
    private TextView o3View;
    private TextView no2View;
    private TextView coView;
    private TextView so2View;
    private TextView weatherMoreView;
    private TextView weatherConditionView;

    private ImageView afterOneImage;
    private TextView afterOneView;
    private TextView afterOneThermometerView;
    private TextView afterOneAtmosphereView;
    private TextView afterOneWeatherView;

    private ImageView afterTwoImage;
    private TextView afterTwoView;
    private TextView afterTwoThermometerView;
    private TextView afterTwoAtmosphereView;
    private TextView afterTwoWeatherView;

    private ImageView afterThreeImage;
    private TextView afterThreeView;
    private TextView afterThreeThermometerView;
    private TextView afterThreeAtmosphereView;
    private TextView afterThreeWeatherView;

    private WalkAreaPresenter presenter;
    /**
     * Time of the last accepted click, on the elapsedRealtime clock, used by onClick to drop taps
     * that come within 1000 ms of it.
     */
    private long lastClickTime = 0;

    /**
     * First item of the latest setWalkState list; it stays null until data arrives, and while it
     * is null onBackPressed returns no walkIndex extra.
     */
    private WalkStateItem walkState;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so it is attached before the activity
        // finishes; RESULT_OK is returned even when no data has loaded, with an intent that lacks
        // the walkIndex extra.
        Intent intent = new Intent();
        if (walkState != null) {
            intent.putExtra("walkIndex", walkState.getWalkindex());
        }
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onAreaResult(String areaCode) {
        if (areaCode != null) {
            showLoadingDialog(null);
            presenter.getWalkStateSelected(areaCode);
        }
    }

    @Override
    public void onClick(View view) {
        // ignore clicks repeated within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;

        int id = view.getId();
        switch (id) {
            case R.id.iv_banner: {
                showBannerDialog();
                break;
            }

            case R.id.v_location: {
                WalkLocationDialog locationDialog = new WalkLocationDialog(this);
                locationDialog.setListener(this);
                locationDialog.show();
                break;
            }

            default:
                break;
        }

        // The detail toggle sits outside the switch but acts as a third case; moreImage's selected
        // state is the expanded flag, with selected meaning weatherMoreLayout is visible, and each
        // accepted tap flips both together.
        if (view.getId() == R.id.v_more) {
            if (moreImage.isSelected()) {
                moreImage.setSelected(false);
                weatherMoreLayout.setVisibility(View.GONE);
            } else {
                moreImage.setSelected(true);
                weatherMoreLayout.setVisibility(View.VISIBLE);
            }
        }

        // The time is recorded for every tap that passed the check, including taps on views this
        // method does not handle, so those also start a new one-second window.
        lastClickTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walk_state_main);

        // Records a screen-state event for analytics, with the session's member number as the only
        // context value.
        Analytics.trackState("Pet|산책지수", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bannerView = findViewById(R.id.iv_banner);
        bannerView.setOnClickListener(this);

        locationView = findViewById(R.id.v_location);
        locationView.setOnClickListener(this);

        backgroundImage = findViewById(R.id.iv_background);
        addressView = findViewById(R.id.tv_address);
        bubbleView = findViewById(R.id.tv_bubble);
        emoticonImage = findViewById(R.id.iv_imoticon);
        stateView = findViewById(R.id.tv_state);

        thermometerTodayView = findViewById(R.id.tv_thermometer_today);
        atmosphereTodayView = findViewById(R.id.tv_atmosphere_today);
        weatherTodayView = findViewById(R.id.tv_weather_today);

        moreImage = findViewById(R.id.iv_more);
        moreView = findViewById(R.id.v_more);
        moreView.setOnClickListener(this);

        weatherMoreLayout = findViewById(R.id.weather_more);

        thermometerMoreView = findViewById(R.id.tv_thermometer_more);
        temperatureView = findViewById(R.id.tv_temperature);
        windSpeedView = findViewById(R.id.tv_wind_speed);
        atmosphereMoreView = findViewById(R.id.tv_atmosphere_more);
        pm10View = findViewById(R.id.tv_pm10);
        pm25View = findViewById(R.id.tv_pm25);
        o3View = findViewById(R.id.tv_o3);
        no2View = findViewById(R.id.tv_no2);
        coView = findViewById(R.id.tv_co);
        so2View = findViewById(R.id.tv_so2);
        weatherMoreView = findViewById(R.id.tv_weather_more);
        weatherConditionView = findViewById(R.id.tv_weather_condition);

        afterOneImage = findViewById(R.id.iv_after_one);
        afterOneView = findViewById(R.id.tv_after_one);
        afterOneThermometerView = findViewById(R.id.tv_thermometer_after_one);
        afterOneAtmosphereView = findViewById(R.id.tv_atmosphere_after_one);
        afterOneWeatherView = findViewById(R.id.tv_weather_after_one);

        afterTwoImage = findViewById(R.id.iv_after_two);
        afterTwoView = findViewById(R.id.tv_after_two);
        afterTwoThermometerView = findViewById(R.id.tv_thermometer_after_two);
        afterTwoAtmosphereView = findViewById(R.id.tv_atmosphere_after_two);
        afterTwoWeatherView = findViewById(R.id.tv_weather_after_two);

        afterThreeImage = findViewById(R.id.iv_after_three);
        afterThreeView = findViewById(R.id.tv_after_three);
        afterThreeThermometerView = findViewById(R.id.tv_thermometer_after_three);
        afterThreeAtmosphereView = findViewById(R.id.tv_atmosphere_after_three);
        afterThreeWeatherView = findViewById(R.id.tv_weather_after_three);

        // The request is made only after every view is bound, because the callbacks write straight
        // into these fields; the loading dialog shown here is closed in setWalkState.
        presenter = new WalkAreaPresenter(this);
        showLoadingDialog(null);
        presenter.getWalkState();
    }

    /**
     * Sets a large or medium emoticon on imageView for one of four condition labels. Any other
     * string, including "null" produced by concatenating a null value, leaves the image unchanged,
     * and null arguments are logged and ignored.
     */
    private void applyEmoticonImage(String condition, ImageView imageView, boolean big) {
        if (condition == null || imageView == null) {
            Logs2.Logger2.e("ImageView and condition must not be null");
            return;
        }

        switch (condition) {
            case "좋음":
                imageView.setImageResource(big ? R.drawable.emiticon_big_happy : R.drawable.emiticon_middle_happy);
                break;

            case "양호":
                imageView.setImageResource(big ? R.drawable.emiticon_big_good : R.drawable.emiticon_middle_good);
                break;

            case "나쁨":
                imageView.setImageResource(big ? R.drawable.emiticon_big_bad : R.drawable.emiticon_middle_bad);
                break;

            case "매우나쁨":
                imageView.setImageResource(big ? R.drawable.emiticon_big_cry : R.drawable.emiticon_middle_cry);
                break;

            default:
                break;
        }
    }

    /**
     * Same four-label mapping as applyEmoticonImage, but it colours the view's background; an
     * unmatched label keeps the previous background.
     */
    private void applyBackgroundColor(String condition, View view) {
        if (condition == null || view == null) {
            Logs2.Logger2.e("Background View and condition must not be null");
            return;
        }

        switch (condition) {
            case "좋음":
                view.setBackgroundColor(getResources().getColor(R.color.happy));
                break;

            case "양호":
                view.setBackgroundColor(getResources().getColor(R.color.good));
                break;

            case "나쁨":
                view.setBackgroundColor(getResources().getColor(R.color.bad));
                break;

            case "매우나쁨":
                view.setBackgroundColor(getResources().getColor(R.color.cry));
                break;

            default:
                break;
        }
    }

    /**
     * Same four-label mapping applied to text colour; an unmatched label leaves whatever colour
     * the view already had.
     */
    private void applyTextColor(String condition, TextView textView) {
        if (condition == null || textView == null) {
            Logs2.Logger2.e("TextView and condition must not be null");
            return;
        }

        switch (condition) {
            case "좋음":
                textView.setTextColor(getResources().getColor(R.color.happy));
                break;

            case "양호":
                textView.setTextColor(getResources().getColor(R.color.good));
                break;

            case "나쁨":
                textView.setTextColor(getResources().getColor(R.color.bad));
                break;

            case "매우나쁨":
                textView.setTextColor(getResources().getColor(R.color.cry));
                break;

            default:
                break;
        }
    }

    /**
     * Builds a one-button information dialog. The content is set on the created dialog rather than
     * on the builder, and the OK view's listener captures that dialog so it can dismiss it.
     */
    private void showBannerDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // Inflated with no parent because the dialog becomes its container through setView.
        View contentView = LayoutInflater.from(this).inflate(R.layout.walk_readme_banner_dialog, null);
        AlertDialog dialog = dialogBuilder.create();
        contentView.findViewById(R.id.v_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setView(contentView);
        dialog.show();
    }

    /**
     * Shows the current walk index as text, emoticon and background colour, plus the area name and
     * message. The index becomes a string through + "", so a null index turns into "null", which
     * matches no label and leaves the icon and colour as they were.
     */
    public void setWalkHeader(WalkStateItem walkStateItem) {
        if (walkStateItem != null) {
            String walkIndex = walkStateItem.getWalkindex() + "";
            stateView.setText(walkIndex);
            applyEmoticonImage(walkIndex, emoticonImage, true);
            applyBackgroundColor(walkIndex, backgroundImage);

            addressView.setText(walkStateItem.getAreaNm());
            bubbleView.setText(walkStateItem.getMessage());
        }
    }

    /**
     * Fills today's temperature, air and sky labels and colours each one with the same label
     * mapping used for the walk index, so text that matches none of the four labels keeps its
     * existing colour.
     */
    public void setWalkWeather(WalkStateItem walkStateItem) {
        if (walkStateItem != null) {
            String stemp = walkStateItem.getStemp() + "";
            String airCondition = walkStateItem.getAirCondiNm() + "";
            String sky = walkStateItem.getSky() + "";

            thermometerTodayView.setText(stemp);
            atmosphereTodayView.setText(airCondition);
            weatherTodayView.setText(sky);

            applyTextColor(stemp, thermometerTodayView);
            applyTextColor(airCondition, atmosphereTodayView);
            applyTextColor(sky, weatherTodayView);
        }
    }

    /**
     * Repeats the three summary labels in the detail panel, each prefixed with a space for
     * display; colours are chosen from the unprefixed strings so the switch in applyTextColor can
     * still match. The other fields are measured values shown as the item returns them.
     */
    public void setWalkWeatherMore(WalkStateItem walkStateItem) {
        if (walkStateItem != null) {
            String stemp = walkStateItem.getStemp() + "";
            String airCondition = walkStateItem.getAirCondiNm() + "";
            String sky = walkStateItem.getSky() + "";

            thermometerMoreView.setText(" " + stemp);
            atmosphereMoreView.setText(" " + airCondition);
            weatherMoreView.setText(" " + sky);

            applyTextColor(stemp, thermometerMoreView);
            applyTextColor(airCondition, atmosphereMoreView);
            applyTextColor(sky, weatherMoreView);

            temperatureView.setText(walkStateItem.getStempVal());
            windSpeedView.setText(walkStateItem.getWindspd());
            pm10View.setText(walkStateItem.getPm10Day());
            pm25View.setText(walkStateItem.getPm25Day());
            o3View.setText(walkStateItem.getO3());
            no2View.setText(walkStateItem.getNo2());
            coView.setText(walkStateItem.getCo());
            so2View.setText(walkStateItem.getSo2());
            weatherConditionView.setText(walkStateItem.getSkyState());
        }
    }

    /**
     * Fills the three forecast slots from list positions 1 to 3, since position 0 is the current
     * state shown in the header. With a list of size 3, slots one and two are filled and slot
     * three keeps its previous content; items after position 3 are fetched but match no branch,
     * and a null item leaves its slot unchanged.
     */
    public void setWalkAnother(List<WalkStateItem> walkState) {
        if (walkState != null) {
            for (int i = 1; i < walkState.size(); i++) {
                WalkStateItem walkStateItem = walkState.get(i);
                if (walkStateItem != null) {
                    if (1 == i) {
                        String walkIndex = walkStateItem.getWalkindex() + "";
                        afterOneView.setText(walkIndex);
                        applyTextColor(walkIndex, afterOneView);

                        applyEmoticonImage(walkIndex, afterOneImage, false);

                        afterOneThermometerView.setText(walkStateItem.getStemp());
                        afterOneAtmosphereView.setText(walkStateItem.getAirCondiNm());
                        afterOneWeatherView.setText(walkStateItem.getSky());

                    } else if(2 == i) {
                        String walkIndex = walkStateItem.getWalkindex() + "";
                        afterTwoView.setText(walkIndex);
                        applyTextColor(walkIndex, afterTwoView);

                        applyEmoticonImage(walkIndex, afterTwoImage, false);

                        afterTwoThermometerView.setText(walkStateItem.getStemp());
                        afterTwoAtmosphereView.setText(walkStateItem.getAirCondiNm());
                        afterTwoWeatherView.setText(walkStateItem.getSky());

                    } else if(3 == i) {
                        String walkIndex = walkStateItem.getWalkindex() + "";
                        afterThreeView.setText(walkIndex);
                        applyTextColor(walkIndex, afterThreeView);

                        applyEmoticonImage(walkIndex, afterThreeImage, false);

                        afterThreeThermometerView.setText(walkStateItem.getStemp());
                        afterThreeAtmosphereView.setText(walkStateItem.getAirCondiNm());
                        afterThreeWeatherView.setText(walkStateItem.getSky());

                    }
                }
            }
        }
    }

    /**
     * Area, city and town list callbacks from WalkAreaView take no action on this screen.
     */
    @Override
    public void setArea(List<WalkAreaItem> walkAreaItems) {

    }

    @Override
    public void setCity(List<WalkAreaItem> walkAreaItems) {

    }

    @Override
    public void setTown(List<WalkAreaItem> walkAreaItems) {

    }

    @Override
    public void setWalkState(List<WalkStateItem> walkState) {
        // The loading dialog is hidden before the emptiness check, so it also closes when the
        // result is null or empty, and the previous display then stays as it was.
        hideLoadingDialog();
        if (walkState != null && walkState.size() > 0) {
            // Stored so onBackPressed can return this item's walk index.
            this.walkState = walkState.get(0);
            setWalkHeader(walkState.get(0));
            setWalkWeather(walkState.get(0));
            setWalkWeatherMore(walkState.get(0));
            setWalkAnother(walkState);
        }
    }
}
