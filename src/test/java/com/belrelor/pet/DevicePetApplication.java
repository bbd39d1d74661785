package com.belrelor.pet;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app on a device without Google Play services, where binding its advertising id service fails.
 * Robolectric would bind it with no binder: the Facebook SDK, once set up in the JVM, then waits for
 * ever at every app start on AsyncTask's shared pool (the app's own AsyncTasks stop running once it
 * is full), and the bind is taken for a started service. Set for every test in robolectric.properties.
 */
public class DevicePetApplication extends PetApplication {

    @Override
    public void onCreate() {
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        super.onCreate();
    }
}
