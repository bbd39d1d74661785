package com.belrelor.pet.api;

import com.belrelor.pet.util.CommonUtil;

/**
 * Every field here is implicitly public, static and final. The plain string literals are
 * compile-time constants, so callers copy the text when they are compiled and must be recompiled
 * after an edit. The fields built with CommonUtil.getApiDomain are computed once, when the
 * interface is initialized. That happens on the first read of any such non-constant field.
 * Whatever getApiDomain reads must already be set by then, and later changes to it do not alter
 * these URLs for the life of the process. If getApiDomain throws during that step, the first
 * access fails with ExceptionInInitializerError and every later access with NoClassDefFoundError.
 * Most entries follow one rule: the same relative path is passed to getApiDomain and also appended
 * to its result. The path therefore decides both the domain and the URL, so both strings have to
 * change together.
 */
public interface ApiEndpoints {
    //기타 기업 API
    String API_OPEN_API_ANIMAL = "http://openapi.animal.go.kr/openapi/service/rest/abandonmentPublicSrvc"; // 공공데이터 동물보호API
    String API_NCLOUD_CHATBOT_SEND = "https://YOUR_GATEWAY_ID.apigw.ntruss.com/send/pet/";

    String WEB_ANIMAL_URL = "http://www.animal.go.kr";
    String WEB_ANIMAL_OPENCHAT_URL = "https://open.kakao.com/o/YOUR_OPEN_CHAT_ID";

    String AWS_END_POINT = "https://s3.ap-northeast-2.amazonaws.com";
    // 개인정보 처리방침
    String WEB_PAGE_PRIVACY_POLICY_DEBUG = "http://203.0.113.31:8011/personal/customer-service/privacy/UHPPCC0378M0.jsp?useAppTitle=Y";
    String WEB_PAGE_PRIVACY_POLICY_RELEASE = "https://www.pet-app.example/personal/customer-service/privacy/UHPPCC0378M0.jsp?useAppTitle=Y";

    // 웹뷰 개발 서버주소
//-------------------------------------------------------------------------------
    // 주소검색창 (개발)
    String WEB_PAGE_ADDRESS_SEACH_DEBUG = "http://203.0.113.31:8011/personal/find-zip/UHPPCO1001P1.jsp?fnOption=ENV.HOME_ADDRESS&openFrom=KGG&mblSappYn=Y";
    // 주소검색창(운영)
    String WEB_PAGE_ADDRESS_SEACH_RELEASE = "https://www.pet-app.example/personal/find-zip/UHPPCO1001P1.jsp?fnOption=ENV.HOME_ADDRESS&openFrom=KGG&mblSappYn=Y";
    // 웹 로그인 (PROD)
    String WEB_SCARD_LOGIN_URL = "https://www.pet-app.example/personal/auth/bso/UHPPCO0510M0.jsp";
    // ----------------------------------------------------------------------------------------------------
    // API 서버주소
    String API_APP_META = CommonUtil.getApiDomain("get-new-meta-info") + "get-new-meta-info"; // 앱 메타정보

    String API_GET_MEMBER_JOIN = CommonUtil.getApiDomain("get-member-join") + "get-member-join"; // 회원가입 회원정보 조회
    String API_GET_MEMBER_NICK = CommonUtil.getApiDomain("get-member-nick") + "get-member-nick"; // 회원가입 닉네임 정보 조회
    String API_GET_MEMBER_HP = CommonUtil.getApiDomain("get-member-hp") + "get-member-hp"; // 회원가입 연락처 정보 조회
    String API_GET_MEMBER_CI = CommonUtil.getApiDomain("get-member-ci") + "get-member-ci"; // 회원가입 중복확인 (CI)
    String API_MOD_SNS_ID = CommonUtil.getApiDomain("mod-social") + "mod-social"; // 소셜계정 변경
    String API_SET_MEMBER_JOIN = CommonUtil.getApiDomain("set-member-join") + "set-member-join"; // 회원가입 정보 등록
    /**
     * The trailing comment matches API_MOD_MEMBER_MORE, but the path is different, so the two
     * constants are not interchangeable.
     */
    String API_MOD_MEMBER_JOIN = CommonUtil.getApiDomain("mod-member-join") + "mod-member-join"; // 회원정보 변경
    String API_MOD_DUPLE_MEMBER_CERTINFO = CommonUtil.getApiDomain("mod-duplicate-member-cert-info") + "mod-duplicate-member-cert-info"; // 회원인증정보 변경

    String API_CERT_SMS = CommonUtil.getApiDomain("set-cert-sms") + "set-cert-sms"; // 인증요청 SMS
    String API_CERT_NUMBER = CommonUtil.getApiDomain("set-cert-number") + "set-cert-number"; // 인증번호 검증
    String API_SET_MEMBER_LEAVE = CommonUtil.getApiDomain("set-member-leave") + "set-member-leave"; // 회원 탈퇴
    String API_SET_MEMBER_LEAVE_REASON = CommonUtil.getApiDomain("set-member-leave-reason") + "set-member-leave-reason"; // 회원 탈퇴 사유 등록

