/*
 * Defines a class whose constructor takes a CalendarView and ignores it.
 */
package com.belrelor.pet.api.request;

import com.belrelor.pet.view.CalendarView;

public class PetAnimationSource {

    public PetAnimationSource(CalendarView calendarView) {
    }

}
