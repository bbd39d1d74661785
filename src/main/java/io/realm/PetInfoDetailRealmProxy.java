/*
 * Maps one stored record of six nullable text fields onto rows of the Realm table
 * "class_PetInfoDetail", and moves that record between JSON, unmanaged objects and the database.
 * Each proxy instance gets its Realm, row and column indices from realm$injectObjectContext. Its
 * realmGet$/realmSet$ accessors then read and write the row directly through those indices. The
 * static methods do the work for a whole schema: declaring and checking the table layout, building
 * objects from JSON, copying objects in and out of a Realm, and bulk inserts that write native
 * table cells. The column indices in PetInfoDetailColumnInfo come from validateTable or the
 * schema, and every accessor and insert path depends on them.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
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

@SuppressWarnings("all")
public class PetInfoDetailRealmProxy extends com.belrelor.pet.domain.entity.PetInfoDetail
    implements RealmObjectProxy, PetInfoDetailRealmProxyInterface {

    /**
     * Holds the column index of each field, resolved by name from the table.
     */
    static final class PetInfoDetailColumnInfo extends ColumnInfo {
        /**
         * Each index is a column position in the table, looked up by column name. Code must never
         * assume it matches the order of FIELD_NAMES, because an existing file may store the
         * columns in any order.
         */
        long neutYunIndex;
        long payrollFeedIndex;
        long weightIndex;
        long vaccinYunIndex;
        long vaccinTypeIndex;
        long medicalHistIndex;

        /**
         * Asks the table for the position of each named STRING column. The argument 6 sizes the
         * base ColumnInfo for exactly the six columns registered below, so adding a field means
         * changing that count and adding one more addColumnDetails call.
         */
        PetInfoDetailColumnInfo(SharedRealm realm, Table table) {
            super(6);
            this.neutYunIndex = addColumnDetails(table, "neutYun", RealmFieldType.STRING);
            this.payrollFeedIndex = addColumnDetails(table, "payrollFeed", RealmFieldType.STRING);
            this.weightIndex = addColumnDetails(table, "weight", RealmFieldType.STRING);
            this.vaccinYunIndex = addColumnDetails(table, "vaccinYun", RealmFieldType.STRING);
            this.vaccinTypeIndex = addColumnDetails(table, "vaccinType", RealmFieldType.STRING);
            this.medicalHistIndex = addColumnDetails(table, "medicalHist", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of another column-info object, with the mutable flag passed through to the
         * base class. The six indices are then filled by copy(src, this), so this constructor and
         * the two-argument copy method have to stay in step.
         */
        PetInfoDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this column info without knowing its concrete type. It works
         * by sending the request to the copying constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PetInfoDetailColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from src to dst. Any new index field must be added here too, or
         * copies will keep a stale or zero index for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides must be PetInfoDetailColumnInfo, otherwise the casts throw
            // ClassCastException.
            final PetInfoDetailColumnInfo src = (PetInfoDetailColumnInfo) rawSrc;
            final PetInfoDetailColumnInfo dst = (PetInfoDetailColumnInfo) rawDst;
            dst.neutYunIndex = src.neutYunIndex;
            dst.payrollFeedIndex = src.payrollFeedIndex;
            dst.weightIndex = src.weightIndex;
            dst.vaccinYunIndex = src.vaccinYunIndex;
            dst.vaccinTypeIndex = src.vaccinTypeIndex;
            dst.medicalHistIndex = src.medicalHistIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext. All accessors, equals and hashCode read it without a
     * null check.
     */
    private PetInfoDetailColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row and the construction flags for this proxy. It is null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<com.belrelor.pet.domain.entity.PetInfoDetail> proxyState;
    /**
     * Names of the six persisted fields, returned as-is by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("neutYun");
        fieldNames.add("payrollFeed");
        fieldNames.add("weight");
        fieldNames.add("vaccinYun");
        fieldNames.add("vaccinType");
        fieldNames.add("medicalHist");
        // The list is unmodifiable and shared by every caller of getFieldNames. Its order matches
        // the column order in PetInfoDetailColumnInfo.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    PetInfoDetailRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run on this instance when this line executes. Otherwise proxyState is still null
        // here and construction fails with a NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this proxy to the Realm, row, column info and construction options held in the
     * thread-local BaseRealm.objectContext. The caller must fill that context before it creates
     * the proxy, because the constructor calls proxyState right away. The column info is cast to
     * PetInfoDetailColumnInfo, so the context must hold info for this class.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the first context and does not swap the
        // row under an object already in use.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context. The values copied below are whatever the current
        // thread's creating call put there, so this must run on that thread and during that
        // creation.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PetInfoDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.belrelor.pet.domain.entity.PetInfoDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is still usable before reading the cell. A null stored in this
     * nullable column comes back as a Java null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$neutYun() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.neutYunIndex);
    }

    /**
     * Writes one nullable string cell. There are two paths: a write made while the proxy is still
     * under construction, and a normal write on a live object.
     */
    @Override
    public void realmSet$neutYun(String value) {
        // Writes that arrive before the constructor has called setConstructionFinished take this
        // branch and go straight to the table by row index, without the Realm validity check.
        if (proxyState.isUnderConstruction()) {
            // When the creating call turned default values off, early writes are dropped, so the
            // row keeps what it already holds. For example, copy creates objects with this flag
            // false and then sets each field itself after construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.neutYunIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.neutYunIndex, row.getIndex(), value, true);
            return;
        }
        // For a finished proxy, the Realm is checked first. After that a null clears the cell, and
        // any other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.neutYunIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.neutYunIndex, value);
    }

    /**
     * Same read path as realmGet$neutYun, for the payrollFeed column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$payrollFeed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.payrollFeedIndex);
    }

    /**
     * Same two-phase write as realmSet$neutYun. Early writes are kept only when default values are
     * accepted, and null clears the cell.
     */
    @Override
    public void realmSet$payrollFeed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payrollFeedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.payrollFeedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payrollFeedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.payrollFeedIndex, value);
    }

    /**
     * Reads the weight column as stored text. No number conversion happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightIndex);
    }

    /**
     * Same construction-time and live write rules as the other setters, applied to the weight
     * column.
     */
    @Override
    public void realmSet$weight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.weightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weightIndex, value);
    }

    /**
     * Reads the vaccinYun column after the Realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vaccinYun() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vaccinYunIndex);
    }

    /**
     * Same write rules as realmSet$neutYun, for the vaccinYun column.
     */
    @Override
    public void realmSet$vaccinYun(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vaccinYunIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vaccinYunIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vaccinYunIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vaccinYunIndex, value);
    }

    /**
     * Reads the vaccinType column after the Realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vaccinType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vaccinTypeIndex);
    }

    /**
     * Same write rules as realmSet$neutYun, for the vaccinType column.
     */
    @Override
    public void realmSet$vaccinType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vaccinTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vaccinTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vaccinTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vaccinTypeIndex, value);
    }

    /**
     * Reads the medicalHist column after the Realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$medicalHist() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.medicalHistIndex);
    }

    /**
     * Same write rules as realmSet$neutYun, for the medicalHist column.
     */
    @Override
    public void realmSet$medicalHist(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.medicalHistIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.medicalHistIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.medicalHistIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.medicalHistIndex, value);
    }

    /**
     * Declares this class in a schema the first time it is asked. Later calls return the existing
     * entry unchanged, even if its fields differ from the six declared here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // All six columns are declared alike as STRING. validateTable later requires each one to
        // be present, to be a nullable STRING, and to belong to a table with no primary key.
        if (!realmSchema.contains("PetInfoDetail")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("PetInfoDetail");
            realmObjectSchema.add("neutYun", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("payrollFeed", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("weight", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("vaccinYun", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("vaccinType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("medicalHist", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("PetInfoDetail");
    }

    /**
     * Checks an opened file's table against the six fields this class expects, and returns their
     * column indices. Every mismatch throws RealmMigrationNeededException with the file path, so a
     * layout that is out of date is caught before any accessor uses a wrong index.
     */
    @SuppressWarnings("cast")
    public static PetInfoDetailColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name has to match getTableName; both use the "class_PetInfoDetail" literal.
        if (!sharedRealm.hasTable("class_PetInfoDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PetInfoDetail' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PetInfoDetail");
        // Counts the columns first so that missing columns fail fast. For example, 5 columns
        // always throws. 7 columns throws unless allowExtraColumns is true, in which case it is
        // only logged and the check goes on.
        final long columnCount = table.getColumnCount();
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        // Builds a name-to-type map so that each expected field can be found by name no matter
        // where it sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved here, before the per-field checks, because the nullability checks
        // below read them.
        final PetInfoDetailColumnInfo columnInfo = new PetInfoDetailColumnInfo(sharedRealm, table);

        // This class expects no primary key. Any table that has one is rejected, and the message
        // names the key column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets three checks in turn: the column exists, its type is STRING, and it is
        // nullable. A column that cannot hold null fails, because the setters and insertOrUpdate
        // write nulls.
        if (!columnTypes.containsKey("neutYun")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'neutYun' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("neutYun") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'neutYun' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.neutYunIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'neutYun' is required. Either set @Required to field 'neutYun' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks for payrollFeed.
        if (!columnTypes.containsKey("payrollFeed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'payrollFeed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("payrollFeed") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'payrollFeed' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.payrollFeedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'payrollFeed' is required. Either set @Required to field 'payrollFeed' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks for weight.
        if (!columnTypes.containsKey("weight")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'weight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weight") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'weight' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.weightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'weight' is required. Either set @Required to field 'weight' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks for vaccinYun.
        if (!columnTypes.containsKey("vaccinYun")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vaccinYun' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vaccinYun") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vaccinYun' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.vaccinYunIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vaccinYun' is required. Either set @Required to field 'vaccinYun' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks for vaccinType.
        if (!columnTypes.containsKey("vaccinType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vaccinType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vaccinType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vaccinType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.vaccinTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vaccinType' is required. Either set @Required to field 'vaccinType' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks for medicalHist.
        if (!columnTypes.containsKey("medicalHist")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'medicalHist' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("medicalHist") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'medicalHist' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.medicalHistIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'medicalHist' is required. Either set @Required to field 'medicalHist' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Internal table name for this class. It must match the literal used in validateTable.
     */
    public static String getTableName() {
        return "class_PetInfoDetail";
    }

    /**
     * Returns the shared unmodifiable list, not a new copy, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object at once, then applies only the keys found in the JSON. Fields whose
     * keys are absent keep whatever the new row holds, and an explicit JSON null sets the field to
     * null. The object is always created new, whatever update is set to.
     */
    @SuppressWarnings("cast")
    public static com.belrelor.pet.domain.entity.PetInfoDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means that no field is skipped when the row is created.
        final List<String> excludeFields = Collections.emptyList();
        // The true argument turns on default values for this creation, so writes made during
        // construction are kept by the setters.
        com.belrelor.pet.domain.entity.PetInfoDetail obj = realm.createObjectInternal(com.belrelor.pet.domain.entity.PetInfoDetail.class, true, excludeFields);
        final PetInfoDetailRealmProxyInterface objProxy = (PetInfoDetailRealmProxyInterface) obj;
        // A missing key and a null value are treated differently: a missing key leaves the field
        // untouched, and a JSON null writes a null.
        if (json.has("neutYun")) {
            if (json.isNull("neutYun")) {
                objProxy.realmSet$neutYun(null);
            } else {
                objProxy.realmSet$neutYun((String) json.getString("neutYun"));
            }
        }
        // Same rule for payrollFeed: a missing key is ignored, and null clears the field.
        if (json.has("payrollFeed")) {
            if (json.isNull("payrollFeed")) {
                objProxy.realmSet$payrollFeed(null);
            } else {
                objProxy.realmSet$payrollFeed((String) json.getString("payrollFeed"));
            }
        }
        // Same rule for weight.
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                objProxy.realmSet$weight(null);
            } else {
                objProxy.realmSet$weight((String) json.getString("weight"));
            }
        }
        // Same rule for vaccinYun.
        if (json.has("vaccinYun")) {
            if (json.isNull("vaccinYun")) {
                objProxy.realmSet$vaccinYun(null);
            } else {
                objProxy.realmSet$vaccinYun((String) json.getString("vaccinYun"));
            }
        }
        // Same rule for vaccinType.
        if (json.has("vaccinType")) {
            if (json.isNull("vaccinType")) {
                objProxy.realmSet$vaccinType(null);
            } else {
                objProxy.realmSet$vaccinType((String) json.getString("vaccinType"));
            }
        }
        // Same rule for medicalHist.
        if (json.has("medicalHist")) {
            if (json.isNull("medicalHist")) {
                objProxy.realmSet$medicalHist(null);
            } else {
                objProxy.realmSet$medicalHist((String) json.getString("medicalHist"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance, then copies it into the
     * Realm. No managed row exists until the whole object has been parsed, so a parse error
     * partway through writes nothing for this object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.belrelor.pet.domain.entity.PetInfoDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance is built here rather than a managed one. Its setters just hold the
        // values until copyToRealm.
        final com.belrelor.pet.domain.entity.PetInfoDetail obj = new com.belrelor.pet.domain.entity.PetInfoDetail();
        final PetInfoDetailRealmProxyInterface objProxy = (PetInfoDetailRealmProxyInterface) obj;
        // The stream must be positioned at the start of a JSON object, and the method consumes
        // exactly that object, up to endObject.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("neutYun")) {
                // A JSON null is consumed with skipValue so that the reader moves past it, and the
                // field is then set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$neutYun(null);
                } else {
                    objProxy.realmSet$neutYun((String) reader.nextString());
                }
            } else if (name.equals("payrollFeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$payrollFeed(null);
                } else {
                    objProxy.realmSet$payrollFeed((String) reader.nextString());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weight(null);
                } else {
                    objProxy.realmSet$weight((String) reader.nextString());
                }
            } else if (name.equals("vaccinYun")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vaccinYun(null);
                } else {
                    objProxy.realmSet$vaccinYun((String) reader.nextString());
                }
            } else if (name.equals("vaccinType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vaccinType(null);
                } else {
                    objProxy.realmSet$vaccinType((String) reader.nextString());
                }
            } else if (name.equals("medicalHist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medicalHist(null);
                } else {
                    objProxy.realmSet$medicalHist((String) reader.nextString());
                }
            } else {
                // Keys that are not one of the six fields have their values skipped, including
                // nested values, so that parsing can go on with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only now is the record stored. The returned object is the managed copy, not the parsed
        // instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one, reusing what it can. An object owned by a Realm
     * on another thread is rejected. An object already in a Realm at the same path is returned
     * as-is. An object already copied during this operation is taken from the cache. Anything else
     * is copied.
     */
    public static com.belrelor.pet.domain.entity.PetInfoDetail copyOrUpdate(Realm realm, com.belrelor.pet.domain.entity.PetInfoDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Comparing thread ids stops a managed object from being read off its own thread during
        // the copy. Unmanaged objects have no Realm and skip this check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // Matching by file path means that an object from another Realm instance on the same file
        // counts as already stored, so it is not copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made during the current operation, so
        // the same source always yields the same stored row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belrelor.pet.domain.entity.PetInfoDetail) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all six fields into it. Nulls are copied as nulls, so the new
     * row mirrors the source exactly.
     */
    public static com.belrelor.pet.domain.entity.PetInfoDetail copy(Realm realm, com.belrelor.pet.domain.entity.PetInfoDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belrelor.pet.domain.entity.PetInfoDetail) cachedRealmObject;
        } else {
            // false turns off default values, so construction-time writes are dropped and the
            // explicit copies below set every field.
            com.belrelor.pet.domain.entity.PetInfoDetail realmObject = realm.createObjectInternal(com.belrelor.pet.domain.entity.PetInfoDetail.class, false, Collections.<String>emptyList());
            // The cache entry is added before the fields are copied. A repeated request for the
            // same source during this operation then finds this row and does not create a second
            // one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            PetInfoDetailRealmProxyInterface realmObjectSource = (PetInfoDetailRealmProxyInterface) newObject;
            PetInfoDetailRealmProxyInterface realmObjectCopy = (PetInfoDetailRealmProxyInterface) realmObject;

            // Each value is read through the source's accessor, which works for both unmanaged and
            // managed sources.
            realmObjectCopy.realmSet$neutYun(realmObjectSource.realmGet$neutYun());
            realmObjectCopy.realmSet$payrollFeed(realmObjectSource.realmGet$payrollFeed());
            realmObjectCopy.realmSet$weight(realmObjectSource.realmGet$weight());
            realmObjectCopy.realmSet$vaccinYun(realmObjectSource.realmGet$vaccinYun());
            realmObjectCopy.realmSet$vaccinType(realmObjectSource.realmGet$vaccinType());
            realmObjectCopy.realmSet$medicalHist(realmObjectSource.realmGet$medicalHist());
            return realmObject;
        }
    }

    /**
     * Makes an unmanaged copy that keeps no link to the Realm. Depth counts how far the copy is
     * from the starting object. For example, with maxDepth 0, the starting object at depth 0 is
     * copied, and any request at depth 1 returns null.
     */
    public static com.belrelor.pet.domain.entity.PetInfoDetail createDetachedCopy(com.belrelor.pet.domain.entity.PetInfoDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also returns null, so callers can pass fields that may be empty straight
        // through.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belrelor.pet.domain.entity.PetInfoDetail unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy unless it was made at a deeper level than this one
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belrelor.pet.domain.entity.PetInfoDetail) cachedObject.object;
            }
            // Here the cached copy was made at a deeper level. It is reused, but its recorded
            // depth is lowered and its fields are copied again. For example, a copy first made at
            // depth 2 and now reached at depth 1 gets minDepth 1.
            unmanagedObject = (com.belrelor.pet.domain.entity.PetInfoDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.belrelor.pet.domain.entity.PetInfoDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // All six strings are copied by value from the managed source into the plain object.
        PetInfoDetailRealmProxyInterface unmanagedCopy = (PetInfoDetailRealmProxyInterface) unmanagedObject;
        PetInfoDetailRealmProxyInterface realmSource = (PetInfoDetailRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$neutYun(realmSource.realmGet$neutYun());
        unmanagedCopy.realmSet$payrollFeed(realmSource.realmGet$payrollFeed());
        unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
        unmanagedCopy.realmSet$vaccinYun(realmSource.realmGet$vaccinYun());
        unmanagedCopy.realmSet$vaccinType(realmSource.realmGet$vaccinType());
        unmanagedCopy.realmSet$medicalHist(realmSource.realmGet$medicalHist());
        return unmanagedObject;
    }

    /**
     * Adds one object as a new row through native table calls, without making a proxy, and returns
     * the row index. An object already managed by a Realm at the same path is not written again;
     * its existing row index is returned.
     */
    public static long insert(Realm realm, com.belrelor.pet.domain.entity.PetInfoDetail object, Map<RealmModel, Long> cache) {
        // Same-path check as in copyOrUpdate. Objects from a different file, or unmanaged ones, go
        // on to get a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.belrelor.pet.domain.entity.PetInfoDetail.class);
        long tableNativePtr = table.getNativePtr();
        PetInfoDetailColumnInfo columnInfo = (PetInfoDetailColumnInfo) realm.schema.getColumnInfo(com.belrelor.pet.domain.entity.PetInfoDetail.class);
        // The row index is cached before the fields are written, so callers can link other objects
        // to it by index.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$neutYun = ((PetInfoDetailRealmProxyInterface)object).realmGet$neutYun();
        // Only non-null values are written. A null field leaves the new row's cell as it was
        // created.
        if (realmGet$neutYun != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutYunIndex, rowIndex, realmGet$neutYun, false);
        }
        // Same rule for payrollFeed: a null is not written.
        String realmGet$payrollFeed = ((PetInfoDetailRealmProxyInterface)object).realmGet$payrollFeed();
        if (realmGet$payrollFeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payrollFeedIndex, rowIndex, realmGet$payrollFeed, false);
        }
        // Same rule for weight.
        String realmGet$weight = ((PetInfoDetailRealmProxyInterface)object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        }
        // Same rule for vaccinYun.
        String realmGet$vaccinYun = ((PetInfoDetailRealmProxyInterface)object).realmGet$vaccinYun();
        if (realmGet$vaccinYun != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccinYunIndex, rowIndex, realmGet$vaccinYun, false);
        }
        // Same rule for vaccinType.
        String realmGet$vaccinType = ((PetInfoDetailRealmProxyInterface)object).realmGet$vaccinType();
        if (realmGet$vaccinType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccinTypeIndex, rowIndex, realmGet$vaccinType, false);
        }
        // Same rule for medicalHist.
        String realmGet$medicalHist = ((PetInfoDetailRealmProxyInterface)object).realmGet$medicalHist();
        if (realmGet$medicalHist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicalHistIndex, rowIndex, realmGet$medicalHist, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects using one table handle, one native pointer and one column-info lookup
     * for the whole batch. Every element must be of this entity type, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belrelor.pet.domain.entity.PetInfoDetail.class);
        long tableNativePtr = table.getNativePtr();
        PetInfoDetailColumnInfo columnInfo = (PetInfoDetailColumnInfo) realm.schema.getColumnInfo(com.belrelor.pet.domain.entity.PetInfoDetail.class);
        com.belrelor.pet.domain.entity.PetInfoDetail object = null;
        while (objects.hasNext()) {
            object = (com.belrelor.pet.domain.entity.PetInfoDetail) objects.next();
            // Objects already in the cache are skipped. An object that appears twice in the
            // iterator, or was inserted earlier in the same operation, gets only one row.
            if(!cache.containsKey(object)) {
                // An object already managed in this Realm file is recorded with its own row index,
                // and nothing is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new row's index is cached before its cells are filled, just as in the
                // single-object insert.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                // As in the single insert, null fields are left unwritten and only non-null
                // strings are stored.
                String realmGet$neutYun = ((PetInfoDetailRealmProxyInterface)object).realmGet$neutYun();
                if (realmGet$neutYun != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.neutYunIndex, rowIndex, realmGet$neutYun, false);
                }
                String realmGet$payrollFeed = ((PetInfoDetailRealmProxyInterface)object).realmGet$payrollFeed();
                if (realmGet$payrollFeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payrollFeedIndex, rowIndex, realmGet$payrollFeed, false);
                }
                String realmGet$weight = ((PetInfoDetailRealmProxyInterface)object).realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                }
                String realmGet$vaccinYun = ((PetInfoDetailRealmProxyInterface)object).realmGet$vaccinYun();
                if (realmGet$vaccinYun != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vaccinYunIndex, rowIndex, realmGet$vaccinYun, false);
                }
                String realmGet$vaccinType = ((PetInfoDetailRealmProxyInterface)object).realmGet$vaccinType();
                if (realmGet$vaccinType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vaccinTypeIndex, rowIndex, realmGet$vaccinType, false);
                }
                String realmGet$medicalHist = ((PetInfoDetailRealmProxyInterface)object).realmGet$medicalHist();
                if (realmGet$medicalHist != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicalHistIndex, rowIndex, realmGet$medicalHist, false);
                }
            }
        }
    }

    /**
     * Like insert, but every field is written, and nulls are written as explicit null cells. The
     * new row therefore holds exactly the object's values, with no leftovers from how the row was
     * created. Like insert, it always creates a new row for an object that is not already managed
     * at this path.
     */
    public static long insertOrUpdate(Realm realm, com.belrelor.pet.domain.entity.PetInfoDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.belrelor.pet.domain.entity.PetInfoDetail.class);
        long tableNativePtr = table.getNativePtr();
        PetInfoDetailColumnInfo columnInfo = (PetInfoDetailColumnInfo) realm.schema.getColumnInfo(com.belrelor.pet.domain.entity.PetInfoDetail.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        // A non-null value becomes a string cell, and a null is written as a null cell. This
        // depends on validateTable having confirmed that every column is nullable.
        String realmGet$neutYun = ((PetInfoDetailRealmProxyInterface)object).realmGet$neutYun();
        if (realmGet$neutYun != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutYunIndex, rowIndex, realmGet$neutYun, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.neutYunIndex, rowIndex, false);
        }
        // Same write-or-null rule for payrollFeed.
        String realmGet$payrollFeed = ((PetInfoDetailRealmProxyInterface)object).realmGet$payrollFeed();
        if (realmGet$payrollFeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payrollFeedIndex, rowIndex, realmGet$payrollFeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payrollFeedIndex, rowIndex, false);
        }
        // Same write-or-null rule for weight.
        String realmGet$weight = ((PetInfoDetailRealmProxyInterface)object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
        }
        // Same write-or-null rule for vaccinYun.
        String realmGet$vaccinYun = ((PetInfoDetailRealmProxyInterface)object).realmGet$vaccinYun();
        if (realmGet$vaccinYun != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccinYunIndex, rowIndex, realmGet$vaccinYun, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vaccinYunIndex, rowIndex, false);
        }
        // Same write-or-null rule for vaccinType.
        String realmGet$vaccinType = ((PetInfoDetailRealmProxyInterface)object).realmGet$vaccinType();
        if (realmGet$vaccinType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccinTypeIndex, rowIndex, realmGet$vaccinType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vaccinTypeIndex, rowIndex, false);
        }
        // Same write-or-null rule for medicalHist.
        String realmGet$medicalHist = ((PetInfoDetailRealmProxyInterface)object).realmGet$medicalHist();
        if (realmGet$medicalHist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicalHistIndex, rowIndex, realmGet$medicalHist, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medicalHistIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It looks up the table, pointer and column info once, and skips
     * objects already cached or already managed in this file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belrelor.pet.domain.entity.PetInfoDetail.class);
        long tableNativePtr = table.getNativePtr();
        PetInfoDetailColumnInfo columnInfo = (PetInfoDetailColumnInfo) realm.schema.getColumnInfo(com.belrelor.pet.domain.entity.PetInfoDetail.class);
        com.belrelor.pet.domain.entity.PetInfoDetail object = null;
        while (objects.hasNext()) {
            object = (com.belrelor.pet.domain.entity.PetInfoDetail) objects.next();
            // The cache check removes duplicates within the batch, so a repeated object creates
            // one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row is created and cached, then all six cells are written, with explicit
                // nulls where the object has none.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$neutYun = ((PetInfoDetailRealmProxyInterface)object).realmGet$neutYun();
                if (realmGet$neutYun != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.neutYunIndex, rowIndex, realmGet$neutYun, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.neutYunIndex, rowIndex, false);
                }
                String realmGet$payrollFeed = ((PetInfoDetailRealmProxyInterface)object).realmGet$payrollFeed();
                if (realmGet$payrollFeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payrollFeedIndex, rowIndex, realmGet$payrollFeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.payrollFeedIndex, rowIndex, false);
                }
                String realmGet$weight = ((PetInfoDetailRealmProxyInterface)object).realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
                }
                String realmGet$vaccinYun = ((PetInfoDetailRealmProxyInterface)object).realmGet$vaccinYun();
                if (realmGet$vaccinYun != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vaccinYunIndex, rowIndex, realmGet$vaccinYun, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vaccinYunIndex, rowIndex, false);
                }
                String realmGet$vaccinType = ((PetInfoDetailRealmProxyInterface)object).realmGet$vaccinType();
                if (realmGet$vaccinType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vaccinTypeIndex, rowIndex, realmGet$vaccinType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vaccinTypeIndex, rowIndex, false);
                }
                String realmGet$medicalHist = ((PetInfoDetailRealmProxyInterface)object).realmGet$medicalHist();
                if (realmGet$medicalHist != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicalHistIndex, rowIndex, realmGet$medicalHist, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.medicalHistIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Gives library code access to this proxy's Realm and row. It returns null if
     * realm$injectObjectContext has not run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal when they point at the same row: the same Realm file path, the same
     * table name and the same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) {
            return false;
        }
        // An exact class match is required, so an unmanaged instance of the entity is never equal
        // to a proxy.
        if (PetInfoDetailRealmProxy.class != o.getClass()) {
            return false;
        }

        PetInfoDetailRealmProxy aPetInfoDetail = (PetInfoDetailRealmProxy)o;

        // Paths are compared null-safely. Two null paths count as a match, and a single null does
        // not.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPetInfoDetail.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPetInfoDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, because it is only meaningful once path and table agree.
        if (proxyState.getRow$realm().getIndex() != aPetInfoDetail.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same three values that equals compares, so proxies that are equal get equal
     * hashes. Because the hash follows the row, it can change if the row index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // This is the usual 17/31 mixing. A null path or null table name adds 0 in its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves. For example, index
        // 5 gives 5, while index 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints each field's stored value in the fixed order neutYun, payrollFeed, weight, vaccinYun,
     * vaccinType, medicalHist. For example, a row with only neutYun set to "a" prints
     * "PetInfoDetail = proxy[{neutYun:a},{payrollFeed:null},...]".
     */
    @Override
    public String toString() {
        // An object that has been deleted or closed prints a fixed marker. Reading its fields
        // would fail the validity check in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PetInfoDetail = proxy[");
        stringBuilder.append("{neutYun:");
        // Each getter runs twice here, once for the null test and once for the value, and both
        // reads pass through the Realm validity check.
        stringBuilder.append(realmGet$neutYun() != null ? realmGet$neutYun() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payrollFeed:");
        stringBuilder.append(realmGet$payrollFeed() != null ? realmGet$payrollFeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vaccinYun:");
        stringBuilder.append(realmGet$vaccinYun() != null ? realmGet$vaccinYun() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vaccinType:");
        stringBuilder.append(realmGet$vaccinType() != null ? realmGet$vaccinType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicalHist:");
        stringBuilder.append(realmGet$medicalHist() != null ? realmGet$medicalHist() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
