/*
 * Defines intent extra keys and their allowed values, so a launching screen and the launched
 * screen agree on whether an edit creates or modifies content and which kind of content it
 * concerns.
 */
package com.belrelor.pet.api;

public interface IntentExtras {

    /**
     * EXTRA_MODE carries either EXTRA_MODE_POST for a new item or EXTRA_MODE_PUT for an update to
     * an existing one.
     */
    String EXTRA_MODE = "extra_mode";
    String EXTRA_MODE_POST = "extra_post";
    String EXTRA_MODE_PUT = "extra_put";

    /**
     * EXTRA_TYPE picks the kind of content, grouped as pet, customer questions, bucket list and
     * community entries.
     */
    String EXTRA_TYPE = "extra_type";
    String EXTRA_TYPE_QNA_POST = "qna_post";
    String EXTRA_TYPE_PET_ADD = "pet_add";
    String EXTRA_TYPE_PET_MANAGEMENT = "pet_manage";// 펫 관련
    String EXTRA_TYPE_QNA_MOD = "qna_mod"; // 고객 센터 관련
    String EXTRA_TYPE_BUCKET_TOPIC = "bucket_topic";
    String EXTRA_TYPE_BUCKET_COMMENT = "bucket_comment"; // 버킷리스트 관련
    String EXTRA_TYPE_COMMUNITY_JOIN = "community_join";
    String EXTRA_TYPE_COMMUNITY_COMMENT = "community_comment";// 커뮤니티 관련

    String EXTRA_PID = "extra_pid";
    String EXTRA_CID = "extra_cid";
    String EXTRA_CONTENTS = "extra_contents";
    String EXTRA_ATTACH_FILE_INFO = "extra_attach_file_info";
}