    String API_GET_MEMBER_LOGIN = CommonUtil.getApiDomain("get-member-login") + "get-member-login"; // 회원 로그인
    String API_GET_MEMBER_LOGOUT = CommonUtil.getApiDomain("get-member-logout") + "get-member-logout"; // 로그아웃

    String API_GET_PET_BREED = CommonUtil.getApiDomain("get-pet-breed") + "get-pet-breed"; // 반려 종 조회
    String API_GET_PET_BREED_IMAGE = CommonUtil.getApiDomain("get-pet-breed-image") + "get-pet-breed-image"; // 반려 종 이미지 조회
    String API_GET_PET_INFO = CommonUtil.getApiDomain("get-pet-info") + "get-pet-info"; // 반려동물 보유 조회
    String API_RMV_PET_INFO = CommonUtil.getApiDomain("rmv-pet-info") + "rmv-pet-info"; // 반려동물 보유 삭제
    String API_SET_PET_INFO = CommonUtil.getApiDomain("set-pet-info") + "set-pet-info"; // 반려동물 보유 등록 및 수정

    String API_SET_MARKETING_AGREE = CommonUtil.getApiDomain("set-marketing-agree") + "set-marketing-agree"; // 푸시 마케팅 수신동의
    String API_SET_PUSH_INFO = CommonUtil.getApiDomain("set-push-info") + "set-push-info"; // 기기 별 푸시 정보 등록 및 수정
    String API_SET_PMS_PUSH_INFO = CommonUtil.getApiDomain("set-pms-push-info") + "set-pms-push-info"; // 퍼미션 push 정보

    String API_GET_PET_MESSAGE = CommonUtil.getApiDomain("get-pet-message") + "get-pet-message"; // 일별 펫 메세지 조회
    String API_GET_HOME_INFO = CommonUtil.getApiDomain("get-home-info") + "get-home-info"; // 시작정보 조회 (기능별 사용가능 여부 및 공지 정보)
    String API_GET_POPUP_INFO = CommonUtil.getApiDomain("get-popup-info") + "get-popup-info"; // 팝업정보 조회
    String API_GET_BUCKET_LIST = CommonUtil.getApiDomain("get-bucket-list") + "get-bucket-list"; // 버킷 진행중 정보 조회
    String API_GET_BUCKET_INFO = CommonUtil.getApiDomain("get-bucket-info") + "get-bucket-info"; // 버킷 정보 조회
    String API_SET_BUCKET_LIKE = CommonUtil.getApiDomain("set-bucket-like") + "set-bucket-like"; // 목표정보의 찜 데이터 등록 및 삭제

    /**
     * The "v2/" segment is part of both the lookup key and the path, so it also takes part in
     * choosing the domain.
     */
    String API_GET_BUCKET_JOIN_LIST = CommonUtil.getApiDomain("v2/get-bucket-join-list") + "v2/get-bucket-join-list"; // 버킷 정보 목록을 조회
    String API_SET_BUCKET_JOIN_INFO = CommonUtil.getApiDomain("set-bucket-join-info") + "set-bucket-join-info"; // 버킷 정보 등록
    String API_MOD_BUCKET_JOIN_INFO = CommonUtil.getApiDomain("mod-bucket-join-info") + "mod-bucket-join-info"; // 버킷 정보 변경
    String API_RMV_BUCKET_JOIN_INFO = CommonUtil.getApiDomain("rmv-bucket-join-info") + "rmv-bucket-join-info"; // 버킷 정보 삭제
    String API_GET_BUCKET_JOIN_INFO = CommonUtil.getApiDomain("get-bucket-join-info") + "get-bucket-join-info"; // 버킷 정보 상세 조회
    String API_SET_BUCKET_JOIN_LIKE = CommonUtil.getApiDomain("set-bucket-join-like") + "set-bucket-join-like"; // 버킷 좋아요 정보 등록 및 삭제
    String API_SET_BUCKET_JOIN_REPORT = CommonUtil.getApiDomain("set-bucket-join-report") + "set-bucket-join-report"; // 버킷 신고 등록

    String API_GET_BUCKET_JOIN_COMMENT = CommonUtil.getApiDomain("get-bucket-join-comment") + "get-bucket-join-comment"; // 버킷 댓글 목록 조회
    String API_SET_BUCKET_JOIN_COMMENT = CommonUtil.getApiDomain("set-bucket-join-comment") + "set-bucket-join-comment"; // 버킷 댓글 등록/수정
    String API_SET_BUCKET_JOIN_COMMENT_REPORT = CommonUtil.getApiDomain("set-bucket-join-comment-report") + "set-bucket-join-comment-report"; // 버킷 댓글 신고
    String API_GET_BUCKET_JOIN_COMMENT_MENTIONS = CommonUtil.getApiDomain("get-bucket-join-comment-mentions") + "get-bucket-join-comment-mentions"; //버킷 멘션 가능 대상 목록 정보 조회

