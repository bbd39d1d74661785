/*
 * Loads pet frame animations from a downloaded package. installPetAnimationPackage fetches the
 * package into a cache directory derived from the package URL's path, unless meta.json already
 * sits there. loadPetAnimationMeta parses that meta.json with Gson into the meta field.
 * getFrameAnimationDrawable then builds a FrameAnimation from the image files listed for one
 * animation type. Calls must follow that order, because until meta is loaded every animation
 * request returns null.
 */
package com.belrelor.pet.api.request;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.gson.Gson;
import com.belrelor.pet.domain.entity.PetAnimationMeta;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.DownloadTask;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.animation.FrameAnimation;
import com.belrelor.pet.util.preference.AppPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

public class PetAnimationLoader {
    private static final String TAG = PetAnimationLoader.class.getSimpleName();

    /**
     * Type codes accepted by getFrameAnimationDrawable; each picks one animation section of the
     * loaded meta.
     */
    public static final int RUN = 1;
    public static final int BREATHE = 2;
    public static final int LANDING = 3;

    private Uri packageUri;
    /**
     * Set only by loadPetAnimationMeta and null until meta.json has been read and parsed.
     */
    private PetAnimationMeta meta;

    public PetAnimationLoader(String packageUrl) {
        packageUri = Uri.parse(packageUrl);
    }

    public FrameAnimation getFrameAnimationDrawable(int type) {
        // Null comes back when meta is unloaded, when the type is not one of the three codes, or
        // when that section is absent.
        if (meta == null) return null;
        PetAnimationMeta.AnimationMeta animationMeta = null;
        switch (type) {
            case RUN: {
                animationMeta = meta.run;
                break;
            }
            case BREATHE: {
                animationMeta = meta.breathe;
                break;
            }
            case LANDING: {
                animationMeta = meta.landing;
                break;
            }
        }
        if (animationMeta == null) return null;

        FrameAnimation frameAnimation = new FrameAnimation();

        // Each listed file is opened from the target directory, and all frames share one duration.
        // A file that throws while opening or decoding is logged and skipped, so the animation can
        // hold fewer frames than listed.
        for (String fileName : animationMeta.images) {
            String targetImageUri = String.format("%s/%s", getTargetDirectory(), fileName);
            InputStream is = null;
            try {
                is = new FileInputStream(targetImageUri);
                Drawable drawable = Drawable.createFromStream(is, null);
                frameAnimation.addFrame(drawable, animationMeta.duration);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null) is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Looping sections repeat; all others play once.
        frameAnimation.setOneShot(!animationMeta.loop);

        return frameAnimation;
    }

    public String getPackageDirectory() {
        // A URL path "/pets/cat.zip" gives "/pets/cat"; every ".zip" in the path is removed, not
        // only a trailing one.
        return packageUri.getPath().replace(".zip", "");
    }

    public String getPackageFileName() {
        return packageUri.getLastPathSegment();
    }

    public String getTargetDirectory() {
        // No slash is added after "Download" because the path already starts with one, giving for
        // example "<cache>/Download/pets/cat".
        return String.format("%s/%s%s", AppPreferences.getCacheDir(), "Download", getPackageDirectory());
    }

    public void installPetAnimationPackage(CallbackAsyncTask.Callback2<String, Void> callback) {
        // An existing meta.json counts as installed, so the callback gets onPrepare then
        // onSuccess(null) and nothing is downloaded.
        if (isExistMeta()) {
            if (callback != null) {
                callback.onPrepare();
                callback.onSuccess(null);
            }
            return;
        }

        String packageFileName = getPackageFileName();
        String packageDirectory = getPackageDirectory();
        String targetDirectory = getTargetDirectory();

        Logs2.Logger2.v(TAG, " - PackageFileName : " + packageFileName);
        Logs2.Logger2.v(TAG, " - PackageDirectory : " + packageDirectory);
        Logs2.Logger2.v(TAG, " - TargetDirectory : " + targetDirectory);

        File directory = new File(targetDirectory);
        // If mkdirs fails, the callback gets onPrepare then an IOException through onException,
        // and no download starts.
        if (!directory.exists()) {
            boolean result = directory.mkdirs();
            if (!result) {
                if (callback != null) {
                    callback.onPrepare();
                    callback.onException(new IOException());
                }
                return;
            }
        }

        // DownloadTask is always handed a callback, with the empty one used when the caller passes
        // none.
        if (callback == null) {
            callback = DownloadTask.emptyCallback;
        }
        new DownloadTask()
                .setUrl(packageUri.toString())
                .setFile(String.format("%s/%s", targetDirectory, packageFileName))
                .setTargetDirectory(targetDirectory)
                .setCallback(callback)
                .execute();
    }


    public boolean isExistMeta() {
        // Only the presence of meta.json is checked, not its content or the image files.
        final String targetFileUri = String.format("%s/%s", getTargetDirectory(), "meta.json");

        File file = new File(targetFileUri);
        return file.exists();
    }

    public void loadPetAnimationMeta() {
        loadPetAnimationMeta(null);
    }

    /**
     * Reads meta.json fully as UTF-8 in 1024-char chunks. On a read failure the error is logged,
     * meta keeps its earlier value, and the callback still receives that value, which may be null.
     */
    public void loadPetAnimationMeta(ResultCallback<PetAnimationMeta> resultCallback) {
        InputStream is = null;
        String jsonString = null;
        try {
            String targetImageUri = String.format("%s/%s", getTargetDirectory(), "meta.json");
            is = new FileInputStream(targetImageUri);
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;

            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }

            jsonString = writer.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (jsonString != null) {
            meta = new Gson().fromJson(jsonString, PetAnimationMeta.class);
        }

        if (resultCallback != null) {
            resultCallback.onResult(meta);
        }
    }
}
