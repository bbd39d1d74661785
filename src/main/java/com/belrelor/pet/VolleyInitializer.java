package com.belrelor.pet;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.belrelor.pet.util.network.JsonRequestCreator;
import com.belrelor.pet.util.network.ResponseParserRouter;

public class VolleyInitializer implements AppInitializer {

    private RequestQueue requestQueue;

    @Override
    public void onCreate(Application application) {
        requestQueue = c.d.a.a.f.b_2.create(application);
        // The queue is started before volleyer takes it as the default.
        requestQueue.start();

        c.d.a.a.c_2 config = new c.d.a.a.c_2(
                new JsonRequestCreator(),
                c.d.a.a.f.c_2.createRequestExecutor(),
                new ResponseParserRouter(),
                c.d.a.a.f.c_2.createErrorListener()
        );
        // setAsDefault makes this queue and configuration the default for later requests.
        c.d.a.a.b_2.volleyer(requestQueue)
                .settings()
                .setAsDefault()
                .setConfiguration(config)
                .done();
    }

    @Override
    public void onTerminate(Application application) {
        // Stops the queue started in onCreate, so onCreate must have run first.
        requestQueue.stop();
    }

}