    String API_GET_COUNSEL_FAQ_LIST = CommonUtil.getApiDomain("get-counsel-faq-list") + "get-counsel-faq-list"; // 심리상담 자주묻는 질문 목록 정보 조회
    String API_GET_COUNSEL_FAQ_INFO = CommonUtil.getApiDomain("get-counsel-faq-info") + "get-counsel-faq-info"; // 심리상담 자주묻는 질문 상세 정보 조회
    String API_GET_COUNSEL_LIST = CommonUtil.getApiDomain("get-counsel-list") + "get-counsel-list"; // 심리상담 고민상담 목록 조회
    String API_GET_COUNSEL_INFO = CommonUtil.getApiDomain("get-counsel-info") + "get-counsel-info"; // 심리상담정보 상세 조회 및 삭제 가능 여부 검증 ID
    String API_SET_COUNSEL_INFO = CommonUtil.getApiDomain("set-counsel-info") + "set-counsel-info"; // 심리상담 고민상담 등록
    String API_MOD_COUNSEL_INFO = CommonUtil.getApiDomain("mod-counsel-info") + "mod-counsel-info"; // 심리상담 고민상담 수정
    String API_RMV_COUNSEL_INFO = CommonUtil.getApiDomain("rmv-counsel-info") + "rmv-counsel-info"; // 심리상담 고민상담 삭제
    String API_SET_COUNSEL_LIKE = CommonUtil.getApiDomain("set-counsel-like") + "set-counsel-like"; // 심리상담 조언 등록 및 삭제
    String API_SET_COUNSEL_REPORT = CommonUtil.getApiDomain("set-counsel-report") + "set-counsel-report"; // 심리상담 신고 등록 및 삭제
    String API_GET_COUNSEL_TAG = CommonUtil.getApiDomain("get-counsel-tag-info") + "get-counsel-tag-info"; // 심리상담 태그정보 조회

    String API_GET_DAILY_INFO = CommonUtil.getApiDomain("get-daily-info") + "get-daily-info"; // 데일리 상세정보 조회
    String API_SET_DAILY_CHECK = CommonUtil.getApiDomain("set-daily-check") + "set-daily-check"; // 데일리 출석체크 등록
    String API_SET_DAILY_RESET = CommonUtil.getApiDomain("set-daily-reset") + "set-daily-reset"; // 데일리 리셋
    String API_SET_DAILY_LIKE = CommonUtil.getApiDomain("set-daily-like") + "set-daily-like"; // 데일리 미션인증 찜 등록 및 삭제
    String API_GET_DAILY_COMMENTS = CommonUtil.getApiDomain("get-daily-comments") + "get-daily-comments"; // 데일리 미션인증 댓글 목록 조회
    @Deprecated
    String API_SET_DAILY_COMMENT = CommonUtil.getApiDomain("set-daily-comment") + "set-daily-comment"; // 데일리 미션인증 댓글 삭제 및 작성

    /**
     * As above, the deprecation only produces a warning and the field is still initialized.
     */
    @Deprecated
    String API_SET_DAILY_COMMENT_REPORT = CommonUtil.getApiDomain("set-daily-comment-report") + "set-daily-comment-report"; // 데일리 미션인증 신고등록 및 삭제

    String API_GET_DAILY_CERT_LIST = CommonUtil.getApiDomain("get-daily-cert-list") + "get-daily-cert-list"; // 데일리 미션 인증내역 조회

    String API_GET_DAILY_CERT = CommonUtil.getApiDomain("get-daily-cert") + "get-daily-cert"; // 미션 인증정보 조회

    String API_GET_FAQ_LIST = CommonUtil.getApiDomain("get-faq-list") + "get-faq-list"; // FAQ 목록 조회
    /**
     * Despite the GET_ prefix in the name, the path is set-faq-satisfaction.
     */
    String API_GET_FAQ_SATISFACTIONGB = CommonUtil.getApiDomain("set-faq-satisfaction") + "set-faq-satisfaction"; // FAQ 만족도 등록

    String API_GET_SOCIAL = CommonUtil.getApiDomain("get-social") + "get-social"; // 소셜 글 목록 조회

    String API_SET_SOCIAL = CommonUtil.getApiDomain("set-social") + "set-social"; // 소셜 글 작성 및 수정
    String API_SET_SOCIAL_PERISTAL = CommonUtil.getApiDomain("set-social-peristal") + "set-social-peristal"; // 소셜 좋아요 등록 및 삭제

