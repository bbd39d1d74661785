/*
 * Gathers the app's shared string and int constants in one interface: flag values, preference and
 * request parameter names, social login and file type codes, menu, order and member status codes,
 * server path prefixes, program IDs, intent extra keys and action codes. Callers compare these
 * values directly with data they send or receive, so changing a value changes what is matched.
 * Many single-letter codes repeat across groups and are only meaningful together with the field
 * they belong to.
 */
package com.belrelor.pet.api;

public interface AppConstants {

    String DEFAULT_TAG = "PET";

    /**
     * Boolean flags are exchanged as the strings "Y" and "N", not as booleans.
     */
    String Y = "Y";
    String N = "N";

    String ANDROID = "A";

    /**
     * Pet species is a one-letter code; "C" also appears as a file type and an order type, so it
     * means cat only in a pet type field.
     */
    String DOG_TYPE = "D";
    String CAT_TYPE = "C";

    // API
    String SP_KEY_USER_INFO = "user_info";
    /**
     * Key names for stored user info and the login token, kept apart from the request parameter
     * names below.
     */
    String SP_KEY_LOGIN_TOKEN = "login_token";
    /**
     * Header name and value for requests that send a JSON body in UTF-8.
     */
    String HEADER_KEY = "Content-type";
    String HEADER_VALUE = "application/json;charset=utf-8";
    /**
     * Parameter names used when building request bodies; they must match the server's field names
     * exactly.
     */
    String API_TOKEN = "apiToken";
    String MEM_NO = "memNo";
    String MENU_SECODE = "menuSeCode";
    String WIDGET_TYPE = "widgetType";
    String SET_ALARM = "setAlarm";
    String ANI_CHECK = "aniCheck";
    /**
     * Social login types are one-letter codes; "G" stands for Google here but for GIF among the
     * file types, so the two groups must not be mixed.
     */
    String SOCIAL_TYPE_NAVER = "N";
    String NAVER_CLIENT_NAME = "네이버 아이디로 로그인";
    String NAVER_CLIENT_ID = "YOUR_NAVER_CLIENT_ID";
    String NAVER_CLIENT_SECRET = "YOUR_NAVER_CLIENT_SECRET";
    String BELRELOR_APP_NM = "pet";
    String SAMSUNG_CLIENT_ID = "YOUR_SAMSUNG_CLIENT_ID";
    String SAMSUNG_CLIENT_SECRET = "YOUR_SAMSUNG_CLIENT_SECRET";
    String SAMSUNG_REDIRECTURL = "http://localhost:8080/test";
    String SAMSUNG_DEVICEINFO = "qwerasdf1234";
    String SOCIAL_TYPE_KAKAO = "K";
    String SOCIAL_TYPE_FACEBOOK = "F";
    String SOCIAL_TYPE_GOOGLE = "G";
    String SOCIAL_TYPE_SAMSUNG_APPCARD = "S";
    String SOCIAL_TYPE_SCARD_WEB = "W";
    /**
     * File attachment kinds, each a single letter distinct within this group.
     */
    String FILE_TYPE_IMAGE = "I";
    String FILE_TYPE_VIDEO = "M";
    String FILE_TYPE_GIF = "G";
    String FILE_TYPE_EMOTICON = "B";
    String FILE_TYPE_EVENT_IMAGE = "T";
    String FILE_TYPE_COUPON = "C";
    String FILE_TYPE_LOGO = "L";
    /**
     * Customer question categories share the "CUS" prefix and run from 001 to 006.
     */
    String QNA_TYPE_1 = "CUS001";
    String QNA_TYPE_2 = "CUS002";
    String QNA_TYPE_3 = "CUS003";
    String QNA_TYPE_4 = "CUS004";
    String QNA_TYPE_5 = "CUS005";
    String QNA_TYPE_6 = "CUS006";
    /**
     * Menu codes come in pairs: a content menu ending in 0 and its comment menu ending in 1, such
     * as MNU020 and MNU021.
     */
    String MENU_TYPE_TALKBOX = "MNU010";
    String MENU_TYPE_TALKBOX_COMMENT = "MNU011";
    String MENU_TYPE_BUCKET = "MNU020";
    String MENU_TYPE_BUCKET_COMMENT = "MNU021";
    String MENU_TYPE_EVENT = "MNU030";
    String MENU_TYPE_EVENT_COMMENT = "MNU031";

