/*
 * Reading and saving the settings share one view method. After a save, the view is redrawn from
 * the AppNotiInfo that the save call returns, not from the values that were sent.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.NotiInfoApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.AppNotiInfo;
import com.belrelor.pet.view.AppNotiView;

/**
 * Push settings per type. Both calls answer through setAppNotiInfo, with null on any failure.
 */
public class NotiPresenter extends BasePresenter<AppNotiView> {

    private final NotiInfoApi repository = new NotiInfoApi();

    public NotiPresenter(AppNotiView view) {
        super(view);
    }

    public void requestNotiInfo() {
        repository.requestNotiInfo(new ResultCallback<AppNotiInfo>() {
            @Override
            public void onResult(AppNotiInfo result) {
                view.setAppNotiInfo(result);
            }
        });
    }

    /**
     * The eight flags are passed positionally in this order. All of them are Strings, so swapping
     * two still compiles but changes the wrong setting.
     */
    public void setNotiInfo(String notiAllYn, String bucketLikeYn, String communityLikeYn, String bucketCommentYn,
                            String communityCommentYn, String mentionYn, String dailyYn, String diaryYn) {
        repository.setNotiInfo(notiAllYn, bucketLikeYn, communityLikeYn, bucketCommentYn, communityCommentYn,
                mentionYn, dailyYn, diaryYn, new ResultCallback<AppNotiInfo>() {
                    @Override
                    public void onResult(AppNotiInfo result) {
                        // The view cannot tell a failed save from a failed read, since both reach
                        // it as null.
                        view.setAppNotiInfo(result);
                    }
                });
    }
}
