/*
 * Stand-in for the proxy helpers Realm Java 3.4's annotation processor generates for Message; the
 * tree holds no MessageRealmProxy. Only the static members the other proxies call, over the
 * stand-in's Realm, schema and tables.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.Message;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers only, over plain Message objects; the generated class also extends Message as its
 * proxy.
 */
public class MessageRealmProxy {

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("Message")) {
            return realmSchema.get("Message");
        }
        RealmObjectSchema objectSchema = realmSchema.create("Message");
        objectSchema.add("callUrl", RealmFieldType.STRING, false, false, false);
        objectSchema.add("msgText", RealmFieldType.STRING, false, false, false);
        return objectSchema;
    }

    public static Message createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        Message obj = new Message();
        if (json.has("callUrl")) {
            obj.realmSet$callUrl(json.isNull("callUrl") ? null : json.getString("callUrl"));
        }
        if (json.has("msgText")) {
            obj.realmSet$msgText(json.isNull("msgText") ? null : json.getString("msgText"));
        }
        return realm.copyToRealm(obj);
    }

    public static Message createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Message obj = new Message();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("callUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$callUrl(null);
                } else {
                    obj.realmSet$callUrl(reader.nextString());
                }
            } else if (name.equals("msgText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$msgText(null);
                } else {
                    obj.realmSet$msgText(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /** A new stored Message with the object's values (the object itself when already stored). */
    public static Message copyOrUpdate(Realm realm, Message object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cached = cache.get(object);
        if (cached != null) {
            return (Message) cached;
        }
        // Returns a stored object from any configuration as is; the generated code does so only
        // for this Realm's path and copies it otherwise.
        if (RealmObject.isManaged(object)) {
            return object;
        }
        Message copy = realm.createObjectInternal(Message.class, false, Collections.<String>emptyList());
        copy.realmSet$callUrl(object.realmGet$callUrl());
        copy.realmSet$msgText(object.realmGet$msgText());
        return copy;
    }

    /** Writes the object into a new row of its table; returns the row index. */
    public static long insert(Realm realm, Message object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Message.class);
        long tableNativePtr = table.getNativePtr();
        // Adds a row even for an already stored object, whose existing row index the generated
        // insert would return.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String callUrl = object.realmGet$callUrl();
        if (callUrl != null) {
            Table.nativeSetString(tableNativePtr, table.getColumnIndex("callUrl"), rowIndex, callUrl, false);
        }
        String msgText = object.realmGet$msgText();
        if (msgText != null) {
            Table.nativeSetString(tableNativePtr, table.getColumnIndex("msgText"), rowIndex, msgText, false);
        }
        return rowIndex;
    }

    /** As insert: Message has no primary key, so every call adds a row (whose unset fields are null). */
    public static long insertOrUpdate(Realm realm, Message object, Map<RealmModel, Long> cache) {
        return insert(realm, object, cache);
    }

    /** An unmanaged copy; null beyond maxDepth. */
    public static Message createDetachedCopy(Message realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A hit at a shallower depth makes a fresh copy here; the generated code reuses the cached
        // object and lowers its minDepth.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (Message) cachedObject.object;
        }
        Message copy = new Message();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
        copy.realmSet$callUrl(realmObject.realmGet$callUrl());
        copy.realmSet$msgText(realmObject.realmGet$msgText());
        return copy;
    }
}
