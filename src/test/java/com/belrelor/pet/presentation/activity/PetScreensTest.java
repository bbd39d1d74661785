/*
 * Exercises the pet list, pet add and pet management screens under Robolectric with a plain
 * Application, against a stub server. Each case starts the server and logs in a new member through
 * PetsSession. Pets are seeded with HomeSupport.pet and read back through pets(), which locks the
 * server state. Screens are built directly from the intent extras their callers send: PET_IDX for
 * a list position, petNo for a pet number. Dialog confirmations go through LoginSupport.press, and
 * waits use TestHosts.await on something visible, such as finishing or a filled field. One case
 * swaps route handlers and afterwards restores the originals, read from the server's private
 * routes map.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.util.preference.AppPreferences;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import stubserver.StubServer;

/** My pets, adding a pet and managing one, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PetScreensTest {

    /**
     * Set anew before each case; pets() filters the server state by the memNo of this member.
     */
    private StubServer server;
    private JsonObject member;

    @Before
    public void setUp() {
        server = HomeSupport.start();
        member = PetsSession.login(server);
    }

    /**
     * Reads this member's pets while holding the server state's lock. Callers call it again after
     * each step instead of keeping the list.
     */
    private List<JsonObject> pets() {
        synchronized (server.state) {
            return server.state.petsOf(member.get("memNo").getAsInt());
        }
    }

    /** The pet form as the user fills it: dog, the first favourite breed chip, a name. */
    private static void fill(PetAddActivity add, String name) {
        // Picks dog before reaching into favorDogLayer. The chip is the first child of that
        // layer's first child group, so a change to that layout breaks this lookup.
        add.chkDog.performClick();
        CheckBox firstBreed = (CheckBox) ((ViewGroup) add.favorDogLayer.getChildAt(0)).getChildAt(0);
        firstBreed.performClick();
        add.etPetName.et.setText(name);
    }

    @Test
    public void addedPetShowsInMyPetsAndHomeIsToldToReload() {
        // HomeActivity.requestRegisterPetInfo starts the list
        MyPetActivity myPets = Robolectric.buildActivity(MyPetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPetActivity.class)).setup().visible().get();
        // Waits for the list to show its count for an empty list before adding, so the later count
        // change comes from this add.
        TestHosts.await(() -> "0마리".equals(PetsSession.text(myPets.recyclerView, R.id.textCount)));

        myPets.findViewById(R.id.btnAddPet).performClick();
        // The add screen is built from the exact intent MyPetActivity started for result, so it
        // gets whatever extras the list put there.
        Intent addIntent = shadowOf(myPets).getNextStartedActivityForResult().intent;
        PetAddActivity add = Robolectric.buildActivity(PetAddActivity.class, addIntent).setup().visible().get();
        String name = "Coco" + member.get("memNo").getAsInt();
        fill(add, name);
        add.chkVaccY.performClick();
        assertTrue(add.btnSave.isEnabled());
        add.btnSave.performClick();
        // Confirms the save dialog; only after this press does the test wait for the screen to
        // finish.
        LoginSupport.press(R.id.tv_positive);
        TestHosts.await(add::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(1, pets().size());
        assertEquals(name, pets().get(0).get("petNm").getAsString());
        // The member's first pet is stored as the representative one, with petRep Y.
        assertEquals("Y", pets().get(0).get("petRep").getAsString());
        assertEquals("Y", pets().get(0).getAsJsonObject("petDetail").get("vaccinYun").getAsString());
        // Saving also sets the preference that tells home to reload.
        assertTrue(AppPreferences.isNeedRefreshHome());

        // Hands the add screen's result back to the list as the framework would. The list then
        // reloads and shows one pet under the new name.
        shadowOf(myPets).receiveResult(addIntent, Activity.RESULT_OK, null);
        TestHosts.await(() -> "1마리".equals(PetsSession.text(myPets.recyclerView, R.id.textCount))
                && name.equals(PetsSession.text(myPets.recyclerView, R.id.textName)));
    }

    @Test
    public void petIsRenamedThenDeleted() {
        HomeSupport.pet(server, member, "First");
        JsonObject second = HomeSupport.pet(server, member, "Second");
        // MyPetActivity opens the management screen with the pet's index in the list
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetManagementActivity.class).putExtra("PET_IDX", 1);
        PetManagementActivity manage = Robolectric.buildActivity(PetManagementActivity.class, intent).setup().visible().get();
        // Save becoming enabled together with the loaded name shows that the pet's details have
        // arrived.
        TestHosts.await(() -> "Second".equals(manage.etPetName.getText()) && manage.btnSave.isEnabled());

        manage.etPetName.et.setText("Renamed");
        // Tapping the no-vaccine image and then the unknown check leaves the vaccine state
        // unknown, which the server then holds as U.
        manage.imgVaccN.performClick();
        manage.chkVaccUnknown.performClick();
        manage.btnSave.performClick();
        LoginSupport.press(R.id.tv_positive);
        TestHosts.await(manage::isFinishing);
        // The object returned by HomeSupport.pet is read directly and shows the server's updated
        // record.
        assertEquals("Renamed", second.get("petNm").getAsString());
        assertEquals("U", second.getAsJsonObject("petDetail").get("vaccinYun").getAsString());

        // A fresh screen from the same intent loads again from the server, which shows that the
        // rename was kept.
        PetManagementActivity again = Robolectric.buildActivity(PetManagementActivity.class, intent).setup().visible().get();
        TestHosts.await(() -> "Renamed".equals(again.etPetName.getText()));
        again.findViewById(R.id.btnDel).performClick();
        LoginSupport.press(R.id.tv_positive);
        TestHosts.await(again::isFinishing);
        // Deleting Second leaves only First, still in place.
        assertEquals(1, pets().size());
        assertEquals("First", pets().get(0).get("petNm").getAsString());
    }

    @Test
    public void representativePetIsNotDeleted() {
        // The only pet is the representative one: the delete is refused with a dialog and the
        // server keeps the pet.
        HomeSupport.pet(server, member, "Only");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetManagementActivity.class).putExtra("PET_IDX", 0);
        PetManagementActivity manage = Robolectric.buildActivity(PetManagementActivity.class, intent).setup().visible().get();
        TestHosts.await(() -> "Only".equals(manage.etPetName.getText()));

        manage.findViewById(R.id.btnDel).performClick();

        assertEquals(manage.getString(R.string.pet_manage_dlg_cant_delete), PetsSession.dialogMessage());
        assertEquals(1, pets().size());
    }

    @Test
    public void savedPetOpensWhileTheBreedsAreStillDownloading() {
        HomeSupport.pet(server, member, "Latte");
        // the breeds are not kept on the phone by the time the pet's info arrives, so the screen fetches them
        new Handler(Looper.getMainLooper()).post(() -> {
            // Opens the default Realm on the main thread, deletes every Breed inside a write
            // transaction, and closes the instance again.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.delete(Breed.class);
            realm.commitTransaction();
            realm.close();
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetManagementActivity.class).putExtra("PET_IDX", 0);
        PetManagementActivity manage = Robolectric.buildActivity(PetManagementActivity.class, intent).setup().visible().get();
        TestHosts.await(() -> "Latte".equals(manage.etPetName.getText()) && manage.btnSave.isEnabled());
        // The screen stays open with the pet shown instead of closing for want of breeds.
        assertFalse(manage.isFinishing());
    }

    @Test
    public void petNoLongerInTheListClosesTheScreen() {
        HomeSupport.pet(server, member, "Only");
        // a link with a pet number the member has not (the pet deleted elsewhere), and a stale list position
        Intent byNo = new Intent(RuntimeEnvironment.getApplication(), PetManagementActivity.class).putExtra("petNo", 987654);
        PetManagementActivity linked = Robolectric.buildActivity(PetManagementActivity.class, byNo).setup().visible().get();
        TestHosts.await(linked::isFinishing);

        // PET_IDX 1 is past the end of a one-pet list.
        Intent byIndex = new Intent(RuntimeEnvironment.getApplication(), PetManagementActivity.class).putExtra("PET_IDX", 1);
        PetManagementActivity listed = Robolectric.buildActivity(PetManagementActivity.class, byIndex).setup().visible().get();
        TestHosts.await(listed::isFinishing);
    }

    @Test
    public void aFailedPetListOrDeleteNeitherCrashesNorLeavesTheScreenLoading() throws Exception {
        HomeSupport.pet(server, member, "First");
        JsonObject second = HomeSupport.pet(server, member, "Second");
        Intent byIndex = new Intent(RuntimeEnvironment.getApplication(), PetManagementActivity.class).putExtra("PET_IDX", 1);
        PetManagementActivity manage = Robolectric.buildActivity(PetManagementActivity.class, byIndex).setup().visible().get();
        TestHosts.await(() -> "Second".equals(manage.etPetName.getText()));
        // Keeps the server's own handlers before replacing them, so the finally block can put them
        // back for the later checks and cases.
        StubServer.Handler list = route("get-pet-info");
        StubServer.Handler delete = route("rmv-pet-info");
        // an answer with no body reaches the screen as a null response
        StubServer.Handler empty = req -> StubServer.bytes("application/json; charset=utf-8", new byte[0]);
        server.route("get-pet-info", empty);
        server.route("rmv-pet-info", empty);
        try {
            manage.findViewById(R.id.btnDel).performClick();
            LoginSupport.press(R.id.tv_positive);
            // No event marks the end of the failed delete, so the test waits one second of wall
            // time and then checks that the screen is still open.
            long settled = System.currentTimeMillis() + 1000;
            TestHosts.await(() -> System.currentTimeMillis() > settled);
            assertFalse(manage.isFinishing());

            Intent byNo = new Intent(RuntimeEnvironment.getApplication(), PetManagementActivity.class)
                    .putExtra("petNo", second.get("petNo").getAsInt());
            PetManagementActivity linked = Robolectric.buildActivity(PetManagementActivity.class, byNo).setup().visible().get();
            TestHosts.await(linked::isFinishing);
            PetManagementActivity listed = Robolectric.buildActivity(PetManagementActivity.class, byIndex).setup().visible().get();
            TestHosts.await(listed::isFinishing);

            // a refusal comes with no pets
            server.route("get-pet-info", req -> StubServer.fail("0500", "잠시 후 다시 시도해 주세요."));
            PetManagementActivity refused = Robolectric.buildActivity(PetManagementActivity.class, byIndex).setup().visible().get();
            TestHosts.await(refused::isFinishing);
        } finally {
            server.route("get-pet-info", list);
            server.route("rmv-pet-info", delete);
        }
        // Both pets remain, because the delete only ever reached the empty handler.
        assertEquals(2, pets().size());
    }

    /** The server's own answer for a path, to put back after a case has it answer otherwise. */
    @SuppressWarnings("unchecked")
    private StubServer.Handler route(String path) throws ReflectiveOperationException {
        // Reads StubServer's private routes map by reflection. The keys are StubServer.API
        // followed by the path, so the prefix is added before the lookup.
        Field routes = StubServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        return ((Map<String, StubServer.Handler>) routes.get(server)).get(StubServer.API + path);
    }

    @Test
    public void petWithoutBreedOrWithTooLongNameIsNotSent() {
        PetAddActivity add = Robolectric.buildActivity(PetAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PetAddActivity.class)).setup().visible().get();
        // Counts earlier save requests so that the final check covers only this case.
        int before = server.requests("set-pet-info").size();

        add.chkDog.performClick();
        add.etPetName.et.setText("NoBreed");
        // Without a breed, save stays disabled.
        assertFalse(add.btnSave.isEnabled());

        // A 17-character name, with dog and a breed chosen, enables save. The press then shows the
        // inline name warning and no dialog.
        fill(add, "ABCDEFGHIJKLMNOPQ");
        add.btnSave.performClick();
        assertEquals(View.VISIBLE, add.textCheckPetName.getVisibility());
        assertNull(PetsSession.dialogMessage());

        // The request count is unchanged and the member still has no pets.
        assertEquals(before, server.requests("set-pet-info").size());
        assertTrue(pets().isEmpty());
    }
}
