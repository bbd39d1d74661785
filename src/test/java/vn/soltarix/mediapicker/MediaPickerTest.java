/*
 * Drives MediaPickerActivity under Robolectric with photos placed on the device by
 * ModulesTestSupport. One test opens it from PostsActivity's camera button, picks two of three
 * photos and feeds the result back, so the post lists two photos. Another opens it in
 * single-select mode and expects only the last tap kept. A third refuses photo access and expects
 * the picker's dialog to close it. pick locates a photo's grid position by its URI and clicks it.
 */
package vn.soltarix.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.feature.module.ModulesTestSupport;
import com.belrelor.pet.presentation.activity.PostsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;

import vn.soltarix.mediapicker.activities.MediaPickerActivity;

/** The media picker lists the device's photos and returns the chosen ones to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

    @Test
    public void twoPhotosPickedAreAttachedToTheNewPost() throws IOException {
        ModulesTestSupport.login(ModulesTestSupport.server());
        Uri first = ModulesTestSupport.devicePhoto("walk.jpg");
        // A middle photo that is never tapped, so the result must leave it out and keep the order
        // of the taps.
        ModulesTestSupport.devicePhoto("nap.jpg");
        Uri third = ModulesTestSupport.devicePhoto("bath.jpg");
        // Photo access is granted before the picker opens, so it can list the device's images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        PostsActivity posts = Robolectric.buildActivity(PostsActivity.class,
                PostsActivity.createIntent(RuntimeEnvironment.getApplication(), "community_join", 1, 1)).setup().get();
        posts.findViewById(R.id.v_camera).performClick();
        // The camera button starts the picker for a result; this same intent is later given to
        // receiveResult, which matches it to that request.
        Intent open = ModulesTestSupport.started(MediaPickerActivity.class);
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, open).setup().get();
        // The thumbnail inside the first grid cell.
        ImageView thumbnail = ((GridView) picker.findViewById(R.id.gv_media)).getChildAt(0).findViewById(R.id.iv_thumbnail);
        // each cell's 120dp, which its photo fills
        assertEquals(Math.round(120 * picker.getResources().getDisplayMetrics().density), thumbnail.getHeight());
        // Thumbnails load asynchronously; wait until the cell shows a bitmap exactly as tall as
        // the cell.
        TestHosts.await(() -> thumbnail.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getHeight() == thumbnail.getHeight());

        pick(picker, first);
        pick(picker, third);
        picker.findViewById(R.id.tv_done).performClick();
        // Done sets the result and finishes the picker.
        assertTrue(picker.isFinishing());
        ArrayList<MediaItem> chosen = MediaPickerActivity.getMediaItemSelected(shadowOf(picker).getResultIntent());
        // The result follows the order of the taps: first, then third.
        assertEquals(first, chosen.get(0).getUriOrigin());
        assertEquals(third, chosen.get(1).getUriOrigin());

        // Hands the picker's result to the posts screen as RESULT_OK for the request it made.
        shadowOf(posts).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        RecyclerView photos = posts.findViewById(R.id.rv_photo_list);
        assertEquals(2, photos.getAdapter().getItemCount());
    }

    @Test
    public void singlePhotoPickerKeepsOnlyTheLastTap() throws IOException {
        Uri first = ModulesTestSupport.devicePhoto("one.jpg");
        Uri second = ModulesTestSupport.devicePhoto("two.jpg");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A bare activity as caller, so the picker is tested without the posts screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // Request code 3; canSelectMultiPhoto(false) switches the picker to single selection.
        MediaPickerActivity.open(caller, 3, new MediaOptions.Builder().canSelectMultiPhoto(false).build());
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, ModulesTestSupport.started(MediaPickerActivity.class)).setup().get();
        pick(picker, first);
        // In single-select mode the second tap replaces the first instead of adding to it.
        pick(picker, second);
        picker.findViewById(R.id.tv_done).performClick();

        ArrayList<MediaItem> chosen = MediaPickerActivity.getMediaItemSelected(shadowOf(picker).getResultIntent());
        assertEquals(1, chosen.size());
        assertEquals(second, chosen.get(0).getUriOrigin());
    }

    @Test
    public void withoutPhotoAccessThePickerSaysSoAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPickerActivity.open(caller, 3, new MediaOptions.Builder().build());
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, ModulesTestSupport.started(MediaPickerActivity.class)).setup().get();

        // Answers the picker's permission request 2 as the system would on refusal; -1 is
        // PackageManager.PERMISSION_DENIED.
        picker.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{-1});
        // The refusal opens a dialog; its positive button must close the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        assertTrue(picker.isFinishing());
    }

    /** Taps the grid cell of a photo. */
    public static void pick(MediaPickerActivity picker, Uri photo) {
        GridView grid = picker.findViewById(R.id.gv_media);
        // Walks the adapter's items rather than the visible cells, so a photo is found by its
        // position even if its cell is not laid out.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((MediaItem) grid.getAdapter().getItem(i)).getUriOrigin().equals(photo)) {
                // performItemClick with a null view and id 0 still calls the grid's item click
                // listener with position i.
                grid.performItemClick(null, i, 0);
                return;
            }
        }
        // A URI the grid does not list fails the test instead of clicking nothing.
        throw new AssertionError("not listed: " + photo);
    }
}
