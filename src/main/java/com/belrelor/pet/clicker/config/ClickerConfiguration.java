/*
 * Holds the home Activity, a LoginNavigator listener and a login flag, all assembled through the
 * nested Builder. The Builder's setters collect values, build() validates them, and the private
 * constructor copies all three into the new instance. After build, only the login flag can change,
 * through setIsLogin.
 */
package com.belrelor.pet.clicker.config;

import android.app.Activity;

import com.belrelor.pet.clicker.listener.LoginNavigator;

import java.io.Serializable;

public class ClickerConfiguration implements Serializable {
	
	private Activity mActivity;
	private LoginNavigator mListener;
	private boolean isLogin = false;
	
	public LoginNavigator getClickerListener()
	{
		return mListener;
	}
	
	public Activity getHomeActivity()
	{
		return mActivity;
	}
	
	public boolean isLogin()
	{
		return isLogin;
	}
	
	public void setIsLogin(boolean isLogin)
	{
		this.isLogin = isLogin;
	}

	private ClickerConfiguration(Builder builder)
	{
		this.mActivity = builder.mActivity;
		this.mListener = builder.mListener;
		this.isLogin = builder.isLogin;
	}
	
	public static class Builder
	{
		private Activity mActivity;
		private LoginNavigator mListener;
		private boolean isLogin = false;

		public ClickerConfiguration build()
		{
			// Validation runs before construction, so a Builder with no home Activity throws
			// IllegalArgumentException and never yields an instance; the listener may stay null.
			validate();
			return new ClickerConfiguration(this);
		}

		public Builder setClickerListener(LoginNavigator mListener)
		{
			this.mListener = mListener;
			return this;
		}
		
		public Builder setHomeActivity(Activity mActivity)
		{
			this.mActivity = mActivity;
			return this;
		}
		
		public Builder setIsLogin(boolean isLogin)
		{
			this.isLogin = isLogin;
			return this;
		}
		
		private void validate()
		{
            if(mActivity == null) {
                throw new IllegalArgumentException(String.format("Wrong arguments were passed to ClickerConfiguration:Check %1$s field", "[homeActivity]"));
            }
		}
	}

}
