/*
 * Adds a DailyExec payload holding two DailyExecItem lists, one named for dogs and one for cats,
 * to ApiResponse.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.DailyExecItem;

import java.util.ArrayList;

public class DailyExecResponse extends ApiResponse  {
    private DailyExec data;

    /**
     * Not static, so each instance is tied to an enclosing DailyExecResponse and is built as
     * outer.new DailyExec().
     */
    public class DailyExec {
        /**
         * Both lists start empty, so the getters return an empty list rather than null until a
         * setter replaces them.
         */
        private ArrayList<DailyExecItem> dailyDog = new ArrayList<>();
        private ArrayList<DailyExecItem> dailyCat = new ArrayList<>();

        public ArrayList<DailyExecItem> getDailyCat() {
            return dailyCat;
        }

        public ArrayList<DailyExecItem> getDailyDog() {
            return dailyDog;
        }

        public void setDailyCat(ArrayList<DailyExecItem> dailyCat) {
            this.dailyCat = dailyCat;
        }

        public void setDailyDog(ArrayList<DailyExecItem> dailyDog) {
            this.dailyDog = dailyDog;
        }
    }

    public DailyExec getData() {
        return data;
    }

    public void setData(DailyExec data) {
        this.data = data;
    }
}
