/*
 * Maps the NotiConfInfo entity onto a Realm table named "class_NotiConfInfo" with eight nullable
 * string columns. NotiConfInfoColumnInfo resolves each field name to a column index once. Every
 * accessor on a managed proxy then reads or writes its row through those indices, together with
 * the realm and row held in proxyState. Static helpers cover the other routes in and out: building
 * or checking the schema, creating objects from JSON, copying unmanaged objects in, bulk inserts
 * that write straight to the native table, and detaching a managed object into a plain one. A
 * proxy must have its context injected before any getter or setter runs, since both dereference
 * proxyState and columnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed subclass of the entity that keeps no field values of its own. Each realmGet$ and
 * realmSet$ override goes to the bound row, and equality and hashing follow that row rather than
 * the field contents.
 */
@SuppressWarnings("all")
public class NotiConfInfoProxy extends com.belrelor.pet.domain.entity.NotiConfInfo
    implements RealmObjectProxy, NotiConfInfoRealmInterface {

    /**
     * Caches the column index of each of the eight fields for one table, so accessors never look a
     * column up by name on each call.
     */
    static final class NotiConfInfoColumnInfo extends ColumnInfo {
        /**
         * Each index is filled from a lookup of the field's name in the table, so it follows the
         * file's column layout, not the order of FIELD_NAMES.
         */
        long notiYnIndex;
        long privacySelectYnIndex;
        long privateCollectYnIndex;
        long privateNotiYnIndex;
        long privateEmailYnIndex;
        long privateHpYnIndex;
        long privateSmsYnIndex;
        long agreeDtIndex;

        /**
         * Builds the index set for a live table; validateTable uses this before its per-field
         * checks.
         */
        NotiConfInfoColumnInfo(SharedRealm sharedRealm, Table table) {
            // The 8 matches the eight columns registered below; a new field needs both this count
            // raised and another addColumnDetails call.
            super(8);
            // Records the column details under the field name along with its expected STRING type,
            // and returns the index the accessors will use.
            this.notiYnIndex = addColumnDetails(table, "notiYn", RealmFieldType.STRING);
            this.privacySelectYnIndex = addColumnDetails(table, "privacySelectYn", RealmFieldType.STRING);
            this.privateCollectYnIndex = addColumnDetails(table, "privateCollectYn", RealmFieldType.STRING);
            this.privateNotiYnIndex = addColumnDetails(table, "privateNotiYn", RealmFieldType.STRING);
            this.privateEmailYnIndex = addColumnDetails(table, "privateEmailYn", RealmFieldType.STRING);
            this.privateHpYnIndex = addColumnDetails(table, "privateHpYn", RealmFieldType.STRING);
            this.privateSmsYnIndex = addColumnDetails(table, "privateSmsYn", RealmFieldType.STRING);
            this.agreeDtIndex = addColumnDetails(table, "agreeDt", RealmFieldType.STRING);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) fills in the eight index fields.
         */
        NotiConfInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would hold index 0 for every field, and every
            // accessor would hit the first column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Yields a copy with the requested mutability that keeps all indices of this instance.
            return new NotiConfInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // model, so only infos of this class may be paired.
            final NotiConfInfoColumnInfo src = (NotiConfInfoColumnInfo) rawSrc;
            final NotiConfInfoColumnInfo dst = (NotiConfInfoColumnInfo) rawDst;
            // All eight indices are copied; a field left out here would keep index 0 in the
            // destination.
            dst.notiYnIndex = src.notiYnIndex;
            dst.privacySelectYnIndex = src.privacySelectYnIndex;
            dst.privateCollectYnIndex = src.privateCollectYnIndex;
            dst.privateNotiYnIndex = src.privateNotiYnIndex;
            dst.privateEmailYnIndex = src.privateEmailYnIndex;
            dst.privateHpYnIndex = src.privateHpYnIndex;
            dst.privateSmsYnIndex = src.privateSmsYnIndex;
            dst.agreeDtIndex = src.agreeDtIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext and stays null otherwise, which is why every accessor
     * here needs an injected, managed proxy.
     */
    private NotiConfInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this managed object; being
     * non-null also marks that injection has already happened.
     */
    private ProxyState<com.belrelor.pet.domain.entity.NotiConfInfo> proxyState;
    /**
     * Field names in declaration order, handed out read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("notiYn");
        fieldNames.add("privacySelectYn");
        fieldNames.add("privateCollectYn");
        fieldNames.add("privateNotiYn");
        fieldNames.add("privateEmailYn");
        fieldNames.add("privateHpYn");
        fieldNames.add("privateSmsYn");
        fieldNames.add("agreeDt");
        // The unmodifiable wrapper makes callers of getFieldNames get
        // UnsupportedOperationException if they try to change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are only created from within this package.
     */
    NotiConfInfoProxy() {
        // proxyState has no field initializer, so a value set by realm$injectObjectContext before
        // this body runs is still here; if it were null this line would throw
        // NullPointerException. After this call the setters stop taking their under-construction
        // branch and write through the row.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // The early return makes the call idempotent, so a second call never swaps out a
        // proxyState that already points at a row.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info and flags that were staged in BaseRealm.objectContext
        // before this proxy was created; the cast assumes the staged column info belongs to this
        // model.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NotiConfInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.belrelor.pet.domain.entity.NotiConfInfo>(this);
        // Everything the getters and setters rely on is copied here, so the context must be
        // complete before the proxy is built.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$notiYn() {
        // Validates the realm before reading, so a stale proxy fails here instead of reading
        // through its row.
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since all eight columns are nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notiYnIndex);

    }

    @Override
    public void realmSet$notiYn(String value) {
        // While the constructor is still running, assignments go straight to the table with the
        // default flag set, not through the normal row path.
        if (proxyState.isUnderConstruction()) {
            // When the creating call did not accept default values, assignments made during
            // construction are dropped, and the row keeps what it had when it was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this null as a default-value write.
                row.getTable().setNull(columnInfo.notiYnIndex, row.getIndex(), true);
                return;
            }
            // The write targets the table by column and row index rather than going through the
            // Row object; the true again flags it as a default value.
            row.getTable().setString(columnInfo.notiYnIndex, row.getIndex(), value, true);
            return;
        }

        // Once construction is over, every write first checks the realm, then goes through the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the column rather than storing an empty string; setString is
            // only reached with a non-null value.
            proxyState.getRow$realm().setNull(columnInfo.notiYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notiYnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$privacySelectYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privacySelectYnIndex);

    }

    @Override
    public void realmSet$privacySelectYn(String value) {
        // Same two-phase write as realmSet$notiYn, against the privacySelectYn column; the other
        // six setters follow the same pattern with their own index.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privacySelectYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.privacySelectYnIndex, row.getIndex(), value, true);
            return;
        }

        // Past construction the default-value flag no longer matters; the write always happens.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privacySelectYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.privacySelectYnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$privateCollectYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privateCollectYnIndex);

    }

    @Override
    public void realmSet$privateCollectYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privateCollectYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.privateCollectYnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privateCollectYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.privateCollectYnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$privateNotiYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privateNotiYnIndex);

    }

    @Override
    public void realmSet$privateNotiYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privateNotiYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.privateNotiYnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privateNotiYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.privateNotiYnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$privateEmailYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privateEmailYnIndex);

    }

    @Override
    public void realmSet$privateEmailYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privateEmailYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.privateEmailYnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privateEmailYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.privateEmailYnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$privateHpYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privateHpYnIndex);

    }

    @Override
    public void realmSet$privateHpYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privateHpYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.privateHpYnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privateHpYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.privateHpYnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$privateSmsYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privateSmsYnIndex);

    }

    @Override
    public void realmSet$privateSmsYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privateSmsYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.privateSmsYnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privateSmsYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.privateSmsYnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$agreeDt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agreeDtIndex);

    }

    @Override
    public void realmSet$agreeDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.agreeDtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.agreeDtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agreeDtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.agreeDtIndex, value);
    }

    /**
     * Only a missing "NotiConfInfo" schema gets the eight fields; an existing one is returned
     * untouched, so a second call never adds fields twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("NotiConfInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("NotiConfInfo");
            // The three false flags leave the field without a primary key, without an index and
            // not required, which matches validateTable demanding that each column be nullable.
            realmObjectSchema.add("notiYn", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("privacySelectYn", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("privateCollectYn", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("privateNotiYn", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("privateEmailYn", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("privateHpYn", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("privateSmsYn", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("agreeDt", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        // The existing schema is returned as is, even if its fields differ from the eight above.
        return realmSchema.get("NotiConfInfo");
    }

    /**
     * Checks an existing file's table against this model and returns the resolved column indices.
     * Any mismatch throws RealmMigrationNeededException carrying the file path, so a mismatched
     * file is reported rather than read with wrong indices.
     */
    public static NotiConfInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_NotiConfInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'NotiConfInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_NotiConfInfo");
        final long columnCount = table.getColumnCount();
        // With 7 columns this throws at once. With 9 it throws unless allowExtraColumns is true,
        // in which case the extra column is only logged at debug level and checking goes on.
        // Exactly 8 skips both branches.
        if (columnCount != 8L) {
            if (columnCount < 8L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // The %1$d placeholder takes the boxed column count as its first argument.
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", Long.valueOf(columnCount));
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // A name-to-type map of every column, extra ones included, lets the checks below find each
        // field by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks, which use them for the nullability
        // test.
        final NotiConfInfoColumnInfo columnInfo = new NotiConfInfoColumnInfo(sharedRealm, table);

        // This model has no primary key, so a table that still defines one is rejected; the
        // message names that key's column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // For each of the eight fields the checks run in a fixed order (present, typed STRING,
        // nullable), and the first failure throws, so later fields are not examined.
        if (!columnTypes.containsKey("notiYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'notiYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("notiYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'notiYn' in existing Realm file.");
        }
        // Nullability is read through the index from columnInfo, while presence and type come from
        // the name map built above.
        if (!table.isColumnNullable(columnInfo.notiYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'notiYn' is required. Either set @Required to field 'notiYn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("privacySelectYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'privacySelectYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("privacySelectYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'privacySelectYn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.privacySelectYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'privacySelectYn' is required. Either set @Required to field 'privacySelectYn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("privateCollectYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'privateCollectYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("privateCollectYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'privateCollectYn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.privateCollectYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'privateCollectYn' is required. Either set @Required to field 'privateCollectYn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("privateNotiYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'privateNotiYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("privateNotiYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'privateNotiYn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.privateNotiYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'privateNotiYn' is required. Either set @Required to field 'privateNotiYn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("privateEmailYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'privateEmailYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("privateEmailYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'privateEmailYn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.privateEmailYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'privateEmailYn' is required. Either set @Required to field 'privateEmailYn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("privateHpYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'privateHpYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("privateHpYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'privateHpYn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.privateHpYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'privateHpYn' is required. Either set @Required to field 'privateHpYn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("privateSmsYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'privateSmsYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("privateSmsYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'privateSmsYn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.privateSmsYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'privateSmsYn' is required. Either set @Required to field 'privateSmsYn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("agreeDt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'agreeDt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("agreeDt") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'agreeDt' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.agreeDtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'agreeDt' is required. Either set @Required to field 'agreeDt' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Table name for this model; it must match the name validateTable looks up, including the
     * "class_" prefix.
     */
    public static String getTableName() {
        return "class_NotiConfInfo";
    }

    /**
     * Hands out the shared read-only list described at FIELD_NAMES.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new managed object and copies from json only the eight known keys; the update
     * flag is never read, so each call adds a row. A key absent from json leaves the column as it
     * was at creation, an explicit JSON null writes null, and any other key is ignored.
     */
    @SuppressWarnings("cast")
    public static com.belrelor.pet.domain.entity.NotiConfInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is skipped while the object is created.
        final List<String> excludeFields = Collections.emptyList();
        // The true flag accepts default values while the proxy is built, unlike copy, which passes
        // false.
        com.belrelor.pet.domain.entity.NotiConfInfo obj = realm.createObjectInternal(com.belrelor.pet.domain.entity.NotiConfInfo.class, true, excludeFields);
        if (json.has("notiYn")) {
            // isNull separates an explicit JSON null, written as null, from a real value, which is
            // read with getString.
            if (json.isNull("notiYn")) {
                ((NotiConfInfoRealmInterface) obj).realmSet$notiYn(null);
            } else {
                ((NotiConfInfoRealmInterface) obj).realmSet$notiYn((java.lang.String) json.getString("notiYn"));
            }
        }
        if (json.has("privacySelectYn")) {
            if (json.isNull("privacySelectYn")) {
                ((NotiConfInfoRealmInterface) obj).realmSet$privacySelectYn(null);
            } else {
                ((NotiConfInfoRealmInterface) obj).realmSet$privacySelectYn((java.lang.String) json.getString("privacySelectYn"));
            }
        }
        if (json.has("privateCollectYn")) {
            if (json.isNull("privateCollectYn")) {
                ((NotiConfInfoRealmInterface) obj).realmSet$privateCollectYn(null);
            } else {
                ((NotiConfInfoRealmInterface) obj).realmSet$privateCollectYn((java.lang.String) json.getString("privateCollectYn"));
            }
        }
        if (json.has("privateNotiYn")) {
            if (json.isNull("privateNotiYn")) {
                ((NotiConfInfoRealmInterface) obj).realmSet$privateNotiYn(null);
            } else {
                ((NotiConfInfoRealmInterface) obj).realmSet$privateNotiYn((java.lang.String) json.getString("privateNotiYn"));
            }
        }
        if (json.has("privateEmailYn")) {
            if (json.isNull("privateEmailYn")) {
                ((NotiConfInfoRealmInterface) obj).realmSet$privateEmailYn(null);
            } else {
                ((NotiConfInfoRealmInterface) obj).realmSet$privateEmailYn((java.lang.String) json.getString("privateEmailYn"));
            }
        }
        if (json.has("privateHpYn")) {
            if (json.isNull("privateHpYn")) {
                ((NotiConfInfoRealmInterface) obj).realmSet$privateHpYn(null);
            } else {
                ((NotiConfInfoRealmInterface) obj).realmSet$privateHpYn((java.lang.String) json.getString("privateHpYn"));
            }
        }
        if (json.has("privateSmsYn")) {
            if (json.isNull("privateSmsYn")) {
                ((NotiConfInfoRealmInterface) obj).realmSet$privateSmsYn(null);
            } else {
                ((NotiConfInfoRealmInterface) obj).realmSet$privateSmsYn((java.lang.String) json.getString("privateSmsYn"));
            }
        }
        if (json.has("agreeDt")) {
            if (json.isNull("agreeDt")) {
                ((NotiConfInfoRealmInterface) obj).realmSet$agreeDt(null);
            } else {
                ((NotiConfInfoRealmInterface) obj).realmSet$agreeDt((java.lang.String) json.getString("agreeDt"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain entity, then copies it into realm in a
     * single step, so parsing fails before this method writes anything.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.belrelor.pet.domain.entity.NotiConfInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The parsed values stay in this plain object until copyToRealm below.
        com.belrelor.pet.domain.entity.NotiConfInfo obj = new com.belrelor.pet.domain.entity.NotiConfInfo();
        // Throws if the next token is not the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
    
            if (name.equals("notiYn")) {
    
                // A JSON null must be consumed with skipValue, or the following nextName would
                // find the null still waiting and fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NotiConfInfoRealmInterface) obj).realmSet$notiYn(null);
                } else {
                    ((NotiConfInfoRealmInterface) obj).realmSet$notiYn((java.lang.String) reader.nextString());
                }
    
            } else if (name.equals("privacySelectYn")) {
    
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NotiConfInfoRealmInterface) obj).realmSet$privacySelectYn(null);
                } else {
                    ((NotiConfInfoRealmInterface) obj).realmSet$privacySelectYn((java.lang.String) reader.nextString());
                }
    
            } else if (name.equals("privateCollectYn")) {
    
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NotiConfInfoRealmInterface) obj).realmSet$privateCollectYn(null);
                } else {
                    ((NotiConfInfoRealmInterface) obj).realmSet$privateCollectYn((java.lang.String) reader.nextString());
                }
    
            } else if (name.equals("privateNotiYn")) {
    
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NotiConfInfoRealmInterface) obj).realmSet$privateNotiYn(null);
                } else {
                    ((NotiConfInfoRealmInterface) obj).realmSet$privateNotiYn((java.lang.String) reader.nextString());
                }
    
            } else if (name.equals("privateEmailYn")) {
    
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NotiConfInfoRealmInterface) obj).realmSet$privateEmailYn(null);
                } else {
                    ((NotiConfInfoRealmInterface) obj).realmSet$privateEmailYn((java.lang.String) reader.nextString());
                }
    
            } else if (name.equals("privateHpYn")) {
    
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NotiConfInfoRealmInterface) obj).realmSet$privateHpYn(null);
                } else {
                    ((NotiConfInfoRealmInterface) obj).realmSet$privateHpYn((java.lang.String) reader.nextString());
                }
    
            } else if (name.equals("privateSmsYn")) {
    
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NotiConfInfoRealmInterface) obj).realmSet$privateSmsYn(null);
                } else {
                    ((NotiConfInfoRealmInterface) obj).realmSet$privateSmsYn((java.lang.String) reader.nextString());
                }
    
            } else if (name.equals("agreeDt")) {
    
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NotiConfInfoRealmInterface) obj).realmSet$agreeDt(null);
                } else {
                    ((NotiConfInfoRealmInterface) obj).realmSet$agreeDt((java.lang.String) reader.nextString());
                }
    
            } else {
                // Values for keys that match no field are skipped, nested objects and arrays
                // included, so unknown input does not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the object has to end here.
        reader.endObject();
        // The managed copy is returned, not the plain obj parsed above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object in realm. It reuses object itself if a realm with the
     * same path already manages it, reuses a copy already made in this operation from cache, and
     * otherwise copies it; update is only passed along.
     */
    public static com.belrelor.pet.domain.entity.NotiConfInfo copyOrUpdate(Realm realm, com.belrelor.pet.domain.entity.NotiConfInfo object, boolean update, Map<RealmModel,
        RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // Objects from a realm on another thread are refused before anything is written.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this realm file, so no copy is
            // made.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same source reached twice in one
        // operation maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belrelor.pet.domain.entity.NotiConfInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed row and copies the eight fields into it through the proxy setters.
     */
    public static com.belrelor.pet.domain.entity.NotiConfInfo copy(Realm realm, com.belrelor.pet.domain.entity.NotiConfInfo newObject, boolean update, Map<RealmModel,
        RealmObjectProxy> cache) {
        // A hit means this source was already copied during the current operation.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (com.belrelor.pet.domain.entity.NotiConfInfo) realmObjectProxy;
        }
    
        // acceptDefaultValue = false
        com.belrelor.pet.domain.entity.NotiConfInfo realmObject = realm.createObjectInternal(com.belrelor.pet.domain.entity.NotiConfInfo.class, false, Collections.<String>emptyList());
        // The object goes into the cache before its fields are copied, so a repeat lookup of
        // newObject in this operation returns it instead of creating another row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((NotiConfInfoRealmInterface) realmObject).realmSet$notiYn(((NotiConfInfoRealmInterface) newObject).realmGet$notiYn());
        ((NotiConfInfoRealmInterface) realmObject).realmSet$privacySelectYn(((NotiConfInfoRealmInterface) newObject).realmGet$privacySelectYn());
        ((NotiConfInfoRealmInterface) realmObject).realmSet$privateCollectYn(((NotiConfInfoRealmInterface) newObject).realmGet$privateCollectYn());
        ((NotiConfInfoRealmInterface) realmObject).realmSet$privateNotiYn(((NotiConfInfoRealmInterface) newObject).realmGet$privateNotiYn());
        ((NotiConfInfoRealmInterface) realmObject).realmSet$privateEmailYn(((NotiConfInfoRealmInterface) newObject).realmGet$privateEmailYn());
        ((NotiConfInfoRealmInterface) realmObject).realmSet$privateHpYn(((NotiConfInfoRealmInterface) newObject).realmGet$privateHpYn());
        ((NotiConfInfoRealmInterface) realmObject).realmSet$privateSmsYn(((NotiConfInfoRealmInterface) newObject).realmGet$privateSmsYn());
        ((NotiConfInfoRealmInterface) realmObject).realmSet$agreeDt(((NotiConfInfoRealmInterface) newObject).realmGet$agreeDt());
        // Every field is copied, nulls included, so the new row matches newObject field for field.
        return realmObject;
    }

    /**
     * Writes object to a new row straight through the native table and returns that row's index,
     * without building a proxy. An object already managed by a realm with the same path is not
     * copied; its current row index is returned.
     */
    public static long insert(Realm realm, com.belrelor.pet.domain.entity.NotiConfInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.belrelor.pet.domain.entity.NotiConfInfo.class);
        long tableNativePtr = table.getNativePtr();
        NotiConfInfoColumnInfo columnInfo = (NotiConfInfoColumnInfo) realm.schema.getColumnInfo(com.belrelor.pet.domain.entity.NotiConfInfo.class);
        // The row is created first, so the index stored in the cache is the real one.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // Caching object with its index lets the iterator form skip it if it turns up again.
        cache.put(object, rowIndex);
        String realmGet$notiYn = ((NotiConfInfoRealmInterface) object).realmGet$notiYn();
        // Null values are skipped, leaving the column as the new row had it; insertOrUpdate writes
        // the null explicitly instead.
        if (realmGet$notiYn != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.notiYnIndex, rowIndex, realmGet$notiYn, false);
        }
        String realmGet$privacySelectYn = ((NotiConfInfoRealmInterface) object).realmGet$privacySelectYn();
        if (realmGet$privacySelectYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacySelectYnIndex, rowIndex, realmGet$privacySelectYn, false);
        }
        String realmGet$privateCollectYn = ((NotiConfInfoRealmInterface) object).realmGet$privateCollectYn();
        if (realmGet$privateCollectYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateCollectYnIndex, rowIndex, realmGet$privateCollectYn, false);
        }
        String realmGet$privateNotiYn = ((NotiConfInfoRealmInterface) object).realmGet$privateNotiYn();
        if (realmGet$privateNotiYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateNotiYnIndex, rowIndex, realmGet$privateNotiYn, false);
        }
        String realmGet$privateEmailYn = ((NotiConfInfoRealmInterface) object).realmGet$privateEmailYn();
        if (realmGet$privateEmailYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateEmailYnIndex, rowIndex, realmGet$privateEmailYn, false);
        }
        String realmGet$privateHpYn = ((NotiConfInfoRealmInterface) object).realmGet$privateHpYn();
        if (realmGet$privateHpYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateHpYnIndex, rowIndex, realmGet$privateHpYn, false);
        }
        String realmGet$privateSmsYn = ((NotiConfInfoRealmInterface) object).realmGet$privateSmsYn();
        if (realmGet$privateSmsYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateSmsYnIndex, rowIndex, realmGet$privateSmsYn, false);
        }
        String realmGet$agreeDt = ((NotiConfInfoRealmInterface) object).realmGet$agreeDt();
        if (realmGet$agreeDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agreeDtIndex, rowIndex, realmGet$agreeDt, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once and reused
     * for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belrelor.pet.domain.entity.NotiConfInfo.class);
        long tableNativePtr = table.getNativePtr();
        NotiConfInfoColumnInfo columnInfo = (NotiConfInfoColumnInfo) realm.schema.getColumnInfo(com.belrelor.pet.domain.entity.NotiConfInfo.class);
        com.belrelor.pet.domain.entity.NotiConfInfo object = null;
        while (objects.hasNext()) {
            object = (com.belrelor.pet.domain.entity.NotiConfInfo) objects.next();
            // An object already in cache was written earlier, so a duplicate in the iterator
            // produces only one row.
            if(!cache.containsKey(object)) {
                // Objects managed by this realm are recorded with their existing row index, and no
                // row is created for them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$notiYn = ((NotiConfInfoRealmInterface) object).realmGet$notiYn();
                if (realmGet$notiYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notiYnIndex, rowIndex, realmGet$notiYn, false);
                }
                String realmGet$privacySelectYn = ((NotiConfInfoRealmInterface) object).realmGet$privacySelectYn();
                if (realmGet$privacySelectYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privacySelectYnIndex, rowIndex, realmGet$privacySelectYn, false);
                }
                String realmGet$privateCollectYn = ((NotiConfInfoRealmInterface) object).realmGet$privateCollectYn();
                if (realmGet$privateCollectYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateCollectYnIndex, rowIndex, realmGet$privateCollectYn, false);
                }
                String realmGet$privateNotiYn = ((NotiConfInfoRealmInterface) object).realmGet$privateNotiYn();
                if (realmGet$privateNotiYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateNotiYnIndex, rowIndex, realmGet$privateNotiYn, false);
                }
                String realmGet$privateEmailYn = ((NotiConfInfoRealmInterface) object).realmGet$privateEmailYn();
                if (realmGet$privateEmailYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateEmailYnIndex, rowIndex, realmGet$privateEmailYn, false);
                }
                String realmGet$privateHpYn = ((NotiConfInfoRealmInterface) object).realmGet$privateHpYn();
                if (realmGet$privateHpYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateHpYnIndex, rowIndex, realmGet$privateHpYn, false);
                }
                String realmGet$privateSmsYn = ((NotiConfInfoRealmInterface) object).realmGet$privateSmsYn();
                if (realmGet$privateSmsYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateSmsYnIndex, rowIndex, realmGet$privateSmsYn, false);
                }
                String realmGet$agreeDt = ((NotiConfInfoRealmInterface) object).realmGet$agreeDt();
                if (realmGet$agreeDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agreeDtIndex, rowIndex, realmGet$agreeDt, false);
                }
            }
        }
    }

    /**
     * Like insert, but each null field is written as an explicit null instead of being skipped.
     * Any object not already managed by this realm always gets a new row, since nothing here looks
     * up an existing row to update.
     */
    public static long insertOrUpdate(Realm realm, com.belrelor.pet.domain.entity.NotiConfInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.belrelor.pet.domain.entity.NotiConfInfo.class);
        long tableNativePtr = table.getNativePtr();
        NotiConfInfoColumnInfo columnInfo = (NotiConfInfoColumnInfo) realm.schema.getColumnInfo(com.belrelor.pet.domain.entity.NotiConfInfo.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$notiYn = ((NotiConfInfoRealmInterface) object).realmGet$notiYn();
        if (realmGet$notiYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notiYnIndex, rowIndex, realmGet$notiYn, false);
        } else {
            // Writing the null explicitly keeps every column of the new row in line with the
            // object.
            Table.nativeSetNull(tableNativePtr, columnInfo.notiYnIndex, rowIndex, false);
        }
        String realmGet$privacySelectYn = ((NotiConfInfoRealmInterface) object).realmGet$privacySelectYn();
        if (realmGet$privacySelectYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacySelectYnIndex, rowIndex, realmGet$privacySelectYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacySelectYnIndex, rowIndex, false);
        }
        String realmGet$privateCollectYn = ((NotiConfInfoRealmInterface) object).realmGet$privateCollectYn();
        if (realmGet$privateCollectYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateCollectYnIndex, rowIndex, realmGet$privateCollectYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privateCollectYnIndex, rowIndex, false);
        }
        String realmGet$privateNotiYn = ((NotiConfInfoRealmInterface) object).realmGet$privateNotiYn();
        if (realmGet$privateNotiYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateNotiYnIndex, rowIndex, realmGet$privateNotiYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privateNotiYnIndex, rowIndex, false);
        }
        String realmGet$privateEmailYn = ((NotiConfInfoRealmInterface) object).realmGet$privateEmailYn();
        if (realmGet$privateEmailYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateEmailYnIndex, rowIndex, realmGet$privateEmailYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privateEmailYnIndex, rowIndex, false);
        }
        String realmGet$privateHpYn = ((NotiConfInfoRealmInterface) object).realmGet$privateHpYn();
        if (realmGet$privateHpYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateHpYnIndex, rowIndex, realmGet$privateHpYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privateHpYnIndex, rowIndex, false);
        }
        String realmGet$privateSmsYn = ((NotiConfInfoRealmInterface) object).realmGet$privateSmsYn();
        if (realmGet$privateSmsYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateSmsYnIndex, rowIndex, realmGet$privateSmsYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privateSmsYnIndex, rowIndex, false);
        }
        String realmGet$agreeDt = ((NotiConfInfoRealmInterface) object).realmGet$agreeDt();
        if (realmGet$agreeDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agreeDtIndex, rowIndex, realmGet$agreeDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agreeDtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and skip rules as the iterator insert, plus
     * explicit null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belrelor.pet.domain.entity.NotiConfInfo.class);
        long tableNativePtr = table.getNativePtr();
        NotiConfInfoColumnInfo columnInfo = (NotiConfInfoColumnInfo) realm.schema.getColumnInfo(com.belrelor.pet.domain.entity.NotiConfInfo.class);
        com.belrelor.pet.domain.entity.NotiConfInfo object = null;
        while (objects.hasNext()) {
            object = (com.belrelor.pet.domain.entity.NotiConfInfo) objects.next();
            // Duplicates in the iterator are written once, as in the iterator insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$notiYn = ((NotiConfInfoRealmInterface) object).realmGet$notiYn();
                if (realmGet$notiYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notiYnIndex, rowIndex, realmGet$notiYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notiYnIndex, rowIndex, false);
                }
                String realmGet$privacySelectYn = ((NotiConfInfoRealmInterface) object).realmGet$privacySelectYn();
                if (realmGet$privacySelectYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privacySelectYnIndex, rowIndex, realmGet$privacySelectYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privacySelectYnIndex, rowIndex, false);
                }
                String realmGet$privateCollectYn = ((NotiConfInfoRealmInterface) object).realmGet$privateCollectYn();
                if (realmGet$privateCollectYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateCollectYnIndex, rowIndex, realmGet$privateCollectYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privateCollectYnIndex, rowIndex, false);
                }
                String realmGet$privateNotiYn = ((NotiConfInfoRealmInterface) object).realmGet$privateNotiYn();
                if (realmGet$privateNotiYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateNotiYnIndex, rowIndex, realmGet$privateNotiYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privateNotiYnIndex, rowIndex, false);
                }
                String realmGet$privateEmailYn = ((NotiConfInfoRealmInterface) object).realmGet$privateEmailYn();
                if (realmGet$privateEmailYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateEmailYnIndex, rowIndex, realmGet$privateEmailYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privateEmailYnIndex, rowIndex, false);
                }
                String realmGet$privateHpYn = ((NotiConfInfoRealmInterface) object).realmGet$privateHpYn();
                if (realmGet$privateHpYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateHpYnIndex, rowIndex, realmGet$privateHpYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privateHpYnIndex, rowIndex, false);
                }
                String realmGet$privateSmsYn = ((NotiConfInfoRealmInterface) object).realmGet$privateSmsYn();
                if (realmGet$privateSmsYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateSmsYnIndex, rowIndex, realmGet$privateSmsYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privateSmsYnIndex, rowIndex, false);
                }
                String realmGet$agreeDt = ((NotiConfInfoRealmInterface) object).realmGet$agreeDt();
                if (realmGet$agreeDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agreeDtIndex, rowIndex, realmGet$agreeDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agreeDtIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain copy of a managed object, sharing depth tracking with other detached copies
     * through cache.
     */
    public static com.belrelor.pet.domain.entity.NotiConfInfo createDetachedCopy(com.belrelor.pet.domain.entity.NotiConfInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, there is nothing to copy and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belrelor.pet.domain.entity.NotiConfInfo unmanagedObject;
        // Example: cached at minDepth 1 and reached again at depth 2, the cached copy is returned
        // as is; cached at minDepth 3 and reached at depth 1, the same instance is refilled and
        // minDepth drops to 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belrelor.pet.domain.entity.NotiConfInfo)cachedObject.object;
            } else {
                unmanagedObject = (com.belrelor.pet.domain.entity.NotiConfInfo)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.belrelor.pet.domain.entity.NotiConfInfo();
            // A new copy is cached before its fields are set, under the depth at which it was
            // first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
    
        ((NotiConfInfoRealmInterface) unmanagedObject).realmSet$notiYn(((NotiConfInfoRealmInterface) realmObject).realmGet$notiYn());
        ((NotiConfInfoRealmInterface) unmanagedObject).realmSet$privacySelectYn(((NotiConfInfoRealmInterface) realmObject).realmGet$privacySelectYn());
        ((NotiConfInfoRealmInterface) unmanagedObject).realmSet$privateCollectYn(((NotiConfInfoRealmInterface) realmObject).realmGet$privateCollectYn());
        ((NotiConfInfoRealmInterface) unmanagedObject).realmSet$privateNotiYn(((NotiConfInfoRealmInterface) realmObject).realmGet$privateNotiYn());
        ((NotiConfInfoRealmInterface) unmanagedObject).realmSet$privateEmailYn(((NotiConfInfoRealmInterface) realmObject).realmGet$privateEmailYn());
        ((NotiConfInfoRealmInterface) unmanagedObject).realmSet$privateHpYn(((NotiConfInfoRealmInterface) realmObject).realmGet$privateHpYn());
        ((NotiConfInfoRealmInterface) unmanagedObject).realmSet$privateSmsYn(((NotiConfInfoRealmInterface) realmObject).realmGet$privateSmsYn());
        ((NotiConfInfoRealmInterface) unmanagedObject).realmSet$agreeDt(((NotiConfInfoRealmInterface) realmObject).realmGet$agreeDt());
        // The returned object is the same instance stored in cache, so later lookups of
        // realmObject yield it again.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints a fixed text instead of reading
        // through its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: with notiYn "Y" and all else null this gives NotiConfInfo =
        // proxy[{notiYn:Y},{privacySelectYn:null},...,{agreeDt:null}]; each getter is called
        // twice, once for the null test and once for the value.
        return "NotiConfInfo = proxy[" +
                "{notiYn:" +
                (realmGet$notiYn() != null ? realmGet$notiYn() : "null") +
                "}" +
                "," +
                "{privacySelectYn:" +
                (realmGet$privacySelectYn() != null ? realmGet$privacySelectYn() : "null") +
                "}" +
                "," +
                "{privateCollectYn:" +
                (realmGet$privateCollectYn() != null ? realmGet$privateCollectYn() : "null") +
                "}" +
                "," +
                "{privateNotiYn:" +
                (realmGet$privateNotiYn() != null ? realmGet$privateNotiYn() : "null") +
                "}" +
                "," +
                "{privateEmailYn:" +
                (realmGet$privateEmailYn() != null ? realmGet$privateEmailYn() : "null") +
                "}" +
                "," +
                "{privateHpYn:" +
                (realmGet$privateHpYn() != null ? realmGet$privateHpYn() : "null") +
                "}" +
                "," +
                "{privateSmsYn:" +
                (realmGet$privateSmsYn() != null ? realmGet$privateSmsYn() : "null") +
                "}" +
                "," +
                "{agreeDt:" +
                (realmGet$agreeDt() != null ? realmGet$agreeDt() : "null") +
                "}" +
                "]";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets copyOrUpdate, insert and the other helpers reach the realm and row of any proxy
        // through the RealmObjectProxy interface.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, table name and row index, never field values, so it stays
        // the same when a field is edited.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 at each step; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves: row 5 gives 5,
        // and row 2^32 + 5 gives 1 XOR 5 in the low bits, which is 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit; a null argument is never equal.
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain entity or any other class is never equal to a
        // proxy.
        if (NotiConfInfoProxy.class != o.getClass()) return false;

        NotiConfInfoProxy aNotiConfInfo = (NotiConfInfoProxy)o;

        // Two proxies are equal when they point at the same row of the same table in the same
        // realm file; field contents are not compared, matching hashCode.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNotiConfInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNotiConfInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aNotiConfInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