    String API_GET_MEMBER_MORE = CommonUtil.getApiDomain("get-member-more") + "get-member-more"; // 회원 더보기 정보 조회
    String API_MOD_MEMBER_MORE = CommonUtil.getApiDomain("mod-member-more") + "mod-member-more"; // 회원정보 변경

    /**
     * This is the API_MOD_MEMBER_MORE path with "v2/" in front, which makes it a separate URL from
     * that one.
     */
    String API_MOD_MEMBER_MORE2 = CommonUtil.getApiDomain("v2/mod-member-more") + "v2/mod-member-more"; // 회원정보 변경(npk_code 값넣음)

    String API_MOD_MEMBER_CERT = CommonUtil.getApiDomain("mod-member-cert-info") + "mod-member-cert-info"; // 파트너십 제휴사 인증

    String API_SET_RECOMMEND = CommonUtil.getApiDomain("set-recommend") + "set-recommend"; // 추천 코드 및 포인트 등록
    String API_GET_RECOMMEND = CommonUtil.getApiDomain("get-recommend") + "get-recommend"; // 추천 코드 조회

    String API_SET_NOTI = CommonUtil.getApiDomain("set-noti") + "set-noti"; // 공지 글 조회 및 읽음 여부 등록
    String API_GET_NOTI_INFO = CommonUtil.getApiDomain("get-noti-info") + "get-noti-info"; // 공지 글 조회
    String API_MOD_NOTI_INFO = CommonUtil.getApiDomain("mod-noti-info") + "mod-noti-info"; // 공지 읽음여부 변경
    String API_MOD_NOTI_CONF = CommonUtil.getApiDomain("mod-noti-conf") + "mod-noti-conf"; // 휘발성 푸시 알림설정

    /**
     * Web pages are built the same way as API calls, so their domain also comes from getApiDomain
     * and they move with it.
     */
    String WEB_PAGE_USER_AGREEMENT = CommonUtil.getApiDomain("app/personal/privacy/privacyAcceptMore.html") + "app/personal/privacy/privacyAcceptMore.html"; // 개인정보 보호 약관

    String WEB_PAGE_LICENSE = CommonUtil.getApiDomain("app/license/licenseAndroid.html") + "app/license/licenseAndroid.html"; // 라이센스 페이지
    String WEB_PAGE_JOIN_CONTACT = CommonUtil.getApiDomain("support/join/contact") + "support/join/contact"; //회원가입 - 문의하기
    String WEB_PAGE_USER_CONTACT = CommonUtil.getApiDomain("support/user/contact") + "support/user/contact"; //고객지원 - 문의하기
    String WEB_PAGE_NOTICE = CommonUtil.getApiDomain("v2/board/notice") + "v2/board/notice"; // 공지사항 페이지

    String WEB_AUTH_PRIVACY = CommonUtil.getApiDomain("app/personal/authorization/authPrivacyAgr.html") + "app/personal/authorization/authPrivacyAgr.html"; // 개인정보 활용 동의
    String WEB_AUTH_UNIQUE = CommonUtil.getApiDomain("app/personal/authorization/authUniqueAgr.html") + "app/personal/authorization/authUniqueAgr.html"; //고유식별정보 수집 및 활용 동의
    String WEB_AUTH_AGENCY = CommonUtil.getApiDomain("app/personal/authorization/authAgencyAgr.html") + "app/personal/authorization/authAgencyAgr.html"; // 서비스 이용약관

    String WEB_PAGE_MARKETING = CommonUtil.getApiDomain("app/rounge/event_lounge.html") + "app/rounge/event_lounge.html"; // 이벤트 프로모션 페이지

    String API_GET_EVENT_PROMOTION = CommonUtil.getApiDomain("get-event-promotion") + "get-event-promotion"; // 이벤트 프로모션 조회

    String API_GET_EVENT_COUPON = CommonUtil.getApiDomain("get-event-coupon") + "get-event-coupon"; // 이벤트 쿠폰 조회

    /**
     * The path ends in a slash, so a segment appended to this URL lands directly under
     * event/view/.
     */
    String WEB_PAGE_EVENT = CommonUtil.getApiDomain("event/view/") + "event/view/"; // 이벤트 소셜 페이지

    String WEB_POPUP_VIEW = CommonUtil.getApiDomain("get-popup-view") + "get-popup-view"; // 푸시 팝업 페이지
    String SHARE_FACEBOOK = CommonUtil.getApiDomain("set-share-info") + "set-share-info"; // 페이스북 공유하기

    /**
     * The path ends in "list3", a suffix the constant name does not carry. Search by the path, not
     * the name, when matching requests.
     */
    String API_GET_COMMUNITY_LIST = CommonUtil.getApiDomain("get-community-list3") + "get-community-list3"; // 커뮤니티 정보 목록 조회 (어드민)

