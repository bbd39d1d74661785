/*
 * Plays the cat toy game under Robolectric's camera and media store shadows. The first test goes
 * from HomeActivity through the toy picker to PointActivity and taps the toy. It then expects a
 * JPEG under Pictures/catsnap and a SelfieDialog once the picker resumes. The second test starts
 * PointActivity directly on a phone with only a back camera and expects it to stay open with its
 * toy view.
 */
package net.alralia.catsnap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.belrelor.pet.R;
import com.belrelor.pet.feature.module.ModulesTestSupport;
import com.belrelor.pet.presentation.activity.HomeActivity;

import net.alralia.catsnap.activity.CatSnapActivity;
import net.alralia.catsnap.activity.PointActivity;
import net.alralia.catsnap.widget.CatToyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.SelfieDialog;

/** Cat snap from home: pick a toy, start the game over the front camera, a tap saves a selfie. */
@RunWith(RobolectricTestRunner.class)
public class CatSnapGameTest {

    @Test
    public void toyGameSavesASelfieToTheGallery() {
        // Home is opened as a logged-in member of the module stub server.
        ModulesTestSupport.login(ModulesTestSupport.server());
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 is registered as front-facing, so the game finds a front camera.
        ShadowCamera.addCameraInfo(0, front);
        // Camera and storage access are granted before any screen opens, so no permission check in
        // this flow is refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = ModulesTestSupport.home();

        home.requestPlayCatGame();
        // Robolectric only records the intent home started; the picker activity is built from it
        // here.
        ActivityController<CatSnapActivity> picker = Robolectric.buildActivity(CatSnapActivity.class, ModulesTestSupport.started(CatSnapActivity.class)).setup();
        // start waits for a toy
        assertFalse(picker.get().findViewById(R.id.startButton).isEnabled());
        // Picking this toy is what makes the game intent carry the type ball.
        picker.get().findViewById(R.id.itemButton02).performClick();
        picker.get().findViewById(R.id.startButton).performClick();
        Intent game = ModulesTestSupport.started(PointActivity.class);
        assertEquals("ball", game.getStringExtra("type"));

        PointActivity point = Robolectric.buildActivity(PointActivity.class, game).setup().get();
        ViewGroup root = point.findViewById(R.id.rootLayout);
        // The toy view is expected as the last child of the root layout.
        CatToyView toy = (CatToyView) root.getChildAt(root.getChildCount() - 1);
        // Down time and event time share one uptimeMillis value, as for a fresh touch.
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at 50,50, in the toy's own coordinates, is the tap that should take
        // the selfie.
        toy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // Idles the main looper so work the tap posted runs before the media store is queried.
        shadowOf(Looper.getMainLooper()).idle();

        // Only JPEG rows are listed; moveToLast takes the last row returned, expected to be this
        // tap's image.
        try (Cursor saved = point.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH}, MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg"}, null)) {
            assertTrue(saved.moveToLast());
            assertTrue(saved.getString(0).startsWith("IMG_"));
            assertEquals("Pictures/catsnap", saved.getString(1));
        }
        point.finish();
        // Finishing the game and pausing then resuming the picker brings the picker back to the
        // front, which is when the selfie dialog must appear.
        picker.pause().resume();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelfieDialog);
    }

    @Test
    public void toyGameOpensOnAPhoneWithoutAFrontCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera 0 is the only camera and it faces back.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Opened without home or the picker, with the laser toy.
        Intent game = new Intent(RuntimeEnvironment.getApplication(), PointActivity.class).putExtra("type", "laser");
        PointActivity point = Robolectric.buildActivity(PointActivity.class, game).setup().get();
        // The game must not close itself when no front camera exists.
        assertFalse(point.isFinishing());
        ViewGroup root = point.findViewById(R.id.rootLayout);
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof CatToyView);
    }
}
