package com.belrelor.pet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrelor.pet.api.request.BreedRepository;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.MemberService;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.activity.HomeSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The start: the stand-in server, then the launcher intent as the manifest declares it and the
 * startup chain as far as it goes, each screen printed with the texts it shows. Behind the signing
 * check's notice, the rest of SplashActivity's chain runs (the breeds, a member's login through the
 * app's own login, the home info) and HomeActivity opens as SplashActivity.goToHome opens it.
 *
 * <pre>mvn -B test -Dtest=StartApp</pre>
 *
 * The device is Robolectric's: a user who agrees to what the start asks, and a host that grants it
 * (the phone permissions, drawing over other apps). The static helpers are the tests' too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final PrintStream OUT = System.out;

    @Test
    public void start() {
        StubServer server = TestHosts.server();
        OUT.println("stand-in server: " + server.origin());

        Activity splash = launch();
        OUT.println("launcher intent: " + splash.getIntent());
        Screen end = runChain(splash, server, OUT);
        OUT.println("-- the start stops on: " + end.name + " " + end.texts());

        OUT.println();
        OUT.println("behind the signing check:");
        int requests = server.log.size();
        JsonObject member = HomeSupport.member(server);
        HomeSupport.pet(server, member, "Coco");
        OUT.println("member on the server: memNo " + member.get("memNo") + ", nickname " + member.get("nickname").getAsString());
        logIn(member);
        OUT.println("breeds stored, logged in by MemberService.login: memNo " + UserSession.getInstance().getMemNo());
        Activity home = HomeSupport.home().get();
        awaitHome(home);
        printRequests(server, requests, OUT);
        Screen onTop = top(home);
        if (onTop.root != home.getWindow().getDecorView()) {
            print(OUT, onTop);
        }
        print(OUT, new Screen(home.getClass().getSimpleName(), home.getWindow().getDecorView()));
    }

    // ---- the launcher and the chain ------------------------------------------------------------

    /**
     * Starts the activity the manifest declares for MAIN/LAUNCHER, with the launcher's intent. The
     * device holds this build as installed, signed with its own (debug) certificate.
     */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(("debug build of " + app.getPackageName() + ", not signed by the store").getBytes(StandardCharsets.UTF_8))};
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(activity(launcher.getComponent().getClassName()), launcher).setup().get();
    }

    /**
     * Runs the chain until nothing changes any more (no new screen, no new request for 3 s),
     * answering as the user and the device what it asks on the way; returns the last screen.
     */
    public static Screen runChain(Activity activity, StubServer server, PrintStream out) {
        Host host = new Host(activity, out);
        String last = null;
        int requests = server.log.size();
        long quiet = System.currentTimeMillis();
        long end = quiet + 60000;
        while (System.currentTimeMillis() < end) {
            idle();
            int before = requests;
            requests = printRequests(server, requests, out);
            if (requests != before) {
                quiet = System.currentTimeMillis();
            }
            Screen screen = top(activity);
            String shown = screen.name + screen.texts();
            if (!shown.equals(last)) {
                print(out, screen);
                last = shown;
                quiet = System.currentTimeMillis();
            }
            if (host.answer(screen)) {
                quiet = System.currentTimeMillis();
            } else if (activity.isFinishing() || System.currentTimeMillis() - quiet > 3000) {
                return screen;
            }
        }
        throw new AssertionError("the chain did not settle");
    }

    /** The user and the device: each call answers at most one thing the chain waits for. */
    static final class Host {
        private final Activity activity;
        private final PrintStream out;
        private ShadowActivity.PermissionsRequest answered;

        Host(Activity activity, PrintStream out) {
            this.activity = activity;
            this.out = out;
        }

        boolean answer(Screen screen) {
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                int[] grants = new int[request.requestedPermissions.length];
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                for (int i = 0; i < grants.length; i++) {
                    grants[i] = PackageManager.PERMISSION_GRANTED;
                }
                say(out, "(device) the user grants " + String.join(", ", request.requestedPermissions));
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
                return true;
            }
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            if (started != null) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                    // the system's permission dialog: answered above from the request itself
                } else if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(started.intent.getAction())) {
                    say(out, "(device) overlay settings: the user allows drawing over other apps");
                    ShadowSettings.setCanDrawOverlays(true);
                    shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
                } else {
                    say(out, "(device) starts " + started.intent);
                }
                return true;
            }
            if ("PermissionPopupFragment".equals(screen.name)) {
                return press(screen, R.string.confirm);
            }
            if (screen.texts().contains(activity.getString(R.string.dialog_overlay_desc))) {
                return press(screen, R.string.dialog_overlay_setting);
            }
            return false;
        }

        private boolean press(Screen screen, int label) {
            TextView button = screen.find(activity.getString(label));
            say(out, "(user) presses \"" + button.getText() + "\"");
            button.performClick();
            return true;
        }
    }

    // ---- behind the signing check --------------------------------------------------------------

    /**
     * The rest of SplashActivity's chain, through the same classes in the same order: the breeds
     * stored (BreedRepository.updateBreeds), the login (MemberService.login, with the account an SNS
     * sign-in leaves in the session), then the home info.
     */
    public static void logIn(JsonObject member) {
        UserSession.getInstance().setSnsChannel(member.get("loginSocialType").getAsString());
        UserSession.getInstance().setSnsKey(member.get("snsKey").getAsString());
        AtomicBoolean done = new AtomicBoolean();
        new BreedRepository().updateBreeds(breeds -> new MemberService().login(1006, new RequestResultListener() {
            @Override
            public void OnRequestSuccess(int requestId) {
                new HomeRequests().requestHomeInfo(homeInfo -> done.set(true));
            }

            @Override
            public void OnRequestFail(int requestId, int errorCode) {
                throw new AssertionError("login failed: " + errorCode);
            }

            @Override
            public void OnRequestError(int requestId, String result) {
                throw new AssertionError("login error: " + result);
            }

            @Override
            public void OnRequestProcessError(int requestId, String result) {
                throw new AssertionError("login refused: " + result);
            }
        }));
        await(done::get);
    }

    private static Class<? extends Activity> activity(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build", e);
        }
    }

    /** Until the home screen shows its pet: the animation from the downloaded package is on. */
    public static void awaitHome(Activity home) {
        await(() -> ((ImageView) home.findViewById(R.id.iv_frame)).getDrawable() != null
                && home.findViewById(R.id.vg_bubble).getVisibility() == View.VISIBLE);
    }

    /** Lets time pass on the device (animations, delays) until the condition holds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            idle();
        }
    }

    // ---- screens ---------------------------------------------------------------------------------

    /** What is on top: the last dialog still showing (a dialog fragment's by its class), else the activity. */
    public static Screen top(Activity activity) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && owner(dialog.getContext()) == activity) {
                return new Screen(dialogName(activity, dialog), dialog.getWindow().getDecorView());
            }
        }
        return new Screen(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static Activity owner(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static String dialogName(Activity activity, Dialog dialog) {
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() == dialog) {
                    return fragment.getClass().getSimpleName();
                }
            }
        }
        return dialog.getClass().getSimpleName();
    }

    /** One screen: its name and the views it shows. */
    public static final class Screen {
        public final String name;
        public final View root;

        Screen(String name, View root) {
            this.name = name;
            this.root = root;
        }

        /** The texts of the text views on screen, in layout order. */
        public List<String> texts() {
            List<String> texts = new ArrayList<>();
            for (View view : shown(root)) {
                if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                    texts.add(((TextView) view).getText().toString());
                }
            }
            return texts;
        }

        /** The text view on screen showing this text. */
        public TextView find(String text) {
            for (View view : shown(root)) {
                if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                    return (TextView) view;
                }
            }
            throw new AssertionError("\"" + text + "\" is not on " + name + " " + texts());
        }
    }

    private static List<View> shown(View view) {
        List<View> views = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return views;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(shown(group.getChildAt(i)));
            }
        }
        return views;
    }

    /** Prints a screen: its name, its texts (["..."] for a clickable one) and its images. */
    public static void print(PrintStream out, Screen screen) {
        out.println("== " + screen.name);
        for (View view : shown(screen.root)) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                String text = ((TextView) view).getText().toString().replace("\n", " / ");
                out.println(view.isClickable() ? "   [" + text + "]" : "   " + text);
            } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                Drawable image = ((ImageView) view).getDrawable();
                String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
                out.println("   (image " + id + image.getClass().getSimpleName() + " " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight() + ")");
            }
        }
    }

    private static int printRequests(StubServer server, int from, PrintStream out) {
        List<StubServer.Request> log;
        synchronized (server) {
            log = new ArrayList<>(server.log.subList(from, server.log.size()));
        }
        for (StubServer.Request request : log) {
            say(out, "(server) " + request);
        }
        return from + log.size();
    }

    private static void say(PrintStream out, String line) {
        out.println("   " + line);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
