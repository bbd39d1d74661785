/*
 * Sets Realm's default configuration at startup; Realm.init must run before the builder is used.
 */
package com.belrelor.pet;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmInitializer implements AppInitializer {

    @Override
    public void onCreate(Application application) {
        Realm.init(application);

        // 마이그레이션이 필요하면 파일을 삭제하고 다시 생성
        RealmConfiguration config = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();

        // Any schema change therefore discards all locally stored Realm data on the next launch.
        Realm.setDefaultConfiguration(config);
    }

    @Override
    public void onTerminate(Application application) {
    }

}
