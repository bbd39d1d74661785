/*
 * Supplies the home screen with the representative pet's name, age text, speech-bubble messages
 * and frame animations, and relays home, event, board, login popup and pet list requests to
 * HomeView. Pet data, tooltip messages and the login check come from HomeRequests' cached state
 * and UserSession. Loading an animation replaces the shared petAnimation field, which the three
 * frame-drawable methods read and skip while it is null. Message order depends on messageIndex and
 * isShownTooltip, which persist across calls, so each getMessage call advances the rotation.
 */
package com.belrelor.pet.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.PetAnimationLoader;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.domain.entity.HomeInfo;
import com.belrelor.pet.domain.entity.Message;
import com.belrelor.pet.domain.entity.PetAnimationMeta;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.ToolTip;
import com.belrelor.pet.domain.entity.response.ElecBoardResponse;
import com.belrelor.pet.domain.entity.response.LoginPopupResponse;
import com.belrelor.pet.domain.entity.response.NewEventResponse;
import com.belrelor.pet.domain.entity.response.PetInfoResponse;
import com.belrelor.pet.view.HomeView;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

import java.util.ArrayList;
import java.util.List;

public class PetHomePresenter extends BasePresenter<HomeView> implements ApiEndpoints {
	private static final String TAG = "z";

	private HomeRequests petRemote;

	// 펫 에니메이션
	private PetAnimationLoader petAnimation;

	// 마지막으로 표출할 메시지 index
	private int messageIndex;

	// 튜토리얼 표출 완료 여부 플래그
	private boolean isShownTooltip = AppPreferences.isShownTooltip();

	/**
	 * isShownTooltip is initialized from AppPreferences before this body runs, so this instance
	 * keeps the value it read and can still show the tutorial, while the stored flag is set to
	 * true at once.
	 */
	public PetHomePresenter(HomeView view) {
		super(view);

		if (!isShownTooltip) {
			AppPreferences.setIsShownTooltip(true);
		}

		this.messageIndex = 0;
		petRemote = new HomeRequests();
	}

	static String getTag() {
		return TAG;
	}

	/**
	 * Falls back to the cached representative pet when petInfo is null; being logged out or having
	 * no pet gives the basic description. A pet with day count 0 and no birth date gets the
	 * birthday prompt, the same condition onClickDesc uses to ask the view for pet registration.
	 */
	public String getDesc(final Context context, PetInfo petInfo) {
		String desc;

		if (petInfo == null) {
			petInfo = petRemote.getRepPetInfo();
		}
		if (petInfo != null && UserSession.getInstance().checkLogin()) {
			int diff = petInfo.getPetDay();

			if (diff == 0 && petInfo.getPetBirth() == null) {
				desc = context.getString(R.string.when_did_i_born);
			} else {
				// getPetDay() 는 0부터 시작함. 그래서 +1 해줌.
				desc = String.format(context.getString(R.string.format_1_time_we_spent_together), ++diff);
			}
		} else {
			desc = context.getString(R.string.basic_repo_pet_desc_str);
		}

		return desc;
	}

	public void getElecBoard() {
		petRemote.requestElecBoard(new ResultCallback<ElecBoardResponse>() {
			@Override
			public void onResult(ElecBoardResponse result) {
				if (result != null && result.isSuccess()) {
					view.onUpdateElecBoard(result.getData());
				} else {
					view.onUpdateElecBoard(null);
				}
			}
		});

	}

