/*
 * Maps FAQCateItem objects onto rows of the class_FAQCateItem table, which has three nullable
 * string columns reached through indexes held in FAQCateItemColumnInfo. validateTable checks an
 * existing table against that shape and builds the column info. realm$injectObjectContext then
 * binds a proxy to a Realm and a row, and from then on the realmGet$/realmSet$ accessors read and
 * write that row. Static helpers bring data in from JSON, from unmanaged objects, or by native row
 * inserts whose iterator forms use an object-to-row cache to write each object once.
 * createDetachedCopy copies rows back into unmanaged objects, and equals/hashCode identify a proxy
 * by Realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.FAQCateItem;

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

public class FAQCateItemProxy extends FAQCateItem
    implements RealmObjectProxy, FAQCateItemProxyInterface {

    /**
     * Holds the column index of each of the three fields, so the accessors can address a cell by
     * index rather than by name.
     */
    static final class FAQCateItemColumnInfo extends ColumnInfo {
        long cateCdListIndex;
        long cateNmListIndex;
        long userChatListIndex;

        FAQCateItemColumnInfo(SharedRealm realm, Table table) {
            // The 3 passed up matches the three addColumnDetails calls that follow, and each call
            // returns the index the table has for that name and type.
            super(3);
            this.cateCdListIndex = addColumnDetails(table, "cateCdList", RealmFieldType.STRING);
            this.cateNmListIndex = addColumnDetails(table, "cateNmList", RealmFieldType.STRING);
            this.userChatListIndex = addColumnDetails(table, "userChatList", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of another column info with the requested mutability, then copies the
         * three indexes across through copy(src, dst).
         */
        FAQCateItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            return new FAQCateItemColumnInfo(this, mutableColumnInfo);
        }

        /**
         * Both arguments must really be FAQCateItemColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FAQCateItemColumnInfo src = (FAQCateItemColumnInfo) rawSrc;
            final FAQCateItemColumnInfo dst = (FAQCateItemColumnInfo) rawDst;
            dst.cateCdListIndex = src.cateCdListIndex;
            dst.cateNmListIndex = src.cateNmListIndex;
            dst.userChatListIndex = src.userChatListIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext and read by every accessor to find the cell of each
     * field in the bound row.
     */
    private FAQCateItemColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and every accessor, equals, hashCode and the
     * constructor dereference it.
     */
    private ProxyState<FAQCateItem> proxyState;
    /**
     * Same names and order as the columns registered in FAQCateItemColumnInfo, and wrapped so
     * callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("cateCdList");
        fieldNames.add("cateNmList");
        fieldNames.add("userChatList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    FAQCateItemProxy() {
        // proxyState must already be set at this point, because realm$injectObjectContext is the
        // only method that assigns it, or this line throws NullPointerException; the setters
        // behave differently before and after this call.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A proxy keeps the first context it was given, so repeated calls do not rebind it to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Copies the Realm, row, default-value flag and excluded fields from the shared object
        // context into this proxy's state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FAQCateItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FAQCateItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$cateCdList() {
        // Reading from a closed or invalid Realm fails here before the row is touched; the column
        // is nullable, so the result may be null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cateCdListIndex);
    }

    public void realmSet$cateCdList(String value) {
        // While the object is still under construction, a write happens only when the context
        // accepts default values; otherwise the value is dropped and the row keeps what it already
        // held.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the row index and a final
            // true flag, instead of through the Row used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cateCdListIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cateCdListIndex, row.getIndex(), value, true);
            return;
        }
        // After construction every write first checks the Realm, then stores null or the string in
        // the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cateCdListIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cateCdListIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cateNmList() {
        // Works the same way as realmGet$cateCdList, on the cateNmList column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cateNmListIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$cateCdList, but on cateNmList.
     */
    public void realmSet$cateNmList(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cateNmListIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cateNmListIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cateNmListIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cateNmListIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$userChatList() {
        // Works the same way as the other getters, on the userChatList column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userChatListIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$cateCdList, but on userChatList.
     */
    public void realmSet$userChatList(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userChatListIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userChatListIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userChatListIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userChatListIndex, value);
    }

    /**
     * Creates the FAQCateItem schema only when it is absent, adding each of the three fields as
     * STRING with all three flags false; an existing schema is returned unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("FAQCateItem")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("FAQCateItem");
            realmObjectSchema.add("cateCdList", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("cateNmList", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("userChatList", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("FAQCateItem");
    }

    /**
     * Throws RealmMigrationNeededException on the first mismatch between the stored table and the
     * three expected string columns, and otherwise returns the column indexes it found.
     */
    public static FAQCateItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_FAQCateItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FAQCateItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FAQCateItem");
        final long columnCount = table.getColumnCount();
        // Fewer than 3 columns always fails; more is accepted only when allowExtraColumns is true.
        // For example, 4 columns is logged at debug level and checking goes on, while 2 columns
        // throws.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // A name-to-type map of every stored column, used below to check that each expected field
        // exists and what type it has.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks below, because the nullability checks need the looked-up
        // column indexes.
        final FAQCateItemColumnInfo columnInfo = new FAQCateItemColumnInfo(sharedRealm, table);

        // Any primary key on the stored table is rejected, because this class declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets the same three checks in turn: it exists, it is STRING, and its column
        // allows null.
        if (!columnTypes.containsKey("cateCdList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cateCdList' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cateCdList") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cateCdList' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cateCdListIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cateCdList' is required. Either set @Required to field 'cateCdList' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("cateNmList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cateNmList' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cateNmList") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cateNmList' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cateNmListIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cateNmList' is required. Either set @Required to field 'cateNmList' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("userChatList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userChatList' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userChatList") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userChatList' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userChatListIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userChatList' is required. Either set @Required to field 'userChatList' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Table name used by validateTable and createRealmObjectSchema, with the class_ prefix in
     * front of the class name.
     */
    public static String getTableName() {
        return "class_FAQCateItem";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The update flag is not read here, and every call creates a new managed object.
     */
    @SuppressWarnings("cast")
    public static FAQCateItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // Creates the managed object before any field is read, so a JSONException thrown partway
        // leaves a row with only some fields set.
        FAQCateItem obj = realm.createObjectInternal(FAQCateItem.class, true, excludeFields);
        // A key that is absent leaves its column as the new row holds it, while a key holding JSON
        // null writes null explicitly.
        if (json.has("cateCdList")) {
            if (json.isNull("cateCdList")) {
                ((FAQCateItemProxyInterface) obj).realmSet$cateCdList(null);
            } else {
                ((FAQCateItemProxyInterface) obj).realmSet$cateCdList((String) json.getString("cateCdList"));
            }
        }
        if (json.has("cateNmList")) {
            if (json.isNull("cateNmList")) {
                ((FAQCateItemProxyInterface) obj).realmSet$cateNmList(null);
            } else {
                ((FAQCateItemProxyInterface) obj).realmSet$cateNmList((String) json.getString("cateNmList"));
            }
        }
        if (json.has("userChatList")) {
            if (json.isNull("userChatList")) {
                ((FAQCateItemProxyInterface) obj).realmSet$userChatList(null);
            } else {
                ((FAQCateItemProxyInterface) obj).realmSet$userChatList((String) json.getString("userChatList"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object from the stream first and only copies it into the Realm once the
     * whole JSON object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FAQCateItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FAQCateItem obj = new FAQCateItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cateCdList")) {
                // A null token must still be consumed with skipValue, or the next nextName call
                // would find the reader in the wrong place.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FAQCateItemProxyInterface) obj).realmSet$cateCdList(null);
                } else {
                    ((FAQCateItemProxyInterface) obj).realmSet$cateCdList((String) reader.nextString());
                }
            } else if (name.equals("cateNmList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FAQCateItemProxyInterface) obj).realmSet$cateNmList(null);
                } else {
                    ((FAQCateItemProxyInterface) obj).realmSet$cateNmList((String) reader.nextString());
                }
            } else if (name.equals("userChatList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FAQCateItemProxyInterface) obj).realmSet$userChatList(null);
                } else {
                    ((FAQCateItemProxyInterface) obj).realmSet$userChatList((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm file with this path;
     * otherwise it returns a cached copy or makes a new one.
     */
    public static FAQCateItem copyOrUpdate(Realm realm, FAQCateItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                // A proxy from a Realm on another thread is rejected before any path comparison.
                if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only the path is compared, so a proxy from another Realm file on the same thread
                // falls through and is copied.
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A cache hit returns the row already made for this object earlier in the same copy
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FAQCateItem) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Makes a new managed row and copies the three fields into it through the managed setters.
     */
    public static FAQCateItem copy(Realm realm, FAQCateItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FAQCateItem) cachedRealmObject;
        }

        FAQCateItem realmObject = realm.createObjectInternal(FAQCateItem.class, false, Collections.<String>emptyList());
        // The object is cached before its fields are set, so any later lookup of the same source
        // object in this operation finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((FAQCateItemProxyInterface) realmObject).realmSet$cateCdList(((FAQCateItemProxyInterface) newObject).realmGet$cateCdList());
        ((FAQCateItemProxyInterface) realmObject).realmSet$cateNmList(((FAQCateItemProxyInterface) newObject).realmGet$cateNmList());
        ((FAQCateItemProxyInterface) realmObject).realmSet$userChatList(((FAQCateItemProxyInterface) newObject).realmGet$userChatList());
        return realmObject;
    }

    /**
     * Writes one object into a new row through native calls and returns the row index; a proxy
     * already in this Realm file only has its existing index returned.
     */
    public static long insert(Realm realm, FAQCateItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(FAQCateItem.class);
        long tableNativePtr = table.getNativePtr();
        FAQCateItemColumnInfo columnInfo = (FAQCateItemColumnInfo) realm.schema.getColumnInfo(FAQCateItem.class);
        // The row is always new and the object is recorded against it, but this form never checks
        // the cache first.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$cateCdList = ((FAQCateItemProxyInterface)object).realmGet$cateCdList();
        // A null field is not written at all, so the new row keeps its default value for that
        // column.
        if (realmGet$cateCdList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateCdListIndex, rowIndex, realmGet$cateCdList, false);
        }
        String realmGet$cateNmList = ((FAQCateItemProxyInterface)object).realmGet$cateNmList();
        if (realmGet$cateNmList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateNmListIndex, rowIndex, realmGet$cateNmList, false);
        }
        String realmGet$userChatList = ((FAQCateItemProxyInterface)object).realmGet$userChatList();
        if (realmGet$userChatList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userChatListIndex, rowIndex, realmGet$userChatList, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: it fetches the table, pointer and column info once and then writes each
     * object in turn.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FAQCateItem.class);
        long tableNativePtr = table.getNativePtr();
        FAQCateItemColumnInfo columnInfo = (FAQCateItemColumnInfo) realm.schema.getColumnInfo(FAQCateItem.class);
        FAQCateItem object;
        while (objects.hasNext()) {
            object = (FAQCateItem) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy already in this Realm file is recorded with its existing row index,
                    // and no new row is made for it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Field handling is the same as in the single-object insert, and null fields are
                // left unwritten.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$cateCdList = ((FAQCateItemProxyInterface)object).realmGet$cateCdList();
                if (realmGet$cateCdList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateCdListIndex, rowIndex, realmGet$cateCdList, false);
                }
                String realmGet$cateNmList = ((FAQCateItemProxyInterface)object).realmGet$cateNmList();
                if (realmGet$cateNmList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateNmListIndex, rowIndex, realmGet$cateNmList, false);
                }
                String realmGet$userChatList = ((FAQCateItemProxyInterface)object).realmGet$userChatList();
                if (realmGet$userChatList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userChatListIndex, rowIndex, realmGet$userChatList, false);
                }
            }
        }
    }

    /**
     * Without a primary key there is no existing row to find, so this also always creates a new
     * row; it differs from insert only in writing nulls explicitly.
     */
    public static long insertOrUpdate(Realm realm, FAQCateItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(FAQCateItem.class);
        long tableNativePtr = table.getNativePtr();
        FAQCateItemColumnInfo columnInfo = (FAQCateItemColumnInfo) realm.schema.getColumnInfo(FAQCateItem.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$cateCdList = ((FAQCateItemProxyInterface)object).realmGet$cateCdList();
        if (realmGet$cateCdList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateCdListIndex, rowIndex, realmGet$cateCdList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cateCdListIndex, rowIndex, false);
        }
        String realmGet$cateNmList = ((FAQCateItemProxyInterface)object).realmGet$cateNmList();
        if (realmGet$cateNmList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateNmListIndex, rowIndex, realmGet$cateNmList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cateNmListIndex, rowIndex, false);
        }
        String realmGet$userChatList = ((FAQCateItemProxyInterface)object).realmGet$userChatList();
        if (realmGet$userChatList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userChatListIndex, rowIndex, realmGet$userChatList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userChatListIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FAQCateItem.class);
        long tableNativePtr = table.getNativePtr();
        FAQCateItemColumnInfo columnInfo = (FAQCateItemColumnInfo) realm.schema.getColumnInfo(FAQCateItem.class);
        FAQCateItem object;
        while (objects.hasNext()) {
            object = (FAQCateItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                // Every field is written, with null written explicitly, exactly as in the
                // single-object insertOrUpdate.
                String realmGet$cateCdList = ((FAQCateItemProxyInterface)object).realmGet$cateCdList();
                if (realmGet$cateCdList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateCdListIndex, rowIndex, realmGet$cateCdList, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cateCdListIndex, rowIndex, false);
                }
                String realmGet$cateNmList = ((FAQCateItemProxyInterface)object).realmGet$cateNmList();
                if (realmGet$cateNmList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateNmListIndex, rowIndex, realmGet$cateNmList, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cateNmListIndex, rowIndex, false);
                }
                String realmGet$userChatList = ((FAQCateItemProxyInterface)object).realmGet$userChatList();
                if (realmGet$userChatList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userChatListIndex, rowIndex, realmGet$userChatList, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userChatListIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when the depth limit is passed or the input is null; for example, currentDepth
     * 1 with maxDepth 0 gives null.
     */
    public static FAQCateItem createDetachedCopy(FAQCateItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FAQCateItem unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 2 and met again at depth 3 is returned
                // as is, without copying its fields again.
                return (FAQCateItem) cachedObject.object;
            } else {
                // Met at a shallower depth, for example 1 after 2, the same unmanaged instance is
                // reused, its minDepth lowered, and its fields copied again below.
                unmanagedObject = (FAQCateItem) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A first visit creates the unmanaged instance and caches it with the current depth
            // before its fields are filled.
            unmanagedObject = new FAQCateItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((FAQCateItemProxyInterface) unmanagedObject).realmSet$cateCdList(((FAQCateItemProxyInterface) realmObject).realmGet$cateCdList());
        ((FAQCateItemProxyInterface) unmanagedObject).realmSet$cateNmList(((FAQCateItemProxyInterface) realmObject).realmGet$cateNmList());
        ((FAQCateItemProxyInterface) unmanagedObject).realmSet$userChatList(((FAQCateItemProxyInterface) realmObject).realmGet$userChatList());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy gives a fixed text, and its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, values a, null and b give FAQCateItem =
        // proxy[{cateCdList:a},{cateNmList:null},{userChatList:b}].
        StringBuilder stringBuilder = new StringBuilder("FAQCateItem = proxy[");
        stringBuilder.append("{cateCdList:");
        stringBuilder.append(realmGet$cateCdList() != null ? realmGet$cateCdList() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cateNmList:");
        stringBuilder.append(realmGet$cateNmList() != null ? realmGet$cateNmList() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userChatList:");
        stringBuilder.append(realmGet$userChatList() != null ? realmGet$userChatList() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Depends only on Realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XORing its high and low 32 bits; for example,
        // row index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an unmanaged FAQCateItem never equals a proxy, even with the
        // same field values.
        if (o == null || FAQCateItemProxy.class != o.getClass()) return false;

        FAQCateItemProxy aFAQCateItem = (FAQCateItemProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFAQCateItem.proxyState.getRealm$realm().getPath();
        // Two proxies are equal when they point at the same row index of the same table in the
        // same Realm file; field values are not compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFAQCateItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aFAQCateItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
