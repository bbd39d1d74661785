/*
 * Maps a post type string to the matching PostWritePresenter subclass. Each subclass gets the same
 * context, view and type string, and later branches on that type itself.
 */
package com.belrelor.pet.post.edit;

import android.content.Context;

import com.belrelor.pet.view.RegisterView;

public class PostPresenterFactory {
    public static PostWritePresenter buildPresenter(Context context, RegisterView registerView, String type) {
        PostWritePresenter presenter = null;

        // An unrecognised type falls through to return null, so callers must check the result. A
        // null type makes the string switch throw NullPointerException.
        switch (type) {
            case "bucket_comment": {
                presenter = new BucketCommentEditPresenter(context, registerView, type);
                break;
            }
            case "bucket_topic": {
                presenter = new BucketTopicEditPresenter(context, registerView, type);
                break;
            }
            case "community_comment": {
                presenter = new CommunityCommentEditPresenter(context, registerView, type);
                break;
            }
            case "community_join": {
                presenter = new CommunityJoinEditPresenter(context, registerView, type);
                break;
            }
        }


        return presenter;
    }
}
