/*
 * Builds the "more" screen: a four-tab pager, a banner carousel, a row of companion-app icons with
 * their own auto-advancing highlight, the user's profile header, and menu entries that open other
 * screens or apps. Data arrives from MorePresenter through the MainMenuView callbacks
 * (setBannerList, setBelreLorAppList, updateNewBadge, refreshName). Those callbacks fill the views
 * that onCreate looked up. The app-icon row shares slideIndex, appIcons and petAppIndex between
 * startAutoScroll, refreshAppIcons, selectAppIcon and updatePageIndicator. A Handler re-posts
 * message 1 every five seconds to move the highlight. Clicks pass through one onClick switch that
 * first sends logged-out users to login for the member-only entries.
 */
package com.belrelor.pet.presentation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.PushRepository;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.Banner;
import com.belrelor.pet.domain.entity.MemberInfo;
import com.belrelor.pet.domain.entity.MoreEventCoupon;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.PmsMessage;
import com.belrelor.pet.domain.entity.BelreLorAppIconData;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.response.PmsMessageResponse;
import com.belrelor.pet.presenter.MorePresenter;
import com.belrelor.pet.view.MainMenuView;
import com.belrelor.pet.presentation.component.SamsungAppView;
import com.belrelor.pet.presentation.component.GuideClickListener;
import com.belrelor.pet.presentation.component.InfiniteViewPager;
import com.belrelor.pet.presentation.component.PreferenceCommonMenu;
import com.belrelor.pet.presentation.fragment.InstituteFragment;
import com.belrelor.pet.presentation.fragment.MoreTabFragment;
import com.belrelor.pet.presentation.fragment.RecommendCodeFragment;
import com.belrelor.pet.presentation.fragment.ServiceGuideFragment;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DeepLinkHandler;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.MediaOptions;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

public class MoreActivity extends BaseActivity2 implements View.OnClickListener, MainMenuView, ViewPager.OnPageChangeListener {
	private static final String TAG = MoreActivity.class.getSimpleName();
	/**
	 * Used only in the vg_tab_stapp click: appended to the deep-link URI when the package below is
	 * installed.
	 */
	public static String ST_APPID = "SMARTTHINGS_APP_ID";
	/**
	 * Package checked with CommonUtil.isInstalled before the deep link is sent; when it is absent,
	 * the store page for this package is opened instead.
	 */
	public static String STAPP_PACKAGE_NAME = "com.samsung.android.oneconnect";

	private TabLayout tabLayout;//커스텀 탭패턴들
	private ViewPager tabViewPager;
	private ImageView profileImage, controlIcon;
	private TextView nameText, currentPageText, totalPageText;
	private MorePresenter petPresenter;
	private InfiniteViewPager bannerPager;
	private String newEventNo;
	private String newCouponNo;
	private ScrollView scrollView;

