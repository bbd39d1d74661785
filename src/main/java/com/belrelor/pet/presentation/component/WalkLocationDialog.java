/*
 * A dialog with three WalkSelectorWheelView wheels, for city, town and area depths, that reports
 * the chosen area code. onCreate wires the wheels and asks WalkAreaPresenter for the city list,
 * and the presenter answers through setCity, setTown and setArea. Each wheel click reaches
 * onWheelItemClick with its depth, which requests the next depth's list for the clicked code. Only
 * a click on the third wheel completes the selection, which lets confirm pass selectedAreaCode to
 * the listener.
 */
package com.belrelor.pet.presentation.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.WalkAreaItem;
import com.belrelor.pet.domain.entity.WalkStateItem;
import com.belrelor.pet.presenter.WalkAreaPresenter;
import com.belrelor.pet.view.WalkAreaView;

import java.util.ArrayList;
import java.util.List;

public class WalkLocationDialog extends Dialog implements View.OnClickListener, WalkAreaView, WalkSelectorWheelView.OnWheelItemClickListener {
    private TextView cancelButton;
    private TextView confirmButton;
    private WalkSelectorWheelView areaSelector;
    private WalkSelectorWheelView townSelector;
    private WalkSelectorWheelView citySelector;
    private Context context;
    private WalkAreaPresenter presenter;
    private WalkAreaSelectListener listener;
    /**
     * selectedAreaCode holds the last clicked item's code at any depth. areaSelected becomes true
     * only after a click at area depth, and it gates confirm.
     */
    private String selectedAreaCode;
    private boolean areaSelected = false;
    /**
     * These are the depths the wheels report back, so they must match the values passed to
     * setDepth.
     */
    private static int CITY_DEPTH = 1;
    private static int TOWN_DEPTH = 2;
    private static int AREA_DEPTH = 3;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                if (areaSelected) {
                    // listener is called without a null check, so setListener must run before a
                    // selection can be confirmed.
                    listener.onAreaResult(selectedAreaCode);
                    dismiss();
                } else {
                    // The dialog stays open until an area-depth item is picked.
                    Toast.makeText(context, "지역을 선택해주세요.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.walk_location_select_popup);

        citySelector = findViewById(R.id.swv_city);
        townSelector = findViewById(R.id.swv_town);
        areaSelector = findViewById(R.id.swv_area);
        citySelector.setListener(this);
        townSelector.setListener(this);
        areaSelector.setListener(this);
        citySelector.setDepth(CITY_DEPTH);
        townSelector.setDepth(TOWN_DEPTH);
        areaSelector.setDepth(AREA_DEPTH);

        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        presenter = new WalkAreaPresenter(this);
        // Starts the request chain, and the result arrives in setCity.
        presenter.getWalkCity("");
    }

    @Override
    public void setCity(List<WalkAreaItem> items) {
        // A null list is ignored and the current wheels are kept. A new city list empties the
        // lower wheels so that entries from an earlier choice disappear.
        if (items!=null){
            citySelector.setWalkKind(CITY_DEPTH);
            citySelector.setItems(items);

            townSelector.setItems(new ArrayList<>());
            areaSelector.setItems(new ArrayList<>());
        }
    }

    @Override
    public void setTown(List<WalkAreaItem> items) {
        if (items!=null) {
            townSelector.setWalkKind(TOWN_DEPTH);
            townSelector.setItems(items);
            // New towns also empty the area wheel, because its entries belonged to the previous
            // town.
            areaSelector.setItems(new ArrayList<>());
        }
    }

    @Override
    public void setArea(List<WalkAreaItem> items) {
        if (items!=null) {
            areaSelector.setWalkKind(AREA_DEPTH);
            areaSelector.setItems(items);
        }
    }

    @Override
    public void setWalkState(List<WalkStateItem> items) {

    }

    @Override
    public void onWheelItemClick(int depth, WalkAreaItem item) {
        // Picking city C requests C's towns and clears the completed flag. Picking a town T then
        // requests T's areas, and picking area A stores A and sets the flag. If the user then goes
        // back to another city, confirm stays blocked until a new area is picked.
        if (CITY_DEPTH == depth) {
            if (areaSelected) {
                areaSelected = false;
            }
            selectedAreaCode = item.getAreaCode();
            presenter.getWalkTown(selectedAreaCode);
        } else if (TOWN_DEPTH == depth) {
            if (areaSelected) {
                areaSelected = false;
            }
            selectedAreaCode = item.getAreaCode();
            presenter.getWalkArea(selectedAreaCode);
        } else if (AREA_DEPTH == depth) {
            // Only this depth requests nothing further and marks the selection as complete.
            selectedAreaCode = item.getAreaCode();
            areaSelected = true;
        }
    }

    public interface WalkAreaSelectListener {
        void onAreaResult(String areaCode);
    }

    public void setListener(WalkAreaSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only the context is stored here, and the views are created in onCreate, so setListener can
     * be called before the dialog is shown.
     */
    public WalkLocationDialog(Context context) {
        super(context);
        this.context = context;
    }
}
