/*
 * Maps the UserInfo model onto a Realm table with seven columns: five strings and two links, one
 * to MemberInfo and one to NotiConfInfo. UserInfoColumnInfo resolves each column index by name.
 * validateTable checks an existing file against the expected layout, and createRealmObjectSchema
 * builds the layout when it is absent. The static helpers move data into the Realm: copy and
 * copyOrUpdate, the two JSON readers, and insert and insertOrUpdate, which write rows through
 * native table calls and share a source-to-result map so an object met twice is written once.
 * createDetachedCopy goes the other way, and proxy instances read and write their bound row
 * through proxyState, which realm$injectObjectContext must assign before the constructor or any
 * accessor runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.MemberInfo;
import com.belrelor.pet.domain.entity.NotiConfInfo;
import com.belrelor.pet.domain.entity.UserInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one UserInfo row, plus static helpers to copy, insert, parse and validate. Each
 * field getter and setter works on the bound row instead of on Java fields.
 */
public class UserInfoRealmProxy extends UserInfo
        implements RealmObjectProxy, UserInfoRealmProxyInterface {

    /** Column indices of the UserInfo table. */
    static final class UserInfoColumnInfo extends ColumnInfo {
        /**
         * Index of the apiToken column in the bound table. It and the six index fields after it
         * are filled by addColumnDetails from the column's name and type, and copy carries them
         * over unchanged.
         */
        long apiTokenIndex;
        long snsChannelIndex;
        long useYnIndex;
        long memberInfoIndex;
        long notiConfInfoIndex;
        long resultCodeIndex;
        long messageIndex;

        /**
         * Looks up each of the seven expected columns in the given table by name and type. The 7
         * passed to super matches the seven addColumnDetails calls below, and FIELD_NAMES lists
         * the same seven names.
         */
        UserInfoColumnInfo(SharedRealm sharedRealm, Table table) {
            super(7);
            this.apiTokenIndex = addColumnDetails(table, "apiToken", RealmFieldType.STRING);
            this.snsChannelIndex = addColumnDetails(table, "snsChannel", RealmFieldType.STRING);
            this.useYnIndex = addColumnDetails(table, "useYn", RealmFieldType.STRING);
            this.memberInfoIndex = addColumnDetails(table, "memberInfo", RealmFieldType.OBJECT);
            this.notiConfInfoIndex = addColumnDetails(table, "notiConfInfo", RealmFieldType.OBJECT);
            this.resultCodeIndex = addColumnDetails(table, "resultCode", RealmFieldType.STRING);
            this.messageIndex = addColumnDetails(table, "message", RealmFieldType.STRING);
        }

        /**
         * Clone constructor. The base class copies its own state with the requested mutability,
         * then copy(columnInfo, this) transfers the seven index fields declared in this class.
         */
        UserInfoColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        /**
         * Returns a fresh instance through the clone constructor and passes mutable to the base
         * class unchanged.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutable) {
            return new UserInfoColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer of the seven indices. Both arguments are cast to
         * UserInfoColumnInfo, so column info built for another model class fails here with
         * ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            UserInfoColumnInfo src = (UserInfoColumnInfo) rawSrc;
            UserInfoColumnInfo dst = (UserInfoColumnInfo) rawDst;
            dst.apiTokenIndex = src.apiTokenIndex;
            dst.snsChannelIndex = src.snsChannelIndex;
            dst.useYnIndex = src.useYnIndex;
            dst.memberInfoIndex = src.memberInfoIndex;
            dst.notiConfInfoIndex = src.notiConfInfoIndex;
            dst.resultCodeIndex = src.resultCodeIndex;
            dst.messageIndex = src.messageIndex;
        }
    }

    /**
     * Column names in declaration order, wrapped as unmodifiable so callers of getFieldNames
     * cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Resolved column indices for the bound table. realm$injectObjectContext assigns it, and the
     * field getters, field setters and toString read it.
     */
    private UserInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this managed
     * instance. The field has no initializer, so it is null until realm$injectObjectContext runs,
     * yet the constructor and the accessors dereference it.
     */
    private ProxyState<UserInfo> proxyState;

    static {
        // The raw-typed list only ever receives strings: the same seven names, in the same order,
        // that UserInfoColumnInfo registers.
        ArrayList fieldNames = new ArrayList();
        fieldNames.add("apiToken");
        fieldNames.add("snsChannel");
        fieldNames.add("useYn");
        fieldNames.add("memberInfo");
        fieldNames.add("notiConfInfo");
        fieldNames.add("resultCode");
        fieldNames.add("message");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is dereferenced here with no null check, so this line depends on
     * realm$injectObjectContext having assigned it already. Marking construction finished moves
     * every setter off its under-construction branch and onto the normal write path.
     */
    UserInfoRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Builds a new managed UserInfo in realm from an object that is not yet in it. The map pairs
     * each source object with its managed copy for the whole operation, so a hit returns the
     * earlier result and an object reached twice becomes one row. The new object goes into the map
     * before its links are followed, so a cycle that leads back to userInfo resolves to this
     * object instead of recursing. Each link reuses a mapped copy when one exists; otherwise it
     * goes through the linked class's copyOrUpdate with the same update flag and map.
     */
    public static UserInfo copy(Realm realm, UserInfo userInfo, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(userInfo);
        if (realmObjectProxy != null) {
            return (UserInfo) realmObjectProxy;
        }
        // The accept-default-value flag is passed as false, which makes the under-construction
        // branch of every setter write nothing. All seven fields are then copied explicitly below.
        UserInfo realmObject = realm.createObjectInternal(UserInfo.class, false, Collections.emptyList());
        map.put(userInfo, (RealmObjectProxy) realmObject);
        realmObject.realmSet$apiToken(userInfo.realmGet$apiToken());
        realmObject.realmSet$snsChannel(userInfo.realmGet$snsChannel());
        realmObject.realmSet$useYn(userInfo.realmGet$useYn());
        // A null link on the source stays null. A non-null MemberInfo is looked up in the map
        // first, so one shared by several copied objects is copied only once.
        MemberInfo realmGet$memberInfo = userInfo.realmGet$memberInfo();
        if (realmGet$memberInfo != null) {
            MemberInfo memberInfo = (MemberInfo) map.get(realmGet$memberInfo);
            if (memberInfo != null) {
                realmObject.realmSet$memberInfo(memberInfo);
            } else {
                realmObject.realmSet$memberInfo(MemberInfoRealmProxy.copyOrUpdate(realm, realmGet$memberInfo, update, map));
            }
        } else {
            realmObject.realmSet$memberInfo(null);
        }
        // Applies the same reuse-or-copy steps as memberInfo, this time to the NotiConfInfo link.
        NotiConfInfo realmGet$notiConfInfo = userInfo.realmGet$notiConfInfo();
        if (realmGet$notiConfInfo != null) {
            NotiConfInfo notiConfInfo = (NotiConfInfo) map.get(realmGet$notiConfInfo);
            if (notiConfInfo != null) {
                realmObject.realmSet$notiConfInfo(notiConfInfo);
            } else {
                realmObject.realmSet$notiConfInfo(NotiConfInfoProxy.copyOrUpdate(realm, realmGet$notiConfInfo, update, map));
            }
        } else {
            realmObject.realmSet$notiConfInfo(null);
        }
        realmObject.realmSet$resultCode(userInfo.realmGet$resultCode());
        realmObject.realmSet$message(userInfo.realmGet$message());
        return realmObject;
    }

    /**
     * Entry point for copying into realm. A managed source tied to a Realm on another thread is
     * rejected with IllegalArgumentException. A source already managed by a Realm with the same
     * file path is returned as it is, without a copy. Any other source is looked up in the map
     * and, if absent, passed to copy. The thread check runs first, so a same-path object owned by
     * another thread still throws. The update flag is only passed on to copy.
     */
    public static UserInfo copyOrUpdate(Realm realm, UserInfo userInfo, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        boolean isProxy = userInfo instanceof RealmObjectProxy;
        // getRealm$realm() is null for a proxy that is not attached to any Realm. Such an object
        // skips both checks and falls through to copying.
        if (isProxy && ((RealmObjectProxy) userInfo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) userInfo).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (isProxy && ((RealmObjectProxy) userInfo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) userInfo).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return userInfo;
        } else {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // A source already copied earlier in the same operation returns that copy, which keeps
            // one row per source object.
            RealmObjectProxy realmObjectProxy = map.get(userInfo);
            return realmObjectProxy != null ? (UserInfo) realmObjectProxy : copy(realm, userInfo, update, map);
        }
    }

    /**
     * Produces an unmanaged UserInfo holding the values of a managed one, following links down to
     * maxDepth. Depth counts from the starting object. With currentDepth 0 and maxDepth 1, this
     * object and its MemberInfo and NotiConfInfo (at depth 1) are copied, while their own links,
     * at depth 2, come back null. The map caches each copy with the shallowest depth at which it
     * was reached, so an object seen twice shares one copy.
     */
    public static UserInfo createDetachedCopy(UserInfo userInfo, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        UserInfo unmanagedObject;
        // Past the depth limit, or for a null link, the result is null. This is how the link
        // fields of the deepest copies end up empty.
        if (currentDepth > maxDepth || userInfo == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = map.get(userInfo);
        if (cachedObject == null) {
            unmanagedObject = new UserInfo();
            map.put(userInfo, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (UserInfo) cachedObject.object;
        } else {
            UserInfo cachedCopy = (UserInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
            unmanagedObject = cachedCopy;
        }
        unmanagedObject.realmSet$apiToken(userInfo.realmGet$apiToken());
        unmanagedObject.realmSet$snsChannel(userInfo.realmGet$snsChannel());
        unmanagedObject.realmSet$useYn(userInfo.realmGet$useYn());
        // Links recurse with currentDepth + 1 and the same map, so the depth limit and the
        // shared-copy cache apply across the whole object graph.
        unmanagedObject.realmSet$memberInfo(MemberInfoRealmProxy.createDetachedCopy(userInfo.realmGet$memberInfo(), currentDepth + 1, maxDepth, map));
        unmanagedObject.realmSet$notiConfInfo(NotiConfInfoProxy.createDetachedCopy(userInfo.realmGet$notiConfInfo(), currentDepth + 1, maxDepth, map));
        unmanagedObject.realmSet$resultCode(userInfo.realmGet$resultCode());
        unmanagedObject.realmSet$message(userInfo.realmGet$message());
        return unmanagedObject;
    }

    /**
     * Creates a managed UserInfo and fills it from a JSONObject. Only keys present in json are
     * touched: an absent key leaves the field as the new row has it, and a JSON null writes null.
     * Nested objects are built by the linked classes' own JSON methods, and update is passed on to
     * them.
     */
    public static UserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // A link key present in json is added to the excluded fields used at creation. The link
        // setters' under-construction branch then skips that field, and it is set from json
        // further down. The list holds at most these two names.
        ArrayList excludeFields = new ArrayList(2);
        if (json.has("memberInfo")) {
            excludeFields.add("memberInfo");
        }
        if (json.has("notiConfInfo")) {
            excludeFields.add("notiConfInfo");
        }
        // Unlike copy, this passes true for accepting default values, so setter calls made while
        // the object is under construction write to the row, except for the excluded link fields.
        UserInfo userInfo = realm.createObjectInternal(UserInfo.class, true, excludeFields);
        if (json.has("apiToken")) {
            if (json.isNull("apiToken")) {
                userInfo.realmSet$apiToken(null);
            } else {
                // A value that getString cannot return surfaces as JSONException from this method.
                userInfo.realmSet$apiToken(json.getString("apiToken"));
            }
        }
        if (json.has("snsChannel")) {
            if (json.isNull("snsChannel")) {
                userInfo.realmSet$snsChannel(null);
            } else {
                userInfo.realmSet$snsChannel(json.getString("snsChannel"));
            }
        }
        if (json.has("useYn")) {
            if (json.isNull("useYn")) {
                userInfo.realmSet$useYn(null);
            } else {
                userInfo.realmSet$useYn(json.getString("useYn"));
            }
        }
        // A JSON null clears the link, and an object value becomes a MemberInfo built by
        // MemberInfoRealmProxy. A value that is not an object makes getJSONObject throw
        // JSONException.
        if (json.has("memberInfo")) {
            if (json.isNull("memberInfo")) {
                userInfo.realmSet$memberInfo(null);
            } else {
                userInfo.realmSet$memberInfo(MemberInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("memberInfo"), update));
            }
        }
        if (json.has("notiConfInfo")) {
            if (json.isNull("notiConfInfo")) {
                userInfo.realmSet$notiConfInfo(null);
            } else {
                userInfo.realmSet$notiConfInfo(NotiConfInfoProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("notiConfInfo"), update));
            }
        }
        if (json.has("resultCode")) {
            if (json.isNull("resultCode")) {
                userInfo.realmSet$resultCode(null);
            } else {
                userInfo.realmSet$resultCode(json.getString("resultCode"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                userInfo.realmSet$message(null);
            } else {
                userInfo.realmSet$message(json.getString("message"));
            }
        }
        return userInfo;
    }

    /**
     * Adds the UserInfo class to realmSchema when it is missing, and returns the existing
     * definition otherwise. The five string fields are added with the same three false flags each.
     * The two link fields point at the MemberInfo and NotiConfInfo schemas.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("UserInfo")) {
            RealmObjectSchema create = realmSchema.create("UserInfo");
            create.add("apiToken", RealmFieldType.STRING, false, false, false);
            create.add("snsChannel", RealmFieldType.STRING, false, false, false);
            create.add("useYn", RealmFieldType.STRING, false, false, false);
            // The linked class is created first if it is absent, so that realmSchema.get below has
            // a definition to link to.
            if (!realmSchema.contains("MemberInfo")) {
                MemberInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            create.add("memberInfo", RealmFieldType.OBJECT, realmSchema.get("MemberInfo"));
            if (!realmSchema.contains("NotiConfInfo")) {
                NotiConfInfoProxy.createRealmObjectSchema(realmSchema);
            }
            create.add("notiConfInfo", RealmFieldType.OBJECT, realmSchema.get("NotiConfInfo"));
            create.add("resultCode", RealmFieldType.STRING, false, false, false);
            create.add("message", RealmFieldType.STRING, false, false, false);
            return create;
        }
        // When UserInfo is already present, its stored definition is returned unchanged, whatever
        // fields it holds.
        return realmSchema.get("UserInfo");
    }

    /**
     * Streams a JSON object into an unmanaged UserInfo, then copies it into realm and returns the
     * managed copy. The reader must be positioned at the start of an object. Keys may come in any
     * order, unknown keys are skipped, and a JSON null for any known key sets that field to null.
     * Nested objects are handed to the linked classes' createUsingJsonStream on the same reader.
     */
    @TargetApi(11)
    public static UserInfo createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        // Fields are collected on a plain UserInfo that is in no Realm, and nothing reaches the
        // database until copyToRealm at the end.
        UserInfo userInfo = new UserInfo();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("apiToken")) {
                // A null must be consumed with skipValue before moving on, because nextString on a
                // NULL token throws. The peek decides which of the two calls reads the value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    userInfo.realmSet$apiToken(null);
                } else {
                    userInfo.realmSet$apiToken(jsonReader.nextString());
                }
            } else if (nextName.equals("snsChannel")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    userInfo.realmSet$snsChannel(null);
                } else {
                    userInfo.realmSet$snsChannel(jsonReader.nextString());
                }
            } else if (nextName.equals("useYn")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    userInfo.realmSet$useYn(null);
                } else {
                    userInfo.realmSet$useYn(jsonReader.nextString());
                }
            } else if (nextName.equals("memberInfo")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    userInfo.realmSet$memberInfo(null);
                } else {
                    userInfo.realmSet$memberInfo(MemberInfoRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("notiConfInfo")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    userInfo.realmSet$notiConfInfo(null);
                } else {
                    userInfo.realmSet$notiConfInfo(NotiConfInfoProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("resultCode")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    userInfo.realmSet$resultCode(null);
                } else {
                    userInfo.realmSet$resultCode(jsonReader.nextString());
                }
            } else if (!nextName.equals("message")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                userInfo.realmSet$message(null);
            } else {
                userInfo.realmSet$message(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        // The returned object is the managed copy that copyToRealm produces, not the instance
        // built above.
        return realm.copyToRealm(userInfo);
    }

    /**
     * Returns the same unmodifiable list on every call, with the names in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes userInfo as a new row through native table calls and returns the row index; no proxy
     * object is created. An object already managed by a Realm at the same path is not written
     * again, and its existing row index is returned instead. The map ties each written object to
     * its row index for the whole operation. A linked object is inserted through its own insert
     * only when it is not already in the map. Null strings are skipped rather than written, so
     * those columns keep whatever value the new row starts with.
     */
    public static long insert(Realm realm, UserInfo userInfo, Map<RealmModel, Long> map) {
        if ((userInfo instanceof RealmObjectProxy) && ((RealmObjectProxy) userInfo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) userInfo).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) userInfo).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserInfo.class);
        long nativePtr = table.getNativePtr();
        UserInfoColumnInfo userInfoColumnInfo = (UserInfoColumnInfo) realm.schema.getColumnInfo(UserInfo.class);
        // The row is created before any field is set, and every write below targets createRow by
        // its index.
        long createRow = OsObject.createRow(realm.sharedRealm, table);
        // The row index is recorded before the links are followed, so it is already in the map
        // while the linked objects are being inserted.
        map.put(userInfo, Long.valueOf(createRow));
        String realmGet$apiToken = userInfo.realmGet$apiToken();
        if (realmGet$apiToken != null) {
            Table.nativeSetString(nativePtr, userInfoColumnInfo.apiTokenIndex, createRow, realmGet$apiToken, false);
        }
        String realmGet$snsChannel = userInfo.realmGet$snsChannel();
        if (realmGet$snsChannel != null) {
            Table.nativeSetString(nativePtr, userInfoColumnInfo.snsChannelIndex, createRow, realmGet$snsChannel, false);
        }
        String realmGet$useYn = userInfo.realmGet$useYn();
        if (realmGet$useYn != null) {
            Table.nativeSetString(nativePtr, userInfoColumnInfo.useYnIndex, createRow, realmGet$useYn, false);
        }
        MemberInfo realmGet$memberInfo = userInfo.realmGet$memberInfo();
        if (realmGet$memberInfo != null) {
            // A MemberInfo already written in this operation reuses its row index; otherwise it is
            // inserted now and the returned index is linked. For a map hit at row 3, the link is
            // set to 3 and no new MemberInfo row is made.
            Long cachememberInfo = map.get(realmGet$memberInfo);
            if (cachememberInfo == null) {
                cachememberInfo = Long.valueOf(MemberInfoRealmProxy.insert(realm, realmGet$memberInfo, map));
            }
            Table.nativeSetLink(nativePtr, userInfoColumnInfo.memberInfoIndex, createRow, cachememberInfo.longValue(), false);
        }
        NotiConfInfo realmGet$notiConfInfo = userInfo.realmGet$notiConfInfo();
        if (realmGet$notiConfInfo != null) {
            Long cachenotiConfInfo = map.get(realmGet$notiConfInfo);
            if (cachenotiConfInfo == null) {
                cachenotiConfInfo = Long.valueOf(NotiConfInfoProxy.insert(realm, realmGet$notiConfInfo, map));
            }
            Table.nativeSetLink(nativePtr, userInfoColumnInfo.notiConfInfoIndex, createRow, cachenotiConfInfo.longValue(), false);
        }
        String realmGet$resultCode = userInfo.realmGet$resultCode();
        if (realmGet$resultCode != null) {
            Table.nativeSetString(nativePtr, userInfoColumnInfo.resultCodeIndex, createRow, realmGet$resultCode, false);
        }
        String realmGet$message = userInfo.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(nativePtr, userInfoColumnInfo.messageIndex, createRow, realmGet$message, false);
        }
        return createRow;
    }

    /**
     * Follows the same flow as insert: the early return for objects already in this Realm, and a
     * new row for every other object. The difference is that a null string writes an explicit null
     * and a null link is explicitly cleared, instead of both being skipped. Linked objects go
     * through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, UserInfo userInfo, Map<RealmModel, Long> map) {
        if ((userInfo instanceof RealmObjectProxy) && ((RealmObjectProxy) userInfo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) userInfo).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) userInfo).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserInfo.class);
        long nativePtr = table.getNativePtr();
        UserInfoColumnInfo userInfoColumnInfo = (UserInfoColumnInfo) realm.schema.getColumnInfo(UserInfo.class);
        long createRow = OsObject.createRow(realm.sharedRealm, table);
        map.put(userInfo, Long.valueOf(createRow));
        String realmGet$apiToken = userInfo.realmGet$apiToken();
        if (realmGet$apiToken != null) {
            Table.nativeSetString(nativePtr, userInfoColumnInfo.apiTokenIndex, createRow, realmGet$apiToken, false);
        } else {
            // With a null apiToken the column is set to null here, where insert would leave it
            // untouched.
            Table.nativeSetNull(nativePtr, userInfoColumnInfo.apiTokenIndex, createRow, false);
        }
        String realmGet$snsChannel = userInfo.realmGet$snsChannel();
        if (realmGet$snsChannel != null) {
            Table.nativeSetString(nativePtr, userInfoColumnInfo.snsChannelIndex, createRow, realmGet$snsChannel, false);
        } else {
            Table.nativeSetNull(nativePtr, userInfoColumnInfo.snsChannelIndex, createRow, false);
        }
        String realmGet$useYn = userInfo.realmGet$useYn();
        if (realmGet$useYn != null) {
            Table.nativeSetString(nativePtr, userInfoColumnInfo.useYnIndex, createRow, realmGet$useYn, false);
        } else {
            Table.nativeSetNull(nativePtr, userInfoColumnInfo.useYnIndex, createRow, false);
        }
        MemberInfo realmGet$memberInfo = userInfo.realmGet$memberInfo();
        if (realmGet$memberInfo != null) {
            Long cachememberInfo = map.get(realmGet$memberInfo);
            if (cachememberInfo == null) {
                cachememberInfo = Long.valueOf(MemberInfoRealmProxy.insertOrUpdate(realm, realmGet$memberInfo, map));
            }
            Table.nativeSetLink(nativePtr, userInfoColumnInfo.memberInfoIndex, createRow, cachememberInfo.longValue(), false);
        } else {
            // A null memberInfo clears the link column on the new row.
            Table.nativeNullifyLink(nativePtr, userInfoColumnInfo.memberInfoIndex, createRow);
        }
        NotiConfInfo realmGet$notiConfInfo = userInfo.realmGet$notiConfInfo();
        if (realmGet$notiConfInfo != null) {
            Long cachenotiConfInfo = map.get(realmGet$notiConfInfo);
            if (cachenotiConfInfo == null) {
                cachenotiConfInfo = Long.valueOf(NotiConfInfoProxy.insertOrUpdate(realm, realmGet$notiConfInfo, map));
            }
            Table.nativeSetLink(nativePtr, userInfoColumnInfo.notiConfInfoIndex, createRow, cachenotiConfInfo.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, userInfoColumnInfo.notiConfInfoIndex, createRow);
        }
        String realmGet$resultCode = userInfo.realmGet$resultCode();
        if (realmGet$resultCode != null) {
            Table.nativeSetString(nativePtr, userInfoColumnInfo.resultCodeIndex, createRow, realmGet$resultCode, false);
        } else {
            Table.nativeSetNull(nativePtr, userInfoColumnInfo.resultCodeIndex, createRow, false);
        }
        String realmGet$message = userInfo.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(nativePtr, userInfoColumnInfo.messageIndex, createRow, realmGet$message, false);
        } else {
            Table.nativeSetNull(nativePtr, userInfoColumnInfo.messageIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Checks that the class_UserInfo table in an existing file matches this model and returns its
     * column info. It throws RealmMigrationNeededException at the first mismatch. The checks run
     * in a fixed order: the table must exist, then the column count, then the absence of a primary
     * key. After that, each field is checked for presence, type and nullability, and each link
     * also for its target table. Because it stops at the first failure, one call reports only one
     * problem.
     */
    public static UserInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_UserInfo")) {
            Table table = sharedRealm.getTable("class_UserInfo");
            long columnCount = table.getColumnCount();
            // Exactly seven columns passes without comment. Fewer, say 6, always throws. More, say
            // 8, throws unless allowExtraColumns is true; in that case it is only logged at debug
            // level and validation goes on.
            if (columnCount != 7) {
                if (columnCount < 7) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
                } else if (!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
                } else {
                    RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", Long.valueOf(columnCount));
                }
            }
            // Maps the name of every column actually in the table, extra ones included, to its
            // type. The presence and type checks below use this map.
            HashMap columnTypes = new HashMap();
            for (long j = 0; j < columnCount; j++) {
                columnTypes.put(table.getColumnName(j), table.getColumnType(j));
            }
            // Indices are resolved before the checks, so the nullability and link-target checks
            // can address columns by index.
            UserInfoColumnInfo userInfoColumnInfo = new UserInfoColumnInfo(sharedRealm, table);
            // A table with any primary key is rejected before any field is checked. The message
            // names the key column that was found.
            if (!table.hasPrimaryKey()) {
                if (!columnTypes.containsKey("apiToken")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'apiToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("apiToken") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'apiToken' in existing Realm file.");
                } else if (!table.isColumnNullable(userInfoColumnInfo.apiTokenIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'apiToken' is required. Either set @Required to field 'apiToken' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("snsChannel")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'snsChannel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("snsChannel") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'snsChannel' in existing Realm file.");
                } else if (!table.isColumnNullable(userInfoColumnInfo.snsChannelIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'snsChannel' is required. Either set @Required to field 'snsChannel' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("useYn")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'useYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("useYn") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'useYn' in existing Realm file.");
                } else if (!table.isColumnNullable(userInfoColumnInfo.useYnIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'useYn' is required. Either set @Required to field 'useYn' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("memberInfo")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memberInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("memberInfo") != RealmFieldType.OBJECT) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'MemberInfo' for field 'memberInfo'");
                } else if (!sharedRealm.hasTable("class_MemberInfo")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_MemberInfo' for field 'memberInfo'");
                } else {
                    Table memberInfoTable = sharedRealm.getTable("class_MemberInfo");
                    // The link column's target table must have the same schema as
                    // class_MemberInfo. The message puts the target's name next to the name of
                    // class_MemberInfo.
                    if (!table.getLinkTarget(userInfoColumnInfo.memberInfoIndex).hasSameSchema(memberInfoTable)) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'memberInfo': '" + table.getLinkTarget(userInfoColumnInfo.memberInfoIndex).getName() + "' expected - was '" + memberInfoTable.getName() + "'");
                    } else if (!columnTypes.containsKey("notiConfInfo")) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'notiConfInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (columnTypes.get("notiConfInfo") != RealmFieldType.OBJECT) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'NotiConfInfo' for field 'notiConfInfo'");
                    } else if (!sharedRealm.hasTable("class_NotiConfInfo")) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_NotiConfInfo' for field 'notiConfInfo'");
                    } else {
                        Table notiConfInfoTable = sharedRealm.getTable("class_NotiConfInfo");
                        if (!table.getLinkTarget(userInfoColumnInfo.notiConfInfoIndex).hasSameSchema(notiConfInfoTable)) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'notiConfInfo': '" + table.getLinkTarget(userInfoColumnInfo.notiConfInfoIndex).getName() + "' expected - was '" + notiConfInfoTable.getName() + "'");
                        } else if (!columnTypes.containsKey("resultCode")) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resultCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (columnTypes.get("resultCode") != RealmFieldType.STRING) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resultCode' in existing Realm file.");
                        } else if (!table.isColumnNullable(userInfoColumnInfo.resultCodeIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resultCode' is required. Either set @Required to field 'resultCode' or migrate using RealmObjectSchema.setNullable().");
                        } else if (!columnTypes.containsKey("message")) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'message' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (columnTypes.get("message") != RealmFieldType.STRING) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'message' in existing Realm file.");
                        } else if (!table.isColumnNullable(userInfoColumnInfo.messageIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'message' is required. Either set @Required to field 'message' or migrate using RealmObjectSchema.setNullable().");
                        } else {
                            return userInfoColumnInfo;
                        }
                    }
                }
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }
        } else {
            // Reached when the file has no class_UserInfo table at all.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'UserInfo' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Two proxies are equal when they view the same row: the same Realm file path, the same table
     * name and the same row index. Because of the exact-class check, a plain UserInfo or any other
     * subclass is never equal to a proxy, even with identical field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != UserInfoRealmProxy.class) {
            return false;
        }
        UserInfoRealmProxy userInfoRealmProxy = (UserInfoRealmProxy) o;
        // Paths are compared in a null-safe way: two null paths count as equal, while one null
        // path against a non-null one does not.
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = userInfoRealmProxy.proxyState.getRealm$realm().getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = userInfoRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // Row indices are compared last. Rows 4 and 4 in the same file and table are equal; rows 4
        // and 5 are not.
        return this.proxyState.getRow$realm().getIndex() == userInfoRealmProxy.proxyState.getRow$realm().getIndex();
    }

    /**
     * Binds this instance to the row described by the current object context from BaseRealm. Only
     * the first call has an effect: once proxyState is set, later calls return at once, so the
     * binding cannot be replaced.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The context's column info is cast to UserInfoColumnInfo, so the context must have
            // been prepared for the UserInfo class.
            this.columnInfo = (UserInfoColumnInfo) objectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            // The setters consult the default-value flag and the excluded fields recorded here
            // while construction is unfinished.
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. A null
     * path or table name adds 0, and the long row index is folded to an int by XOR of its two
     * halves. With both names null and index 5: 527 * 31 = 16337, times 31 is 506447, plus 5 gives
     * 506452. The arithmetic wraps on int overflow.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        return ((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31 + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Each string getter first calls checkIfValid on the Realm, then reads the column at its
     * resolved index from the bound row. No value is kept on the object between calls.
     */
    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public String realmGet$apiToken() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.apiTokenIndex);
    }

    /**
     * Returns null for an empty link. Otherwise it asks the Realm for a MemberInfo bound to the
     * linked row index.
     */
    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public MemberInfo realmGet$memberInfo() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.memberInfoIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(MemberInfo.class, this.proxyState.getRow$realm().getLink(this.columnInfo.memberInfoIndex), false, Collections.emptyList());
    }

    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public String realmGet$message() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.messageIndex);
    }

    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public NotiConfInfo realmGet$notiConfInfo() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.notiConfInfoIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(NotiConfInfo.class, this.proxyState.getRow$realm().getLink(this.columnInfo.notiConfInfoIndex), false, Collections.emptyList());
    }

    /**
     * Unlike the field getters, this does not call checkIfValid. copyOrUpdate and the insert
     * methods read it to find an object's Realm and row.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public String realmGet$resultCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.resultCodeIndex);
    }

    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public String realmGet$snsChannel() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.snsChannelIndex);
    }

    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public String realmGet$useYn() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.useYnIndex);
    }

    /**
     * The string setters share one shape. While the object is under construction, the value is
     * written only if default values are accepted, through the table with true as the last
     * argument; otherwise the call does nothing. After construction, the Realm is validated and
     * the value goes to the row's setters, with null becoming setNull.
     */
    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public void realmSet$apiToken(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.apiTokenIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.apiTokenIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.apiTokenIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.apiTokenIndex, value);
            }
        }
    }

    /**
     * While under construction, a memberInfo named in the excluded fields is skipped entirely. A
     * non-null unmanaged value is first copied into this Realm with copyToRealm, and the copy is
     * linked. A managed value must be valid and belong to the same Realm instance, or
     * IllegalArgumentException is thrown.
     */
    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public void realmSet$memberInfo(MemberInfo memberInfo) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                if (!this.proxyState.getExcludeFields$realm().contains("memberInfo")) {
                    RealmModel realmModel = memberInfo;
                    // copyToRealm is used only on this under-construction path. The normal path
                    // below rejects unmanaged values instead of copying them.
                    if (memberInfo != null && !RealmObject.isManaged(memberInfo)) {
                        realmModel = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(memberInfo);
                    }
                    Row row$realm = this.proxyState.getRow$realm();
                    if (realmModel == null) {
                        row$realm.nullifyLink(this.columnInfo.memberInfoIndex);
                    } else if (RealmObject.isValid(realmModel)) {
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                        // The Realm instances are compared by reference with !=, so an object from
                        // a different Realm instance is rejected even if that instance is open on
                        // the same file.
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                            throw new IllegalArgumentException("'value' belongs to a different Realm.");
                        }
                        row$realm.getTable().setLink(this.columnInfo.memberInfoIndex, row$realm.getIndex(), realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex(), true);
                    } else {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                }
            }
        } else {
            // After construction, null clears the link. An unmanaged or invalid value throws
            // before the Realm comparison. Otherwise the link stores the target's row index.
            this.proxyState.getRealm$realm().checkIfValid();
            if (memberInfo == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.memberInfoIndex);
            } else if (!RealmObject.isManaged(memberInfo) || !RealmObject.isValid(memberInfo)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) memberInfo;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                this.proxyState.getRow$realm().setLink(this.columnInfo.memberInfoIndex, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same pattern as realmSet$apiToken, applied to the message column.
     */
    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public void realmSet$message(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.messageIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.messageIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.messageIndex, value);
            }
        }
    }

    /**
     * Mirror of realmSet$memberInfo for the NotiConfInfo link, with the same exclusion,
     * copy-when-unmanaged and same-Realm rules.
     */
    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public void realmSet$notiConfInfo(NotiConfInfo notiConfInfo) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                if (!this.proxyState.getExcludeFields$realm().contains("notiConfInfo")) {
                    RealmModel realmModel = notiConfInfo;
                    if (notiConfInfo != null && !RealmObject.isManaged(notiConfInfo)) {
                        realmModel = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(notiConfInfo);
                    }
                    Row row$realm = this.proxyState.getRow$realm();
                    if (realmModel == null) {
                        row$realm.nullifyLink(this.columnInfo.notiConfInfoIndex);
                    } else if (RealmObject.isValid(realmModel)) {
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                            throw new IllegalArgumentException("'value' belongs to a different Realm.");
                        }
                        row$realm.getTable().setLink(this.columnInfo.notiConfInfoIndex, row$realm.getIndex(), realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex(), true);
                    } else {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (notiConfInfo == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.notiConfInfoIndex);
            } else if (!RealmObject.isManaged(notiConfInfo) || !RealmObject.isValid(notiConfInfo)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) notiConfInfo;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                this.proxyState.getRow$realm().setLink(this.columnInfo.notiConfInfoIndex, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same pattern as realmSet$apiToken, applied to the resultCode column.
     */
    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public void realmSet$resultCode(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.resultCodeIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.resultCodeIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.resultCodeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.resultCodeIndex, value);
            }
        }
    }

    /**
     * Same pattern as realmSet$apiToken, applied to the snsChannel column.
     */
    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public void realmSet$snsChannel(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.snsChannelIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.snsChannelIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.snsChannelIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.snsChannelIndex, value);
            }
        }
    }

    /**
     * Same pattern as realmSet$apiToken, applied to the useYn column.
     */
    @Override // com.belrelor.pet.domain.entity.UserInfo, io.realm.UserInfoRealmProxyInterface
    public void realmSet$useYn(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.useYnIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.useYnIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.useYnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.useYnIndex, value);
            }
        }
    }

    /**
     * For a valid object, lists each field in column order as {name:value}, with strings shown as
     * they are or as null. A link shows only the class name, not the linked object's fields, so
     * the output does not recurse even when objects link in a cycle.
     */
    @Override
    public String toString() {
        if (RealmObject.isValid(this)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("UserInfo = proxy[");
            stringBuilder.append("{apiToken:");
            // Each getter is called twice here, once for the null test and once for the value, and
            // each call goes through checkIfValid.
            stringBuilder.append(realmGet$apiToken() != null ? realmGet$apiToken() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{snsChannel:");
            stringBuilder.append(realmGet$snsChannel() != null ? realmGet$snsChannel() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{useYn:");
            stringBuilder.append(realmGet$useYn() != null ? realmGet$useYn() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{memberInfo:");
            stringBuilder.append(realmGet$memberInfo() != null ? "MemberInfo" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{notiConfInfo:");
            stringBuilder.append(realmGet$notiConfInfo() != null ? "NotiConfInfo" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{resultCode:");
            stringBuilder.append(realmGet$resultCode() != null ? realmGet$resultCode() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{message:");
            stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        // An invalid object gives a fixed string and no column is read.
        return "Invalid object";
    }

    /**
     * Bulk form of insert over an iterator; the table, the native pointer and the column info are
     * looked up once for the whole batch. Objects already in the map are skipped, so a duplicate
     * in the iterator still produces one row. An object managed by a Realm at the same path is
     * only recorded with its existing row index. Every other object gets a new row, filled as in
     * the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
        Table table = realm.getTable(UserInfo.class);
        long nativePtr = table.getNativePtr();
        UserInfoColumnInfo userInfoColumnInfo = (UserInfoColumnInfo) realm.schema.getColumnInfo(UserInfo.class);
        while (objects.hasNext()) {
            // Each element is cast to UserInfo, so an iterator carrying another model type fails
            // with ClassCastException.
            UserInfoRealmProxyInterface userInfoRealmInterface = (UserInfo) objects.next();
            if (!map.containsKey(userInfoRealmInterface)) {
                // An object already in a Realm at the same path is mapped to its current row, and
                // none of its fields are written.
                if ((userInfoRealmInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) userInfoRealmInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) userInfoRealmInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(userInfoRealmInterface, Long.valueOf(((RealmObjectProxy) userInfoRealmInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(realm.sharedRealm, table);
                    ((Map) map).put(userInfoRealmInterface, Long.valueOf(createRow));
                    String realmGet$apiToken = userInfoRealmInterface.realmGet$apiToken();
                    if (realmGet$apiToken != null) {
                        Table.nativeSetString(nativePtr, userInfoColumnInfo.apiTokenIndex, createRow, realmGet$apiToken, false);
                    }
                    String realmGet$snsChannel = userInfoRealmInterface.realmGet$snsChannel();
                    if (realmGet$snsChannel != null) {
                        Table.nativeSetString(nativePtr, userInfoColumnInfo.snsChannelIndex, createRow, realmGet$snsChannel, false);
                    }
                    String realmGet$useYn = userInfoRealmInterface.realmGet$useYn();
                    if (realmGet$useYn != null) {
                        Table.nativeSetString(nativePtr, userInfoColumnInfo.useYnIndex, createRow, realmGet$useYn, false);
                    }
                    MemberInfo realmGet$memberInfo = userInfoRealmInterface.realmGet$memberInfo();
                    if (realmGet$memberInfo != null) {
                        Long cachememberInfo = map.get(realmGet$memberInfo);
                        if (cachememberInfo == null) {
                            cachememberInfo = Long.valueOf(MemberInfoRealmProxy.insert(realm, realmGet$memberInfo, map));
                        }
                        // Links here are set through table.setLink instead of Table.nativeSetLink.
                        // The target row index comes from the map or from a nested insert, as in
                        // the single-object form.
                        table.setLink(userInfoColumnInfo.memberInfoIndex, createRow, cachememberInfo.longValue(), false);
                    }
                    NotiConfInfo realmGet$notiConfInfo = userInfoRealmInterface.realmGet$notiConfInfo();
                    if (realmGet$notiConfInfo != null) {
                        Long cachenotiConfInfo = map.get(realmGet$notiConfInfo);
                        if (cachenotiConfInfo == null) {
                            cachenotiConfInfo = Long.valueOf(NotiConfInfoProxy.insert(realm, realmGet$notiConfInfo, map));
                        }
                        table.setLink(userInfoColumnInfo.notiConfInfoIndex, createRow, cachenotiConfInfo.longValue(), false);
                    }
                    String realmGet$resultCode = userInfoRealmInterface.realmGet$resultCode();
                    if (realmGet$resultCode != null) {
                        Table.nativeSetString(nativePtr, userInfoColumnInfo.resultCodeIndex, createRow, realmGet$resultCode, false);
                    }
                    String realmGet$message = userInfoRealmInterface.realmGet$message();
                    if (realmGet$message != null) {
                        Table.nativeSetString(nativePtr, userInfoColumnInfo.messageIndex, createRow, realmGet$message, false);
                    }
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate. It follows the same skip-and-record rules as the bulk insert,
     * but writes null strings as null and clears null links. Like the single-object form, it
     * creates a new row for each object that is not already in this Realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
        Table table = realm.getTable(UserInfo.class);
        long nativePtr = table.getNativePtr();
        UserInfoColumnInfo userInfoColumnInfo = (UserInfoColumnInfo) realm.schema.getColumnInfo(UserInfo.class);
        while (objects.hasNext()) {
            UserInfoRealmProxyInterface userInfoRealmInterface = (UserInfo) objects.next();
            if (!map.containsKey(userInfoRealmInterface)) {
                if ((userInfoRealmInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) userInfoRealmInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) userInfoRealmInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(userInfoRealmInterface, Long.valueOf(((RealmObjectProxy) userInfoRealmInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    // The row is recorded in the map before any field is written, so it is already
                    // there while this object's links are being inserted.
                    long createRow = OsObject.createRow(realm.sharedRealm, table);
                    ((Map) map).put(userInfoRealmInterface, Long.valueOf(createRow));
                    String realmGet$apiToken = userInfoRealmInterface.realmGet$apiToken();
                    if (realmGet$apiToken != null) {
                        Table.nativeSetString(nativePtr, userInfoColumnInfo.apiTokenIndex, createRow, realmGet$apiToken, false);
                    } else {
                        Table.nativeSetNull(nativePtr, userInfoColumnInfo.apiTokenIndex, createRow, false);
                    }
                    String realmGet$snsChannel = userInfoRealmInterface.realmGet$snsChannel();
                    if (realmGet$snsChannel != null) {
                        Table.nativeSetString(nativePtr, userInfoColumnInfo.snsChannelIndex, createRow, realmGet$snsChannel, false);
                    } else {
                        Table.nativeSetNull(nativePtr, userInfoColumnInfo.snsChannelIndex, createRow, false);
                    }
                    String realmGet$useYn = userInfoRealmInterface.realmGet$useYn();
                    if (realmGet$useYn != null) {
                        Table.nativeSetString(nativePtr, userInfoColumnInfo.useYnIndex, createRow, realmGet$useYn, false);
                    } else {
                        Table.nativeSetNull(nativePtr, userInfoColumnInfo.useYnIndex, createRow, false);
                    }
                    MemberInfo realmGet$memberInfo = userInfoRealmInterface.realmGet$memberInfo();
                    if (realmGet$memberInfo != null) {
                        Long cachememberInfo = map.get(realmGet$memberInfo);
                        if (cachememberInfo == null) {
                            cachememberInfo = Long.valueOf(MemberInfoRealmProxy.insertOrUpdate(realm, realmGet$memberInfo, map));
                        }
                        Table.nativeSetLink(nativePtr, userInfoColumnInfo.memberInfoIndex, createRow, cachememberInfo.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(nativePtr, userInfoColumnInfo.memberInfoIndex, createRow);
                    }
                    NotiConfInfo realmGet$notiConfInfo = userInfoRealmInterface.realmGet$notiConfInfo();
                    if (realmGet$notiConfInfo != null) {
                        Long cachenotiConfInfo = map.get(realmGet$notiConfInfo);
                        if (cachenotiConfInfo == null) {
                            cachenotiConfInfo = Long.valueOf(NotiConfInfoProxy.insertOrUpdate(realm, realmGet$notiConfInfo, map));
                        }
                        Table.nativeSetLink(nativePtr, userInfoColumnInfo.notiConfInfoIndex, createRow, cachenotiConfInfo.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(nativePtr, userInfoColumnInfo.notiConfInfoIndex, createRow);
                    }
                    String realmGet$resultCode = userInfoRealmInterface.realmGet$resultCode();
                    if (realmGet$resultCode != null) {
                        Table.nativeSetString(nativePtr, userInfoColumnInfo.resultCodeIndex, createRow, realmGet$resultCode, false);
                    } else {
                        Table.nativeSetNull(nativePtr, userInfoColumnInfo.resultCodeIndex, createRow, false);
                    }
                    String realmGet$message = userInfoRealmInterface.realmGet$message();
                    if (realmGet$message != null) {
                        Table.nativeSetString(nativePtr, userInfoColumnInfo.messageIndex, createRow, realmGet$message, false);
                    } else {
                        Table.nativeSetNull(nativePtr, userInfoColumnInfo.messageIndex, createRow, false);
                    }
                }
            }
        }
    }

    /**
     * Internal name of the backing table; validateTable looks up the same class_UserInfo name.
     */
    public static String getTableName() {
        return "class_UserInfo";
    }
}
