/*
 * Static helpers for an Android app. They build query URLs, format amounts, compare versions and
 * read device, package and signing information. They also size and load images through Glide, and
 * add hash-tag and bracket-tag spans to TextViews. The methods share no mutable state, and several
 * read Android services or AppPreferences on each call. loadImage starts an attempt counter that
 * loadImageWithRetry, RetryLoadListener and RetryLoadRunnable pass along to retry failed loads.
 * The TextView helpers find tag offsets in the plain text with getHashTags, getCommunityHashTags
 * or getTags, then set spans at those offsets, so the view must hold the same characters that were
 * scanned.
 */
package com.belrelor.pet.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.HashTag;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.HashTagSpan;
import com.belrelor.pet.presentation.component.TagClickableSpan;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {

    /**
     * Paths that isDeviceRooted checks for an existing regular file when starting "su" fails.
     */
    private static final String[] suBinaryPaths = {
            "/system/bin/su",
            "/system/xbin/su",
            "/system/app/SuperUser.apk",
            "/data/data/com.noshufou.android.su",
    };

    /**
     * Gallery에서 Scan한 결과를 업데이트 -> Gallery에서 보일 수 있도록 처리
     *
     * @param context context
     * @param imageFile imageFile
     */
    public static void addGallery(Context context, File imageFile) {
        // The scanner broadcast takes a file URI of the saved image, so the media store indexes
        // that exact file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(imageFile));
        context.sendBroadcast(intent);
    }

    /**
     *
     * @param params HashMap 형태의 파라미터
     * @return {@code String} 형태의 Url링크
     */
    public static String addParamGetUrl(String baseServer, String subUrl, Map<String, String> params) {

        // An empty or null base returns "" before params is touched.
        if (TextUtils.isEmpty(baseServer)) {
            return "";
        }

        // Something is appended only when there is both a sub path and at least one parameter. A
        // non-empty subUrl with an empty map returns the base without the sub path. params must be
        // non-null whenever subUrl is non-empty, because isEmpty is called on it. Example: base
        // "a", sub "b", {x=1, y=2} gives "a/b?x=1&y=2", with keys and values in the map's
        // iteration order, appended as given.
        if (!TextUtils.isEmpty(subUrl) && !params.isEmpty()) {
            baseServer = baseServer + "/" + subUrl + "?";
            // isFirst puts '&' between pairs but not before the first pair.
            boolean isFirst = true;
            for (String key : params.keySet()) {
                if (!isFirst) {
                    baseServer += "&";
                } else {
                    isFirst = false;
                }
                baseServer += key + "=" + params.get(key);
            }
        }
        return baseServer;
    }

    /*Retry Load API */
    static void loadImageWithRetry(final Activity activity, final ImageView view, final Object model, final AtomicInteger attempts) {
        // The count goes up before the destroyed check, so every call uses one attempt even when
        // no request is made. RetryLoadRunnable stops once the count reaches 10, so one loadImage
        // call makes at most ten load requests.
        attempts.set(attempts.get() + 1);

        // A missing or destroyed activity ends the retry chain here, since Glide.with rejects a
        // destroyed activity.
        if (activity == null || activity.isDestroyed())
            return;

        // The listener gets the same counter, so a failed load can schedule the next attempt with
        // it.
        Glide.with(activity).load(model).listener(new RetryLoadListener(attempts, activity, view, model)).into(view);
    }

    /**
     * Picks a decode size for a remote image. If its pixel count reaches the screen's, both sides
     * are scaled down by a density-based ratio until the area is below the screen area. Otherwise
     * the image loads at its original size. Either way the bitmap is set on imageView when Glide
     * delivers it.
     */
    public static void bigImageIntoView(Activity mActivity, Context context, int width, int height, ImageView imageView, String url) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int imgSize = width * height;        // Image Size
        int deviceWidth = displayMetrics.widthPixels;
        int deviceHeight = displayMetrics.heightPixels;
        // dipWidth and dipHeight only feed the log lines below.
        int dipWidth = (int)(120*displayMetrics.density);
        int dipHeight = (int)(90*displayMetrics.density);
        Logger2.d("displayMetrics.density : " + displayMetrics.density);
        int dpSize = deviceWidth * deviceHeight;
        Logger2.d("deviceWidth : " + deviceWidth + ", deviceHeight : " + deviceHeight + ", " + dpSize);
        Logger2.d("dipWidth : " + dipWidth + ", dipHeight : " + dipHeight + ", " + dipWidth * dipHeight);

        double resizingRatio;
        // Density [2,3) gives 0.8 and [0,2) gives 0.9. Density 3 or more gives 0.7, so denser
        // screens shrink the image faster per step.
        if(displayMetrics.density < 3f && displayMetrics.density >= 2f) {
            resizingRatio = 0.8d;
        } else if (displayMetrics.density < 2f && displayMetrics.density >= 0f) {
            resizingRatio = 0.9d;
        } else {
            resizingRatio = 0.7d;
        }

        if (imgSize >= dpSize) {
            Logger2.d(String.format("imgSize >= DP, try resizing"));
            double realWidth = (double)width;
            double realHeight = (double)height;
            int realSize = (int)(realWidth * realHeight);
            // Each pass multiplies both sides by the ratio, so the area falls by the ratio
            // squared. Example: density 2.5, a 1080x2340 screen (2,527,200 px) and a 4000x3000
            // image. The passes give 3200x2400, 2560x1920, 2048x1536 (3,145,728), then 1638x1228
            // (2,013,265), which is below the screen area and ends the loop.
            while (realSize >= dpSize) {
                realWidth *= resizingRatio;
                realHeight *= resizingRatio;
                realSize = (int)(realWidth * realHeight);
                Logger2.d(String.format("## FAIL ## realWidth : %d, realHeight : %d, realSize : %d", (int)realWidth, (int)realHeight, realSize));
            }
            Logger2.d(String.format("##!!SUCCESS!!## realWidth : %d, realHeight : %d, realSize : %d", (int)realWidth, (int)realHeight, realSize));

            //Glide request Option
            RequestOptions requestOptions = new RequestOptions()
                    .override((int)realWidth, (int)realHeight);

            // The override above still decides the
            // decoded size.
            Glide.with(context).asBitmap().load(url).apply(requestOptions).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                }
            });
        } else {
            Logger2.d(String.format("imgSize < DP, use normal size"));
            if (mActivity == null || mActivity.isDestroyed())
                return;

            // With no override and an original-size target, Glide decodes at the image's own
            // dimensions.
            Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                }
            });
        }


    }

    /**
     * A write error gives null, so a returned File holds the image. The output is JPEG at quality
     * 100.
     */
    public static File bitmapToFile(Bitmap bitmap, String filePath){
        File file = new File(filePath);
        OutputStream os = null;

        try {
            // The result of createNewFile is not checked. FileOutputStream then creates or
            // truncates the file, so an existing file is overwritten.
            file.createNewFile();
            os = new FileOutputStream(file);
            // A false from compress and any exception both give null, but the file created above
            // stays on disk.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                return null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Closing runs on every path, including the early returns. A close error is ignored
            // and does not change the result.
            if(os != null)try {
                os.close();
            } catch (IOException e) {
            }
        }

        return file;
    }

    /**
     * amount를 만원 단위로 변환후 표시
     *
     * @param postfixCurrency amount 뒤에 들어가는 단위 ex)원,P,포인트 ...
     * @param amount 금액
     */
    public static String changeAmountTenThousand(String postfixCurrency, int amount) {
        // Below 10000 the whole amount is printed with the postfix, for example 9999 gives "9999"
        // plus postfix.
        if (amount >= 10000) {
            String amountStr = String.valueOf(amount);
            // Dropping the last three digits and dividing by 10 gives the amount in units of 10000
            // with one decimal, truncated rather than rounded. For example, 123456 becomes "123",
            // then 12.3, giving "12.3만"; 129999 gives 12.9.
            String subNumStr = amountStr.substring(0, amountStr.length() - 3); // 정수단 구간의 수만 필요함.
            float intVal = Float.parseFloat(subNumStr);
            intVal = intVal / 10;
            // A whole result prints without ".0": 50000 becomes "50", then 5.0, giving "5만".
            if (String.valueOf(intVal).endsWith(".0")) {
                return String.format("%d" + "만" + postfixCurrency, (int) intVal);
            }
            return String.format("%s" + "만" + postfixCurrency, String.valueOf(intVal));
        }
        return String.format("%1$s" + postfixCurrency, String.valueOf(amount));
    }

    public static int checkSelfPermission(Context context, String permission){
        // Below API 23 permissions are granted at install time, so GRANTED is reported without a
        // check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(context, permission);
        }

        return PackageManager.PERMISSION_GRANTED;
    }

    public static boolean chkGifImage(String filePath) {
        // The query string is removed first, so "a.gif?w=1" is judged by "gif". Only the segment
        // after the last dot is tested.
        String imgPath = filePath.split("\\?")[0];
        String ext = imgPath.substring(imgPath.lastIndexOf('.') + 1);    // jpg,png,gif 구분
        String gifExt = "gif";
        if (gifExt.contains(ext)) {
            return true;
        }
        return false;
    }

    public static String getApiDomain(String defaultDomain) {
        // A non-empty stored domain preference is returned; otherwise a fixed default API base is
        // used.
        if (AppPreferences.getPreferenceDomain().equals("")) {
            return "https://api.example/pet-api/";
        } else {
            return AppPreferences.getPreferenceDomain();
        }
    }

    // sha-1Key 조회
    public static String getAppSigningKey(Context context) {
        // Stays "" if any step throws, such as a failed package lookup, so callers get an empty
        // string instead of an exception.
        String returnHashKey = "";

        PackageInfo installedPackageInfo;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();

        Signature sig;
        try {
            installedPackageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only the first signature is hashed.
            sig = installedPackageInfo.signatures[0];
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            sha1.update(sig.toByteArray());
            byte[] digest = sha1.digest();
            returnHashKey = Base64.encodeToString(digest, Base64.DEFAULT);
            returnHashKey.replaceAll("\\n","");
            Logger2.d("hashKey : " + returnHashKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnHashKey;
    }

    public static String getAwsBucketName() {
        // A non-empty stored bucket preference wins; otherwise a fixed default bucket name is
        // returned.
        if (AppPreferences.getPreferenceS3Bucket().equals("")) {
            return "pet-prd-contents-s3";
        } else {
            return AppPreferences.getPreferenceS3Bucket();
        }
    }

    public static String getAwsEndPoint() {
        return AppPreferences.getPreferenceS3Domain();
    }

    public static String getAwsS3DefaultImgUrl() {
        String S3_DOMAIN = "https://s3.ap-northeast-2.amazonaws.com";
        // A stored S3 domain replaces the fixed regional endpoint when set. The fixed object path
        // is appended in both cases.
        if (!AppPreferences.getPreferenceS3Domain().equals("")) {
            S3_DOMAIN = AppPreferences.getPreferenceS3Domain();
        }
        return S3_DOMAIN + "/sc-pet-prd-public-contents-s3/petBreed/dog/91/PBC015.zip";
    }

    public static ArrayList<HashTag> getCommunityHashTags(String text)
    {
        ArrayList<HashTag> list = new ArrayList<>();
        // Matches '#' followed by word characters. Without the Unicode flag, Java's \w matches
        // only ASCII letters, digits and underscore, so "#강아지" yields no tag. The tag excludes
        // '#', start is the '#' index and end is exclusive: "hi #dog!" gives "dog", 3, 7.
        Pattern p  = Pattern.compile("#(\\w+)");
        Matcher m = p.matcher(text);
        while(m.find()){
            HashTag hashTag = new HashTag();
            hashTag.setTag(m.group(1));
            hashTag.setStart(m.start()) ;
            hashTag.setEnd(m.end());
            list.add(hashTag);
        }
        return list;
    }

    public static String getDeviceID(Activity activity) {
        // getDeviceId and getSimSerialNumber need phone-state permission. A SecurityException from
        // them is caught and null is returned.
        TelephonyManager devicemanager = (TelephonyManager) activity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        try{
            String deviceId = devicemanager.getDeviceId() == null ? "" : devicemanager.getDeviceId();
            String imsiStr = devicemanager.getSimSerialNumber() == null ? "" : "" + devicemanager.getSimSerialNumber();
            // The "" prefix turns a null ANDROID_ID into the text "null" before hashing.
            String androidId = "" + Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The UUID is built from hashes, not raw ids. ANDROID_ID's hash is the most
            // significant long. The device id hash, shifted into the upper 32 bits, is ORed with
            // the SIM serial hash to form the least significant long. The same inputs give the
            // same UUID on every call.
            UUID deviceUuid = new UUID(androidId.hashCode(), ((long)deviceId.hashCode() << 32 | imsiStr.hashCode()));
            return deviceUuid.toString();
        }catch(SecurityException e){
            e.printStackTrace();
        }

        return null;
    }

    public static ArrayList<String> getHashStrings(String text){
        ArrayList<String> list = new ArrayList<>();
        // Same pattern as getHashTags, but only the tag texts are returned, in order, with
        // duplicates kept.
        Pattern p = Pattern.compile("#(\\w+)");
        Matcher m = p.matcher(text);
        while (m.find()){
            Logger2.d("PET", m.start() + ", " +m.end());
            list.add(m.group(1));
        }
        return list;
    }

    public static ArrayList<HashTag> getHashTags(String text){

        ArrayList<HashTag> list = new ArrayList<>();

        // Offsets index into text exactly as passed, so setTextLinkHash can span them onto a
        // builder holding the same characters.
        Pattern p = Pattern.compile("#(\\w+)");
        Matcher m = p.matcher(text);
        while (m.find()){
            Logger2.d("PET", m.start() + ", " +m.end());
            HashTag hashTag = new HashTag();
            hashTag.setTag(m.group(1));
            hashTag.setStart(m.start());
            hashTag.setEnd(m.end());
            list.add(hashTag);
        }
        return list;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        int screenHeight;
        // Before API 14 the older getHeight is used; from API 14 getSize fills a Point. The result
        // is in pixels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            screenHeight = display.getHeight();
        } else {
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;
        }
        return screenHeight;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        int screenWidth = 0;

        // Same version split as getScreenHeight, reading the x size in pixels.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            screenWidth = display.getWidth();
        } else {
            Point point = new Point();
            display.getSize(point);
            screenWidth = point.x;
        }
        return screenWidth;
    }

    public static ArrayList<HashTag> getTags(String text){

        ArrayList<HashTag> list = new ArrayList<>();

        // The match is lazy between "[[" and "]]", so "[[a]] [[b]]" gives two tags rather than
        // one. Start and end include the brackets: "a [[cat]] b" gives "cat", 2, 9. setTextLinkTag
        // relies on this to delete the brackets.
        Pattern p = Pattern.compile("[\\[]{2}(.*?)[\\]]{2}");
        Matcher m = p.matcher(text);
        while (m.find()){
            Logger2.d("PET", m.start() + ", " +m.end());
            HashTag hashTag = new HashTag();
            hashTag.setTag(m.group(1));
            hashTag.setStart(m.start());
            hashTag.setEnd(m.end());
            list.add(hashTag);
        }
        return list;
    }

    public static int getTalkBoxBackgroundResource(Context context, int position) {

        int[] talkBoxBackgroundsin = context.getResources().getIntArray(R.array.talk_box_background);

        // A position at or past the array length wraps around the array length. For example,
        // length 5 and position 7 read index 2.
        if (talkBoxBackgroundsin.length <= position) {
            return talkBoxBackgroundsin[position % talkBoxBackgroundsin.length];
        } else {
            return talkBoxBackgroundsin[position];
        }
    }

    public static String getVersion(Context context) {
        // Returned when the package lookup throws.
        String version = "1.0.0";
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {

        }
        return version;
    }

    /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Comparison stops at the first part that differs. "1.10" vs "1.9" compares 10 with 9
            // and returns a positive value, while "1.0" and "1" compare equal.
            int c = Long.compare(versionPart(pa, i), versionPart(pb, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        if (i >= parts.length) return 0;
        // Everything from the first non-digit on is dropped: "2-beta" reads 2, and "rc1" keeps no
        // digits and counts as 0.
        String digits = parts[i].trim().replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    public static boolean isAppModulated(Context context, String queryKey) {
        String appKey = getAppSigningKey(context);
        // True when the query key does not appear in the signing-key hash. Because a failed lookup
        // returns "", any non-empty query key then gives true.
        return !appKey.contains(queryKey);
    }

    public static boolean isBrokenSamsungDevice() {
        // Both bounds are inclusive, so only API 21 and 22 match.
        return (Build.MANUFACTURER.equalsIgnoreCase("samsung") && isSdkVersionInRange(Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1));
    }

    public static boolean isCoverDisplayFold(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;

        // Both limits are inclusive and use current-orientation pixels, so rotating can change the
        // result: 800x1800 passes, but 1800x800 fails.
        return (840 >= width && 1834 >= height);
    }

    public static boolean isDeviceRooted() {
        boolean chkSu = false;
        try {
            // A successful exec of "su" counts as root even though the process is destroyed at
            // once. If it cannot start, an exception is thrown and the file check runs.
            Process process = Runtime.getRuntime().exec("su");
            chkSu = true;
            process.destroy();
        }catch (Exception e){
        }

        if(!chkSu){
            chkSu = anyFileExists(toFileArray(suBinaryPaths));
        }

        return chkSu;
    }

    private static File[] toFileArray(String[] paths)
    {
        File[] files = new File[paths.length];

        for (int i = 0; i < paths.length; i++)
            files[i] = new File(paths[i]);

        return files;
    }

    private static boolean anyFileExists(File... files)
    {
        for (File file : files)
        {
            // Null entries are skipped, and only an existing regular file counts.
            if (file != null && file.exists() && file.isFile())
                return true;
        }

        return false;
    }

    /**
     * Keeps URLSpan's click handling and link color but turns off the underline after the default
     * paint setup.
     */
    private static class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    public static boolean isInstalled(Context context, String packageName){
        boolean result = true;

        // Only packages with a launcher activity count, so an installed package without one
        // reports false.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);

        if (intent == null) {
            result = false;
        }

        return result;
    }

    public static boolean isPossiblaPlayLottie(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 전화번호 Validation
     *
     * @return 9 < phoneNum.length() <= 11
     */
    public static boolean isValidCellPhoneNumber(String phone) {
        boolean isVaild = false;
        String regExp = "(^[\\\\s0-9.,\" \"<>?/'\\\"~*&(){}|_`:;!@#$%^*+=\\\\-\\\\[\\\\]\\\\\\\\\u318d]*$)";
        // The regex check below runs even after a length failure and can only clear the flag, so
        // both the length and the character check must pass. A null phone throws.
        if (phone.length() > 9 && phone.length() <= 11) {
            isVaild = true;
        }

        if (!Pattern.compile(regExp).matcher(phone).matches()) {
            isVaild = false;
        }

        return isVaild;
    }

    private static boolean isSdkVersionInRange(final int min, final int max) {
        final int currentVersion = Build.VERSION.SDK_INT;
        return currentVersion >= min && currentVersion <= max;
    }

    public static void launchApp(Context context, String packageName){
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // With no launch intent the method returns without doing anything.
        if (launchIntent == null) {
            return;
        }
        // NEW_TASK lets a non-Activity context start the activity.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try{
            context.startActivity(launchIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void loadImage(final Activity activity, final ImageView view, final Object model) {
        // Each call gets a fresh counter at 0, so retries for one load never use up another load's
        // attempts.
        loadImageWithRetry(activity, view, model, new AtomicInteger(0));
    }

    public static void moveAppSetting(Context context){
    }

    /**
     * 구글 플레이스토어
     */
    public static void moveGooglePlay(Context context, String appId) {
        // The app id goes into a market details URI as given. If no app can handle it, the
        // exception is logged and nothing else happens.
        String url = String.format("market://details?id=%s", appId);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse(url));
        try {
            context.startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCommunityTextLinkHash(String text, TextView textView, String type) {

        if (textView != null) {
            textView.setText(text);
            textView.setLinksClickable(true);
            Pattern pattern = Pattern.compile("(\\w+)명");
            // Only web URLs are linked here, unlike the custom scheme pattern in setTextLinkHash.
            Linkify.addLinks(textView, Linkify.WEB_URLS);


            // The builder starts from the view's text after Linkify, so the URL spans are kept.
            // Linkify adds spans without changing characters, so offsets taken from text still
            // line up.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText());

            ArrayList<HashTag> hashTags = getCommunityHashTags(text);

            for (HashTag hashTag : hashTags) {
                String tag = hashTag.getTag();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.point)), hashTag.getStart(), hashTag.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new HashTagSpan(tag, type), hashTag.getStart(), hashTag.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new URLSpanNoUnderline(textView.getText().toString()), 0, textView.getText().length(), 0);
            }

            textView.setText(spannableStringBuilder);
        }
    }

    public static void setImgSrcWebView(WebView webView, String imgUrl)
    {
        // the URL is HTML-escaped so it stays inside the src attribute
        String safeImgUrl = imgUrl == null ? null : TextUtils.htmlEncode(imgUrl);
        // A null URL becomes the literal "null" in src. width:100% scales the image to the
        // WebView's width.
        String webText = "<html><body><img style=\"width:100%;\"src=\"" + safeImgUrl + "\"/></body></html>";
        webView.loadData(webText, "text/html; charset=utf-8", "UTF-8");
    }

    public static void setTextLinkHash(String text, TextView textView, String type) {

        if (textView != null) {
            textView.setText(text);
            textView.setLinksClickable(true);
            // Links http, https and one app-specific scheme. The empty default scheme passed to
            // Linkify leaves matched URLs unchanged.
            Pattern pattern = Pattern.compile("(samsungcardpet|https?)://(\\w*:\\w*@)?[-\\w.]+(:\\d+)?(/([\\w/_.]*(\\?\\S+)?)?)?");
            Linkify.addLinks(textView, pattern, "");


            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText());


            ArrayList<HashTag> hashTags = getHashTags(text);

            for (HashTag hashTag : hashTags) {
                String tag = hashTag.getTag();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.point)), hashTag.getStart(), hashTag.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new HashTagSpan(tag, type), hashTag.getStart(), hashTag.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(spannableStringBuilder);
            // LinkMovementMethod lets the clickable spans receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    public static void setTextLinkTag(Activity activity, String text, TextView textView) {
        if (textView != null) {
            textView.setText(text);
            textView.setLinksClickable(true);
            Pattern pattern = Pattern.compile("(samsungcardpet|https?)://(\\w*:\\w*@)?[-\\w.]+(:\\d+)?(/([\\w/_.]*(\\?\\S+)?)?)?");
            Linkify.addLinks(textView, pattern, "");


            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText());

            ArrayList<HashTag> hashTags = getTags(text);

            if (hashTags != null) {
                // Any exception stops the loop. Tags already handled keep their changes, and tags
                // earlier in the text stay unprocessed.
                try {
                    // Runs from the last tag to the first, so deleting brackets never shifts the
                    // offsets of tags still to be processed.
                    for (int i = hashTags.size() - 1; i >= 0; i--)
                    {
                        String tag = hashTags.get(i).getTag();
                        // Spans cover the full "[[tag]]" range first, and the builder shrinks them
                        // as the brackets are deleted.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#009879")), hashTags.get(i).getStart(), hashTags.get(i).getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new TagClickableSpan(activity, tag), hashTags.get(i).getStart(), hashTags.get(i).getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Closing brackets are removed before opening ones, because removing the
                        // opening ones first would shift end. Example: "[[cat]]" at 0–7 loses
                        // index 6, then 5, then 1, then 0, leaving "cat" with both spans on it.
                        spannableStringBuilder.delete(hashTags.get(i).getEnd() - 1, hashTags.get(i).getEnd());
                        spannableStringBuilder.delete(hashTags.get(i).getEnd() - 2, hashTags.get(i).getEnd() - 1);
                        spannableStringBuilder.delete(hashTags.get(i).getStart() + 1, hashTags.get(i).getStart() + 2);
                        spannableStringBuilder.delete(hashTags.get(i).getStart(), hashTags.get(i).getStart() + 1);
                    }
                } catch (Exception e) {

                }
            }

            textView.setText(spannableStringBuilder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    public static void showAppSettingDialog(Context context){

        // The dialog is not cancelable, so it closes only through a button; the negative button
        // only logs.
        new CommonDialog.CommonDialogBuilder(context)
                .setMessage(R.string.permission_request_denied)
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Logger2.d(getClass().getSimpleName(), context.getString(R.string.permission_request_denied));
                    }
                })
                .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A package URI naming this app opens its own details page, where denied
                        // permissions can be granted.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .setCancelable(false).show();
    }

    public static void wifiOff(Context context){
    }

    public static void wifiOn(Context context){
    }

    public static boolean verifyGoogleInstaller(Context context){
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        Logger2.d("PET", installer + "");

        // A null installer gives false; otherwise the installer name must start with the store
        // package prefix.
        if (installer != null &&
                installer.startsWith("com.android.vending")) {
            return true;
        } else {
            return false;
        }
    }
}
