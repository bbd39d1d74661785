/*
 * Checks PostTemporaryStore's drafts in a local Realm store: a draft built with attached file
 * paths is saved, loaded back by its post type and deleted by post type. Each test adds a nanoTime
 * suffix to its post types, so drafts left in the store by other tests are not mistaken for its
 * own.
 */
package com.belrelor.pet.api.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belrelor.pet.RealmInitializer;
import com.belrelor.pet.domain.entity.PostsTemporary;
import com.belrelor.pet.domain.entity.TempPath;

import io.realm.RealmList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PostTemporaryStoreTest {

    private final PostTemporaryStore store = new PostTemporaryStore();

    @Before
    public void openRealm() {
        new RealmInitializer().onCreate(RuntimeEnvironment.getApplication());
    }

    /** A draft as the post screen builds it (PostWritePresenter.createTemporary). */
    private static PostsTemporary draft(String postType, String contents, String... paths) {
        // Each path becomes its own TempPath in the order given; with no paths the list stays
        // empty.
        RealmList<TempPath> attachPaths = new RealmList<>();
        for (String path : paths) {
            TempPath tempPath = new TempPath();
            tempPath.realmSet$filePath(path);
            attachPaths.add(tempPath);
        }
        PostsTemporary temporary = new PostsTemporary();
        temporary.setCreateTimestamp(System.currentTimeMillis());
        temporary.setContents(contents);
        temporary.setPostType(postType);
        temporary.setAttachPaths(attachPaths);
        temporary.setAttachType("image");
        return temporary;
    }

    @Test
    public void savedDraftIsLoadedBackWithItsAttachments() {
        String postType = "community_free-" + System.nanoTime();
        PostsTemporary saved = draft(postType, "오늘 산책 다녀왔어요", "/cache/walk1.jpg", "/cache/walk2.jpg");
        store.insertPostTemporary(saved);
        // Changed after the insert, yet the test expects the loaded draft to hold the text given
        // at insert time, not this edit.
        saved.setContents("edited after saving");

        PostsTemporary loaded = store.selectPostTemporary(postType);

        assertNotNull(loaded);
        assertEquals("오늘 산책 다녀왔어요", loaded.getContents());
        assertEquals("image", loaded.getAttachType());
        assertEquals(2, loaded.getAttachPaths().size());
        assertEquals("/cache/walk1.jpg", loaded.getAttachPaths().get(0).realmGet$filePath());
        assertEquals("/cache/walk2.jpg", loaded.getAttachPaths().get(1).realmGet$filePath());
    }

    @Test
    public void deletingADraftLeavesTheOtherPostTypesDraft() {
        String free = "community_free-" + System.nanoTime();
        String join = "community_join-" + System.nanoTime();
        store.insertPostTemporary(draft(free, "free talk"));
        // The join draft has empty contents and one image path, the free one text and no paths, so
        // the later check can tell them apart.
        store.insertPostTemporary(draft(join, "", "/cache/join.jpg"));

        store.deletePostTemporary(free);

        // After deleting by the free type, that type finds nothing while the join draft is still
        // found with its attachment.
        assertNull(store.selectPostTemporary(free));
        assertEquals("/cache/join.jpg", store.selectPostTemporary(join).getAttachPaths().get(0).realmGet$filePath());
    }
}
