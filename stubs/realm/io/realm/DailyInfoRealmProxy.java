/*
 * Stand-in for the proxy helpers Realm Java 3.4's annotation processor generates for DailyInfo; the
 * tree holds no DailyInfoRealmProxy. Only the static members the other proxies call, over the
 * stand-in's Realm, schema and tables.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.DailyInfo;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyInfoRealmProxy {

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("DailyInfo")) {
            return realmSchema.get("DailyInfo");
        }
        RealmObjectSchema objectSchema = realmSchema.create("DailyInfo");
        objectSchema.add("missionNo", RealmFieldType.INTEGER, false, false, true);
        objectSchema.add("missionNm", RealmFieldType.STRING, false, false, false);
        objectSchema.add("petType", RealmFieldType.STRING, false, false, false);
        objectSchema.add("missionStatus", RealmFieldType.STRING, false, false, false);
        objectSchema.add("missionCnt", RealmFieldType.INTEGER, false, false, true);
        return objectSchema;
    }

    public static DailyInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        DailyInfo obj = new DailyInfo();
        if (json.has("missionNo")) {
            if (json.isNull("missionNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'missionNo' to null.");
            }
            obj.realmSet$missionNo(json.getInt("missionNo"));
        }
        if (json.has("missionNm")) {
            obj.realmSet$missionNm(json.isNull("missionNm") ? null : json.getString("missionNm"));
        }
        if (json.has("petType")) {
            obj.realmSet$petType(json.isNull("petType") ? null : json.getString("petType"));
        }
        if (json.has("missionStatus")) {
            obj.realmSet$missionStatus(json.isNull("missionStatus") ? null : json.getString("missionStatus"));
        }
        if (json.has("missionCnt")) {
            if (json.isNull("missionCnt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'missionCnt' to null.");
            }
            obj.realmSet$missionCnt(json.getInt("missionCnt"));
        }
        return realm.copyToRealm(obj);
    }

    public static DailyInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DailyInfo obj = new DailyInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("missionNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'missionNo' to null.");
                }
                obj.realmSet$missionNo(reader.nextInt());
            } else if (name.equals("missionNm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$missionNm(null);
                } else {
                    obj.realmSet$missionNm(reader.nextString());
                }
            } else if (name.equals("petType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petType(null);
                } else {
                    obj.realmSet$petType(reader.nextString());
                }
            } else if (name.equals("missionStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$missionStatus(null);
                } else {
                    obj.realmSet$missionStatus(reader.nextString());
                }
            } else if (name.equals("missionCnt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'missionCnt' to null.");
                }
                obj.realmSet$missionCnt(reader.nextInt());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /** A new stored DailyInfo with the object's values (the object itself when already stored). */
    public static DailyInfo copyOrUpdate(Realm realm, DailyInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cached = cache.get(object);
        if (cached != null) {
            return (DailyInfo) cached;
        }
        // Any managed object comes back unchanged in this stub. Realm's generated copyOrUpdate
        // throws for an object whose Realm is on another thread. It returns the object only when
        // its Realm has this Realm's path, and otherwise copies it.
        if (RealmObject.isManaged(object)) {
            return object;
        }
        DailyInfo copy = realm.createObjectInternal(DailyInfo.class, false, Collections.<String>emptyList());
        copy.realmSet$missionNo(object.realmGet$missionNo());
        copy.realmSet$missionNm(object.realmGet$missionNm());
        copy.realmSet$petType(object.realmGet$petType());
        copy.realmSet$missionStatus(object.realmGet$missionStatus());
        copy.realmSet$missionCnt(object.realmGet$missionCnt());
        return copy;
    }

    /** Writes the object into a new row of its table; returns the row index. */
    public static long insert(Realm realm, DailyInfo object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DailyInfo.class);
        long tableNativePtr = table.getNativePtr();
        // A new row is made on every call here, even for an object this Realm already manages;
        // Realm's generated insert returns that object's existing row index instead.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, table.getColumnIndex("missionNo"), rowIndex, object.realmGet$missionNo(), false);
        String missionNm = object.realmGet$missionNm();
        if (missionNm != null) {
            Table.nativeSetString(tableNativePtr, table.getColumnIndex("missionNm"), rowIndex, missionNm, false);
        }
        String petType = object.realmGet$petType();
        if (petType != null) {
            Table.nativeSetString(tableNativePtr, table.getColumnIndex("petType"), rowIndex, petType, false);
        }
        String missionStatus = object.realmGet$missionStatus();
        if (missionStatus != null) {
            Table.nativeSetString(tableNativePtr, table.getColumnIndex("missionStatus"), rowIndex, missionStatus, false);
        }
        Table.nativeSetLong(tableNativePtr, table.getColumnIndex("missionCnt"), rowIndex, object.realmGet$missionCnt(), false);
        return rowIndex;
    }

    /** As insert: DailyInfo has no primary key, so every call adds a row (whose unset fields are null). */
    public static long insertOrUpdate(Realm realm, DailyInfo object, Map<RealmModel, Long> cache) {
        return insert(realm, object, cache);
    }

    /** An unmanaged copy; null beyond maxDepth. */
    public static DailyInfo createDetachedCopy(DailyInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A copy cached at a greater depth is dropped here, and a new object is cached in its
        // place. Realm's generated code reuses that copy and lowers its recorded depth.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (DailyInfo) cachedObject.object;
        }
        DailyInfo copy = new DailyInfo();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
        copy.realmSet$missionNo(realmObject.realmGet$missionNo());
        copy.realmSet$missionNm(realmObject.realmGet$missionNm());
        copy.realmSet$petType(realmObject.realmGet$petType());
        copy.realmSet$missionStatus(realmObject.realmGet$missionStatus());
        copy.realmSet$missionCnt(realmObject.realmGet$missionCnt());
        return copy;
    }
}