    String API_GET_NEW_COMMUNITY_LIST = CommonUtil.getApiDomain("get-new-community-list") + "get-new-community-list"; // 커뮤니티 정보 목록 조회 (신버전)

    String API_GET_COMMUNITY_JOIN_LIST = CommonUtil.getApiDomain("get-community-join-list") + "get-community-join-list"; // 커뮤니티 정보 목록 조회

    String API_GET_COMMUNITY_JOIN_INFO = CommonUtil.getApiDomain("get-community-join-info") + "get-community-join-info"; // 커뮤니티 정보 조회

    /**
     * The path ends in "search2", a suffix the constant name does not carry.
     */
    String API_GET_COMMUNITY_JOIN_SEARCH = CommonUtil.getApiDomain("get-community-join-search2") + "get-community-join-search2"; // 커뮤니티 정보 조회 (태그)

    String API_GET_COMMUNITY_JOIN_COMMENT = CommonUtil.getApiDomain("get-community-join-comment") + "get-community-join-comment"; // 커뮤니티 댓글 목록 조회

    String API_SET_COMMUNITY_JOIN_INFO = CommonUtil.getApiDomain("set-community-join-info") + "set-community-join-info"; // 커뮤니티 정보 등록

    String API_MOD_COMMUNITY_JOIN_INFO = CommonUtil.getApiDomain("mod-community-join-info") + "mod-community-join-info"; // 커뮤니티 정보 변경

    String API_RMV_COMMUNITY_JOIN_INFO = CommonUtil.getApiDomain("rmv-community-join-info") + "rmv-community-join-info"; // 커뮤니티 정보 삭제

    String API_SET_COMMUNITY_JOIN_LIKE = CommonUtil.getApiDomain("set-community-join-like") + "set-community-join-like"; // 커뮤니티 좋아요 정보 등록 및 삭제

    String API_SET_COMMUNITY_JOIN_REPORT = CommonUtil.getApiDomain("set-community-join-report") + "set-community-join-report"; // 커뮤니티 신고 등록

    String API_SET_COMMUNITY_JOIN_COMMENT = CommonUtil.getApiDomain("set-community-join-comment") + "set-community-join-comment"; // 커뮤니티 댓글 등록/수정

    String API_SET_COMMUNITY_JOIN_COMMENT_REPORT = CommonUtil.getApiDomain("set-community-join-comment-report") + "set-community-join-comment-report"; // 커뮤니티 댓글 신고

    /**
     * Despite the SET_ prefix in the name, the path is get-community-join-comment-mentions.
     */
    String API_SET_COMMUNITY_JOIN_COMMENT_MENTIONS = CommonUtil.getApiDomain("get-community-join-comment-mentions") + "get-community-join-comment-mentions"; // 커뮤니티 멘션 대상 조회

    String API_SET_COMMUNITY_LIKE = CommonUtil.getApiDomain("set-community-like") + "set-community-like";//커뮤니티 글 좋아요

    String API_SET_COMMUNITY_JOIN_COMM_LIKE = CommonUtil.getApiDomain("set-community-join-comm-like") + "set-community-join-comm-like"; // 커뮤니티 댓글 좋아요

    String API_SET_BUCKET_JOIN_COMM_LIKE = CommonUtil.getApiDomain("set-bucket-join-comm-like") + "set-bucket-join-comm-like"; // 버킷 댓글 좋아요

    String API_GET_HASHTAG_JOIN_SEARCH = CommonUtil.getApiDomain("get-hashtag-join-search") + "get-hashtag-join-search"; //검색

    String API_GET_DAILY_LISTS = CommonUtil.getApiDomain("get-daily-lists") + "get-daily-lists"; //데일리 미션 정보 목록

    String API_GET_DAILY_CERT_LISTS = CommonUtil.getApiDomain("get-daily-cert-lists") + "get-daily-cert-lists"; //데일리 미션 인증 목록 조회

    String API_GET_DAILY_EXEC = CommonUtil.getApiDomain("get-daily-exec") + "get-daily-exec"; //데일리 미션정보 상세조회

    String API_GET_ELEC_BOARD = CommonUtil.getApiDomain("get-elec-board") + "get-elec-board"; //선거 현황 정보 조회

    String API_GET_NEW_EVENT = CommonUtil.getApiDomain("get-new-event") + "get-new-event"; //이벤트 정보 조회

    String API_EVENT_COUPON_LIKE = CommonUtil.getApiDomain("v2/event/coupon-like") + "v2/event/coupon-like"; // 이벤트 쿠폰 정보 좋아요 등록 및 삭제

    /**
     * The path ends in "list2", a suffix the constant name does not carry.
     */
    String API_GET_COMMUNITY_POPULAR_LIST = CommonUtil.getApiDomain("get-community-popular-list2") + "get-community-popular-list2"; //인기 커뮤니티 목록 조회

