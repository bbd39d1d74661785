/*
 * Puts one key with its Integer value into a new mutable HashMap, returning null rather than an
 * empty map when value is null.
 */
package com.belrelor.pet.util;

import java.util.HashMap;
import java.util.Map;

public class SingleEntryMaps {
    public static Map<String, Object> getSingleMap(String key, Integer value) {
        if (value != null) {
            Map<String, Object> param = new HashMap();
            param.put(key, value);
            return param;
        } else {
            return null;
        }
    }
}