	private LinearLayout appListLayout;
	private ImageView contentImage;
	private LinearLayout playArea;
	private TextView pageNumText;
	private ImageView playIcon;
	/**
	 * Index of the next app icon to highlight. startAutoScroll and selectAppIcon advance it past
	 * the one just drawn, and it is wrapped back to 0 before use.
	 */
	private int slideIndex = 0;
	private boolean autoScrolling = true;
	/**
	 * Sorted companion-app entries, including the host app's own entry. That entry is never drawn,
	 * and petAppIndex records where it sits after sorting.
	 */
	private List<BelreLorAppIconData.BelreLor> appIcons = new ArrayList<BelreLorAppIconData.BelreLor>();
	private int petAppIndex;
	private RequestOptions requestOptions;
	private RequestManager imageLoader;
	/**
	 * Lets DeepLinkHandler handle the banner URL first. Only when checkNativeScheme returns false
	 * is the URL handed to the system as an ACTION_VIEW intent.
	 */
	OnItemClickListener<Banner> bannerClickListener = new OnItemClickListener<Banner>() {
		@Override
		public void onItemClick(Banner item) {
			String url = item.getUrl();
			if (!DeepLinkHandler.checkNativeScheme(MoreActivity.this, url)) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
			}
		}
	};

	/**
	 * Shows "current / total" for the icon row. The total is size - 1 because the host app's entry
	 * is hidden. Entries past the hidden one shift down by one. Example with 4 entries and
	 * petAppIndex 2: slideIndex 0 gives "1 / 3", and slideIndex 3 gives "3 / 3".
	 */
	private void updatePageIndicator() {
		if (appIcons != null && appIcons.size() > 0) {
			if (petAppIndex > slideIndex) {
				pageNumText.setText(((slideIndex % appIcons.size()) + 1) + " / " + (appIcons.size() - 1));
			} else {
				pageNumText.setText((slideIndex % appIcons.size()) + " / " + (appIcons.size() - 1));
			}
		}
	}

	/**
	 * Message 1 runs startAutoScroll, which posts message 1 again after 5000 ms and so keeps the
	 * loop going. Message 2 runs stopAutoScroll.
	 */
	private Handler autoScrollHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				startAutoScroll();
			} else if (msg.what == 2) {
				stopAutoScroll();
			}
		}
	};
	private ArrayList<MediaItem> selectedMedia;

	/**
	 * Opens the app behind the tapped content image. Positions outside the list are ignored, so a
	 * stale tag cannot index past the end.
	 */
	private GuideClickListener guideClickListener = new GuideClickListener() {
		@Override
		public void onClickGuide(final int position) {
			if (null != appIcons && appIcons.size() > 0) {
				if (appIcons.size() > position) {
					BelreLorAppIconData.BelreLor data = appIcons.get(position);
					launchOrInstallApp(data.getAos_schema());
				}
			}
		}
	};


	public final int REQUEST_CODE_PICK_IMAGE = 1;

	/**
	 * Returns false and asks for storage read access under request code 0 when it is not yet
	 * granted. onRequestPermissionsResult uses that code to open the picker once access is
	 * granted.
	 */
	public boolean checkPermission() {
		if (PackageManager.PERMISSION_GRANTED != CommonUtil.checkSelfPermission(MoreActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
			return false;
		}
		return true;
	}

	public boolean isTablet() {
		// A smallest screen width of 600 dp or more counts as a tablet. The banner adapter then
		// loads images with fitCenter.
		return getResources().getConfiguration().smallestScreenWidthDp >= 600;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			selectedMedia = MediaPickerActivity.getMediaItemSelected(data);

			if (selectedMedia != null) {
				loadProfileImage(selectedMedia.get(0).getPathCropped(this));
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.v_myinfo:
			case R.id.vg_tab_recommend:
			case R.id.vg_tab_coupon:
			case R.id.vg_tab_contact:
			case R.id.v_alarm:
			case R.id.v_settings:
				if (!isLogin()) {
					popupLoginActivity();
					return;
				}
		}

		switch (v.getId()) {

			case R.id.v_alarm:
				// Hides the unread-alarm badge before the alarm list opens. refreshNewBadge shows
				// it again only when the push list still has unread messages.
				View badge = findViewById(R.id.iv_alarm_new);
				badge.setVisibility(View.GONE);

				Intent intent = new Intent(this, AlarmActivity.class);
				startActivity(intent);
				break;

			case R.id.v_settings:
				intent = new Intent(this, SettingsActivity.class);
				startActivity(intent);
				break;

			case R.id.v_close:
				onBackPressed();
				break;
			case R.id.v_myinfo:
				intent = new Intent(this, MyInfoActivity.class);
				startActivity(intent);
				break;

			case R.id.vg_privacy_policy:
				WebContentsActivity.startActivity(this, AppPreferences.getHostUrl("https://www.issuer.example/personal/customer-service/privacy/UHPPCC0378M0.jsp?useAppTitle=Y"), getString(R.string.privacy_policy), true);
				break;

			case R.id.vg_event:
				// Stores the event number shown by the badge as the last seen one. On the next
				// check, updateNewBadge then hides the event badge for that same event.
				if (!TextUtils.isEmpty(newEventNo)) {
					AppPreferences.setNewEventNo(String.valueOf(newEventNo));
				}
				intent = new Intent(getApplicationContext(), EventActivity.class);
				startActivity(intent);
				break;

			case R.id.vg_terms_of_use:
				WebContentsActivity.startActivity(this, ApiEndpoints.WEB_PAGE_USER_AGREEMENT);
				break;
			case R.id.vg_tab_service_guide:
				new ServiceGuideFragment().show(getSupportFragmentManager(), TAG);
				break;

			case R.id.vg_tab_institute:
				new InstituteFragment().show(getSupportFragmentManager(), TAG);
				break;

			case R.id.vg_tab_recommend:
				new RecommendCodeFragment().show(getSupportFragmentManager(), TAG);
				break;

			case R.id.vg_tab_coupon:
				// Records the coupon number that made the badge visible, so the coupon screen
				// entry marks it as seen.
				if (!TextUtils.isEmpty(newCouponNo)) {
					AppPreferences.setNewCouponNo(String.valueOf(newCouponNo));
				}

				intent = new Intent(getApplicationContext(), MyCouponActivity.class);
				startActivity(intent);
				break;

			case R.id.vg_tab_partnership:
				intent = new Intent(getApplicationContext(), PartnerShipActivity.class);
				startActivity(intent);
				break;

			case R.id.vg_tab_stapp:
				if (CommonUtil.isInstalled(this, STAPP_PACKAGE_NAME)) {
					String deepLink = "scapp://launch?action=smartapp&appId=" + ST_APPID;
					Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(deepLink));
					// NEW_TASK and CLEAR_TOP start the other app in its own task instead of
					// stacking it on this activity.
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				} else {
					CommonUtil.moveGooglePlay(this, STAPP_PACKAGE_NAME);
				}
				break;

			case R.id.vg_tab_notice:
				WebContentsActivity.startActivity(
						this,
						ApiEndpoints.WEB_PAGE_NOTICE
				);
				break;

			case R.id.vg_tab_contact:
				WebContentsActivity.startActivity(
						this,
						ApiEndpoints.WEB_PAGE_USER_CONTACT
				);
				break;

			case R.id.fragment_version:
				Intent subIntent = new Intent(getApplicationContext(), VersionInfoActivity.class);
				startActivity(subIntent);
				break;

			case R.id.v_control:
				// Flips the banner auto-scroll state. The control icon's selected flag is the
				// stored state, and setAutoScrollEnabled updates the icon and the pager together.
				setAutoScrollEnabled(!controlIcon.isSelected());
				break;

			case R.id.vg_app_link_01:
			case R.id.vg_app_link_02:
			case R.id.vg_app_link_03:
			case R.id.vg_app_link_04:
			case R.id.vg_app_link_05:
			case R.id.vg_app_link_06:
			case R.id.vg_app_link_07:
			case R.id.vg_app_link_09:
				// Each app-link view carries the package name to launch in its plain tag.
				String packName = (String) v.getTag();
				launchOrInstallApp(packName);
				break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_main);

		Analytics.trackState("Pet|더보기", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

		tabViewPager = findViewById(R.id.vp_more_tab_content);
		setupTabs(tabViewPager);
		tabLayout = findViewById(R.id.tl_more_tab);
		tabLayout.setupWithViewPager(tabViewPager);

		tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
		tabLayout.setSelectedTabIndicatorHeight(2);

		profileImage = findViewById(R.id.iv_more_myIcon);
		profileImage.setEnabled(false);
		nameText = findViewById(R.id.tv_name);
		nameText.setEnabled(false);

		profileImage.setOnClickListener(this);

		findViewById(R.id.v_alarm).setOnClickListener(this);
		findViewById(R.id.v_settings).setOnClickListener(this);
		findViewById(R.id.v_close).setOnClickListener(this);
		findViewById(R.id.v_myinfo).setOnClickListener(this);
		nameText = findViewById(R.id.tv_name);
		nameText.setOnClickListener(this);
		findViewById(R.id.vg_tab_service_guide).setOnClickListener(this);
		findViewById(R.id.vg_tab_institute).setOnClickListener(this);
		findViewById(R.id.vg_tab_recommend).setOnClickListener(this);
		findViewById(R.id.vg_event).setOnClickListener(this);
		findViewById(R.id.vg_tab_coupon).setOnClickListener(this);
		findViewById(R.id.vg_tab_notice).setOnClickListener(this);
		findViewById(R.id.vg_tab_contact).setOnClickListener(this);
		findViewById(R.id.vg_tab_partnership).setOnClickListener(this);
		findViewById(R.id.vg_terms_of_use).setOnClickListener(this);
		findViewById(R.id.vg_privacy_policy).setOnClickListener(this);
		findViewById(R.id.vg_tab_stapp).setOnClickListener(this);
		findViewById(R.id.fragment_version).setOnClickListener(this);

		//배너관련
		bannerPager = findViewById(R.id.vp_more_banner);
		findViewById(R.id.v_control).setOnClickListener(this);
		controlIcon = findViewById(R.id.iv_control);
		currentPageText = findViewById(R.id.tv_current);
		totalPageText = findViewById(R.id.tv_total);
		scrollView = findViewById(R.id.scrollView2);

		// Runs once here and again after each event and coupon check in updateNewBadge.
		refreshNewBadge();

		petPresenter = new MorePresenter(this);
		petPresenter.updateMyPetInfo();
		petPresenter.getBannerList();

		appListLayout = findViewById(R.id.ll_app_list);
		contentImage = findViewById(R.id.iv_content);
		// Reads the position stored under the R.id.iv_content key by refreshAppIcons. Before the
		// first refresh no tag is set, and the click is ignored.
		contentImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (guideClickListener != null) {
					int position;
					Object tag;
					if (view.getId() == R.id.iv_content) {
						tag = view.getTag(R.id.iv_content);
					} else {
						tag = view.getTag();
					}
					if (tag == null) {
						return;
					}
					position = (Integer) tag;
					guideClickListener.onClickGuide(position);
				}
			}
		});

		playArea = findViewById(R.id.ll_play_area);
		// Toggles the icon-row auto-advance, then redraws the play/stop icon to match the new
		// autoScrolling value.
		playArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (autoScrolling) {
					stopAutoScroll();
				} else {
					startAutoScroll();
				}
				updatePlayIcon(autoScrolling);
			}
		});
		pageNumText = findViewById(R.id.tv_page_num);
		playIcon = findViewById(R.id.iv_play_icon);

		requestOptions = new RequestOptions();
		imageLoader = Glide.with(this);


		petPresenter.getBelreLorAppList();

		// On a folding device's cover screen the privacy-policy label is shrunk to size 14.
		if (CommonUtil.isCoverDisplayFold(this)) {
			PreferenceCommonMenu menu = findViewById(R.id.vg_privacy_policy);
			menu.setTextSize(14);
		}
	}

	@Override
	protected void onDestroy() {
		if (autoScrollHandler != null) {
			autoScrollHandler.removeMessages(2);
			autoScrollHandler.sendEmptyMessage(2);
			autoScrollHandler = null;
		}
		super.onDestroy();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The pager position is 0-based, but the indicator shows 1-based numbers.
		currentPageText.setText(String.valueOf(position + 1));
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		Config.pauseCollectingLifecycleData();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// If grantResults is empty, the loop never runs and the result counts as granted. Any
		// single denial sends the user to the app settings dialog.
		boolean allPermissionsGranted = true;
		for (int grantResult : grantResults) {
			if (grantResult != PackageManager.PERMISSION_GRANTED) {
				allPermissionsGranted = false;
			}
		}

		if (allPermissionsGranted) {
			if (requestCode == 0) {
				openImagePicker();
			}
		} else {
			CommonUtil.showAppSettingDialog(this);
		}
	}

	@Override
	protected void onResume() {
		// Reloads name, photo and event/coupon badges on every resume, so changes made on screens
		// opened from here show up on return.
		super.onResume();
		Config.collectLifecycleData(this);
		refreshUserInfo();
	}

	@Override
	public void refreshEmail(String email) {
	}

	@Override
	public void refreshName(String Name) {
		nameText.setText(Name);
	}

	@Override
	public void refreshLogo() {

	}

	@Override
	public void refreshMyPetInfo(List<PetInfo> petInfos) {

	}

	@Override
	public void refreshFail() {

	}

	@Override
	public void setBannerList(List<Banner> bannerList) {
		if (bannerList != null && bannerList.size() > 0) {
			BannerPagerAdapter adapter = new BannerPagerAdapter(bannerList);
			adapter.setOnItemClickListener(bannerClickListener);

			bannerPager.setAdapter(adapter);
			bannerPager.addOnInfinitePageChangeListener(this);

			currentPageText.setText(String.valueOf(1));
			totalPageText.setText(String.valueOf(bannerList.size()));

			// Scrolls to the top both now and after the next layout pass. A new pager adapter can
			// change the content height after this call.
			scrollView.post(new Runnable() {
				@Override
				public void run() {
					scrollView.scrollTo(0, 0);
				}
			});
			scrollView.scrollTo(0, 0);

			setAutoScrollEnabled(true);
		} else {
			BannerPagerAdapter adapter = new BannerPagerAdapter(new ArrayList<>());
			adapter.setOnItemClickListener(bannerClickListener);

			bannerPager.setAdapter(adapter);
			currentPageText.setText(String.valueOf(0));
			totalPageText.setText(String.valueOf(0));
		}
	}

	@Override
	public void setBelreLorAppList(List<BelreLorAppIconData.BelreLor> cardList) {
		if (cardList != null) {
			appIcons = cardList;
			Collections.sort(appIcons);
			for (int i = 0; i < appIcons.size(); i++) {
				// The host app's own entry is hidden from the row, and only its index is kept for
				// updatePageIndicator.
				if (appIcons.get(i).getAos_schema().equals("com.belrelor.pet")) {
					petAppIndex = i;
				} else {
					SamsungAppView appView = new SamsungAppView(MoreActivity.this, requestOptions, imageLoader);
					try {
						String iconOffImgUrl = appIcons.get(i).getIcon_on_3x();
						String contentImgUrl = appIcons.get(i).getCon_img_3x();
						appView.setImage(slideIndex, iconOffImgUrl, i);

						if (contentImgUrl != null) {
							contentImgUrl = "https:" + contentImgUrl;
							imageLoader.load(contentImgUrl).apply(requestOptions).into(contentImage);
						}
					} catch (NumberFormatException ex) {

					}
					// These views only fill the row until startAutoScroll below calls
					// refreshAppIcons, which removes every child and rebuilds the row with margins
					// and click handlers.
					appListLayout.addView(appView);
				}
			}
			updatePageIndicator();
			startAutoScroll();
		}

	}

	@Override
	public void updateNewBadge(MoreEventCoupon data) {
		View badgeAlarm = findViewById(R.id.iv_alarm_new);
		View badgeCoupon = findViewById(R.id.iv_badge_coupon);
		View badgeEvent = findViewById(R.id.iv_badge_event);

		if (data != null) {
			// The event badge shows only when all three hold: the event number is non-zero, it
			// differs from the last seen number stored by the vg_event click, and the server flag
			// is "Y".
			if ((data.getEventProNo() != 0) && (!AppPreferences.getNewEventNo().equals(String.valueOf(data.getEventProNo())))
					&& ("Y".equals(data.getEventNewYn()))) {
				badgeEvent.setVisibility(View.VISIBLE);
				this.newEventNo = String.valueOf(data.getEventProNo());
			} else {
				badgeEvent.setVisibility(View.GONE);
			}

			// The coupon badge depends on AppPreferences.getNewCouponExist for this coupon number,
			// plus a non-zero number and a "Y" flag. newCouponNo is kept for the coupon click.
			if ((data.getEventCouNo() != 0) && (AppPreferences.getNewCouponExist(String.valueOf(data.getEventCouNo())))
					&& ("Y".equals(data.getCouponNewYn()))) {
				badgeCoupon.setVisibility(View.VISIBLE);
				this.newCouponNo = String.valueOf(data.getEventCouNo());
			} else {
				badgeCoupon.setVisibility(View.GONE);
			}

			refreshNewBadge();
		}


		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0, 0);
			}
		});
		scrollView.scrollTo(0, 0);
	}

	private void setName(String name) {
		nameText.setText(name);
	}

	/**
	 * Pages the banner images for bannerPager. Each page's holder remembers its banner index so
	 * one shared click handler can find the clicked banner.
	 */
	public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener {
		private final String logTag = BannerPagerAdapter.class.getSimpleName();
		/**
		 * Holds at most 7 spare page views. acquire returns null when none is held, and
		 * instantiateItem then inflates a new one.
		 */
		private final Pool<View> viewPool = new SimplePool<>(7);
		private List<Banner> banners;
		private OnItemClickListener<Banner> clickListener;

		public BannerPagerAdapter(List<Banner> banners) {
			this.banners = banners;
		}

		public List<Banner> getItems() {
			return this.banners;
		}

		public void setItems(List<Banner> itemList) {
			this.banners = itemList;
		}

		public void setOnItemPositionListener(OnItemPositionListener onItemPositionListener) {

		}

		public void setOnItemClickListener(OnItemClickListener<Banner> listener) {
			clickListener = listener;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			// A null list counts as zero pages.
			return banners == null ? 0 : banners.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each inflated view gets a BannerViewHolder as its plain tag. The click handler reads
			// that tag back through the clicked child's parent.
			View convertView = viewPool.acquire();

			if (convertView == null) {
				convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.more_banner, container, false);
				BannerViewHolder viewHolder = new BannerViewHolder(convertView);
				convertView.setTag(viewHolder);
			}

			// An out-of-range position still adds the view to the container, but without binding
			// an image or click handler.
			if (position >= 0 && position < banners.size()) {
				BannerViewHolder viewHolder = (BannerViewHolder) convertView.getTag();
				Banner item = banners.get(position);

				RequestOptions options = new RequestOptions().fitCenter();

				if (isTablet()) {
					if (item.getFileInfo() != null) {
						String url = item.getFileInfo().getImageUrl();
						if (!TextUtils.isEmpty(url)) {
							Glide.with(viewHolder.imageView.getContext()).load(url)
									.apply(options)
									.into(viewHolder.imageView);
						}
					}
				} else {
					if (item.getFileInfo() != null) {
						String url = item.getFileInfo().getImageUrl();
						if (!TextUtils.isEmpty(url)) {
							Glide.with(viewHolder.imageView.getContext()).load(url)
									.into(viewHolder.imageView);
						}
					}
				}
				// Stores the bound index so onClick can find the banner, for example position 0 is
				// logged as "pet_main_hero1".
				viewHolder.position = position;
				convertView.findViewById(R.id.v_image).setOnClickListener(this);
			}
			container.addView(convertView);
			return convertView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void onClick(View v) {
			// Assumes R.id.v_image is a direct child of the inflated root, because the holder tag
			// is set on that root.
			BannerViewHolder viewHolder = (BannerViewHolder) ((View) v.getParent()).getTag();
			if (viewHolder == null) {
				Logger2.w(logTag, "banner position is invalid");
				return;
			}
			if (clickListener != null) {
				Analytics.trackAction("pet_main_hero" + (viewHolder.position + 1), null);
				// Sends the click log to the presenter before clickListener opens the banner's
				// URL.
				petPresenter.sendClickLog(banners.get(viewHolder.position).getBannerNo());
				clickListener.onItemClick(banners.get(viewHolder.position));
			}
		}

		private class BannerViewHolder {
			private ImageView imageView;
			private int position = -1;

			BannerViewHolder(View itemView) {
				imageView = itemView.findViewById(R.id.iv_image);
			}
		}

	}

	/**
	 * Keeps fragments and titles in two parallel lists. addFrag appends to both, so index i in one
	 * list always matches index i in the other.
	 */
	class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
		private final List<Fragment> fragments = new ArrayList<>();
		private final List<String> titles = new ArrayList<>();

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}

		public void addFrag(Fragment fragment, String title) {
			fragments.add(fragment);
			titles.add(title);
		}
	}

	/**
	 * Creates four MoreTabFragment pages, indexed 0 to 3, in the same order as their title
	 * strings.
	 */
	private void setupTabs(ViewPager viewPager) {
		TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

		adapter.addFrag(MoreTabFragment.newInstance(0), getString(R.string.my_home_more_title));
		adapter.addFrag(MoreTabFragment.newInstance(1), getString(R.string.stick_together));
		adapter.addFrag(MoreTabFragment.newInstance(2), getString(R.string.want_to_play));
		adapter.addFrag(MoreTabFragment.newInstance(3), getString(R.string.some_question));
		viewPager.setAdapter(adapter);
	}

	private void loadProfileImage(String imagePath) {
		// A null path, for example a media item with no crop, leaves the current profile image
		// unchanged.
		if (imagePath == null) {
			return;
		}

		Glide.with(this)
				.asBitmap()
				.load(new File(imagePath))
				.apply(RequestOptions.circleCropTransform())
				.into(profileImage);
	}

	/**
	 * Schedules the next tick first, so the loop continues even if drawing fails. It then wraps
	 * slideIndex, skips the host app's entry, redraws with that icon highlighted and advances.
	 * Example with 4 entries and the host at index 2: slideIndex 2 becomes 3, 3 is drawn, and the
	 * index moves to 4, which wraps to 0 on the next tick.
	 */
	private void startAutoScroll() {
		if (autoScrollHandler != null) {
			autoScrollHandler.removeMessages(1);
			autoScrollHandler.sendEmptyMessageDelayed(1, 5000);

			if (appIcons != null && appIcons.size() > 0) {
				if (slideIndex >= appIcons.size()) {
					slideIndex = 0;
				}

				if (appIcons.get(slideIndex).getAos_schema().equals("com.belrelor.pet")) {
					slideIndex++;
				}

				// Checked a second time because skipping the host entry at the last index pushes
				// slideIndex to size.
				if (slideIndex >= appIcons.size()) {
					slideIndex = 0;
				}
			}
			refreshAppIcons();
			slideIndex++;
			autoScrolling = true;
		}
	}

	private void stopAutoScroll() {

		if (autoScrollHandler != null) {
			autoScrollHandler.removeMessages(1);
			autoScrolling = false;
		}
	}

	private void refreshUserInfo() {

		UserInfo userInfo = UserSession.getInstance().getUserInfo();
		if (userInfo != null) {
			MemberInfo memberInfo = userInfo.getMemberInfo();
			if (memberInfo != null) {
				setName(memberInfo.getNickname());
			}

			// With no member info, or an empty image URL, the default profile drawable is shown
			// instead of loading a URL.
			String userImageUrl = memberInfo != null ? memberInfo.getUserImageUrl() : null;
			if (TextUtils.isEmpty(userImageUrl)) {
				profileImage.setImageResource(R.drawable.ic_profile);
			} else {
				Glide.with(this)
						.load(userImageUrl)
						.apply(new RequestOptions().placeholder(R.drawable.ic_profile))
						.apply(RequestOptions.circleCropTransform())
						.into(profileImage);
			}

		} else {
			setName(getString(R.string.sign_in));
			profileImage.setImageResource(R.drawable.ic_profile);
		}
		// Runs whether or not a user is found, so the event and coupon badges are checked on every
		// resume.
		petPresenter.getMoreEventCouponCheck();
	}

	private void refreshNewBadge() {
		View badge = findViewById(R.id.iv_alarm_new);
		if (isLogin()) {
			PushRepository pushRepo = new PushRepository();
			// The callback can run off the main thread, so the view change is posted with
			// runOnUiThread. It only ever makes the badge visible; hiding is left to the alarm
			// click and the logged-out branch.
			pushRepo.getPushList(this, new ResultCallback<PmsMessageResponse>() {
				@Override
				public void onResult(PmsMessageResponse result) {
					int unreadCount = 0;
					List<PmsMessage> messageList = result.getData().getMessageList();

					for (PmsMessage message : messageList) {
						// Only messages whose read flag is exactly "N" count as unread.
						if ("N".equals(message.getReadYn())) {
							unreadCount++;
						}
					}

					if (unreadCount > 0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								badge.setVisibility(View.VISIBLE);
							}
						});
					}
				}
			});
		} else {
			badge.setVisibility(View.GONE);
		}
	}

	private void openImagePicker() {
		if (checkPermission()) {
			// Opens the picker with cropping on and a free aspect ratio. The result comes back in
			// onActivityResult as a cropped path.
			MediaPickerActivity.open(MoreActivity.this, REQUEST_CODE_PICK_IMAGE, new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(false).build());
		}
	}

	private void setAutoScrollEnabled(boolean autoEnabled) {
		// The control icon's selected state is the only stored copy of the banner auto-scroll
		// flag. The v_control click reads it back to toggle.
		controlIcon.setSelected(autoEnabled);
		bannerPager.setAutoScrollEnable(autoEnabled);
	}

	/**
	 * Rebuilds the whole icon row from appIcons. The entry at slideIndex gets its "on" image and
	 * supplies the content image, and every other entry gets its "off" image. The host app's entry
	 * is skipped.
	 */
	private void refreshAppIcons() {
		if (null != appIcons && appIcons.size() > 0) {
			appListLayout.removeAllViews();

			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			String contentImgUrl = null;

			for (int i = 0; i < appIcons.size(); i++) {
				if (!appIcons.get(i).getAos_schema().equals("com.belrelor.pet")) {
					param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					// Only index 0 gets a 20 dp left margin. Every later icon gets a right margin
					// of 36 dp on screens at least 1536 px wide, or 12 dp otherwise.
					if (i == 0) {
						param.setMargins((int) getResources().getDimension(R.dimen.dimen_20dp), 0, 0, 0);
					} else {
						if (CommonUtil.getScreenWidth(this) >= 1536) {
							param.setMargins(0, 0, (int) getResources().getDimension(R.dimen.dimen_36dp), 0);
						} else {
							param.setMargins(0, 0, (int) getResources().getDimension(R.dimen.dimen_12dp), 0);
						}
					}

					SamsungAppView appView = new SamsungAppView(MoreActivity.this, requestOptions, imageLoader);
					try {
						String iconOffImgUrl;
						if (slideIndex == i) {
							iconOffImgUrl = appIcons.get(i).getIcon_on_3x();
							contentImgUrl = appIcons.get(i).getCon_img_3x();
						} else {
							iconOffImgUrl = appIcons.get(i).getIcon_off_3x();
						}
						appView.setImage(slideIndex, iconOffImgUrl, i);
					} catch (NumberFormatException ex) {

					}
					appView.setTag(i);
					appView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							int position = (int) v.getTag();
							// Posts to the front of the message queue, so the selection redraw
							// runs before other pending messages, including an auto-scroll tick
							// already due.
							new Handler().postAtFrontOfQueue(new Runnable() {
								@Override
								public void run() {
									selectAppIcon(position);
								}
							});
						}
					});

					appListLayout.setGravity(Gravity.CENTER_VERTICAL);
					appListLayout.addView(appView, param);
				}
			}

			if (contentImgUrl != null) {
				// The stored content URL has no scheme, so "https:" is prepended before loading.
				contentImgUrl = "https:" + contentImgUrl;
				if (!isFinishing()) {

					// On success it attaches a one-second fade-in to the content image. Both
					// callbacks return false so Glide still sets the image itself.
					imageLoader.load(contentImgUrl).listener(new RequestListener<Drawable>() {
						@Override
						public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							return false;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
							Animation anim = AnimationUtils.loadAnimation(MoreActivity.this, android.R.anim.fade_in);
							anim.setDuration(1000);
							contentImage.setAnimation(anim);
							return false;
						}
					}).apply(requestOptions).into(contentImage);
				}
			}
			// Records which entry the content image shows, for the iv_content click handler.
			contentImage.setTag(R.id.iv_content, slideIndex);

			updatePageIndicator();
		}
	}

	/**
	 * Draws the chosen icon as highlighted, then moves slideIndex one step on so the next auto
	 * tick continues after it. Example with 4 entries: selecting index 3 gives 3 >= 3, so
	 * slideIndex wraps to 0.
	 */
	private void selectAppIcon(int index) {
		slideIndex = index;
		refreshAppIcons();//reset

		if (appIcons != null) {
			if (slideIndex >= appIcons.size() - 1) {
				slideIndex = 0;
			} else {
				slideIndex++;
			}
		}
	}

	private void launchOrInstallApp(String packageName) {
		// A null or empty package name is logged and ignored.
		if (TextUtils.isEmpty(packageName)) {
			Logger2.w(TAG, "packageName may not be null");
			return;
		}

		if (CommonUtil.isInstalled(this, packageName)) {
			CommonUtil.launchApp(this, packageName);
		} else {
			CommonUtil.moveGooglePlay(this, packageName);
		}
	}

	private void updatePlayIcon(boolean isAutoScrolling) {
		// While the row auto-advances, the stop drawable is shown, so the icon offers the opposite
		// action.
		playIcon.setBackgroundResource((isAutoScrolling) ? R.drawable.login_e_stop : R.drawable.login_e_play);
	}
}