    String API_GET_MY_COMMUNITY_JOIN_LIST = CommonUtil.getApiDomain("get-my-community-join-list") + "get-my-community-join-list"; //나의 커뮤니티 목록 조회

    String API_GET_FLW_JOIN_LIST = CommonUtil.getApiDomain("get-flw-join-list") + "get-flw-join-list"; // 팔로우 글 목록 조회

    /**
     * The path spells "recommand" while the constant name says RECOMMEND. The path string is what
     * goes into the URL.
     */
    String API_GET_RECOMMEND_STORY_LIST = CommonUtil.getApiDomain("get-recommand-story-list") + "get-recommand-story-list"; //추천 이야기 글 목록 조회

    String API_GET_TOP_INTELLECT_LIST = CommonUtil.getApiDomain("get-top-intellect-list") + "get-top-intellect-list";// 지식인 통합 글 목록 조회 (대표 1개)

    String API_GET_QUESTION_LIST = CommonUtil.getApiDomain("get-question-list") + "get-question-list"; // 지식인 질문 글 목록 조회

    String API_GET_MAIN_COMMUNITY_LIST = CommonUtil.getApiDomain("get-main-community-list") + "get-main-community-list"; // 메인 공유일기 글 목록 조회

    String API_GET_FREE_STORY_LIST = CommonUtil.getApiDomain("get-free-story-list") + "get-free-story-list"; // 자유이야기 글 목록 조회

    String API_GET_MAIN_COMMUNITY_BANNER_LIST = CommonUtil.getApiDomain("get-main-community-banner-list") + "get-main-community-banner-list"; //커뮤니티 메인 출력 배너 조회

    String API_SET_ACTLOG_INFO = CommonUtil.getApiDomain("set-actlog-info") + "set-actlog-info"; //로깅

    String API_GET_ADOPT_LIST = CommonUtil.getApiDomain("get-adopt-list") + "get-adopt-list"; //입양 리스트 조회

    String API_GET_ADOPT_DETAIL = CommonUtil.getApiDomain("get-adopt-detail") + "get-adopt-detail"; //입양상세 조회

    String API_GET_SHELTER_LIST = CommonUtil.getApiDomain("get-shelter-list") + "get-shelter-list"; //보호센터 리스트 조회

    String API_GET_SHELTER_DETAIL = CommonUtil.getApiDomain("get-shelter-detail") + "get-shelter-detail"; //보호센터 상세 조회

    /**
     * This is only a path prefix ending in a slash. The next line puts the domain before it and a
     * code after it.
     */
    String GET_CODES = "get-codes/";
    /**
     * Here the domain is looked up with the code alone, while the appended path carries the
     * GET_CODES prefix. The lookup key is "LEV000" and the URL ends in "get-codes/LEV000".
     */
    String API_GET_CODES_LEV000 = CommonUtil.getApiDomain("LEV000") + GET_CODES+"LEV000"; //레벨 계산

    String API_GET_PRIZE_LIST = CommonUtil.getApiDomain("get-prize-list") + "get-prize-list";//당첨자 내역 보기

    String API_GET_PRIZE_DETAIL = CommonUtil.getApiDomain("get-prize-detail") + "get-prize-detail";//당첨자 내역 상세 보기

    String API_GET_BANNER_LIST = CommonUtil.getApiDomain("get-banner-list") + "get-banner-list";//상단 & 하단 배너

    String API_GET_MOBILEAPP_LIST = CommonUtil.getApiDomain("get-mobileapp-list") + "get-mobileapp-list";

    String API_GET_EVENTCOUPON_CHECK = CommonUtil.getApiDomain("get-eventcoupon-check") + "get-eventcoupon-check";//쿠폰이 발행되어 있는 이벤트 확인

    String API_GET_MYCOUPON_LIST = CommonUtil.getApiDomain("get-mycoupon-list") + "get-mycoupon-list";  //사용자 쿠폰 리스트

    String API_GET_MYCOUPON_DETAIL = CommonUtil.getApiDomain("get-mycoupon-detail") + "get-mycoupon-detail";  //사용자 쿠폰 상세

    /**
     * Despite the GET_ prefix in the name, the path is set-coupon-confirm.
     */
    String API_GET_MYCOUPON_CONFIRM = CommonUtil.getApiDomain("set-coupon-confirm") + "set-coupon-confirm";  //이벤트 확인 상태값 업데이트

    String API_SET_DELIVERY_INFO = CommonUtil.getApiDomain("set-delivery-info") + "set-delivery-info";  //배송정보 전송

    String API_PRIVACYACCEPT_URL = CommonUtil.getApiDomain("app/personal/delivery/privacyAccept.html") + "app/personal/delivery/privacyAccept.html"; //개인정보 제공 동의

