/*
 * Maps the PetColor model onto a Realm table named "class_PetColor" with five nullable string
 * columns, and reads and writes one row of it through a proxy object. A proxy instance needs
 * realm$injectObjectContext to run before its constructor body, because that call fills proxyState
 * (Realm, row and flags) and columnInfo, which every getter and setter then uses. The static side
 * sets up the schema, checks an existing table and returns the column indices it finds. It also
 * builds managed objects from JSON or from plain objects, writes rows directly through native
 * table calls with a cache shared across a batch, and copies managed rows back into unmanaged
 * objects. Two proxies are equal when their Realm path, table name and row index all match.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.PetColor;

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
 * Proxy for PetColor whose getters and setters read and write one row through proxyState, using
 * the column indices held in columnInfo.
 */
public class PetColorRealmProxy extends PetColor
    implements RealmObjectProxy, PetColorProxyInterface {

    // Column indices of the PetColor table.
    static final class PetColorColumnInfo extends ColumnInfo {
        /**
         * Column index of each model field in the table, one per field; all five are filled by the
         * table constructor or copied by copy(src, dst).
         */
        long petColorCdIndex;
        long petColorNmIndex;
        long petColorUrlIndex;
        long petRepUrlIndex;
        long petImgUrlIndex;

        /**
         * Each addColumnDetails call looks up the named column with its expected string type in
         * the given table and returns the index stored in the matching field, so the table must
         * already contain these columns.
         */
        PetColorColumnInfo(SharedRealm sharedRealm, Table table) {
            super(5);
            this.petColorCdIndex = this.addColumnDetails(table, "petColorCd", RealmFieldType.STRING);
            this.petColorNmIndex = this.addColumnDetails(table, "petColorNm", RealmFieldType.STRING);
            this.petColorUrlIndex = this.addColumnDetails(table, "petColorUrl", RealmFieldType.STRING);
            this.petRepUrlIndex = this.addColumnDetails(table, "petRepUrl", RealmFieldType.STRING);
            this.petImgUrlIndex = this.addColumnDetails(table, "petImgUrl", RealmFieldType.STRING);
        }

        /**
         * The indices are copied from src by copy(src, this) after the superclass is built.
         */
        PetColorColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The field copy has to run after super, because the superclass constructor only
            // handles base state and leaves the five index fields at zero until this line.
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Builds the copy through the (src, mutable) constructor, which in turn calls
            // copy(src, dst) below to carry over the five indices.
            return new PetColorColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be PetColorColumnInfo instances; the casts throw
            // ClassCastException otherwise.
            final PetColorColumnInfo srcInfo = (PetColorColumnInfo) src;
            final PetColorColumnInfo dstInfo = (PetColorColumnInfo) dst;

            // Plain field-by-field transfer, so dst ends with the same indices as src; for
            // example, if src.petColorCdIndex is 0, then dstInfo.petColorCdIndex becomes 0.
            dstInfo.petColorCdIndex = srcInfo.petColorCdIndex;
            dstInfo.petColorNmIndex = srcInfo.petColorNmIndex;
            dstInfo.petColorUrlIndex = srcInfo.petColorUrlIndex;
            dstInfo.petRepUrlIndex = srcInfo.petRepUrlIndex;
            dstInfo.petImgUrlIndex = srcInfo.petImgUrlIndex;
        }
    }

    // Field names of the model.
    private static final List<String> FIELD_NAMES;
    static {
        // The order matches the columns in PetColorColumnInfo and in the schema. The list is
        // wrapped as unmodifiable because getFieldNames hands out this same instance.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("petColorCd");
        fieldNames.add("petColorNm");
        fieldNames.add("petColorUrl");
        fieldNames.add("petRepUrl");
        fieldNames.add("petImgUrl");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    // Column indices of this object's table.
    private PetColorColumnInfo columnInfo;
    // State linking this proxy to its Realm and row.
    private ProxyState<PetColor> proxyState;

    /**
     * Relies on proxyState having been set by realm$injectObjectContext before this body runs. If
     * proxyState is still null here, construction fails with a NullPointerException.
     */
    PetColorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a second call keeps the first Realm, row and
        // column indices instead of replacing them.
        if (this.proxyState != null) {
            return;
        }
        // The Realm, row, column info and flags are copied out of the current object context into
        // this proxy, so later accessors do not depend on that context still holding these values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PetColorColumnInfo) context.getColumnInfo();
        // proxyState is created before anything is stored in it, since the following setters write
        // into it.
        this.proxyState = new ProxyState<PetColor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$petColorCd() {
        // The Realm validity check runs before every read so that an unusable Realm fails here
        // rather than reading the row; the value comes from the row at the column index stored in
        // columnInfo, and a null column yields null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.petColorCdIndex);
    }

    @Override
    public void realmSet$petColorCd(String value) {
        // The setter has two phases: while construction is unfinished it may write through the
        // table directly; after that it checks the Realm and writes through the row.
        if (proxyState.isUnderConstruction()) {
            // During construction, a value is dropped unless the context accepted default values;
            // the column then keeps whatever the new row already held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the row's table by column and row index, passing
            // true as the final flag, unlike the plain row writes below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petColorCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petColorCdIndex, row.getIndex(), value, true);
            return;
        }
        // Once construction is finished, each write first checks that the Realm is valid, then
        // stores null or the string in the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petColorCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petColorCdIndex, value);
    }

    @Override
    public String realmGet$petColorNm() {
        // Same validity check and row read as realmGet$petColorCd, using the petColorNm column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.petColorNmIndex);
    }

    @Override
    public void realmSet$petColorNm(String value) {
        // Same two-phase write as realmSet$petColorCd, targeting the petColorNm column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petColorNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petColorNmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petColorNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petColorNmIndex, value);
    }

    @Override
    public String realmGet$petColorUrl() {
        // Validity check, then a read of the petColorUrl column from the bound row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.petColorUrlIndex);
    }

    @Override
    public void realmSet$petColorUrl(String value) {
        // Same two-phase write as realmSet$petColorCd, targeting the petColorUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petColorUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petColorUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petColorUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petColorUrlIndex, value);
    }

    @Override
    public String realmGet$petRepUrl() {
        // Validity check, then a read of the petRepUrl column from the bound row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.petRepUrlIndex);
    }

    @Override
    public void realmSet$petRepUrl(String value) {
        // Same two-phase write as realmSet$petColorCd, targeting the petRepUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petRepUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petRepUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petRepUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petRepUrlIndex, value);
    }

    @Override
    public String realmGet$petImgUrl() {
        // Validity check, then a read of the petImgUrl column from the bound row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.petImgUrlIndex);
    }

    @Override
    public void realmSet$petImgUrl(String value) {
        // Same two-phase write as realmSet$petColorCd, targeting the petImgUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petImgUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petImgUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petImgUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petImgUrlIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Static helpers such as copyOrUpdate and insert use this getter to find which Realm and
        // row a proxy belongs to.
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text before any getter runs, so the getters' validity
        // checks are not reached for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field prints as {name:value} and a null value prints as null, giving, for example,
        // PetColor =
        // proxy[{petColorCd:A1},{petColorNm:null},{petColorUrl:null},{petRepUrl:null},{petImgUrl:null}].
        StringBuilder stringBuilder = new StringBuilder("PetColor = proxy[");
        stringBuilder.append("{petColorCd:");
        stringBuilder.append(realmGet$petColorCd() != null ? realmGet$petColorCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petColorNm:");
        stringBuilder.append(realmGet$petColorNm() != null ? realmGet$petColorNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petColorUrl:");
        stringBuilder.append(realmGet$petColorUrl() != null ? realmGet$petColorUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petRepUrl:");
        stringBuilder.append(realmGet$petRepUrl() != null ? realmGet$petRepUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petImgUrl:");
        stringBuilder.append(realmGet$petImgUrl() != null ? realmGet$petImgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three values that equals compares (Realm path, table
        // name and row index), so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Each part is folded in with the 17/31 pattern, and a null path or table name counts as
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by XOR-ing its high half into its low half;
        // for example, an index of 5 contributes 5, while 4294967297 (2^32 + 1) contributes (2^32
        // + 1) ^ 1, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is compared exactly, so a subclass of PetColorRealmProxy never equals a
        // PetColorRealmProxy.
        if (PetColorRealmProxy.class != o.getClass()) return false;

        PetColorRealmProxy aPetColor = (PetColorRealmProxy)o;

        // The path comparison is null-safe: two null paths count as equal, and a null path never
        // equals a non-null one.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPetColor.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPetColor.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are matched only by index, after the path and table name have already matched.
        if (proxyState.getRow$realm().getIndex() != aPetColor.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static String getTableName() {
        // The "class_" prefix plus the model name is the same string that validateTable looks up
        // in the shared Realm.
        return "class_PetColor";
    }

    public static List<String> getFieldNames() {
        // Callers get the one shared unmodifiable list, so any attempt to change it throws
        // UnsupportedOperationException.
        return FIELD_NAMES;
    }

    public static PetColor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, and true is passed as the second argument when the managed
        // object is created; the update flag is not read anywhere in this method.
        final List<String> excludeFields = Collections.emptyList();
        PetColor obj = realm.createObjectInternal(PetColor.class, true, excludeFields);
        // A key missing from the JSON leaves that column as created, while a key present with JSON
        // null sets the column to null explicitly.
        if (json.has("petColorCd")) {
            if (json.isNull("petColorCd")) {
                obj.realmSet$petColorCd(null);
            } else {
                obj.realmSet$petColorCd(json.getString("petColorCd"));
            }
        }
        if (json.has("petColorNm")) {
            if (json.isNull("petColorNm")) {
                obj.realmSet$petColorNm(null);
            } else {
                obj.realmSet$petColorNm(json.getString("petColorNm"));
            }
        }
        if (json.has("petColorUrl")) {
            if (json.isNull("petColorUrl")) {
                obj.realmSet$petColorUrl(null);
            } else {
                obj.realmSet$petColorUrl(json.getString("petColorUrl"));
            }
        }
        if (json.has("petRepUrl")) {
            if (json.isNull("petRepUrl")) {
                obj.realmSet$petRepUrl(null);
            } else {
                obj.realmSet$petRepUrl(json.getString("petRepUrl"));
            }
        }
        if (json.has("petImgUrl")) {
            if (json.isNull("petImgUrl")) {
                obj.realmSet$petImgUrl(null);
            } else {
                obj.realmSet$petImgUrl(json.getString("petImgUrl"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static PetColor createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The fields are first filled into an unmanaged PetColor, and the result is then copied
        // into the Realm in one step at the end.
        PetColor obj = new PetColor();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("petColorCd")) {
                // A JSON null has to be consumed with skipValue, because nextString does not
                // accept a null token and the reader would otherwise stay on that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petColorCd(null);
                } else {
                    obj.realmSet$petColorCd(reader.nextString());
                }
            } else if (name.equals("petColorNm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petColorNm(null);
                } else {
                    obj.realmSet$petColorNm(reader.nextString());
                }
            } else if (name.equals("petColorUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petColorUrl(null);
                } else {
                    obj.realmSet$petColorUrl(reader.nextString());
                }
            } else if (name.equals("petRepUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petRepUrl(null);
                } else {
                    obj.realmSet$petRepUrl(reader.nextString());
                }
            } else if (name.equals("petImgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petImgUrl(null);
                } else {
                    obj.realmSet$petImgUrl(reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys or
                // nested structures in the stream do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy made by copyToRealm, not the unmanaged obj built
        // above.
        return realm.copyToRealm(obj);
    }

    public static PetColor copyOrUpdate(Realm realm, PetColor object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object whose Realm runs on a different thread than the target Realm is
        // rejected before any copying starts.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned unchanged, without
        // creating a new row.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this operation, so the same
        // source object passed twice resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PetColor) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static PetColor copy(Realm realm, PetColor newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here because copy can also be called directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PetColor) cachedRealmObject;
        }
        // A new row is created with false as the second argument and no excluded fields.
        PetColor realmObject = realm.createObjectInternal(PetColor.class, false, Collections.<String>emptyList());
        // The source is registered in the cache before its fields are copied, so a lookup of the
        // same source later in this operation returns this row rather than creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Each field is read from the source and written through the new proxy's setter, null
        // values included.
        realmObject.realmSet$petColorCd(newObject.realmGet$petColorCd());
        realmObject.realmSet$petColorNm(newObject.realmGet$petColorNm());
        realmObject.realmSet$petColorUrl(newObject.realmGet$petColorUrl());
        realmObject.realmSet$petRepUrl(newObject.realmGet$petRepUrl());
        realmObject.realmSet$petImgUrl(newObject.realmGet$petImgUrl());
        return realmObject;
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // The class is created only when the schema lacks it; otherwise the existing entry is
        // returned unchanged, with no check of its fields.
        if (!realmSchema.contains("PetColor")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("PetColor");
            // Every field is added as a string with all three boolean flags false, which matches
            // validateTable's rule that each column is nullable and the table has no primary key.
            realmObjectSchema.add("petColorCd", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petColorNm", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petColorUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petRepUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petImgUrl", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("PetColor");
    }

    public static PetColorColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The checks run in a fixed order: table exists, column count, column types by name, no
        // primary key, then each field's presence, type and nullability. The first failure throws
        // RealmMigrationNeededException carrying the Realm path.
        if (!sharedRealm.hasTable("class_PetColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PetColor' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PetColor");
        final long columnCount = table.getColumnCount();
        // Too few columns always fails. Too many fails unless allowExtraColumns is set; for
        // example, 6 columns with the flag set only logs a debug message and validation continues.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // %1$d is filled with columnCount by the logger's format arguments.
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Columns are collected into a name-to-type map so the field checks below can look them up
        // by name, regardless of where each column sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved here by name; the nullability checks below read the column
        // positions from this info.
        final PetColorColumnInfo columnInfo = new PetColorColumnInfo(sharedRealm, table);

        // Any primary key fails validation, because this model declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each field goes through three checks in turn: the column exists, its type is STRING, and
        // it is nullable. The same three checks repeat for the other four fields.
        if (!columnTypes.containsKey("petColorCd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petColorCd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petColorCd") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petColorCd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petColorCdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petColorCd' is required. Either set @Required to field 'petColorCd' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same presence, type and nullability checks for petColorNm.
        if (!columnTypes.containsKey("petColorNm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petColorNm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petColorNm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petColorNm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petColorNmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petColorNm' is required. Either set @Required to field 'petColorNm' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same presence, type and nullability checks for petColorUrl.
        if (!columnTypes.containsKey("petColorUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petColorUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petColorUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petColorUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petColorUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petColorUrl' is required. Either set @Required to field 'petColorUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same presence, type and nullability checks for petRepUrl.
        if (!columnTypes.containsKey("petRepUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petRepUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petRepUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petRepUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petRepUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petRepUrl' is required. Either set @Required to field 'petRepUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same presence, type and nullability checks for petImgUrl.
        if (!columnTypes.containsKey("petImgUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petImgUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petImgUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petImgUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petImgUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petImgUrl' is required. Either set @Required to field 'petImgUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned indices are the ones the proxies and insert methods later use to address
        // columns.
        return columnInfo;
    }

    public static long insert(Realm realm, PetColor object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path is not inserted again; its
        // existing row index is returned instead.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PetColor.class);
        // The native table pointer is read once and reused for every native write below.
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm rather than from columnInfo, since this static method
        // has no proxy instance.
        PetColorColumnInfo columnInfo = (PetColorColumnInfo) realm.schema.getColumnInfo(PetColor.class);
        // A fresh row is always created, since this model has no primary key to look up an
        // existing row.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // The row index is cached under the source object so that batch callers can recognise it
        // later.
        cache.put(object, rowIndex);
        String realmGet$petColorCd = object.realmGet$petColorCd();
        // Only non-null values are written, so a null field leaves the new row's column at
        // whatever value the row was created with; insertOrUpdate writes null explicitly instead.
        if (realmGet$petColorCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, realmGet$petColorCd, false);
        }
        String realmGet$petColorNm = object.realmGet$petColorNm();
        if (realmGet$petColorNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petColorNmIndex, rowIndex, realmGet$petColorNm, false);
        }
        String realmGet$petColorUrl = object.realmGet$petColorUrl();
        if (realmGet$petColorUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petColorUrlIndex, rowIndex, realmGet$petColorUrl, false);
        }
        String realmGet$petRepUrl = object.realmGet$petRepUrl();
        if (realmGet$petRepUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petRepUrlIndex, rowIndex, realmGet$petRepUrl, false);
        }
        String realmGet$petImgUrl = object.realmGet$petImgUrl();
        if (realmGet$petImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petImgUrlIndex, rowIndex, realmGet$petImgUrl, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column info are fetched once and then reused
     * for every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PetColor.class);
        long tableNativePtr = table.getNativePtr();
        PetColorColumnInfo columnInfo = (PetColorColumnInfo) realm.schema.getColumnInfo(PetColor.class);
        PetColor object = null;
        while (objects.hasNext()) {
            // Each element is cast to PetColor, so an element of any other model type throws
            // ClassCastException.
            object = (PetColor) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // handled earlier in the same batch, produces only one row.
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm are recorded with their existing row index
                // instead of being copied.
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // New rows are filled the same way as in the single-object insert, with null
                // fields left unwritten.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$petColorCd = object.realmGet$petColorCd();
                if (realmGet$petColorCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, realmGet$petColorCd, false);
                }
                String realmGet$petColorNm = object.realmGet$petColorNm();
                if (realmGet$petColorNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petColorNmIndex, rowIndex, realmGet$petColorNm, false);
                }
                String realmGet$petColorUrl = object.realmGet$petColorUrl();
                if (realmGet$petColorUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petColorUrlIndex, rowIndex, realmGet$petColorUrl, false);
                }
                String realmGet$petRepUrl = object.realmGet$petRepUrl();
                if (realmGet$petRepUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petRepUrlIndex, rowIndex, realmGet$petRepUrl, false);
                }
                String realmGet$petImgUrl = object.realmGet$petImgUrl();
                if (realmGet$petImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petImgUrlIndex, rowIndex, realmGet$petImgUrl, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that every column is written, with null stored
     * explicitly for null fields.
     */
    public static long insertOrUpdate(Realm realm, PetColor object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PetColor.class);
        long tableNativePtr = table.getNativePtr();
        PetColorColumnInfo columnInfo = (PetColorColumnInfo) realm.schema.getColumnInfo(PetColor.class);
        // Because there is no primary key, a new row is created here every time rather than an
        // existing row being updated.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$petColorCd = object.realmGet$petColorCd();
        if (realmGet$petColorCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, realmGet$petColorCd, false);
        } else {
            // An explicit null is written so that the column holds null whatever value the new row
            // was created with.
            Table.nativeSetNull(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, false);
        }
        String realmGet$petColorNm = object.realmGet$petColorNm();
        if (realmGet$petColorNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petColorNmIndex, rowIndex, realmGet$petColorNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petColorNmIndex, rowIndex, false);
        }
        String realmGet$petColorUrl = object.realmGet$petColorUrl();
        if (realmGet$petColorUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petColorUrlIndex, rowIndex, realmGet$petColorUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petColorUrlIndex, rowIndex, false);
        }
        String realmGet$petRepUrl = object.realmGet$petRepUrl();
        if (realmGet$petRepUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petRepUrlIndex, rowIndex, realmGet$petRepUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petRepUrlIndex, rowIndex, false);
        }
        String realmGet$petImgUrl = object.realmGet$petImgUrl();
        if (realmGet$petImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petImgUrlIndex, rowIndex, realmGet$petImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petImgUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: same skip and cache rules as the batch insert, but every
     * column is written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PetColor.class);
        long tableNativePtr = table.getNativePtr();
        PetColorColumnInfo columnInfo = (PetColorColumnInfo) realm.schema.getColumnInfo(PetColor.class);
        PetColor object = null;
        while (objects.hasNext()) {
            object = (PetColor) objects.next();
            // Cached objects are skipped, so each distinct source object yields at most one row
            // per batch.
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$petColorCd = object.realmGet$petColorCd();
                if (realmGet$petColorCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, realmGet$petColorCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, false);
                }
                String realmGet$petColorNm = object.realmGet$petColorNm();
                if (realmGet$petColorNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petColorNmIndex, rowIndex, realmGet$petColorNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petColorNmIndex, rowIndex, false);
                }
                String realmGet$petColorUrl = object.realmGet$petColorUrl();
                if (realmGet$petColorUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petColorUrlIndex, rowIndex, realmGet$petColorUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petColorUrlIndex, rowIndex, false);
                }
                String realmGet$petRepUrl = object.realmGet$petRepUrl();
                if (realmGet$petRepUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petRepUrlIndex, rowIndex, realmGet$petRepUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petRepUrlIndex, rowIndex, false);
                }
                String realmGet$petImgUrl = object.realmGet$petImgUrl();
                if (realmGet$petImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petImgUrlIndex, rowIndex, realmGet$petImgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petImgUrlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain PetColor. The cache maps each managed object to its
     * copy and the smallest depth at which it was reached.
     */
    public static PetColor createDetachedCopy(PetColor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond the depth limit or for a null input; for example, currentDepth 4
        // with maxDepth 3 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit either returns the earlier copy as it is or refills it, depending on the
        // depth at which it was first reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PetColor unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PetColor)cachedObject.object;
            }
            unmanagedObject = (PetColor)cachedObject.object;
            // For example, an object cached at depth 2 and met again at depth 1 keeps the same
            // instance, has minDepth lowered to 1, and its fields are copied again below.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PetColor();
            // A new copy is cached before its fields are filled, recorded at the current depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Each field is read through the managed getter and written into the plain object; null
        // values copy as null.
        unmanagedObject.realmSet$petColorCd(realmObject.realmGet$petColorCd());
        unmanagedObject.realmSet$petColorNm(realmObject.realmGet$petColorNm());
        unmanagedObject.realmSet$petColorUrl(realmObject.realmGet$petColorUrl());
        unmanagedObject.realmSet$petRepUrl(realmObject.realmGet$petRepUrl());
        unmanagedObject.realmSet$petImgUrl(realmObject.realmGet$petImgUrl());
        return unmanagedObject;
    }
}
