/*
 * A color swatch button that inflates its own layout, binds its color image and selection marker
 * through ButterKnife, and picks the swatch drawable by color code at runtime. setChecked toggles
 * the marker's selected state, and setImgColor records a code and looks up the drawable that
 * matches it.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrelor.pet.FurColorResources;
import com.belrelor.pet.R;
import com.belrelor.pet.util.Logs2;

/**
 * 털 색상 선택 버튼
 */
public class PetFurColorButton extends RelativeLayout {

    public String colorCode;

    @BindView(R.id.imgColor)
	public ImageView imgColor;
	
	@BindView(R.id.chckSelect)
	public View chckSelect;



    public PetFurColorButton(final Context context) {
        super(context);

        initView(context);
    }

    public PetFurColorButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);


    }

    public PetFurColorButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(final Context context) {

        View.inflate(context, R.layout.pet_fur_color_button, this);
        
        // Must follow the inflate, so that imgColor and chckSelect already exist in the tree when
        // they are bound.
        ButterKnife.bind(this);
    }
    
    public void setChecked(boolean checked) {
    	chckSelect.setSelected(checked);
    }
    
    public void setImgColor(String code) {

        // Stored before the lookup, so the code is kept even when no drawable is found.
        this.colorCode = code;

        int ResourceId;

        try {
            // A code such as "ABC" becomes the field name ic_color_abc. A null code or a missing
            // field lands in the catch, which logs and leaves the current image unchanged.
            String furColorCode = code.toLowerCase();
            String resId = "ic_color_"+furColorCode;
            // 색상 코드 이름의 drawable 리소스를 리플렉션으로 조회
            ResourceId = FurColorResources.class.getField(resId).getInt(null);
            imgColor.setImageResource(ResourceId);

        } catch (Exception e) {
            Logs2.e("MyTag", "Failure to get drawable id.");
        }
    }
}
