/*
 * Maps the VetInfo model onto a Realm table with seven columns: five nullable strings and two
 * non-nullable ints. A managed instance gets its realm and row from the thread-local object
 * context and keeps them in a ProxyState. Its getters and setters then read and write that row
 * through the column indices cached in VetInfoColumnInfo. The static methods cover the rest of the
 * model's life: creating the schema, checking an existing file (which yields the column indices),
 * building managed objects from JSON, copying unmanaged objects in, bulk inserts that write
 * straight to the native table, and detached copies back out. Equality and hashing depend only on
 * the file path, the table name and the row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.VetInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
 * Holds no field values of its own: each accessor goes to this object's row in class_VetInfo,
 * addressed through columnInfo and proxyState.
 */
public class VetInfoProxy extends VetInfo
    implements RealmObjectProxy, VetInfoRealmInterface {

    /**
     * Caches the column index of each of the seven fields, so accessors can address cells without
     * looking up names on every call.
     */
    static final class VetInfoColumnInfo extends ColumnInfo {
        long answerNoIndex;
        long answerIndex;
        long vetCretDtIndex;
        long vetNmIndex;
        long vetImgUrlIndex;
        long likeCountIndex;
        long likeYnIndex;

        VetInfoColumnInfo(SharedRealm realm, Table table) {
            // The 7 passed to the base class matches the seven index fields below and the seven
            // names in FIELD_NAMES; adding a field means changing all three together.
            super(7);
            // Each index is looked up by name and expected type in the live table, so the stored
            // order of columns does not matter.
            this.answerNoIndex = this.addColumnDetails(table, "answerNo", RealmFieldType.INTEGER);
            this.answerIndex = this.addColumnDetails(table, "answer", RealmFieldType.STRING);
            this.vetCretDtIndex = this.addColumnDetails(table, "vetCretDt", RealmFieldType.STRING);
            this.vetNmIndex = this.addColumnDetails(table, "vetNm", RealmFieldType.STRING);
            this.vetImgUrlIndex = this.addColumnDetails(table, "vetImgUrl", RealmFieldType.STRING);
            this.likeCountIndex = this.addColumnDetails(table, "likeCount", RealmFieldType.INTEGER);
            this.likeYnIndex = this.addColumnDetails(table, "likeYn", RealmFieldType.STRING);
        }

        /**
         * Used by copy(boolean). The mutable flag goes to the base class, and then copy(src, this)
         * duplicates the seven indices.
         */
        VetInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VetInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VetInfoColumnInfo src = (VetInfoColumnInfo) rawSrc;
            final VetInfoColumnInfo dst = (VetInfoColumnInfo) rawDst;
            dst.answerNoIndex = src.answerNoIndex;
            dst.answerIndex = src.answerIndex;
            dst.vetCretDtIndex = src.vetCretDtIndex;
            dst.vetNmIndex = src.vetNmIndex;
            dst.vetImgUrlIndex = src.vetImgUrlIndex;
            dst.likeCountIndex = src.likeCountIndex;
            dst.likeYnIndex = src.likeYnIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext, together with proxyState; the accessors assume both
     * are present.
     */
    private VetInfoColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag and the default-value setting that every
     * accessor below consults.
     */
    private ProxyState<VetInfo> proxyState;
    /**
     * Field names in the same order as the schema. The list is wrapped unmodifiable so that
     * callers of getFieldNames cannot change the shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("answerNo");
        fieldNames.add("answer");
        fieldNames.add("vetCretDt");
        fieldNames.add("vetNm");
        fieldNames.add("vetImgUrl");
        fieldNames.add("likeCount");
        fieldNames.add("likeYn");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    VetInfoProxy() {
        // Ends the construction phase. Before this, the setters follow the default-value path;
        // after it, they write directly to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context holding the realm, row, column info and settings for the
        // object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VetInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VetInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether values assigned during construction reach the row; see
        // realmSet$answerNo.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored only; none of the accessors here read the excluded fields.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$answerNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerNoIndex);
    }

    @Override
    public void realmSet$answerNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Dropping the value here keeps a constructor assignment from overwriting data
                // already in the row.
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.answerNoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long without loss; only reading back narrows it.
        proxyState.getRow$realm().setLong(columnInfo.answerNoIndex, (long) value);
    }

    @Override
    public String realmGet$answer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerIndex);
    }

    @Override
    public void realmSet$answer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is tested in both phases, so a constructor that assigns null still yields a
            // null cell when defaults are accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.answerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.answerIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.answerIndex, value);
        }
    }

    @Override
    public String realmGet$vetCretDt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vetCretDtIndex);
    }

    @Override
    public void realmSet$vetCretDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vetCretDtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vetCretDtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vetCretDtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vetCretDtIndex, value);
        }
    }

    @Override
    public String realmGet$vetNm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vetNmIndex);
    }

    @Override
    public void realmSet$vetNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vetNmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vetNmIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vetNmIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vetNmIndex, value);
        }
    }

    @Override
    public String realmGet$vetImgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vetImgUrlIndex);
    }

    @Override
    public void realmSet$vetImgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vetImgUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vetImgUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vetImgUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vetImgUrlIndex, value);
        }
    }

    @Override
    public int realmGet$likeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.likeCountIndex);
    }

    @Override
    public void realmSet$likeCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.likeCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.likeCountIndex, (long) value);
    }

    @Override
    public String realmGet$likeYn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.likeYnIndex);
    }

    @Override
    public void realmSet$likeYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeYnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.likeYnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeYnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.likeYnIndex, value);
        }
    }

    /**
     * Returns the existing VetInfo schema if there is one; otherwise it creates one with seven
     * fields. The last flag of add is true only for answerNo and likeCount, the two fields that
     * validateTable requires to be non-nullable. The two middle flags are false for every field.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("VetInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("VetInfo");
            realmObjectSchema.add("answerNo", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("answer", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("vetCretDt", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("vetNm", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("vetImgUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("likeCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("likeYn", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("VetInfo");
    }

    /**
     * Checks an existing file against this model and returns the resolved column indices. Any
     * mismatch throws RealmMigrationNeededException with the file path. The order is: table
     * present, column count, no primary key, then presence, type and nullability of each field in
     * turn.
     */
    public static VetInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_VetInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'VetInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_VetInfo");
        final long columnCount = table.getColumnCount();
        // Fewer than 7 columns always fails. More than 7 fails unless allowExtraColumns is set, in
        // which case the count is only logged; with 8 columns and allowExtraColumns true, this
        // step passes.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type, including any extra columns, so the checks below
        // find fields by name and ignore position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability tests address columns through
        // these indices.
        final VetInfoColumnInfo columnInfo = new VetInfoColumnInfo(sharedRealm, table);

        // Any primary key on the table fails, because this model declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each int field must be present, be INTEGER and be non-nullable; a nullable column would
        // need a boxed type in the model.
        if (!columnTypes.containsKey("answerNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'answerNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("answerNo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'answerNo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.answerNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'answerNo' does support null values in the existing Realm file. Use corresponding boxed type for field 'answerNo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("answer")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'answer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("answer") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'answer' in existing Realm file.");
        }
        // String fields follow the opposite rule: the column must be nullable, because the setters
        // and insertOrUpdate may write null to it.
        if (!table.isColumnNullable(columnInfo.answerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'answer' is required. Either set @Required to field 'answer' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vetCretDt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vetCretDt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vetCretDt") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vetCretDt' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.vetCretDtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vetCretDt' is required. Either set @Required to field 'vetCretDt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vetNm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vetNm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vetNm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vetNm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.vetNmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vetNm' is required. Either set @Required to field 'vetNm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vetImgUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vetImgUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vetImgUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vetImgUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.vetImgUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vetImgUrl' is required. Either set @Required to field 'vetImgUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // likeCount gets the same three int checks as answerNo.
        if (!columnTypes.containsKey("likeCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'likeCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likeCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'likeCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.likeCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'likeCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'likeCount' or migrate using RealmObjectSchema.setNullable().");
        }
        // The last field checked; a failure here still throws before any indices are returned.
        if (!columnTypes.containsKey("likeYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'likeYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likeYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'likeYn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.likeYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'likeYn' is required. Either set @Required to field 'likeYn' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all seven fields pass; extra columns allowed earlier are not
        // inspected.
        return columnInfo;
    }

    /**
     * Creates a new managed row with default values accepted, then overwrites only the keys
     * present in json. Absent keys keep whatever the row received during construction.
     */
    public static VetInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is left out of default handling.
        final List<String> excludeFields = Collections.<String> emptyList();
        VetInfo obj = realm.createObjectInternal(VetInfo.class, true, excludeFields);
        // An explicit JSON null for an int field throws IllegalArgumentException. The row has
        // already been created by then and keeps its default for this and every later field.
        if (json.has("answerNo")) {
            if (json.isNull("answerNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerNo' to null.");
            } else {
                // Goes through the proxy setter after construction, so the value reaches the row
                // directly.
                obj.realmSet$answerNo(json.getInt("answerNo"));
            }
        }
        // For strings, an explicit null stores null. This differs from an absent key, which leaves
        // the default in place.
        if (json.has("answer")) {
            if (json.isNull("answer")) {
                obj.realmSet$answer(null);
            } else {
                obj.realmSet$answer(json.getString("answer"));
            }
        }
        if (json.has("vetCretDt")) {
            if (json.isNull("vetCretDt")) {
                obj.realmSet$vetCretDt(null);
            } else {
                obj.realmSet$vetCretDt(json.getString("vetCretDt"));
            }
        }
        if (json.has("vetNm")) {
            if (json.isNull("vetNm")) {
                obj.realmSet$vetNm(null);
            } else {
                obj.realmSet$vetNm(json.getString("vetNm"));
            }
        }
        if (json.has("vetImgUrl")) {
            if (json.isNull("vetImgUrl")) {
                obj.realmSet$vetImgUrl(null);
            } else {
                obj.realmSet$vetImgUrl(json.getString("vetImgUrl"));
            }
        }
        // Same null rejection as answerNo, because likeCount is also a non-nullable int.
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
            } else {
                obj.realmSet$likeCount(json.getInt("likeCount"));
            }
        }
        if (json.has("likeYn")) {
            if (json.isNull("likeYn")) {
                obj.realmSet$likeYn(null);
            } else {
                obj.realmSet$likeYn(json.getString("likeYn"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static VetInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        VetInfo obj = new VetInfo();
        reader.beginObject();
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and a missing
        // key leaves the unmanaged object's own initial value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("answerNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader sits just past
                    // the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerNo' to null.");
                } else {
                    // nextInt fails if the token cannot be read as an int, for example a string
                    // that is not a number.
                    obj.realmSet$answerNo(reader.nextInt());
                }
            } else if (name.equals("answer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$answer(null);
                } else {
                    obj.realmSet$answer(reader.nextString());
                }
            } else if (name.equals("vetCretDt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vetCretDt(null);
                } else {
                    obj.realmSet$vetCretDt(reader.nextString());
                }
            } else if (name.equals("vetNm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vetNm(null);
                } else {
                    obj.realmSet$vetNm(reader.nextString());
                }
            } else if (name.equals("vetImgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vetImgUrl(null);
                } else {
                    obj.realmSet$vetImgUrl(reader.nextString());
                }
            } else if (name.equals("likeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
                } else {
                    obj.realmSet$likeCount(reader.nextInt());
                }
            } else if (name.equals("likeYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$likeYn(null);
                } else {
                    obj.realmSet$likeYn(reader.nextString());
                }
            } else {
                // Consumes the value of an unknown key, including any nested object or array, so
                // the next iteration starts on a name.
                reader.skipValue();
            }
        }
        // Closes the object before copying; input that is not a complete object fails here without
        // touching the realm.
        reader.endObject();
        // copyToRealm returns the managed copy, and that copy is the return value in place of the
        // unmanaged parse object.
        return realm.copyToRealm(obj);
    }

    public static String getTableName() {
        // The class name with the class_ prefix, the same name validateTable looks for.
        return "class_VetInfo";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list; callers get no copy.
        return FIELD_NAMES;
    }

    /**
     * Rejects objects managed by a realm on another thread and returns objects already managed by
     * a realm at the same path unchanged. Otherwise it reuses a copy already recorded in cache
     * during this operation. Only when none of these apply does copy create a new row.
     */
    public static VetInfo copyOrUpdate(Realm realm, VetInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                // Thread identity is compared by threadId; an object without a realm (unmanaged)
                // skips this check.
                if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // A same-file object is returned as it is, so copying it never adds a duplicate row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same unmanaged instance reached twice
        // yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VetInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a managed row and copies all seven fields from newObject, nulls included. The cache
     * check is repeated here because copy is also reachable without copyOrUpdate.
     */
    public static VetInfo copy(Realm realm, VetInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VetInfo) cachedRealmObject;
        } else {
            // acceptDefaultValue is false, so construction-time values are dropped and every cell
            // comes from newObject below.
            VetInfo realmObject = realm.createObjectInternal(VetInfo.class, false, Collections.<String>emptyList());
            // Registered before the fields are filled, so a lookup of newObject during this
            // operation finds this row instead of making a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$answerNo(newObject.realmGet$answerNo());
            realmObject.realmSet$answer(newObject.realmGet$answer());
            realmObject.realmSet$vetCretDt(newObject.realmGet$vetCretDt());
            realmObject.realmSet$vetNm(newObject.realmGet$vetNm());
            realmObject.realmSet$vetImgUrl(newObject.realmGet$vetImgUrl());
            realmObject.realmSet$likeCount(newObject.realmGet$likeCount());
            realmObject.realmSet$likeYn(newObject.realmGet$likeYn());
            return realmObject;
        }
    }

    /**
     * Writes one object straight to the native table without creating a proxy and returns its row
     * index. An object already managed at the same path keeps its row, and in that case cache is
     * not updated.
     */
    public static long insert(Realm realm, VetInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched per call; the batch overload fetches
        // them once.
        Table table = realm.getTable(VetInfo.class);
        long tableNativePtr = table.getNativePtr();
        VetInfoColumnInfo columnInfo = (VetInfoColumnInfo) realm.schema.getColumnInfo(VetInfo.class);
        // The row is recorded in cache before its cells are filled.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        // The trailing false marks an ordinary write, not a default value, unlike the setters'
        // construction path.
        Table.nativeSetLong(tableNativePtr, columnInfo.answerNoIndex, rowIndex, (long) ((VetInfoRealmInterface) object).realmGet$answerNo(), false);
        String realmGet$answer = ((VetInfoRealmInterface) object).realmGet$answer();
        // A null string is skipped, so that cell stays as the new row was created.
        if (realmGet$answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$answer, false);
        }
        String realmGet$vetCretDt = ((VetInfoRealmInterface) object).realmGet$vetCretDt();
        if (realmGet$vetCretDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vetCretDtIndex, rowIndex, realmGet$vetCretDt, false);
        }
        String realmGet$vetNm = ((VetInfoRealmInterface) object).realmGet$vetNm();
        if (realmGet$vetNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vetNmIndex, rowIndex, realmGet$vetNm, false);
        }
        String realmGet$vetImgUrl = ((VetInfoRealmInterface) object).realmGet$vetImgUrl();
        if (realmGet$vetImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vetImgUrlIndex, rowIndex, realmGet$vetImgUrl, false);
        }
        // The int is widened to long for the native call; no null check is needed for a primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, (long) ((VetInfoRealmInterface) object).realmGet$likeCount(), false);
        String realmGet$likeYn = ((VetInfoRealmInterface) object).realmGet$likeYn();
        if (realmGet$likeYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeYnIndex, rowIndex, realmGet$likeYn, false);
        }
        return rowIndex;
    }

    /**
     * Batch form. Objects already in cache are skipped, so an object repeated in the iterator
     * yields one row. Managed same-file objects are recorded with their existing row index instead
     * of being copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VetInfo.class);
        long tableNativePtr = table.getNativePtr();
        VetInfoColumnInfo columnInfo = (VetInfoColumnInfo) realm.schema.getColumnInfo(VetInfo.class);
        VetInfo object = null;
        while (objects.hasNext()) {
            // Each element is cast to VetInfo, so an iterator that also yields another model's
            // objects throws ClassCastException.
            object = (VetInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // One new row per object not yet seen, filled with the same cell rules as the
                // single insert.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.answerNoIndex, rowIndex, (long) ((VetInfoRealmInterface) object).realmGet$answerNo(), false);
                String realmGet$answer = ((VetInfoRealmInterface) object).realmGet$answer();
                if (realmGet$answer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$answer, false);
                }
                String realmGet$vetCretDt = ((VetInfoRealmInterface) object).realmGet$vetCretDt();
                if (realmGet$vetCretDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vetCretDtIndex, rowIndex, realmGet$vetCretDt, false);
                }
                String realmGet$vetNm = ((VetInfoRealmInterface) object).realmGet$vetNm();
                if (realmGet$vetNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vetNmIndex, rowIndex, realmGet$vetNm, false);
                }
                String realmGet$vetImgUrl = ((VetInfoRealmInterface) object).realmGet$vetImgUrl();
                if (realmGet$vetImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vetImgUrlIndex, rowIndex, realmGet$vetImgUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, (long) ((VetInfoRealmInterface) object).realmGet$likeCount(), false);
                String realmGet$likeYn = ((VetInfoRealmInterface) object).realmGet$likeYn();
                if (realmGet$likeYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeYnIndex, rowIndex, realmGet$likeYn, false);
                }
            }
        }
    }

    /**
     * Same steps as insert, except that null strings are written explicitly with nativeSetNull
     * instead of being skipped. The table has no primary key, so no existing row is looked up and
     * each unmanaged object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, VetInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VetInfo.class);
        long tableNativePtr = table.getNativePtr();
        VetInfoColumnInfo columnInfo = (VetInfoColumnInfo) realm.schema.getColumnInfo(VetInfo.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.answerNoIndex, rowIndex, (long) ((VetInfoRealmInterface) object).realmGet$answerNo(), false);
        String realmGet$answer = ((VetInfoRealmInterface) object).realmGet$answer();
        if (realmGet$answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$answer, false);
        } else {
            // An explicit null write means the cell is null even if the table gave it another
            // initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.answerIndex, rowIndex, false);
        }
        String realmGet$vetCretDt = ((VetInfoRealmInterface) object).realmGet$vetCretDt();
        if (realmGet$vetCretDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vetCretDtIndex, rowIndex, realmGet$vetCretDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vetCretDtIndex, rowIndex, false);
        }
        String realmGet$vetNm = ((VetInfoRealmInterface) object).realmGet$vetNm();
        if (realmGet$vetNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vetNmIndex, rowIndex, realmGet$vetNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vetNmIndex, rowIndex, false);
        }
        String realmGet$vetImgUrl = ((VetInfoRealmInterface) object).realmGet$vetImgUrl();
        if (realmGet$vetImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vetImgUrlIndex, rowIndex, realmGet$vetImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vetImgUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, (long) ((VetInfoRealmInterface) object).realmGet$likeCount(), false);
        String realmGet$likeYn = ((VetInfoRealmInterface) object).realmGet$likeYn();
        if (realmGet$likeYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeYnIndex, rowIndex, realmGet$likeYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeYnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-file handling as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VetInfo.class);
        long tableNativePtr = table.getNativePtr();
        VetInfoColumnInfo columnInfo = (VetInfoColumnInfo) realm.schema.getColumnInfo(VetInfo.class);
        VetInfo object = null;
        while (objects.hasNext()) {
            object = (VetInfo) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator is written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.answerNoIndex, rowIndex, (long) ((VetInfoRealmInterface) object).realmGet$answerNo(), false);
                String realmGet$answer = ((VetInfoRealmInterface) object).realmGet$answer();
                if (realmGet$answer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerIndex, rowIndex, realmGet$answer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerIndex, rowIndex, false);
                }
                String realmGet$vetCretDt = ((VetInfoRealmInterface) object).realmGet$vetCretDt();
                if (realmGet$vetCretDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vetCretDtIndex, rowIndex, realmGet$vetCretDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vetCretDtIndex, rowIndex, false);
                }
                String realmGet$vetNm = ((VetInfoRealmInterface) object).realmGet$vetNm();
                if (realmGet$vetNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vetNmIndex, rowIndex, realmGet$vetNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vetNmIndex, rowIndex, false);
                }
                String realmGet$vetImgUrl = ((VetInfoRealmInterface) object).realmGet$vetImgUrl();
                if (realmGet$vetImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vetImgUrlIndex, rowIndex, realmGet$vetImgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vetImgUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, (long) ((VetInfoRealmInterface) object).realmGet$likeCount(), false);
                String realmGet$likeYn = ((VetInfoRealmInterface) object).realmGet$likeYn();
                if (realmGet$likeYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeYnIndex, rowIndex, realmGet$likeYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.likeYnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject. Returns null when realmObject is null or when
     * currentDepth exceeds maxDepth, for example depth 3 with maxDepth 2.
     */
    public static VetInfo createDetachedCopy(VetInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VetInfo standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VetInfo)cachedObject.object;
            }
            standaloneObject = (VetInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A fresh copy is cached with its depth before its fields are filled.
            standaloneObject = new VetInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        // All seven fields are plain values, so the copy is complete at any depth that reaches
        // this point.
        standaloneObject.realmSet$answerNo(((VetInfoRealmInterface) realmObject).realmGet$answerNo());
        standaloneObject.realmSet$answer(((VetInfoRealmInterface) realmObject).realmGet$answer());
        standaloneObject.realmSet$vetCretDt(((VetInfoRealmInterface) realmObject).realmGet$vetCretDt());
        standaloneObject.realmSet$vetNm(((VetInfoRealmInterface) realmObject).realmGet$vetNm());
        standaloneObject.realmSet$vetImgUrl(((VetInfoRealmInterface) realmObject).realmGet$vetImgUrl());
        standaloneObject.realmSet$likeCount(((VetInfoRealmInterface) realmObject).realmGet$likeCount());
        standaloneObject.realmSet$likeYn(((VetInfoRealmInterface) realmObject).realmGet$likeYn());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // Checked first so that an invalid object prints a fixed marker instead of calling the
        // getters on its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like VetInfo = proxy[{answerNo:1},{answer:null},...], with null strings
        // written as the word null.
        StringBuilder stringBuilder = new StringBuilder("VetInfo = proxy[");
        stringBuilder.append("{answerNo:");
        stringBuilder.append(realmGet$answerNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer:");
        stringBuilder.append(realmGet$answer() != null ? realmGet$answer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vetCretDt:");
        stringBuilder.append(realmGet$vetCretDt() != null ? realmGet$vetCretDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vetNm:");
        stringBuilder.append(realmGet$vetNm() != null ? realmGet$vetNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vetImgUrl:");
        stringBuilder.append(realmGet$vetImgUrl() != null ? realmGet$vetImgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeCount:");
        stringBuilder.append(realmGet$likeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeYn:");
        stringBuilder.append(realmGet$likeYn() != null ? realmGet$likeYn() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 mixing, so a null path or table name contributes 0 without throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (VetInfoProxy.class != o.getClass()) return false;

        VetInfoProxy aVetInfo = (VetInfoProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVetInfo.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVetInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name agree.
        if (proxyState.getRow$realm().getIndex() != aVetInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
