package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeShowsTheMembersPetAndMessage() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        HomeSupport.pet(server, member, "Bori");
        HomeSupport.homeInfo();

        HomeActivity home = HomeSupport.home().get();
        TextView name = home.findViewById(R.id.tv_name);
        TestHosts.await(() -> "Bori".equals(name.getText().toString()));
        assertEquals("Bori", name.getText().toString());
    }
}
