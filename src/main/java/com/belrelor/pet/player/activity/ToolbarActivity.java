package com.belrelor.pet.player.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrelor.pet.R;

/**
 * Player screen under a title bar. The bar's back button closes the screen.
 */
public class ToolbarActivity extends BaseActivity {

    public static final int TOOLBAR_BACK = 1;

    /**
     * Puts the layout under the title bar; with {@link #TOOLBAR_BACK} the bar shows a back button.
     */
    public void setContentView(int layoutResID, int toolbarType) {
        super.setContentView(R.layout.pp_activity_toolbar);
        View.inflate(this, layoutResID, (ViewGroup) findViewById(R.id.toolbarContent));
        View back = findViewById(R.id.toolbarBackButton);
        back.setVisibility(toolbarType == TOOLBAR_BACK ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.toolbarTitleLabel)).setText(title);
    }
}
