// Stand-in for the Kakao SDK v1 (com.kakao.usermgmt.callback.UnLinkResponseCallback): told the id
// of the account the app was unlinked from.
package com.kakao.usermgmt.callback;

import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;

public abstract class UnLinkResponseCallback extends ResponseCallback<Long> {

    public abstract void onSessionClosed(ErrorResult errorResult);
}
