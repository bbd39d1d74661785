/*
 * Lifecycle hook pair that PetApplication calls on each registered startup component.
 */
package com.belrelor.pet;

import android.app.Application;

public interface AppInitializer {

    void onCreate(Application application);

    void onTerminate(Application application);

}