    /**
     * Intent extra keys shared by screens that pass a URL, title, parameters, id or result to each
     * other.
     */
    String EXTRA_URL = "extra_url";
    String EXTRA_TITLE = "extra_title";
    String EXTRA_HAS_TITLE = "extra_has_title";
    String EXTRA_PARAM = "extra_param";
    String EXTRA_ID = "extra_id";
    String EXTRA_RESULT = "extra_result";
    String EXTRA_REMOVE = "extra_remove";

    // 가입된 SNS type
    int KAKAO = 11;
    /**
     * Int codes for the account type the member joined with, numbered 11 to 15, separate from the
     * one-letter social type strings above.
     */
    int NAVER = 12;
    int FACEBOOK = 13;
    int GOOGLE = 14;
    int BELRELOR = 15;

    // AWS 경로
    String AWS_PERFIX_LOGIN_PATH = "/member";
    /**
     * Path prefixes are joined onto a storage base path; they start with "/" and have no trailing
     * slash.
     */
    String AWS_PERFIX_BUCKET_PATH = "/bucket/join";
    String AWS_PERFIX_COMMUNITY_PATH = "/community/join";
    String AWS_PREFIX_PET_MANAGE_PATH = "/pet";
    String AWS_PERFIX_QNA_PATH = "/vet/counsel";

    // GCM
    String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Number of stamps needed to fill one full stamp card.
     */
    int TOTAL_STAMP_COUNT = 7;

    // 정렬
    String ORDER_TYPE_NEWEST = "N";  // 최신 순
    String ORDER_TYPE_CLOSE = "C"; // 마감 순
    String ORDER_TYPE_PARTICIPATION = "J";    // 참여 순
    String ORDER_TYPE_HOTEST = "P";   // 인기 순
    String ORDER_TYPE_LIKE = "L"; //좋아요 순

    // 회원 등록 구분
    String MEMBER_NORMAL = "MCS001";
    /**
     * Member registration status codes; the jump from 001 to 003 leaves 002 unused in this group.
     */
    String MEMBER_LEAVED = "MCS003";

    // 프로그램 ID
    String PMS_APP_CODE = "51";
    /**
     * Program IDs identify individual features or screens as strings; the APHBP and APHOP prefixes
     * mark two separate groups.
     */
    String PMS_ID_MEMBER_GRADE = "APHBP00151";
    String PMS_ID_WALK_GOOD = "APHBP00149";
    String PMS_ID_WALK_BAD = "APHBP00150";
    String PMS_ID_COUPON = "APHBP00147";
    String PMS_ID_EXPERT_QNA = "APHBP00146";
    String PMS_ID_MUSICBOX = "APHBP00145";
    String PMS_ID_DAILY_MISSION = "APHBP00144";
    String PMS_ID_CHATBOT = "APHBP00143";
    String PMS_ID_TALK_FREELY = "APHBP00142";
    String PMS_ID_JOIN = "APHBP00141";
    String PMS_ID_BIRTHDAY = "APHBP00148";    // 생일 축하
    String PMS_ID_NOTI = "APHBP00113";               // 알림
    String PMS_ID_CUSTOMER_CENTER = "APHOP00049"; // 고객센터
    String PMS_ID_QNA = "APHOP00050";                  // QNA
    String PMS_ID_POSTING_MENTION = "APHOP00051"; // 게시글 멘션
    String PMS_ID_BUCKET_LIKE = "APHOP00052";         // 버킷리스트 좋아요
    String PMS_ID_COMMUNITY_LIKE = "APHOP00053"; // 커뮤니티 좋아요

    /**
     * Default page size of 20 rows per list request.
     */
    int DEFAULT_ROW = 20;
    String JOIN_NO = "joinNo";
    String ANIMAL_OPEN_API_KEY = "YOUR_ANIMAL_OPEN_API_KEY";

    // 콜게이트
    String CALLGATE_SENDER_ID = "YOUR_CALLGATE_SENDER_ID";
    String CALLGATE_LAUNCHER_ID = "YOUR_CALLGATE_LAUNCHER_ID";

    // 콜게이트 액션 코드
    String ACTION_CALL_EVENT = "event";
    /**
     * Action codes arriving with an external launch, each naming the screen to open.
     */
    String ACTION_CALL_CLICKER = "clicker";
    String ACTION_CALL_MAIN = "main";
    String ACTION_CALL_TALKBOX = "talkbox";
    String ACTION_CALL_MUSICBOX = "musicbox";

    /**
     * Intent keys for a launch from a widget and for the selected walk entry.
     */
    String IS_FROM_WIDGET = "isFromWidget";
    String WALK_INDEX = "walkIndex";

    // 응모종료
    String EVENT_STATUS_CLOSE = "종료";
}
