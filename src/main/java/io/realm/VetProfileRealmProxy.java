/*
 * Binds the VetProfile entity to a Realm table named class_VetProfile that holds a single nullable
 * string column, profile. Static helpers define the schema, check an existing table against it,
 * build managed objects from JSON, and copy unmanaged objects in. Other static helpers insert rows
 * directly through native setters or produce detached copies. Instances are managed proxies:
 * realm$injectObjectContext pulls the realm, row and column indexes from the thread's
 * BaseRealm.objectContext. After that, realmGet$profile and realmSet$profile read and write that
 * row. Accessors and insert paths find the column through a VetProfileColumnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.VetProfile;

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
 * Extends the entity so a managed instance can be used wherever a VetProfile is expected; its
 * profile accessors go to a table row instead of a Java field.
 */
public class VetProfileRealmProxy extends com.belrelor.pet.domain.entity.VetProfile
    implements RealmObjectProxy, VetProfileRealmProxyInterface {

    /**
     * Column indexes for the one persisted field; profileIndex holds the position of "profile" in
     * the table.
     */
    static final class VetProfileColumnInfo extends ColumnInfo {
        long profileIndex;

        /**
         * Looks up the profile column by name and type in the given table; the 1 passed to super
         * matches the single column registered below.
         */
        VetProfileColumnInfo(SharedRealm realm, Table table) {
            super(1);

            this.profileIndex = addColumnDetails(table, "profile", RealmFieldType.STRING);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag is passed on to ColumnInfo
         * unchanged.
         */
        VetProfileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies profileIndex from src so the copy resolves the same column.
            copy(src, this);
        }

        /**
         * Returns a new instance with the same profileIndex, with mutability chosen by the caller.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VetProfileColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be VetProfileColumnInfo instances; any other ColumnInfo subclass
         * makes the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VetProfileColumnInfo src = (VetProfileColumnInfo) rawSrc;
            final VetProfileColumnInfo dst = (VetProfileColumnInfo) rawDst;
            // Only profileIndex needs copying; add a line here for every new index field or copies
            // lose it.
            dst.profileIndex = src.profileIndex;
        }
    }

    /**
     * Persisted field names in declaration order, built in the static block and exposed read-only
     * through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so injection must
     * come first.
     */
    private VetProfileColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction and default-value flags for this proxy; it is
     * also null before injection.
     */
    private ProxyState<VetProfile> proxyState;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("profile");
        // Wrapped so callers of getFieldNames cannot add or remove entries.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction finished so later realmSet$profile calls take the live-row path instead
     * of the construction path; proxyState must be non-null by this point.
     */
    VetProfileRealmProxy() {
        ((ProxyState) proxyState).setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the first realm and row.
        if (proxyState != null) {
            return;
        }

        // The context is per thread and must already be filled by whoever is creating this object;
        // each value below is copied from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VetProfileColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<VetProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profile() {
        // Validates the owning realm before the row is touched, so a read on an invalid realm
        // fails here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileIndex);
    }

    @Override
    public void realmSet$profile(String value) {
        // During construction the value is written only when the context accepts default values;
        // otherwise the call is ignored and the row keeps what it had.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path writes through the row's table by row index, not through the
            // Row setters used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, validity is checked before every write; a null value clears the
        // column, which validateTable requires to be nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    /**
     * Must equal the literal table name checked and opened in validateTable.
     */
    public static String getTableName() {
        return "class_VetProfile";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object first, then sets profile only when the key is present. For example,
     * {"profile":null} writes null, while {} leaves the new row's value as created.
     */
    public static VetProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        VetProfile obj = realm.createObjectInternal(VetProfile.class, true, excludeFields);
        if (json.has("profile")) {
            if (json.isNull("profile")) {
                ((VetProfileRealmProxyInterface) obj).realmSet$profile(null);
            } else {
                ((VetProfileRealmProxyInterface) obj).realmSet$profile(json.getString("profile"));
            }
        }
        return obj;
    }
    /**
     * Streams one JSON object into an unmanaged VetProfile and then copies it into the realm. For
     * {"profile":"x","age":3}, profile becomes "x" and age is skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VetProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        VetProfile obj = new VetProfile();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("profile")) {
                // A JSON null must be consumed with skipValue, because nextString throws on a null
                // token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VetProfileRealmProxyInterface) obj).realmSet$profile(null);
                } else {
                    ((VetProfileRealmProxyInterface) obj).realmSet$profile(reader.nextString());
                }
            } else {
                // Unknown keys are skipped so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed object is the value returned by copyToRealm, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the existing schema entry unchanged when one is already registered, so repeated
     * calls never add profile twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("VetProfile")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("VetProfile");

            realmObjectSchema.add("profile", RealmFieldType.STRING, false, false, false);

            return realmObjectSchema;
        }
        return realmSchema.get("VetProfile");
    }

    /**
     * Checks the stored table against the one-field model and returns its column indexes; any
     * mismatch throws RealmMigrationNeededException.
     */
    public static VetProfileColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_VetProfile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'VetProfile' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_VetProfile");
        final long columnCount = table.getColumnCount();
        // Example: a table with 0 columns always throws. With 2 columns it throws unless
        // allowExtraColumns is set; in that case it only logs and then checks that profile is
        // among them.
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        // Maps column names to types so the profile checks below go by name, not by column
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column index is looked up here, before the checks that confirm profile exists; the
        // nullability check below reads that index.
        final VetProfileColumnInfo columnInfo = new VetProfileColumnInfo(sharedRealm, table);

        // The model defines no primary key, so any key on the stored table counts as a schema
        // change.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("profile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'profile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("profile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'profile' in existing Realm file.");
        }
        // profile must be nullable because both setters and insertOrUpdate store null values.
        if (!table.isColumnNullable(columnInfo.profileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'profile' is required. Either set @Required to field 'profile' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path, and a
     * cached copy when it was already copied in this operation. Otherwise it makes a fresh copy.
     */
    public static VetProfile copyOrUpdate(Realm realm, VetProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean isProxy = object instanceof RealmObjectProxy;
        if (isProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Throws when the source object's realm has a different threadId from this realm's.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (isProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same path means the same realm file, so no copy is needed and the existing managed
            // object is reused.
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VetProfile) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static VetProfile copy(Realm realm, VetProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because copy can be called directly, without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VetProfile) cachedRealmObject;
        }
        final List<String> excludeFields = Collections.emptyList();
        VetProfile realmObject = realm.createObjectInternal(VetProfile.class, false, excludeFields);
        // Registered in the cache before the field is copied, so the check at the top of this
        // method finds it on any later call.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$profile(newObject.realmGet$profile());
        return realmObject;
    }

    /**
     * Adds the object as a new row through native setters without creating a proxy and returns the
     * row index. An object already managed in this realm's file returns its existing row index
     * instead.
     */
    public static long insert(Realm realm, VetProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(VetProfile.class);
        long tableNativePtr = table.getNativePtr();
        VetProfileColumnInfo columnInfo = (VetProfileColumnInfo) realm.schema.getColumnInfo(VetProfile.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // Records the new row for this object in the caller's cache.
        cache.put(object, rowIndex);
        String profileValue = object.realmGet$profile();
        // A null profile is skipped, so the fresh row keeps its initial value; insertOrUpdate
        // writes null explicitly instead.
        if (profileValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileIndex, rowIndex, profileValue, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once, then inserts each object that is
     * not yet in cache. Objects already managed at this path are only recorded with their existing
     * row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VetProfile.class);
        long tableNativePtr = table.getNativePtr();
        VetProfileColumnInfo columnInfo = (VetProfileColumnInfo) realm.schema.getColumnInfo(VetProfile.class);
        while (objects.hasNext()) {
            // Every element must be a VetProfile, or this cast throws ClassCastException.
            VetProfileRealmProxyInterface object = (VetProfile) objects.next();
            // An object that appears twice in the iterator is inserted only once, because its
            // first pass records it in cache.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        ((Map) cache).put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                ((Map) cache).put(object, rowIndex);
                String profileValue = object.realmGet$profile();
                if (profileValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileIndex, rowIndex, profileValue, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that a null profile is written as an explicit null. With no
     * primary key, each unmanaged object gets a new row rather than updating an existing one.
     */
    public static long insertOrUpdate(Realm realm, VetProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(VetProfile.class);
        long tableNativePtr = table.getNativePtr();
        VetProfileColumnInfo columnInfo = (VetProfileColumnInfo) realm.schema.getColumnInfo(VetProfile.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String profileValue = object.realmGet$profile();
        if (profileValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileIndex, rowIndex, profileValue, false);
        } else {
            // The explicit null write makes the stored value match the object even when a null was
            // given.
            Table.nativeSetNull(tableNativePtr, columnInfo.profileIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VetProfile.class);
        long tableNativePtr = table.getNativePtr();
        // Table, pointer and column info are fetched once and shared by every object in the loop.
        VetProfileColumnInfo columnInfo = (VetProfileColumnInfo) realm.schema.getColumnInfo(VetProfile.class);
        while (objects.hasNext()) {
            VetProfileRealmProxyInterface object = (VetProfile) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        ((Map) cache).put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                ((Map) cache).put(object, rowIndex);
                String profileValue = object.realmGet$profile();
                if (profileValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileIndex, rowIndex, profileValue, false);
                    // continue skips the null write below, which runs only when profile is null.
                    continue;
                }
                Table.nativeSetNull(tableNativePtr, columnInfo.profileIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged VetProfile with profile copied from the given object; returns null
     * beyond maxDepth or for null input.
     */
    public static VetProfile createDetachedCopy(VetProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VetProfile unmanagedObject;
        // Cache entries keep the shallowest depth reached. A copy cached at depth 2 is returned as
        // is when reached at depth 3; reaching it at depth 1 refills it and lowers minDepth to 1.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (VetProfile)cachedObject.object;
            } else {
                unmanagedObject = (VetProfile)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached at the current depth before its field is filled.
            unmanagedObject = new VetProfile();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((VetProfileRealmProxyInterface) unmanagedObject).realmSet$profile(((VetProfileRealmProxyInterface) realmObject).realmGet$profile());
        return unmanagedObject;
    }

    /**
     * Two proxies are equal when they share realm path, table name and row index, so separate
     * proxies for one row compare equal. The exact class check means an unmanaged VetProfile never
     * equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || VetProfileRealmProxy.class != o.getClass()) return false;

        VetProfileRealmProxy aVetProfile = (VetProfileRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVetProfile.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVetProfile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aVetProfile.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three values that equals compares, starting at 17 with multiplier 31, so
     * equal proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XORing its high and low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false. Otherwise the result looks
     * like VetProfile = proxy[{profile:abc}], with a null profile printed as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VetProfile = proxy[");
        stringBuilder.append("{profile:");
        stringBuilder.append(realmGet$profile() != null ? realmGet$profile() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
