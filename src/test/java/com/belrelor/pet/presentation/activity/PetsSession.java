package com.belrelor.pet.presentation.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.RealmInitializer;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.VolleyInitializer;
import com.belrelor.pet.api.request.BreedRepository;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

/** Test helper for the pets screens: a logged-in member the stand-in server knows, and dialog taps. */
final class PetsSession {

    private PetsSession() {
    }

    /** A new member, logged in as the app's own login stores it; the breeds downloaded as at start. */
    static JsonObject login(StubServer server) {
        Application app = RuntimeEnvironment.getApplication();
        new RealmInitializer().onCreate(app);
        new VolleyInitializer().onCreate(app);
        JsonObject member = HomeSupport.loggedIn(server);

        AtomicBoolean loaded = new AtomicBoolean();
        new BreedRepository().getBreeds(null, breeds -> loaded.set(true));
        TestHosts.await(loaded::get);
        return member;
    }

    /** A pet of the member as set-pet-info stores it (breed 91, the first dog breed). */
    static JsonObject pet(StubServer server, JsonObject member, String name, boolean representative) {
        synchronized (server.state) {
            JsonObject breed = server.state.breeds.get(0);
            JsonObject pet = new JsonObject();
            pet.addProperty("petNo", server.state.next());
            pet.addProperty("memNo", member.get("memNo").getAsInt());
            pet.addProperty("petNm", name);
            pet.addProperty("petType", breed.get("petType").getAsString());
            pet.addProperty("petBreedNo", breed.get("petBreedNo").getAsInt());
            pet.addProperty("petBreedNm", breed.get("petBreedNm").getAsString());
            pet.add("petColorList", breed.get("petColorList").deepCopy());
            pet.addProperty("petColorCd", breed.getAsJsonArray("petColorList").get(0).getAsJsonObject().get("petColorCd").getAsString());
            pet.addProperty("petImgType", "I");
            pet.addProperty("petRep", representative ? "Y" : "N");
            pet.add("petDetail", new JsonObject());
            server.state.pets.add(pet);
            return pet;
        }
    }

    /** Presses the positive button of the dialog shown last (CommonDialog). */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_positive).performClick();
    }

    /** The message of the CommonDialog shown last. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof CommonDialog ? ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString() : null;
    }

    private static int taps;

    /**
     * Lets the app's clock run past the repeated-tap guards (a second between taps, the first one
     * counted from 0), as the clock starts over near 0 in each test.
     */
    static void afterAWhile() {
        taps++;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(taps));
    }

    static String text(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}
