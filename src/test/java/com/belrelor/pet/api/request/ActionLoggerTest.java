package com.belrelor.pet.api.request;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.activity.HomeSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.UUID;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionLoggerTest {

    @Test
    public void actionLogReachesTheServer() {
        StubServer server = HomeSupport.start();
        // A fresh sub-code picks this call's request out of any other set-actlog-info requests the
        // server has logged.
        String subCode = UUID.randomUUID().toString();

        new ActionLogger().setActlogInfo("LOG002", subCode);

        TestHosts.await(() -> server.requests("set-actlog-info").stream()
                .anyMatch(r -> subCode.equals(r.str("subCd"))));
        StubServer.Request sent = server.requests("set-actlog-info").stream()
                .filter(r -> subCode.equals(r.str("subCd"))).findFirst().get();
        assertEquals("LOG002", sent.str("logCd"));
    }
}
