/*
 * Collects name/value events in first-in, first-out order in a public linked-list queue; add wraps
 * each pair in an Event2 and returns the same queue so calls can be chained.
 */
package io.adbrix.sdk.domain.event;

import java.util.LinkedList;
import java.util.Queue;

public final class EventQueue {
    public Queue<Event2> queue = new LinkedList<>();

    public final EventQueue add(String name, Object value) {
        // Every event queued through add is tagged TYPE_FIRST.
        queue.offer(new Event2(EventType.TYPE_FIRST, name, value));
        return this;
    }


    public static final class EventType {
        public static final int TYPE_FIRST = 1;
        public static final int TYPE_SECOND = 2;
        private static final int[] ALL_TYPES = {TYPE_FIRST, TYPE_SECOND};
        public static int[] all(){
            // Returns a copy so callers changing the array leave ALL_TYPES intact.
            return ALL_TYPES.clone();
        }
        protected EventType() {
        }
    }

    
    public static final class Event2 {

        public int type;
        public String name;
        public Object value;


        public Event2(int type, String name, Object value) {
            this.type = type;
            this.name = name;
            this.value = value;
        }
    }
}