    String API_GET_EVENT_INFO = CommonUtil.getApiDomain("get-event-info") + "get-event-info"; //생년월일 입력 조회

    String API_GET_MOD_MYHOME_CHECK   = CommonUtil.getApiDomain("mod-myhome-check") + "mod-myhome-check"; // 마이홈 공개 설정 변경

    String API_GET_MYHOME_OPEN_CHECK   = CommonUtil.getApiDomain("get-myhome-open-check") + "get-myhome-open-check"; // 마이홈 공개 여부 조회

    String API_GET_BELRELOR_WEB_VALID = CommonUtil.getApiDomain("get-belrelor-web-valid") + "get-belrelor-web-valid";

    String API_GET_MYWRITE_LIST   = CommonUtil.getApiDomain("get-mywrite-list") + "get-mywrite-list"; // 나의 글 보기

    String API_GET_VERSION_IMAGE = CommonUtil.getApiDomain("get-version-image") + "get-version-image";  //앱 버전에 따른 background image 가져오기

    /**
     * Despite the GET_ prefix in the name, the path is mod-agreement-more.
     */
    String API_GET_AGREEMENT_MORE = CommonUtil.getApiDomain("mod-agreement-more") + "mod-agreement-more";  //마이페이지 - 설정

    String API_GET_MYHOME_USER_INFO = CommonUtil.getApiDomain("get-myhome-user-info") + "get-myhome-user-info";  //마이홈 프로필 정보

    /**
     * This has the same path as API_GET_AGREEMENT_MORE, so both constants hold the same URL. A
     * change to that endpoint has to be made in both.
     */
    String API_AGREEMENT_MORE = CommonUtil.getApiDomain("mod-agreement-more") + "mod-agreement-more";  // 회원정보 동의 여부 업데이트

    String API_GET_ADOPT_NOTICE = CommonUtil.getApiDomain("get-adopt-notice") + "get-adopt-notice";  //입양정보 유의사항

    String API_GET_BUCKET_POPULAR_LIST = CommonUtil.getApiDomain("get-bucket-popular-list") + "get-bucket-popular-list";  //버킷 인기글조회

    String API_GET_LIKE_MEMBER_LIST = CommonUtil.getApiDomain("get-like-member-list") + "get-like-member-list";  //디테일화면의 찜따 목록 조회
// 반려동물 다이어리
    String API_GET_DIARY_LIST = CommonUtil.getApiDomain("get-diary-list") + "get-diary-list";  //다이어리 리스트

    String API_GET_DIARY_VACCINATION_INFO = CommonUtil.getApiDomain("get-diary-vaccination-list") + "get-diary-vaccination-list";  //예방관리 리스트

    String API_RMV_DIARY_INFO = CommonUtil.getApiDomain("rmv-diary-info") + "rmv-diary-info";  //다이어리 삭제

    String API_SET_DIARY_INFO = CommonUtil.getApiDomain("set-diary-info") + "set-diary-info";  //다이어리 작성

    String API_MOD_DIARY_INFO = CommonUtil.getApiDomain("mod-diary-info") + "mod-diary-info";  //다이어리 변경

    String API_GET_DIARY_CONF = CommonUtil.getApiDomain("get-diary-conf") + "get-diary-conf";  //일기장 컨피그 조회

    String API_SET_DIARY_CONF = CommonUtil.getApiDomain("set-diary-conf") + "set-diary-conf";  //일기장 컨피그 설정

    String API_GET_DIARY_DETAIL_INFO = CommonUtil.getApiDomain("get-diary-detail-info") + "get-diary-detail-info";  //다이어리 상세보기



    String API_GET_DAILY_PUSH_INFO = CommonUtil.getApiDomain("get-daily-push-info") + "get-daily-push-info";//데일리 미션 푸시 설정 조회

    String API_SET_DAILY_PUSH_INFO = CommonUtil.getApiDomain("set-daily-push-info") + "set-daily-push-info";//데일리 미션 푸시 설정

    String WEB_CLASS = CommonUtil.getApiDomain("/class")+"/class";//클래스 페이지
    //날씨
    String API_GET_PET_WEATHER_INFO = CommonUtil.getApiDomain("get-pet-weather-info") + "get-pet-weather-info";//위치 기반 날씨 조회

    String API_SET_USER_AREA = CommonUtil.getApiDomain("set-user-area") + "set-user-area";//유저 지역 설정

    String API_GET_AREA_INFO = CommonUtil.getApiDomain("get-area-info") + "get-area-info";//지역 정보 조회

    // 피드
    String API_GET_FLW_LIST = CommonUtil.getApiDomain("get-flw-list") + "get-flw-list";//피드 목록 가져오기

    String API_GET_RCMD_FLW_LIST = CommonUtil.getApiDomain("get-rcmd-flw-list") + "get-rcmd-flw-list";//추천 피드 목록 가져오기