	/**
	 * Logged in: while the tutorial is unfinished, tutorial messages come in order; once
	 * messageIndex reaches the tutorial size, the random list takes over for this instance and the
	 * index restarts. Example with 3 tutorial messages: calls return tutorial 0, 1, 2, then random
	 * 0, random 1, and the index wraps to 0 after the last random message. Returns null when there
	 * is no tooltip or the chosen list is empty.
	 */
	public Message getMessage() {
		Message message = null;
		List<Message> messages;

		if (UserSession.getInstance().checkLogin()) {
			ToolTip toolTip = petRemote.getToolTip();

			if (null == toolTip) {
				messages = null;
			} else if (isShownTooltip) {
				messages = toolTip.getRandom();
			} else {
				int tutorialLength = toolTip.getTutorial() == null ? 0 : toolTip.getTutorial().size();
				if (messageIndex >= tutorialLength) {
					messages = toolTip.getRandom();
					isShownTooltip = true;
					messageIndex = 0;
				} else {
					messages = toolTip.getTutorial();
				}
			}

			int messageSize = messages == null ? 0 : messages.size();

			Logs2.Logger2.v(TAG, "getMessage");
			Logs2.Logger2.v(TAG, " - isShownTooltip : " + isShownTooltip);
			Logs2.Logger2.v(TAG, " - messageSize : " + messageSize);
			Logs2.Logger2.v(TAG, " - messageIndex : " + messageIndex);

			if (messageSize != 0) {
				if (messageIndex >= messageSize) {
					messageIndex = 0;
					message = messages.get(messageIndex);
					messageIndex++;
				} else {
					message = messages.get(messageIndex);
					messageIndex++;
				}
			}
		} else {
			// Logged out: alternates between the two fixed messages, starting with the second
			// whenever messageIndex is not 1; the shared index is left at 0 or 1 for the next
			// logged-in call.
			messages = new ArrayList<Message>();
			messages.add(new Message("로그인 시 대표 펫을 설정할 수 있습니다.", ""));
			messages.add(new Message("내 반려동물 캐릭터에게 맞춤 정보를 받고 싶으세요?", ""));

			if (messages.size() != 0) {
				if (messageIndex == 1) {
					messageIndex = 0;
					message = messages.get(messageIndex);
				} else {
					messageIndex = 1;
					message = messages.get(messageIndex);
				}
			}
		}
		return message;
	}

	/**
	 * An empty pet name is replaced by a formatted name built from the member's nickname and a
	 * kind word chosen by pet type "D", "C" or anything else. Being logged out or having no pet
	 * gives an empty string.
	 */
	public String getName(final Context context, PetInfo petInfo) {
		String name;

		if (petInfo == null) {
			petInfo = petRemote.getRepPetInfo();
		}
		if (petInfo != null && UserSession.getInstance().checkLogin()) {
			name = petInfo.getPetNm();
			if (TextUtils.isEmpty(name)) {
				String nickname = UserSession.getInstance().getUserInfo().getMemberInfo().getNickname();
				String kindName;
				switch (petInfo.getPetType()) {
					case "D":
						kindName = context.getString(R.string.dog);
						break;
					case "C":
						kindName = context.getString(R.string.cat);
						break;
					default:
						kindName = context.getString(R.string.companion_pet);
						break;
				}

				name = String.format(context.getString(R.string.format_2_unknown_name), nickname, kindName);
			}
		} else {
			name = "";
		}

		return name;
	}

	public void getNewEvent() {
		petRemote.requestNewEvent(new ResultCallback<NewEventResponse>() {
			@Override
			public void onResult(NewEventResponse result) {
				if (result != null && result.isSuccess()) {
					view.onUpdateNewEvent(result.getData());
				} else {
					view.onUpdateNewEvent(null);
				}
			}
		});
	}

	public void onClickDesc() {
		PetInfo petInfo = petRemote.getRepPetInfo();
		if (petInfo != null) {
			if (petInfo.getPetDay() == 0 && petInfo.getPetBirth() == null) {
				view.requestRegisterPetInfo();
			}
		}
	}

	public void onClickedFrame() {
		view.updateMessage(getMessage());
	}

	public void onClickedMusic() {
		view.requestPlayMusic();
	}

	public void onClickedPlay() {
		PetInfo petInfo = petRemote.getRepPetInfo();
		if (petInfo == null) {
			view.requestPlayDogGame();
			return;
		}

		// A pet type other than "D" or "C" starts no game, while having no cached pet falls back
		// to the dog game.
		switch (petInfo.getPetType()) {
			case "D":
				view.requestPlayDogGame();
				break;

			case "C":
				view.requestPlayCatGame();
				break;
		}
	}

	public void refreshHomeInformation(final Context context) {
		view.updateMessage(getMessage());
		view.updatePetName(getName(context, null));
		view.updatePetDesc(getDesc(context, null));
	}

	public void refreshHomeInformation(final Context context, PetInfo petInfo) {
		view.updateMessage(getMessage());
		view.updatePetName(getName(context, petInfo));
		view.updatePetDesc(getDesc(context, petInfo));
	}

	/**
	 * Does nothing until requestPetInfo or requestPetInfoIdx has created petAnimation.
	 */
	public void requestBreatheFrameAnimationDrawable() {
		if (petAnimation != null) {
			view.updateBreatheFrameAnimationDrawable(petAnimation.getFrameAnimationDrawable(2));
		}
	}

	public void requestHomeInfo() {
		Logs2.Logger2.v(TAG, "requestHomeInfo");
		
		petRemote.requestHomeInfo(new ResultCallback<HomeInfo>() {
			@Override
			public void onResult(HomeInfo result) {
				Logs2.Logger2.v(TAG, "requestHomeInfo. onResult");
				view.onUpdateHomeInfo();
			}
		});
	}

