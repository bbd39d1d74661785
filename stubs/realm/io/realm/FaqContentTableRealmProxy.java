/*
 * Stand-in for the proxy helpers Realm Java 3.4's annotation processor generates for FaqContentTable; the
 * tree holds no FaqContentTableRealmProxy. Only the static members the other proxies call, over the
 * stand-in's Realm, schema and tables.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.FaqContentTable;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FaqContentTableRealmProxy {

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("FaqContentTable")) {
            return realmSchema.get("FaqContentTable");
        }
        RealmObjectSchema objectSchema = realmSchema.create("FaqContentTable");
        objectSchema.add("type", RealmFieldType.STRING, false, false, false);
        objectSchema.add("title", RealmFieldType.STRING, false, false, false);
        objectSchema.add("link", RealmFieldType.STRING, false, false, false);
        objectSchema.add("postBack", RealmFieldType.STRING, false, false, false);
        return objectSchema;
    }

    public static FaqContentTable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        FaqContentTable obj = new FaqContentTable();
        if (json.has("type")) {
            obj.realmSet$type(json.isNull("type") ? null : json.getString("type"));
        }
        if (json.has("title")) {
            obj.realmSet$title(json.isNull("title") ? null : json.getString("title"));
        }
        if (json.has("link")) {
            obj.realmSet$link(json.isNull("link") ? null : json.getString("link"));
        }
        if (json.has("postBack")) {
            obj.realmSet$postBack(json.isNull("postBack") ? null : json.getString("postBack"));
        }
        return realm.copyToRealm(obj);
    }

    public static FaqContentTable createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        FaqContentTable obj = new FaqContentTable();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type(reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$link(null);
                } else {
                    obj.realmSet$link(reader.nextString());
                }
            } else if (name.equals("postBack")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$postBack(null);
                } else {
                    obj.realmSet$postBack(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /** A new stored FaqContentTable with the object's values (the object itself when already stored). */
    public static FaqContentTable copyOrUpdate(Realm realm, FaqContentTable object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cached = cache.get(object);
        if (cached != null) {
            return (FaqContentTable) cached;
        }
        // Any managed object comes back unchanged here, whatever Realm holds it. Realm's generated
        // code throws for another thread's Realm and copies objects from a Realm with another
        // path.
        if (RealmObject.isManaged(object)) {
            return object;
        }
        FaqContentTable copy = realm.createObjectInternal(FaqContentTable.class, false, Collections.<String>emptyList());
        copy.realmSet$type(object.realmGet$type());
        copy.realmSet$title(object.realmGet$title());
        copy.realmSet$link(object.realmGet$link());
        copy.realmSet$postBack(object.realmGet$postBack());
        return copy;
    }

    /** Writes the object into a new row of its table; returns the row index. */
    public static long insert(Realm realm, FaqContentTable object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FaqContentTable.class);
        long tableNativePtr = table.getNativePtr();
        // Every call adds a row here, even for an object this Realm already manages, whose
        // existing row index Realm's generated insert would return.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String type = object.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, table.getColumnIndex("type"), rowIndex, type, false);
        }
        String title = object.realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, table.getColumnIndex("title"), rowIndex, title, false);
        }
        String link = object.realmGet$link();
        if (link != null) {
            Table.nativeSetString(tableNativePtr, table.getColumnIndex("link"), rowIndex, link, false);
        }
        String postBack = object.realmGet$postBack();
        if (postBack != null) {
            Table.nativeSetString(tableNativePtr, table.getColumnIndex("postBack"), rowIndex, postBack, false);
        }
        return rowIndex;
    }

    /** As insert: FaqContentTable has no primary key, so every call adds a row (whose unset fields are null). */
    public static long insertOrUpdate(Realm realm, FaqContentTable object, Map<RealmModel, Long> cache) {
        return insert(realm, object, cache);
    }

    /** An unmanaged copy; null beyond maxDepth. */
    public static FaqContentTable createDetachedCopy(FaqContentTable realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A copy cached at a greater depth is replaced here by a new object; Realm's generated
        // code reuses it and lowers its recorded depth.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (FaqContentTable) cachedObject.object;
        }
        FaqContentTable copy = new FaqContentTable();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
        copy.realmSet$type(realmObject.realmGet$type());
        copy.realmSet$title(realmObject.realmGet$title());
        copy.realmSet$link(realmObject.realmGet$link());
        copy.realmSet$postBack(realmObject.realmGet$postBack());
        return copy;
    }
}
