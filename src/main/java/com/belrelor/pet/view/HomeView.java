package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.ElecBoard;
import com.belrelor.pet.domain.entity.Message;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.WatermarkInfo;
import com.belrelor.pet.domain.entity.response.LoginPopupResponse;
import com.belrelor.pet.domain.entity.response.NewEvent;
import com.belrelor.pet.util.animation.FrameAnimation;

import java.util.List;

/**
 * The home screen contract. Most methods push data into the view. requestWatermarkInfo is the only
 * one that returns a value.
 */
public interface HomeView extends BaseView {

    void procLoginPopupInfo(LoginPopupResponse response);
    void updateMessage(Message message);
    /**
     * The three animation setters each get their own FrameAnimation, one per pet motion.
     */
    void updateBreatheFrameAnimationDrawable(FrameAnimation frameAnimation); // 동작 중이 아닌 경우, 호버링 동작
    void updateRunFrameAnimationDrawable(FrameAnimation frameAnimation); // 현재 동작이 달리기 경우, 달리기 동작
    void updateLandingFrameAnimationDrawable(FrameAnimation frameAnimation); // 현재 동작이 착지 동작인 경우, 착지 동작
    void updatePetName(String name);
    void updatePetDesc(String desc);
    void onUpdatePetList(List<PetInfo> petInfoList);
    void onUpdateNewEvent(NewEvent newEvent);
    void onUpdateHomeInfo();
    void requestRegisterPetInfo(); // 펫 등록 뷰로 이동
    void requestPlayMusic(); // 음악 실행
    void requestPlayDogGame(); // 강아지 게임 실행
    void requestPlayCatGame(); // 고양이 게임 실행
    void onUpdateElecBoard(ElecBoard elecBoard);
    /**
     * The caller reads the watermark from the view instead of sending it.
     */
    public WatermarkInfo requestWatermarkInfo();

}
