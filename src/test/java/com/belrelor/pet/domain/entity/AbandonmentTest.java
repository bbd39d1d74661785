package com.belrelor.pet.domain.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AbandonmentTest {

    /** The stray list hands the notice to the detail screen in an Intent, which is marshalled between them. */
    @Test
    public void noticeSurvivesTheIntentToTheDetailScreen() {
        Abandonment a = new Abandonment();
        a.setNoticeNo("서울-강남-2026-00042");
        a.setKindCd("[개] 진돗개");
        a.setSexCd("M");
        a.setHappenDt("20260301");
        a.setNoticeSdt("20260302");
        a.setNoticeEdt("20260312");
        a.setCareTel("02-555-0100");
        a.setWeight("12(Kg)");
        Intent intent = new Intent().putExtra("abandonmentAnimal", a);

        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        received.setExtrasClassLoader(Abandonment.class.getClassLoader());
        Abandonment b = received.getParcelableExtra("abandonmentAnimal");

        assertEquals("서울-강남-2026-00042", b.getNoticeNo());
        assertEquals("[개] 진돗개", b.getKindCd());
        assertEquals("M", b.getSexCd());
        assertEquals("20260301", b.getHappenDt());
        assertEquals("20260302", b.getNoticeSdt());
        assertEquals("20260312", b.getNoticeEdt());
        assertEquals("02-555-0100", b.getCareTel());
        assertEquals("12(Kg)", b.getWeight());
        assertNull(b.getCareAddr());
    }
}
