// Stand-in for the Kakao SDK v1 (com.kakao.kakaolink.v2.KakaoLinkResponse).
package com.kakao.kakaolink.v2;

public class KakaoLinkResponse {
}
