/*
 * Backs the SkinImage model with a row in the class_SkinImage table, which has two nullable
 * columns: the string imgName and the binary imgBitmap. realm$injectObjectContext pulls the realm,
 * row and column indices from the thread's BaseRealm.objectContext, and the accessors then read
 * and write that row through the indices cached in SkinImageColumnInfo. Static helpers build or
 * validate the schema, create managed objects from JSON, and copy unmanaged objects in through
 * copy and copyOrUpdate. Others bulk-write rows to the native table through insert and
 * insertOrUpdate, or build detached copies. Callers pass one identity-map cache through these
 * helpers, so an object reached twice maps to one proxy or row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.SkinImage;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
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
 * Realm proxy for the {@link SkinImage} model class.
 */
@SuppressWarnings("all")
public class SkinImageRealmProxy extends SkinImage
    implements RealmObjectProxy, SkinImageRealmProxyInterface {

    /**
     * Holds the native column index of each field for one table, so accessors avoid looking
     * columns up by name on every read or write.
     */
    static final class SkinImageColumnInfo extends ColumnInfo {
        long imgNameIndex;
        long imgBitmapIndex;

        /**
         * super(2) sizes the base for two columns, and addColumnDetails resolves each column by
         * name and type and returns its index.
         */
        SkinImageColumnInfo(SharedRealm realm, Table table) {
            super(2);

            this.imgNameIndex = addColumnDetails(table, "imgName", RealmFieldType.STRING);
            this.imgBitmapIndex = addColumnDetails(table, "imgBitmap", RealmFieldType.BINARY);
        }

        /**
         * The base constructor takes the mutable flag, then copy(src, this) transfers both
         * indices; adding a field means extending copy as well.
         */
        SkinImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SkinImageColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast unchecked, so they must be SkinImageColumnInfo instances or a
         * ClassCastException follows.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SkinImageColumnInfo src = (SkinImageColumnInfo) rawSrc;
            final SkinImageColumnInfo dst = (SkinImageColumnInfo) rawDst;
            dst.imgNameIndex = src.imgNameIndex;
            dst.imgBitmapIndex = src.imgBitmapIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads column indices through it.
     */
    private SkinImageColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, row, default-value flag and
     * excluded fields for this proxy.
     */
    private ProxyState<SkinImage> proxyState;
    /**
     * Lists the names in the same order as the schema and column info; it is wrapped as
     * unmodifiable so getFieldNames can hand out the one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fields = new ArrayList<String>();
        fields.add("imgName");
        fields.add("imgBitmap");
        FIELD_NAMES = Collections.unmodifiableList(fields);
    }

    /**
     * proxyState must already have been set by realm$injectObjectContext when this body runs,
     * because setConstructionFinished is called on it directly; from this point setters stop
     * taking the under-construction path.
     */
    SkinImageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early if proxyState is set, so repeated calls keep the first context. Otherwise it
     * copies realm, row, column info, default-value flag and excluded fields from the current
     * thread's objectContext, which must have been filled on this thread beforehand.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (SkinImageColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<SkinImage>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Validates the owning realm before reading the string at the cached column index of this
     * proxy's row.
     */
    @Override
    public String realmGet$imgName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imgNameIndex);
    }

    /**
     * While construction is unfinished, writes are dropped unless the context accepted default
     * values; accepted ones go to the table at the row's index with a trailing true flag. After
     * construction the realm is validated and the row is written directly, with null stored as a
     * null cell because the column is nullable.
     */
    @Override
    public void realmSet$imgName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imgNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imgNameIndex, value);
    }

    /**
     * Validates the realm, then reads the binary cell of this row as a byte array.
     */
    @Override
    public byte[] realmGet$imgBitmap() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBinaryByteArray(columnInfo.imgBitmapIndex);
    }

    /**
     * Follows the same two paths as realmSet$imgName: a guarded table write during construction,
     * and otherwise a validated row write in which null becomes a null cell.
     */
    @Override
    public void realmSet$imgBitmap(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgBitmapIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBinaryByteArray(columnInfo.imgBitmapIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgBitmapIndex);
            return;
        }
        proxyState.getRow$realm().setBinaryByteArray(columnInfo.imgBitmapIndex, value);
    }

    /**
     * Returns the existing SkinImage schema when one is present, so repeated calls create nothing
     * new. Otherwise both fields are added with all three flags false, matching validateTable's
     * demand for nullable columns and no primary key.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SkinImage")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SkinImage");
            realmObjectSchema.add("imgName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("imgBitmap", RealmFieldType.BINARY, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("SkinImage");
    }

    /**
     * The checks run in a fixed order: table exists, column count, no primary key, then for each
     * field its presence, type and nullability. Any failure throws RealmMigrationNeededException.
     * For example, with 3 columns and allowExtraColumns true the count is only logged at debug and
     * checking continues; with false it throws; with 1 column it throws either way.
     */
    @SuppressWarnings("cast")
    public static SkinImageColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SkinImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SkinImage' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SkinImage");
        final long columnCount = table.getColumnCount();
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // The map covers every column, extras included, so the field checks below find columns by
        // name wherever they sit.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because isColumnNullable below needs the resolved indices.
        final SkinImageColumnInfo columnInfo = new SkinImageColumnInfo(sharedRealm, table);

        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("imgName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imgName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imgName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'imgName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imgNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imgName' is required. Either set @Required to field 'imgName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("imgBitmap")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imgBitmap' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imgBitmap") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'byte[]' for field 'imgBitmap' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imgBitmapIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imgBitmap' is required. Either set @Required to field 'imgBitmap' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * The table name is the model name prefixed with class_, the same name validateTable checks
     * and opens.
     */
    public static String getTableName() {
        return "class_SkinImage";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed object first, then sets only the keys present in the JSON; an absent key
     * leaves the created value, and an explicit JSON null stores null. imgBitmap must arrive as a
     * string, which JsonUtils.stringToBytes turns into bytes. Every call creates a new object.
     */
    @SuppressWarnings("cast")
    public static SkinImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        SkinImage obj = realm.createObjectInternal(SkinImage.class, true, excludeFields);

        if (json.has("imgName")) {
            if (json.isNull("imgName")) {
                ((SkinImageRealmProxyInterface) obj).realmSet$imgName(null);
            } else {
                ((SkinImageRealmProxyInterface) obj).realmSet$imgName((String) json.getString("imgName"));
            }
        }
        if (json.has("imgBitmap")) {
            if (json.isNull("imgBitmap")) {
                ((SkinImageRealmProxyInterface) obj).realmSet$imgBitmap(null);
            } else {
                ((SkinImageRealmProxyInterface) obj).realmSet$imgBitmap((byte[]) JsonUtils.stringToBytes(json.getString("imgBitmap")));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged SkinImage from the stream and only then copies it into the realm, so a
     * parse error leaves the realm untouched. Null tokens are consumed with skipValue so the
     * reader moves past them, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SkinImage createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        SkinImage obj = new SkinImage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("imgName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SkinImageRealmProxyInterface) obj).realmSet$imgName(null);
                } else {
                    ((SkinImageRealmProxyInterface) obj).realmSet$imgName((String) reader.nextString());
                }
            } else if (name.equals("imgBitmap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SkinImageRealmProxyInterface) obj).realmSet$imgBitmap(null);
                } else {
                    ((SkinImageRealmProxyInterface) obj).realmSet$imgBitmap((byte[]) JsonUtils.stringToBytes(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Throws if the object is managed by a realm on another thread, and returns it unchanged if it
     * already belongs to a realm with the same path. Next it checks the shared cache, so an object
     * already copied in this pass yields the same proxy; only then does copy run.
     */
    public static SkinImage copyOrUpdate(Realm realm, SkinImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SkinImage) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Registers the new proxy in the cache before its fields are set, so a later encounter of the
     * same source object within the pass reuses it instead of creating a second row. Both values
     * are then copied through the accessors.
     */
    public static SkinImage copy(Realm realm, SkinImage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (SkinImage) realmObjectProxy;
        } else {
            SkinImage realmObject = realm.createObjectInternal(SkinImage.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SkinImageRealmProxyInterface) realmObject).realmSet$imgName(((SkinImageRealmProxyInterface) newObject).realmGet$imgName());
            ((SkinImageRealmProxyInterface) realmObject).realmSet$imgBitmap(((SkinImageRealmProxyInterface) newObject).realmGet$imgBitmap());
            return realmObject;
        }
    }

    /**
     * An object already managed in this realm's file returns its existing row index without
     * writing. Otherwise a new row is created and recorded in the cache, and only non-null values
     * are written, so a null field leaves the cell as the new row had it.
     */
    public static long insert(Realm realm, SkinImage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SkinImage.class);
        long tableNativePtr = table.getNativePtr();
        SkinImageColumnInfo columnInfo = (SkinImageColumnInfo) realm.schema.getColumnInfo(SkinImage.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$imgName = ((SkinImageRealmProxyInterface)object).realmGet$imgName();
        if (realmGet$imgName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgNameIndex, rowIndex, realmGet$imgName, false);
        }
        byte[] realmGet$imgBitmap = ((SkinImageRealmProxyInterface)object).realmGet$imgBitmap();
        if (realmGet$imgBitmap != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.imgBitmapIndex, rowIndex, realmGet$imgBitmap, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an object appearing twice in the iterator gets
     * one row. Managed objects from this file are recorded with their existing index, and each
     * other object gets a new row with its non-null fields written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SkinImage.class);
        long tableNativePtr = table.getNativePtr();
        SkinImageColumnInfo columnInfo = (SkinImageColumnInfo) realm.schema.getColumnInfo(SkinImage.class);
        long rowIndex = 0;
        SkinImage object = null;
        while (objects.hasNext()) {
            object = (SkinImage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            rowIndex = OsObject.createRow(realm.sharedRealm, table);
            cache.put(object, rowIndex);
            String realmGet$imgName = ((SkinImageRealmProxyInterface)object).realmGet$imgName();
            if (realmGet$imgName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgNameIndex, rowIndex, realmGet$imgName, false);
            }
            byte[] realmGet$imgBitmap = ((SkinImageRealmProxyInterface)object).realmGet$imgBitmap();
            if (realmGet$imgBitmap != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.imgBitmapIndex, rowIndex, realmGet$imgBitmap, false);
            }
        }
    }

    /**
     * The table has no primary key, so nothing is looked up to update: each unmanaged object gets
     * a new row. Unlike insert, a null value is written explicitly as a null cell.
     */
    public static long insertOrUpdate(Realm realm, SkinImage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SkinImage.class);
        long tableNativePtr = table.getNativePtr();
        SkinImageColumnInfo columnInfo = (SkinImageColumnInfo) realm.schema.getColumnInfo(SkinImage.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$imgName = ((SkinImageRealmProxyInterface)object).realmGet$imgName();
        if (realmGet$imgName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgNameIndex, rowIndex, realmGet$imgName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgNameIndex, rowIndex, false);
        }
        byte[] realmGet$imgBitmap = ((SkinImageRealmProxyInterface)object).realmGet$imgBitmap();
        if (realmGet$imgBitmap != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.imgBitmapIndex, rowIndex, realmGet$imgBitmap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgBitmapIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form follows insert's skip rules for cached and already-managed objects, but
     * writes nulls explicitly as the single insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SkinImage.class);
        long tableNativePtr = table.getNativePtr();
        SkinImageColumnInfo columnInfo = (SkinImageColumnInfo) realm.schema.getColumnInfo(SkinImage.class);
        long rowIndex = 0;
        SkinImage object = null;
        while (objects.hasNext()) {
            object = (SkinImage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            rowIndex = OsObject.createRow(realm.sharedRealm, table);
            cache.put(object, rowIndex);
            String realmGet$imgName = ((SkinImageRealmProxyInterface)object).realmGet$imgName();
            if (realmGet$imgName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgNameIndex, rowIndex, realmGet$imgName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgNameIndex, rowIndex, false);
            }
            byte[] realmGet$imgBitmap = ((SkinImageRealmProxyInterface)object).realmGet$imgBitmap();
            if (realmGet$imgBitmap != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.imgBitmapIndex, rowIndex, realmGet$imgBitmap, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgBitmapIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; for example, with
     * maxDepth 0 a call at depth 0 copies and one at depth 1 returns null. A cached copy is reused
     * as is when it was first made at the same or a lower depth. If it was made at a higher depth,
     * it is refilled and its minDepth lowered, so a copy first cut off deep in the graph is
     * completed when reached higher up.
     */
    public static SkinImage createDetachedCopy(SkinImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SkinImage unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (SkinImage) cachedObject.object;
            }
            // Encountered at a lower depth than before: reuse the cached object and refill it.
            unmanagedObject = (SkinImage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new SkinImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SkinImageRealmProxyInterface) unmanagedObject).realmSet$imgName(((SkinImageRealmProxyInterface) realmObject).realmGet$imgName());
        ((SkinImageRealmProxyInterface) unmanagedObject).realmSet$imgBitmap(((SkinImageRealmProxyInterface) realmObject).realmGet$imgBitmap());
        return unmanagedObject;
    }

    /**
     * A proxy whose object is invalid prints as a fixed marker. StringBuilder.append(Object)
     * prints the byte array as its type-and-hash form rather than its contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SkinImage = proxy[");
        stringBuilder.append("{imgName:");
        stringBuilder.append(realmGet$imgName() != null ? realmGet$imgName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgBitmap:");
        stringBuilder.append(realmGet$imgBitmap() != null ? realmGet$imgBitmap() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from realm path, table name and row index, the same three values equals
     * compares. The long index is folded into an int by XOR of its high and low halves; for row 5
     * that contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The classes must match exactly, so an unmanaged SkinImage never equals a proxy. Two proxies
     * are equal when they point at the same row index of the same table in the same realm file,
     * whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SkinImageRealmProxy.class != o.getClass()) return false;

        SkinImageRealmProxy aSkinImage = (SkinImageRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSkinImage.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSkinImage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSkinImage.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
