/*
 * Draws one day of a mission as a circle whose stamp background switches between off and on
 * drawables. When checked it shows the completion date text; when unchecked it shows the turn text
 * instead. initViews inflates the layout, loads the turn format and applies the checked, date and
 * turn values from XML. setCheck only changes the drawable and visibility, so text set by
 * setCompleteDate or setTurn is kept while hidden.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;

public class DailyMissionCircleView extends FrameLayout 
{
	/**
	 * Indexed by setCheck: 0 is unchecked, 1 is checked.
	 */
	private static final int[] STAMP_DRAWABLES = new int[] {
		R.drawable.shape_daily_mission_stamp_off, 
		R.drawable.shape_daily_mission_stamp_on
	};
	
	private String turnFormat;
	private View stampView;
	private TextView checkText;
	private TextView turnText;

	public DailyMissionCircleView(Context context) 
	{
		super(context);
		initViews(context, null);
	}

	public DailyMissionCircleView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		initViews(context, attrs);
	}

	public DailyMissionCircleView(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
		initViews(context, attrs);
	}
	
	private void initViews(Context context, AttributeSet attrs) 
	{
		inflate(context, R.layout.daily_mission_circle, this);
		
		// Must be loaded before the attribute block, because setTurn formats into it.
		turnFormat = context.getString(R.string.format_1_turn);
		stampView = findViewById(R.id.v_stamp);
		checkText = (TextView)findViewById(R.id.tv_check);
		turnText = (TextView)findViewById(R.id.tv_turn);

		if(attrs != null)
		{
			// Indices refer to the attributes of Styleable.DailyMissionCircleView
			TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.DailyMissionCircleView, 0, 0);
			
			// Missing attributes fall back to unchecked, a null date and turn 0.
			setCheck(a.getBoolean(R.styleable.DailyMissionCircleView_missionChecked, false));
			setCompleteDate(a.getString(R.styleable.DailyMissionCircleView_missionDate));
			setTurn(a.getInteger(R.styleable.DailyMissionCircleView_missionTurn, 0));
			
			a.recycle();
		}
	}
	
	public void setCheck(boolean check)
	{
		stampView.setBackgroundResource(STAMP_DRAWABLES[check ? 1 : 0]);
		checkText.setVisibility(check ? VISIBLE : GONE);
		turnText.setVisibility(check ? GONE : VISIBLE);
	}
	
	public void setCompleteDate(String date)
	{
		checkText.setText(date);
	}
	
	public void setTurn(int turn)
	{
		// The turn is formatted into the format_1_turn string, so with turn 3 that string is shown
		// with 3 filled in.
		turnText.setText(String.format(turnFormat, turn));
	}
}