	public void requestLandingFrameAnimationDrawable() {
		if (petAnimation != null) {
			view.updateLandingFrameAnimationDrawable(petAnimation.getFrameAnimationDrawable(3));
		}
	}

	public void requestLoginPopupInfo() {
		petRemote.requestLoginPopupInfo("L", new ResultCallback<LoginPopupResponse>() {
			@Override
			public void onResult(LoginPopupResponse result) {
				if (result != null) {
					view.procLoginPopupInfo(result);
				}
			}
		});
	}

	/**
	 * Uses the default image URL when logged out or without a pet. Unlike requestPetInfoIdx, it
	 * loads only metadata that already exists, never installs the package, and pushes no animation
	 * to the view.
	 */
	public void requestPetInfo() {
		String desUrl = "";
		PetInfo petInfo = petRemote.getRepPetInfo();
		if (petInfo == null || !UserSession.getInstance().checkLogin()) {
			desUrl = CommonUtil.getAwsS3DefaultImgUrl();
		} else {
			desUrl = petInfo.getMainAniUrl();
		}

		Logs2.Logger2.v(TAG, "requestPetInfo getMainAniUrl : " + desUrl);

		petAnimation = new PetAnimationLoader(desUrl);
		if (petAnimation.isExistMeta()) {
			petAnimation.loadPetAnimationMeta();
		} else {
			Logs2.Logger2.e(TAG, "meta data is not exist. : " + desUrl);
		}
	}

	public void requestPetInfoIdx(PetInfo petInfo, final ResultCallback callback) {
		String desUrl = "";
		if (petInfo == null || !UserSession.getInstance().checkLogin()) {
			desUrl = CommonUtil.getAwsS3DefaultImgUrl();
		} else {
			desUrl = petInfo.getMainAniUrl();
		}

		Logs2.Logger2.v(TAG, "requestPetInfo getMainAniUrl : " + desUrl);
		
		// A null or empty URL skips everything, including the tooltip update, and the callback is
		// never called.
		if (desUrl != null && !TextUtils.isEmpty(desUrl)) {
			if (petInfo != null) {
				petRemote.setToolTip(petInfo.getTooltip());
			}

			petAnimation = new PetAnimationLoader(desUrl);

			if (petAnimation.isExistMeta()) {
				petAnimation.loadPetAnimationMeta(new ResultCallback<PetAnimationMeta>() {
					@Override
					public void onResult(PetAnimationMeta result) {
						// The caller's callback receives null rather than the loaded metadata, and
						// is called before the run animation is pushed to the view.
						if (null != callback) {
							callback.onResult(null);
						}
						requestRunFrameAnimationDrawable();
					}
				});
			} else {
				// When no metadata exists yet, the package is installed first and metadata is
				// loaded afterwards; an install failure is only logged and the callback never
				// runs.
				petAnimation.installPetAnimationPackage(new CallbackAsyncTask.SimpleCallback<String, Void>() {
					@Override
					public void onSuccess(Void result) {
						Logs2.Logger2.d("hbc", "onSuccess installPetAnimationPackage");
						petAnimation.loadPetAnimationMeta(new ResultCallback<PetAnimationMeta>() {
							@Override
							public void onResult(PetAnimationMeta result) {
								if (null != callback) {
									callback.onResult(null);
								}
								requestRunFrameAnimationDrawable();
							}
						});
					}

					@Override
					public void onFail(String result) {
						Logs2.Logger2.e("hbc", "onFail installPetAnimationPackage");
					}
				});
			}
		}
	}

	/**
	 * Calls the endpoint directly through Volley instead of HomeRequests; a failed response and a
	 * network error both give the view null.
	 */
	public void requestPetList() {
		DefaultApiRequestFactory.getInstance().getRequestWithToken(ApiEndpoints.API_GET_PET_INFO)
				.withTargetClass(PetInfoResponse.class).withListener(new Response.Listener<PetInfoResponse>() {
			@Override
			public void onResponse(PetInfoResponse response) {
				if (response != null && response.isSuccess()) {
					view.onUpdatePetList(response.getData());
				} else {
					view.onUpdatePetList(null);
				}
			}
		}).withErrorListener(new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				view.onUpdatePetList(null);
			}
		}).execute();
	}

	public void requestRunFrameAnimationDrawable() {
		if (petAnimation != null) {
			view.updateRunFrameAnimationDrawable(petAnimation.getFrameAnimationDrawable(1));
		}
	}
}
