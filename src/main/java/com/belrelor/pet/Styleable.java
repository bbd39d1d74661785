package com.belrelor.pet;

/**
 * The attribute arrays of the component views (R.styleable), under the names the views read them
 * by. Their attributes are declared in res/values/attrs_components.xml.
 */
public final class Styleable {
    public static final int[] CommonToolbar = R.styleable.CommonToolbar;
    public static final int[] CommonCheckText = R.styleable.CommonCheckText;
    public static final int[] CommonEditTextWithDel = R.styleable.CommonEditTextWithDel;
    public static final int[] DailyMissionCircleView = R.styleable.DailyMissionCircleView;
    public static final int[] HomeTabView = R.styleable.HomeTabView;
    public static final int[] InstitutePeopleView = R.styleable.InstitutePeopleView;
    public static final int[] MoreIcon = R.styleable.MoreIcon;
    public static final int[] PreferenceMenu = R.styleable.PreferenceMenu;
    public static final int[] PreferenceSwitchMenu = R.styleable.PreferenceSwitchMenu;
    public static final int[] SignInView = R.styleable.SignInView;
    public static final int[] SignUpStepView = R.styleable.SignUpStepView;
}
