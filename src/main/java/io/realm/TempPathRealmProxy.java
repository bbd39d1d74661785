/*
 * Connects a TempPath object with a single nullable string column, filePath, in a Realm table.
 * Instance accessors read and write that column through the row held in ProxyState, using the
 * column index cached in TempPathColumnInfo. Static helpers copy unmanaged objects into a Realm,
 * bulk-insert rows through native table calls, build detached copies, create objects from JSON,
 * and check that the stored table matches the expected one-column layout. The constructor
 * dereferences proxyState, so realm$injectObjectContext must already have filled it from
 * BaseRealm.objectContext by then, or construction fails with a NullPointerException.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.TempPath;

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
 * File 임시 경로 프록시 클래스
 */
public class TempPathRealmProxy extends TempPath
        implements RealmObjectProxy, TempPathRealmProxyInterface {

    /**
     * Caches the resolved index of the filePath column so accessors never look the column up by
     * name; the copy overrides let an instance be duplicated as a mutable or immutable snapshot.
     */
    static final class TempPathColumnInfo extends ColumnInfo {
        long filePathIndex;

        /**
         * super(1) sizes the info for exactly one column, and addColumnDetails resolves the index
         * of "filePath" as a STRING column in the given table.
         */
        TempPathColumnInfo(SharedRealm sharedRealm, Table table) {
            super(1);
            this.filePathIndex = addColumnDetails(table, "filePath", RealmFieldType.STRING);
        }

        /**
         * Takes the index from src via copy(src, this) rather than resolving it again from a
         * table.
         */
        TempPathColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TempPathColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without checks, so passing any other ColumnInfo subclass
            // throws ClassCastException.
            TempPathColumnInfo tempPathColumnInfo = (TempPathColumnInfo) rawSrc;
            ((TempPathColumnInfo) rawDst).filePathIndex = tempPathColumnInfo.filePathIndex;
        }
    }

    /**
     * Filled once in the static initializer and wrapped as unmodifiable, so callers of
     * getFieldNames cannot change it.
     */
    private static final List<String> fieldNames;
    private TempPathColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor, hashCode and equals
     * dereference it.
     */
    private ProxyState<TempPath> proxyState;

    public String realmGet$filePath() {
        // Validates the owning Realm before the native row is read, so a read on an invalid Realm
        // throws instead of touching the row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.filePathIndex);
    }

    public void realmSet$filePath(String value) {
        // While the object is still being built, the value reaches the row only when the context
        // accepts default values; otherwise the call does nothing.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.filePathIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.filePathIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null is written with setNull rather than setString, which depends on the column
            // being nullable, as validateTable requires.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.filePathIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.filePathIndex, value);
            }
        }
    }

    /**
     * Only the first call has any effect; it pulls the column info, Realm, row, default-value flag
     * and excluded fields from BaseRealm.objectContext into a new ProxyState.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (TempPathColumnInfo) objectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add("filePath");
        fieldNames = Collections.unmodifiableList(arrayList);
    }

    TempPathRealmProxy() {
        // Marks construction done, so from here on realmSet$filePath takes the checked path and
        // writes directly to the row.
        this.proxyState.setConstructionFinished();
    }

    /**
     * An object already managed by a Realm with the same file path is returned as it is; otherwise
     * a proxy already created for this source during the same operation is reused from the map,
     * and only then is a new copy made.
     */
    @SuppressWarnings("cast") public static TempPath copyOrUpdate(Realm realm, TempPath tempPath, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if ((tempPath instanceof RealmObjectProxy) && ((RealmObjectProxy) tempPath).realmGet$proxyState().getRealm$realm() != null) {
            // Managed objects whose realm has a different threadId are rejected before any copy
            // is attempted.
            if (((RealmObjectProxy) tempPath).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if ((tempPath instanceof RealmObjectProxy) && ((RealmObjectProxy) tempPath).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) tempPath).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return tempPath;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The map records source objects already copied in this operation, so one source object
        // yields one managed copy.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(tempPath);
        return realmObjectProxy != null ? (TempPath) realmObjectProxy : copy(realm, tempPath, update, map);
    }

    /**
     * Registers the new managed object in the map before copying filePath, then returns it; a
     * source already in the map returns its earlier copy instead.
     */
    public static TempPath copy(Realm realm, TempPath tempPath, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(tempPath);
        if (realmObjectProxy != null) {
            return (TempPath) realmObjectProxy;
        }
        TempPath realmObject = realm.createObjectInternal(TempPath.class, false, Collections.emptyList());
        map.put(tempPath, (RealmObjectProxy) realmObject);
        realmObject.realmSet$filePath(tempPath.realmGet$filePath());
        return realmObject;
    }

    /**
     * Returns the row index for the object: an object already managed in the same Realm file gives
     * its existing row, otherwise a new row is created and recorded in the map. A null filePath is
     * not written at all.
     */
    public static long insert(Realm realm, TempPath tempPath, Map<RealmModel, Long> map) {
        if ((tempPath instanceof RealmObjectProxy) && ((RealmObjectProxy) tempPath).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) tempPath).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) tempPath).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TempPath.class);
        long nativePtr = table.getNativePtr();
        TempPathColumnInfo tempPathColumnInfo = (TempPathColumnInfo) realm.schema.getColumnInfo(TempPath.class);
        long createRow = OsObject.createRow(realm.sharedRealm, table);
        map.put(tempPath, Long.valueOf(createRow));
        String realmGet$filePath = tempPath.realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(nativePtr, tempPathColumnInfo.filePathIndex, createRow, realmGet$filePath, false);
        }
        return createRow;
    }

    /**
     * Works like insert, but a null filePath is written explicitly with nativeSetNull; both
     * branches return the newly created row index.
     */
    public static long insertOrUpdate(Realm realm, TempPath tempPath, Map<RealmModel, Long> map) {
        long rowIndex;
        if ((tempPath instanceof RealmObjectProxy) && ((RealmObjectProxy) tempPath).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) tempPath).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) tempPath).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TempPath.class);
        long nativePtr = table.getNativePtr();
        TempPathColumnInfo tempPathColumnInfo = (TempPathColumnInfo) realm.schema.getColumnInfo(TempPath.class);
        long createRow = OsObject.createRow(realm.sharedRealm, table);
        map.put(tempPath, Long.valueOf(createRow));
        String realmGet$filePath = tempPath.realmGet$filePath();
        if (realmGet$filePath != null) {
            rowIndex = createRow;
            Table.nativeSetString(nativePtr, tempPathColumnInfo.filePathIndex, createRow, realmGet$filePath, false);
        } else {
            rowIndex = createRow;
            Table.nativeSetNull(nativePtr, tempPathColumnInfo.filePathIndex, createRow, false);
        }
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are fetched once before the loop. Objects already
     * in the map are skipped, so an object appearing twice in the iterator yields only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
        Table table = realm.getTable(TempPath.class);
        long nativePtr = table.getNativePtr();
        TempPathColumnInfo tempPathColumnInfo = (TempPathColumnInfo) realm.schema.getColumnInfo(TempPath.class);
        while (objects.hasNext()) {
            // Every element is cast to TempPath, so any other model type in the iterator throws
            // ClassCastException.
            TempPathRealmProxyInterface object = (TempPath) objects.next();
            if (!map.containsKey(object)) {
                // Objects already stored in this Realm file get no new row; their existing row
                // index is recorded in the map.
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(realm.sharedRealm, table);
                    ((Map) map).put(object, Long.valueOf(createRow));
                    String realmGet$filePath = object.realmGet$filePath();
                    if (realmGet$filePath != null) {
                        Table.nativeSetString(nativePtr, tempPathColumnInfo.filePathIndex, createRow, realmGet$filePath, false);
                    }
                }
            }
        }
    }

    /**
     * Same loop as the bulk insert, except that a null filePath is written explicitly with
     * nativeSetNull.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
        Table table = realm.getTable(TempPath.class);
        long nativePtr = table.getNativePtr();
        TempPathColumnInfo tempPathColumnInfo = (TempPathColumnInfo) realm.schema.getColumnInfo(TempPath.class);
        while (objects.hasNext()) {
            TempPathRealmProxyInterface object = (TempPath) objects.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(realm.sharedRealm, table);
                    ((Map) map).put(object, Long.valueOf(createRow));
                    String realmGet$filePath = object.realmGet$filePath();
                    if (realmGet$filePath != null) {
                        Table.nativeSetString(nativePtr, tempPathColumnInfo.filePathIndex, createRow, realmGet$filePath, false);
                    } else {
                        Table.nativeSetNull(nativePtr, tempPathColumnInfo.filePathIndex, createRow, false);
                    }
                }
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth, e.g. depth 2 with maxDepth 1. A cached copy
     * is reused when currentDepth is at or below its recorded minDepth; when reached at a
     * shallower depth, e.g. cached at 2 and now at 1, minDepth drops to 1 and the field is copied
     * into the same object again.
     */
    public static TempPath createDetachedCopy(TempPath tempPath, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || tempPath == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(tempPath);
        TempPath unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new TempPath();
            map.put(tempPath, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (TempPath) cacheData.object;
        } else {
            TempPath cachedCopy = (TempPath) cacheData.object;
            cacheData.minDepth = currentDepth;
            unmanagedObject = cachedCopy;
        }
        unmanagedObject.realmSet$filePath(tempPath.realmGet$filePath());
        return unmanagedObject;
    }

    /**
     * Builds an unmanaged TempPath from the stream and then copies it into the Realm. Unknown keys
     * are skipped, a JSON null sets filePath to null, and a missing key leaves the field as the
     * constructor set it.
     */
    @TargetApi(11)
    public static TempPath createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        TempPath tempPath = new TempPath();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // nextName has already consumed the key, so each branch must consume its value to keep
            // the reader positioned on the next name.
            if (jsonReader.nextName().equals("filePath")) {
                // skipValue consumes the null token, which nextString would not accept.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    tempPath.realmSet$filePath(null);
                } else {
                    tempPath.realmSet$filePath(jsonReader.nextString());
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return realm.copyToRealm(tempPath);
    }

    /**
     * Creates the managed object first, then sets filePath only when the key is present; getString
     * throws JSONException for a value it cannot read as a string.
     */
    public static TempPath createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        TempPath tempPath = realm.createObjectInternal(TempPath.class, true, Collections.emptyList());
        if (json.has("filePath")) {
            if (json.isNull("filePath")) {
                tempPath.realmSet$filePath(null);
            } else {
                tempPath.realmSet$filePath(json.getString("filePath"));
            }
        }
        return tempPath;
    }

    /**
     * Returns the existing "TempPath" schema if there is one, so repeated calls never create it
     * twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("TempPath")) {
            return realmSchema.get("TempPath");
        }
        RealmObjectSchema create = realmSchema.create("TempPath");
        create.add("filePath", RealmFieldType.STRING, false, false, false);
        return create;
    }

    /**
     * Accepts the stored table only if it exists, has at least one column (or exactly one when
     * extras are disallowed), has no primary key, and holds a nullable STRING column named
     * filePath; every other case throws RealmMigrationNeededException.
     */
    public static TempPathColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_TempPath")) {
            Table table = sharedRealm.getTable("class_TempPath");
            long columnCount = table.getColumnCount();
            // Fewer than 1 column always fails. Extra columns are only logged when
            // allowExtraColumns is true.
            if (columnCount != 1) {
                if (columnCount < 1) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 1 but was " + columnCount);
                } else if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 1 but was %1$d", Long.valueOf(columnCount));
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 1 but was " + columnCount);
                }
            }
            // The name-to-type map covers every stored column, including extra ones allowed above.
            Map columnTypes = new HashMap();
            for (long j = 0; j < columnCount; j++) {
                columnTypes.put(table.getColumnName(j), table.getColumnType(j));
            }
            // Built before the checks because the nullability check needs the resolved filePath
            // index.
            TempPathColumnInfo tempPathColumnInfo = new TempPathColumnInfo(sharedRealm, table);
            // Any primary key is rejected, since this class declares none.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            } else if (!columnTypes.containsKey("filePath")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'filePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("filePath") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'filePath' in existing Realm file.");
            } else if (!table.isColumnNullable(tempPathColumnInfo.filePathIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'filePath' is required. Either set @Required to field 'filePath' or migrate using RealmObjectSchema.setNullable().");
            } else {
                return tempPathColumnInfo;
            }
        }
        // Reached only when the class_TempPath table does not exist.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TempPath' class is missing from the schema for this Realm.");
    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * A row whose filePath is "/a" prints as "TempPath = proxy[{filePath:/a}]"; a null value
     * prints as "null", and a proxy that fails RealmObject.isValid prints "Invalid object".
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TempPath = proxy[");
        stringBuilder.append("{filePath:");
        stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the same three values equals compares (Realm path, table name and row index), so
     * equal proxies hash alike. The long index is folded to an int by XOR-ing its high and low
     * halves; index 5 contributes 5.
     */
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Two proxies are equal only if their classes are exactly TempPathRealmProxy and they point at
     * the same row index of the same-named table in a Realm with the same path; null paths or
     * names match only each other.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (TempPathRealmProxy.class != o.getClass()) {
            return false;
        }
        TempPathRealmProxy other = (TempPathRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String otherName = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    /**
     * Matches the name validateTable looks up: the "class_" prefix followed by the class name.
     */
    public static String getTableName() {
        return "class_TempPath";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }
}