    String API_SET_FLW_INFO = CommonUtil.getApiDomain("set-flw-info") + "set-flw-info";//등록한 피드 정보 저장

    String API_GET_MY_HOME_COUNT_LIST = CommonUtil.getApiDomain("get-myhomecount-list") + "get-myhomecount-list";//피드 갯수 가져오기

    String API_GET_NCKNM_LIST = CommonUtil.getApiDomain("get-ncknm-list") + "get-ncknm-list";//닉네임 가져오기

    String API_GET_MY_COUNSEL_LIST = CommonUtil.getApiDomain("get-mycounsel-list") + "get-mycounsel-list";//나의 심리상담 목록 가져오기

    String API_GET_MOD_FLW_RECOMMEND = CommonUtil.getApiDomain("mod-flw-rcmd-hop-yn") + "mod-flw-rcmd-hop-yn";//추천 구독 업데이트

    String API_GET_MOD_FLW_RECOMMEND_INFO = CommonUtil.getApiDomain("get-flw-rcmd-hop-yn") + "get-flw-rcmd-hop-yn";//추천 구독 업데이트 정보

    String API_GET_MOD_MEMBER_BG_FILE = CommonUtil.getApiDomain("mod-member-bg-file") + "mod-member-bg-file";//배경 커버 이미지 설정

    String API_GET_MEMBER_BG_FILE = CommonUtil.getApiDomain("get-member-bg-file") + "get-member-bg-file";//배경 커버 이미지 설정 조회

    String API_GET_UPLOAD_INFO = CommonUtil.getApiDomain("get-single-upload-url") + "get-single-upload-url";//업로드 이미지 정보 갖추기

    String API_GET_IMAGE_RESIZE = CommonUtil.getApiDomain("get-s3-image-resize-url") + "get-s3-image-resize-url";//이미지 리사이즈

    /**
     * This maintenance check goes through getApiDomain, so its host follows the same domain choice
     * as the API calls.
     */
    String API_GET_CONSTRUCT_CHECK = CommonUtil.getApiDomain("app/error/checking.json") + "app/error/checking.json"; // 서버 점검 체크
//스타트 앱 프라이버시
    String API_GET_STAPP_AGREE = CommonUtil.getApiDomain("get-private-info") + "get-private-info"; //스타트앱 프라이버시 동의 조회
    String API_SET_STAPP_PRIVATE_AGREE = CommonUtil.getApiDomain("set-private-info-agree") + "set-private-info-agree"; //스타트앱 프라이버시 동의
    String API_SET_STAPP_PRIVATE_DISAGREE = CommonUtil.getApiDomain("set-private-info-wdwl") + "set-private-info-wdwl"; //스타트앱 프라이버시 미동의 (서비스탈퇴)

    String API_GET_AUTHCODE = CommonUtil.getApiDomain("oauth/authorize")+"oauth/authorize";//인증코드 가져오기

    String API_GET_LOGIN_POPUP_INFO = CommonUtil.getApiDomain("gcomm/get-popup-info")+ "comm/get-popup-info"; //로그인 공지 팝업 조회

    String API_SEND_ITEM_CLICK_LOG = CommonUtil.getApiDomain("comm/add-read-cnt")+ "comm/add-read-cnt"; //아이템 클릭 로그

    String API_SET_PARTNER_SHIP = CommonUtil.getApiDomain("support-alnc-contact-write")+ "support-alnc-contact-write"; //제휴문의 신청

    /**
     * This is a fixed full URL that is not built from AWS_END_POINT, so changing that constant
     * leaves this one as it is.
     */
    String URL_BASIC_REPO_ANI = "https://s3.ap-northeast-2.amazonaws.com/example-public-contents/petBreed/dog/91/PBC015.zip";

    /**
     * These consent pages are fixed URLs. They do not follow getApiDomain and stay the same in
     * every build.
     */
    String STAPP_AUTH_THIRD = "https://static21.pet-app.example/wcms/pet/html/pet_termfuse/UPETTE0002M1.html"; // 스타트앱 개인정보 제3자 제공 동의 URL
    String STAPP_AUTH_PRIVACY = "https://static21.pet-app.example/wcms/pet/html/pet_termfuse/UPETTE0001M1.html"; // 스타트앱 개인정보 수집 및 이용 동의 URL
    String PARTNER_SHIP_AUTH_PRIVACY = "https://static21.pet-app.example/wcms/pet/html/pet_termfuse/UPETTE0003M1.html"; // 제휴사 개인정보 제공 동의 URL

    /**
     * This is a fixed URL, unlike the maintenance check built through getApiDomain above. It does
     * not follow that domain choice, so it names the same host in every build.
     */
    String API_GET_SERVER_ERROR_CHECK = "https://petapi.pet-app.example/pet-api/app/error/checking.txt"; // 서버 점검 체크 - txt
}
