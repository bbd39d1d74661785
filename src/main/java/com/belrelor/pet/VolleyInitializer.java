/*
 * Creates and starts the app's HTTP request queue and installs a Volleyer configuration on it as
 * the default. That configuration pairs JSON request creation and response parser routing with the
 * default executor and error listener. Shutdown stops the queue.
 */
package com.belrelor.pet;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.belrelor.pet.util.network.JsonRequestCreator;
import com.belrelor.pet.util.network.ResponseParserRouter;

public class VolleyInitializer implements AppInitializer {

    /**
     * Held so onTerminate stops the same queue; it stays null if onCreate has not run.
     */
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Application application) {
        requestQueue = com.navercorp.volleyextensions.volleyer.factory.DefaultRequestQueueFactory.create(application);
        // The queue dispatches requests only once it has been started.
        requestQueue.start();

        com.navercorp.volleyextensions.volleyer.VolleyerConfiguration config = new com.navercorp.volleyextensions.volleyer.VolleyerConfiguration(
                new JsonRequestCreator(),
                com.navercorp.volleyextensions.volleyer.factory.DefaultVolleyerConfigurationFactory.createRequestExecutor(),
                new ResponseParserRouter(),
                com.navercorp.volleyextensions.volleyer.factory.DefaultVolleyerConfigurationFactory.createErrorListener()
        );
        com.navercorp.volleyextensions.volleyer.Volleyer.volleyer(requestQueue)
                .settings()
                .setAsDefault()
                .setConfiguration(config)
                .done();
    }

    @Override
    public void onTerminate(Application application) {
        requestQueue.stop();
    }

}
