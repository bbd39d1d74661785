/*
 * Maps the QNAModTemporary model onto a Realm table named class_QNAModTemporary with seventeen
 * columns: thirteen nullable strings and four non-nullable integers. Static methods handle the
 * schema side: declaring the class, validating an existing table, and resolving its column indexes
 * into a QNAModTemporaryColumnInfo. Other static methods handle the data side: building objects
 * from JSON, copying unmanaged objects into rows, bulk inserts, and detached unmanaged copies.
 * Each proxy instance pairs that index table with a ProxyState holding its realm and row, and
 * every realmGet$ and realmSet$ accessor reads or writes one column of that row.
 * realm$injectObjectContext has to fill both per-instance fields before any accessor on an
 * instance runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.QNAModTemporary;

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
 * Subclass of the model that sends each field accessor to a column of a realm row instead of to
 * ordinary Java state. Its per-instance state is columnInfo and proxyState, both assigned only in
 * realm$injectObjectContext. The static helpers further down do not use that state. They take
 * column indexes from the realm's schema or build them in validateTable, and they reach other
 * objects' state through realmGet$proxyState.
 */
public class QNAModTemporaryRealmProxy extends QNAModTemporary
    implements RealmObjectProxy, QNAModTemporaryRealmProxyInterface {

    /**
     * Records the position of each of the seventeen columns as found in a real Table, so that
     * accessors can address a column by a long index rather than by name on every call. A mutable
     * or immutable variant is made by copy(boolean), which duplicates every index field into a new
     * instance instead of sharing this one.
     */
    static final class QNAModTemporaryColumnInfo extends ColumnInfo {
        /**
         * Each index field here is set in the Table constructor and carried over in
         * copy(ColumnInfo, ColumnInfo). A new column must be added in both places, and in
         * validateTable, or copies keep the long default of 0 and address column 0 instead.
         */
        long postTypeIndex;
        long categorySelectionIndex;
        long petNoIndex;
        long petSpinnerSelectIdxIndex;
        long petGenderIndex;
        long petBirthdayIndex;
        long contentsIndex;
        long attachPathIndex;
        long attachTypeIndex;
        long createTimestampIndex;
        long neutYnIndex;
        long weightIdxIndex;
        long weightIndex;
        long vaccYnIndex;
        long vaccListNameIndex;
        long vaccListCodeIndex;
        long historyIndex;

        /**
         * Used when a table is first read. The realm argument is not consulted in the body; only
         * the table is passed to addColumnDetails.
         */
        QNAModTemporaryColumnInfo(SharedRealm realm, Table table) {
            // The 17 passed up matches the number of addColumnDetails calls below, the size of
            // FIELD_NAMES, and the exact column count validateTable requires.
            super(17);
            // Each call registers the named column with its expected RealmFieldType and returns
            // the index kept in the matching field. The name strings must match those in
            // createRealmObjectSchema, FIELD_NAMES and validateTable character for character.
            this.postTypeIndex = addColumnDetails(table, "postType", RealmFieldType.STRING);
            this.categorySelectionIndex = addColumnDetails(table, "categorySelection", RealmFieldType.STRING);
            this.petNoIndex = addColumnDetails(table, "petNo", RealmFieldType.INTEGER);
            this.petSpinnerSelectIdxIndex = addColumnDetails(table, "petSpinnerSelectIdx", RealmFieldType.INTEGER);
            this.petGenderIndex = addColumnDetails(table, "petGender", RealmFieldType.STRING);
            this.petBirthdayIndex = addColumnDetails(table, "petBirthday", RealmFieldType.STRING);
            this.contentsIndex = addColumnDetails(table, "contents", RealmFieldType.STRING);
            this.attachPathIndex = addColumnDetails(table, "attachPath", RealmFieldType.STRING);
            this.attachTypeIndex = addColumnDetails(table, "attachType", RealmFieldType.STRING);
            this.createTimestampIndex = addColumnDetails(table, "createTimestamp", RealmFieldType.INTEGER);
            this.neutYnIndex = addColumnDetails(table, "neutYn", RealmFieldType.STRING);
            this.weightIdxIndex = addColumnDetails(table, "weightIdx", RealmFieldType.INTEGER);
            this.weightIndex = addColumnDetails(table, "weight", RealmFieldType.STRING);
            this.vaccYnIndex = addColumnDetails(table, "vaccYn", RealmFieldType.STRING);
            this.vaccListNameIndex = addColumnDetails(table, "vaccListName", RealmFieldType.STRING);
            this.vaccListCodeIndex = addColumnDetails(table, "vaccListCode", RealmFieldType.STRING);
            this.historyIndex = addColumnDetails(table, "history", RealmFieldType.STRING);
        }

        /**
         * Copy path used by copy(boolean). The superclass takes over its own state with the
         * requested mutability, then copy(src, this) transfers the seventeen index fields.
         */
        QNAModTemporaryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new QNAModTemporaryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QNAModTemporaryColumnInfo src = (QNAModTemporaryColumnInfo) rawSrc;
            final QNAModTemporaryColumnInfo dst = (QNAModTemporaryColumnInfo) rawDst;
            dst.postTypeIndex = src.postTypeIndex;
            dst.categorySelectionIndex = src.categorySelectionIndex;
            dst.petNoIndex = src.petNoIndex;
            dst.petSpinnerSelectIdxIndex = src.petSpinnerSelectIdxIndex;
            dst.petGenderIndex = src.petGenderIndex;
            dst.petBirthdayIndex = src.petBirthdayIndex;
            dst.contentsIndex = src.contentsIndex;
            dst.attachPathIndex = src.attachPathIndex;
            dst.attachTypeIndex = src.attachTypeIndex;
            dst.createTimestampIndex = src.createTimestampIndex;
            dst.neutYnIndex = src.neutYnIndex;
            dst.weightIdxIndex = src.weightIdxIndex;
            dst.weightIndex = src.weightIndex;
            dst.vaccYnIndex = src.vaccYnIndex;
            dst.vaccListNameIndex = src.vaccListNameIndex;
            dst.vaccListCodeIndex = src.vaccListCodeIndex;
            dst.historyIndex = src.historyIndex;
        }
    }

    /**
     * Column positions this instance uses on every read and write; null until
     * realm$injectObjectContext assigns it from the object context.
     */
    private QNAModTemporaryColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields for this instance. Its being non-null is
     * also the signal realm$injectObjectContext uses to skip a second initialisation.
     */
    private ProxyState<QNAModTemporary> proxyState;
    /**
     * Field names in the same order as the column registrations and schema declarations. The
     * static block wraps them unmodifiable, so the single shared list returned by getFieldNames
     * cannot be changed by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("postType");
        fieldNames.add("categorySelection");
        fieldNames.add("petNo");
        fieldNames.add("petSpinnerSelectIdx");
        fieldNames.add("petGender");
        fieldNames.add("petBirthday");
        fieldNames.add("contents");
        fieldNames.add("attachPath");
        fieldNames.add("attachType");
        fieldNames.add("createTimestamp");
        fieldNames.add("neutYn");
        fieldNames.add("weightIdx");
        fieldNames.add("weight");
        fieldNames.add("vaccYn");
        fieldNames.add("vaccListName");
        fieldNames.add("vaccListCode");
        fieldNames.add("history");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences proxyState with no null check, so the object context must already have been
     * injected for this instance when this body runs. Marking construction finished is what
     * switches every setter from the default-value branch to the checked write branch.
     */
    QNAModTemporaryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context has to be prepared for this object before this call. Its column info is cast
        // to this model's type, so a context prepared for a different model fails here with
        // ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QNAModTemporaryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QNAModTemporary>(this);
        // All four ProxyState values come from the same context snapshot. The realm and row set
        // here are what every accessor and equals, hashCode and toString read later.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$postType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postTypeIndex);
    }

    @Override
    public void realmSet$postType(String value) {
        if (proxyState.isUnderConstruction()) {
            // Example: if the context's accept-default flag is false, a value assigned during
            // construction never reaches the table. The column keeps whatever the freshly created
            // row already held, and the method returns silently.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters address the cell by column index and row index. The row
            // object is only used to find its table and position here.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.postTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Only the path after construction calls checkIfValid() on the realm before writing. The construction
        // path above returns before reaching it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.postTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categorySelection() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read pattern as realmGet$postType, on the categorySelection index. The cast is a
        // formality, since getString already returns a String.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categorySelectionIndex);
    }

    @Override
    public void realmSet$categorySelection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categorySelectionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.categorySelectionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categorySelectionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categorySelectionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$petNo() {
        // Integer columns are stored as long and narrowed with an int cast that keeps the low 32
        // bits. A stored 4294967297 would therefore read back as 1, and a value set through
        // realmSet$petNo always round-trips.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.petNoIndex);
    }

    @Override
    public void realmSet$petNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the value is written with the default flag, as for strings. A
            // context that refuses defaults drops it, so the row keeps its initial integer.
            row.getTable().setLong(columnInfo.petNoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.petNoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$petSpinnerSelectIdx() {
        // Read the same way as petNo, with the same 32-bit narrowing of the stored long.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.petSpinnerSelectIdxIndex);
    }

    @Override
    public void realmSet$petSpinnerSelectIdx(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.petSpinnerSelectIdxIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.petSpinnerSelectIdxIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$petGender() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string exactly as written, or null, with no normalisation of case or
        // content.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petGenderIndex);
    }

    @Override
    public void realmSet$petGender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petGenderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.petGenderIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petGenderIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.petGenderIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$petBirthday() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored value is returned as a plain string. No date parsing or checking happens at
        // this layer, so any string the setter accepted comes back unchanged.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petBirthdayIndex);
    }

    @Override
    public void realmSet$petBirthday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petBirthdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.petBirthdayIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petBirthdayIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.petBirthdayIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contents() {
        proxyState.getRealm$realm().checkIfValid();
        // Returned unchanged from the row; the length is limited only by what the string column
        // itself accepts.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentsIndex);
    }

    @Override
    public void realmSet$contents(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$attachPath() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored string is returned as is; this layer never checks it against a file system.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachPathIndex);
    }

    @Override
    public void realmSet$attachPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachPathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.attachPathIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachPathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.attachPathIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$attachType() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the string column on the attachType index; null when unset or explicitly cleared.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachTypeIndex);
    }

    @Override
    public void realmSet$attachType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.attachTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.attachTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimestampIndex);
    }

    @Override
    public void realmSet$createTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction-time write uses the default flag, so with defaults refused the row
            // keeps its initial value for this column.
            row.getTable().setLong(columnInfo.createTimestampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createTimestampIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$neutYn() {
        proxyState.getRealm$realm().checkIfValid();
        // String column read; callers comparing the result must allow for null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.neutYnIndex);
    }

    @Override
    public void realmSet$neutYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.neutYnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.neutYnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.neutYnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.neutYnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$weightIdx() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing as the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.weightIdxIndex);
    }

    @Override
    public void realmSet$weightIdx(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.weightIdxIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.weightIdxIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored and returned as text. No numeric conversion happens here, unlike weightIdx, which
        // is a true integer column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightIndex);
    }

    @Override
    public void realmSet$weight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.weightIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.weightIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vaccYn() {
        proxyState.getRealm$realm().checkIfValid();
        // String read; null when the column holds null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vaccYnIndex);
    }

    @Override
    public void realmSet$vaccYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vaccYnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vaccYnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vaccYnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vaccYnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vaccListName() {
        proxyState.getRealm$realm().checkIfValid();
        // The whole value lives in one string column. Any internal structure is left to callers.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vaccListNameIndex);
    }

    @Override
    public void realmSet$vaccListName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vaccListNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vaccListNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vaccListNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vaccListNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vaccListCode() {
        proxyState.getRealm$realm().checkIfValid();
        // String read on the vaccListCode index; null when unset.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vaccListCodeIndex);
    }

    @Override
    public void realmSet$vaccListCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vaccListCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vaccListCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vaccListCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vaccListCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$history() {
        proxyState.getRealm$realm().checkIfValid();
        // Last of the seventeen columns; read as a nullable string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.historyIndex);
    }

    @Override
    public void realmSet$history(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.historyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.historyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.historyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.historyIndex, value);
        }
    }

    /**
     * Declares the class in the given schema only when it is absent. If a definition already
     * exists, it is returned untouched, even if its fields differ from these. Of the three flags
     * after each type, the last is true exactly for the four integer fields and false for every
     * string. That lines up with the nullability validateTable requires: strings nullable,
     * integers not.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("QNAModTemporary")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("QNAModTemporary");
            realmObjectSchema.add("postType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("categorySelection", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petNo", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("petSpinnerSelectIdx", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("petGender", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petBirthday", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("contents", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("attachPath", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("attachType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("createTimestamp", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("neutYn", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("weightIdx", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("weight", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("vaccYn", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("vaccListName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("vaccListCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("history", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("QNAModTemporary");
    }

    /**
     * Checks an existing file against this model and returns the resolved column indexes. The
     * first mismatch throws RealmMigrationNeededException. Checks run in this order: the table
     * exists, the column count, no primary key, then for each field its presence, type and
     * nullability. Only a larger column count with allowExtraColumns true is tolerated.
     */
    public static QNAModTemporaryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_QNAModTemporary")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'QNAModTemporary' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_QNAModTemporary");
        final long columnCount = table.getColumnCount();
        // Example: 16 columns always throws the less-than message. 18 columns throws the more-than
        // message when allowExtraColumns is false; when it is true, a debug line is logged with
        // the count and validation continues. Exactly 17 skips this block.
        if (columnCount != 17L) {
            if (columnCount < 17L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 17 but was %1$d", Long.valueOf(columnCount));
        }
        // Maps every actual column name to its type, extra columns included. The per-field checks
        // below can then find a field by name wherever it sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved before the per-field checks. Each nullability check below uses one
        // of them only after that field's presence and type have already been confirmed.
        final QNAModTemporaryColumnInfo columnInfo = new QNAModTemporaryColumnInfo(sharedRealm, table);

        // Any primary key fails validation, since this model's schema declares none. The message
        // names the column currently holding the key.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // String fields must exist, have type STRING, and be nullable. A non-nullable string
        // column is rejected, because the setters write column nulls when given null.
        if (!columnTypes.containsKey("postType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'postType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'postType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.postTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'postType' is required. Either set @Required to field 'postType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("categorySelection")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'categorySelection' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("categorySelection") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'categorySelection' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.categorySelectionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'categorySelection' is required. Either set @Required to field 'categorySelection' or migrate using RealmObjectSchema.setNullable().");
        }
        // Integer fields are the reverse: they must exist, have type INTEGER, and not be nullable.
        // The int accessors have no way to return null.
        if (!columnTypes.containsKey("petNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petNo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'petNo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.petNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petNo' does support null values in the existing Realm file. Use corresponding boxed type for field 'petNo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("petSpinnerSelectIdx")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petSpinnerSelectIdx' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petSpinnerSelectIdx") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'petSpinnerSelectIdx' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.petSpinnerSelectIdxIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petSpinnerSelectIdx' does support null values in the existing Realm file. Use corresponding boxed type for field 'petSpinnerSelectIdx' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("petGender")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petGender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petGender") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petGender' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petGenderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petGender' is required. Either set @Required to field 'petGender' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("petBirthday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petBirthday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petBirthday") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petBirthday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petBirthdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petBirthday' is required. Either set @Required to field 'petBirthday' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("contents")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'contents' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contents") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'contents' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'contents' is required. Either set @Required to field 'contents' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("attachPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attachPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attachPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'attachPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.attachPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'attachPath' is required. Either set @Required to field 'attachPath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("attachType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attachType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attachType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'attachType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.attachTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'attachType' is required. Either set @Required to field 'attachType' or migrate using RealmObjectSchema.setNullable().");
        }
        // createTimestamp is checked as an INTEGER column like the int fields, even though its
        // accessor uses long. Both Java types map to the same column type, and this one must also
        // be non-nullable.
        if (!columnTypes.containsKey("createTimestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTimestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'createTimestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.createTimestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createTimestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTimestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("neutYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'neutYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("neutYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'neutYn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.neutYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'neutYn' is required. Either set @Required to field 'neutYn' or migrate using RealmObjectSchema.setNullable().");
        }
        // weightIdx is an INTEGER column, while weight further down is a STRING column. The two
        // are validated under different rules, even though the names are close.
        if (!columnTypes.containsKey("weightIdx")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'weightIdx' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weightIdx") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'weightIdx' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.weightIdxIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'weightIdx' does support null values in the existing Realm file. Use corresponding boxed type for field 'weightIdx' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("weight")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'weight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weight") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'weight' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.weightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'weight' is required. Either set @Required to field 'weight' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vaccYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vaccYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vaccYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vaccYn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.vaccYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vaccYn' is required. Either set @Required to field 'vaccYn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vaccListName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vaccListName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vaccListName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vaccListName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.vaccListNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vaccListName' is required. Either set @Required to field 'vaccListName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vaccListCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vaccListCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vaccListCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vaccListCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.vaccListCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vaccListCode' is required. Either set @Required to field 'vaccListCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("history")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'history' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("history") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'history' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.historyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'history' is required. Either set @Required to field 'history' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all seventeen fields passed. The returned indexes are the ones the
        // proxies later use for column access.
        return columnInfo;
    }

    /**
     * The class name prefixed with class_; it is the same literal validateTable looks up.
     */
    public static String getTableName() {
        return "class_QNAModTemporary";
    }

    /**
     * Returns the shared unmodifiable list; its order matches the column registration order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static QNAModTemporary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        QNAModTemporary obj = realm.createObjectInternal(QNAModTemporary.class, true, Collections.<String> emptyList());
        // has is tested before isNull, so a missing key is skipped rather than treated as null.
        if (json.has("postType")) {
            if (json.isNull("postType")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$postType(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$postType((String) json.getString("postType"));
            }
        }
        if (json.has("categorySelection")) {
            if (json.isNull("categorySelection")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$categorySelection(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$categorySelection((String) json.getString("categorySelection"));
            }
        }
        // org.json's getInt accepts a number or a numeric string. A value it cannot convert throws
        // JSONException, and fields handled before it stay written.
        if (json.has("petNo")) {
            if (json.isNull("petNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'petNo' to null.");
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petNo((int) json.getInt("petNo"));
            }
        }
        // Same rule as petNo: present and null throws, and present and numeric is stored through
        // the int setter.
        if (json.has("petSpinnerSelectIdx")) {
            if (json.isNull("petSpinnerSelectIdx")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'petSpinnerSelectIdx' to null.");
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petSpinnerSelectIdx((int) json.getInt("petSpinnerSelectIdx"));
            }
        }
        // getString in org.json returns a non-string value, such as a number, as its string form,
        // so a numeric petGender would still be stored as text.
        if (json.has("petGender")) {
            if (json.isNull("petGender")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petGender(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petGender((String) json.getString("petGender"));
            }
        }
        if (json.has("petBirthday")) {
            if (json.isNull("petBirthday")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petBirthday(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petBirthday((String) json.getString("petBirthday"));
            }
        }
        if (json.has("contents")) {
            if (json.isNull("contents")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$contents(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$contents((String) json.getString("contents"));
            }
        }
        if (json.has("attachPath")) {
            if (json.isNull("attachPath")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$attachPath(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$attachPath((String) json.getString("attachPath"));
            }
        }
        if (json.has("attachType")) {
            if (json.isNull("attachType")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$attachType(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$attachType((String) json.getString("attachType"));
            }
        }
        // Read with getLong, so values beyond the int range are kept in full, unlike the three int
        // fields.
        if (json.has("createTimestamp")) {
            if (json.isNull("createTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTimestamp' to null.");
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$createTimestamp((long) json.getLong("createTimestamp"));
            }
        }
        if (json.has("neutYn")) {
            if (json.isNull("neutYn")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$neutYn(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$neutYn((String) json.getString("neutYn"));
            }
        }
        // Same rule as the other integer keys: a JSON null here throws after the row was created.
        if (json.has("weightIdx")) {
            if (json.isNull("weightIdx")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weightIdx' to null.");
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$weightIdx((int) json.getInt("weightIdx"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$weight(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$weight((String) json.getString("weight"));
            }
        }
        if (json.has("vaccYn")) {
            if (json.isNull("vaccYn")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccYn(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccYn((String) json.getString("vaccYn"));
            }
        }
        if (json.has("vaccListName")) {
            if (json.isNull("vaccListName")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccListName(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccListName((String) json.getString("vaccListName"));
            }
        }
        if (json.has("vaccListCode")) {
            if (json.isNull("vaccListCode")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccListCode(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccListCode((String) json.getString("vaccListCode"));
            }
        }
        if (json.has("history")) {
            if (json.isNull("history")) {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$history(null);
            } else {
                ((QNAModTemporaryRealmProxyInterface) obj).realmSet$history((String) json.getString("history"));
            }
        }
        // The result is the managed object created at the top, with JSON values applied to it.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static QNAModTemporary createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain instance that is not yet in any realm collects the parsed values before
        // copyToRealm.
        QNAModTemporary obj = new QNAModTemporary();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively; a key that differs only in case
            // falls through to the final skipValue branch.
            if (name.equals("postType")) {
                // peek detects the null token before choosing between skipValue and nextString.
                // JsonReader's nextString does not accept a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$postType(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$postType((String) reader.nextString());
                }
            } else if (name.equals("categorySelection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$categorySelection(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$categorySelection((String) reader.nextString());
                }
            } else if (name.equals("petNo")) {
                // skipValue consumes the null before the exception. The reader is still left
                // inside the unfinished object, so the caller cannot simply carry on reading.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'petNo' to null.");
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petNo((int) reader.nextInt());
                }
            } else if (name.equals("petSpinnerSelectIdx")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'petSpinnerSelectIdx' to null.");
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petSpinnerSelectIdx((int) reader.nextInt());
                }
            } else if (name.equals("petGender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petGender(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petGender((String) reader.nextString());
                }
            } else if (name.equals("petBirthday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petBirthday(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$petBirthday((String) reader.nextString());
                }
            } else if (name.equals("contents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$contents(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$contents((String) reader.nextString());
                }
            } else if (name.equals("attachPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$attachPath(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$attachPath((String) reader.nextString());
                }
            } else if (name.equals("attachType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$attachType(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$attachType((String) reader.nextString());
                }
            } else if (name.equals("createTimestamp")) {
                // nextLong keeps the full 64-bit range for this field; the int fields use nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTimestamp' to null.");
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$createTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("neutYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$neutYn(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$neutYn((String) reader.nextString());
                }
            } else if (name.equals("weightIdx")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weightIdx' to null.");
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$weightIdx((int) reader.nextInt());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$weight(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$weight((String) reader.nextString());
                }
            } else if (name.equals("vaccYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccYn(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccYn((String) reader.nextString());
                }
            } else if (name.equals("vaccListName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccListName(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccListName((String) reader.nextString());
                }
            } else if (name.equals("vaccListCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccListCode(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$vaccListCode((String) reader.nextString());
                }
            } else if (name.equals("history")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$history(null);
                } else {
                    ((QNAModTemporaryRealmProxyInterface) obj).realmSet$history((String) reader.nextString());
                }
            } else {
                // Unrecognised names have their whole value skipped, nested objects and arrays
                // included, so extra keys in the input do not break parsing.
                reader.skipValue();
            }
        }
        // endObject checks that the object really ends here. copyToRealm then creates the managed
        // row from the collected values and returns the managed object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed instance for the given object. That is the object itself when it already
     * belongs to a realm with this path, a copy already recorded in the cache, or otherwise a new
     * copy made by copy. The update flag is passed through to copy unchanged.
     */
    public static QNAModTemporary copyOrUpdate(Realm realm, QNAModTemporary object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object of the same realm path is returned as is, without copying. One whose
        // realm has a different threadId throws, even if the paths match.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object that has a proxy but no realm is treated like an unmanaged one and goes on
            // to the cache lookup and copy.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one operation the cache maps source objects to managed copies already made, so an
        // object reached twice ends up with one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QNAModTemporary) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all seventeen fields from the source. The source is put in the
     * cache before any field is copied, so a lookup of the same object later in this operation
     * finds this row.
     */
    public static QNAModTemporary copy(Realm realm, QNAModTemporary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QNAModTemporary) cachedRealmObject;
        } else {
            QNAModTemporary realmObject = realm.createObjectInternal(QNAModTemporary.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // The source is read through the shared interface, so it may be a plain model object
            // or a proxy of another realm; either way each getter supplies its current value.
            QNAModTemporaryRealmProxyInterface realmObjectSource = (QNAModTemporaryRealmProxyInterface) newObject;
            QNAModTemporaryRealmProxyInterface realmObjectCopy = (QNAModTemporaryRealmProxyInterface) realmObject;

            // The order of these setters does not matter, since each targets its own column. A new
            // field needs its own line here as well as in insert, insertOrUpdate and
            // createDetachedCopy.
            realmObjectCopy.realmSet$postType(realmObjectSource.realmGet$postType());
            realmObjectCopy.realmSet$categorySelection(realmObjectSource.realmGet$categorySelection());
            realmObjectCopy.realmSet$petNo(realmObjectSource.realmGet$petNo());
            realmObjectCopy.realmSet$petSpinnerSelectIdx(realmObjectSource.realmGet$petSpinnerSelectIdx());
            realmObjectCopy.realmSet$petGender(realmObjectSource.realmGet$petGender());
            realmObjectCopy.realmSet$petBirthday(realmObjectSource.realmGet$petBirthday());
            realmObjectCopy.realmSet$contents(realmObjectSource.realmGet$contents());
            realmObjectCopy.realmSet$attachPath(realmObjectSource.realmGet$attachPath());
            realmObjectCopy.realmSet$attachType(realmObjectSource.realmGet$attachType());
            realmObjectCopy.realmSet$createTimestamp(realmObjectSource.realmGet$createTimestamp());
            realmObjectCopy.realmSet$neutYn(realmObjectSource.realmGet$neutYn());
            realmObjectCopy.realmSet$weightIdx(realmObjectSource.realmGet$weightIdx());
            realmObjectCopy.realmSet$weight(realmObjectSource.realmGet$weight());
            realmObjectCopy.realmSet$vaccYn(realmObjectSource.realmGet$vaccYn());
            realmObjectCopy.realmSet$vaccListName(realmObjectSource.realmGet$vaccListName());
            realmObjectCopy.realmSet$vaccListCode(realmObjectSource.realmGet$vaccListCode());
            realmObjectCopy.realmSet$history(realmObjectSource.realmGet$history());
            return realmObject;
        }
    }

    /**
     * Writes an object into a new row with native setters, bypassing the proxy setters, and
     * returns the row index. An object already managed by a realm with the same path is not
     * written again. Its existing row index is returned, and in that case the cache is left
     * unchanged.
     */
    public static long insert(Realm realm, QNAModTemporary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QNAModTemporary.class);
        // The native pointer and column info are looked up once and reused for every set call
        // below, which avoids a lookup per field.
        long tableNativePtr = table.getNativePtr();
        QNAModTemporaryColumnInfo columnInfo = (QNAModTemporaryColumnInfo) realm.schema.getColumnInfo(QNAModTemporary.class);
        // The object-to-row mapping enters the cache as soon as the row exists, before any field
        // is written.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$postType = ((QNAModTemporaryRealmProxyInterface)object).realmGet$postType();
        // A null string is skipped rather than written, leaving whatever value the new row started
        // with in that column.
        if (realmGet$postType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
        }
        String realmGet$categorySelection = ((QNAModTemporaryRealmProxyInterface)object).realmGet$categorySelection();
        if (realmGet$categorySelection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, realmGet$categorySelection, false);
        }
        // Integer fields are written unconditionally, since they cannot be null; each int widens
        // to long without any change in value.
        Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface)object).realmGet$petNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.petSpinnerSelectIdxIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface)object).realmGet$petSpinnerSelectIdx(), false);
        String realmGet$petGender = ((QNAModTemporaryRealmProxyInterface)object).realmGet$petGender();
        if (realmGet$petGender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petGenderIndex, rowIndex, realmGet$petGender, false);
        }
        String realmGet$petBirthday = ((QNAModTemporaryRealmProxyInterface)object).realmGet$petBirthday();
        if (realmGet$petBirthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, realmGet$petBirthday, false);
        }
        String realmGet$contents = ((QNAModTemporaryRealmProxyInterface)object).realmGet$contents();
        if (realmGet$contents != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
        }
        String realmGet$attachPath = ((QNAModTemporaryRealmProxyInterface)object).realmGet$attachPath();
        if (realmGet$attachPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachPathIndex, rowIndex, realmGet$attachPath, false);
        }
        String realmGet$attachType = ((QNAModTemporaryRealmProxyInterface)object).realmGet$attachType();
        if (realmGet$attachType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, realmGet$attachType, false);
        }
        // The long timestamp is written as is, with no narrowing.
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimestampIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface)object).realmGet$createTimestamp(), false);
        String realmGet$neutYn = ((QNAModTemporaryRealmProxyInterface)object).realmGet$neutYn();
        if (realmGet$neutYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutYnIndex, rowIndex, realmGet$neutYn, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.weightIdxIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface)object).realmGet$weightIdx(), false);
        String realmGet$weight = ((QNAModTemporaryRealmProxyInterface)object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        }
        String realmGet$vaccYn = ((QNAModTemporaryRealmProxyInterface)object).realmGet$vaccYn();
        if (realmGet$vaccYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, realmGet$vaccYn, false);
        }
        String realmGet$vaccListName = ((QNAModTemporaryRealmProxyInterface)object).realmGet$vaccListName();
        if (realmGet$vaccListName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, realmGet$vaccListName, false);
        }
        String realmGet$vaccListCode = ((QNAModTemporaryRealmProxyInterface)object).realmGet$vaccListCode();
        if (realmGet$vaccListCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, realmGet$vaccListCode, false);
        }
        String realmGet$history = ((QNAModTemporaryRealmProxyInterface)object).realmGet$history();
        if (realmGet$history != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.historyIndex, rowIndex, realmGet$history, false);
        }
        // Row index of the new row, the same value just stored in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert that fetches the table, pointer and column info once for all objects.
     * Objects already in the cache are skipped entirely. Managed objects of a realm with the same
     * path are recorded with their existing index and not rewritten. Every other object gets a new
     * row. An empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QNAModTemporary.class);
        long tableNativePtr = table.getNativePtr();
        QNAModTemporaryColumnInfo columnInfo = (QNAModTemporaryColumnInfo) realm.schema.getColumnInfo(QNAModTemporary.class);
        QNAModTemporary object = null;
        while (objects.hasNext()) {
            // Each element is cast to this model, so an iterator mixing other model classes throws
            // ClassCastException at the first foreign element.
            object = (QNAModTemporary) objects.next();
            // The cache check makes a duplicate object in the same iterator, or one handled by an
            // earlier call with the same cache, produce no second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // The rest of this branch repeats the single-object insert: null strings are
                    // skipped and integers are always written.
                    long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                    cache.put(object, rowIndex);
                    String realmGet$postType = ((QNAModTemporaryRealmProxyInterface) object).realmGet$postType();
                    if (realmGet$postType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
                    }
                    String realmGet$categorySelection = ((QNAModTemporaryRealmProxyInterface) object).realmGet$categorySelection();
                    if (realmGet$categorySelection != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, realmGet$categorySelection, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface) object).realmGet$petNo(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.petSpinnerSelectIdxIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface) object).realmGet$petSpinnerSelectIdx(), false);
                    String realmGet$petGender = ((QNAModTemporaryRealmProxyInterface) object).realmGet$petGender();
                    if (realmGet$petGender != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.petGenderIndex, rowIndex, realmGet$petGender, false);
                    }
                    String realmGet$petBirthday = ((QNAModTemporaryRealmProxyInterface) object).realmGet$petBirthday();
                    if (realmGet$petBirthday != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, realmGet$petBirthday, false);
                    }
                    String realmGet$contents = ((QNAModTemporaryRealmProxyInterface) object).realmGet$contents();
                    if (realmGet$contents != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
                    }
                    String realmGet$attachPath = ((QNAModTemporaryRealmProxyInterface) object).realmGet$attachPath();
                    if (realmGet$attachPath != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.attachPathIndex, rowIndex, realmGet$attachPath, false);
                    }
                    String realmGet$attachType = ((QNAModTemporaryRealmProxyInterface) object).realmGet$attachType();
                    if (realmGet$attachType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, realmGet$attachType, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.createTimestampIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface) object).realmGet$createTimestamp(), false);
                    String realmGet$neutYn = ((QNAModTemporaryRealmProxyInterface) object).realmGet$neutYn();
                    if (realmGet$neutYn != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.neutYnIndex, rowIndex, realmGet$neutYn, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.weightIdxIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface) object).realmGet$weightIdx(), false);
                    String realmGet$weight = ((QNAModTemporaryRealmProxyInterface) object).realmGet$weight();
                    if (realmGet$weight != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                    }
                    String realmGet$vaccYn = ((QNAModTemporaryRealmProxyInterface) object).realmGet$vaccYn();
                    if (realmGet$vaccYn != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, realmGet$vaccYn, false);
                    }
                    String realmGet$vaccListName = ((QNAModTemporaryRealmProxyInterface) object).realmGet$vaccListName();
                    if (realmGet$vaccListName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, realmGet$vaccListName, false);
                    }
                    String realmGet$vaccListCode = ((QNAModTemporaryRealmProxyInterface) object).realmGet$vaccListCode();
                    if (realmGet$vaccListCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, realmGet$vaccListCode, false);
                    }
                    String realmGet$history = ((QNAModTemporaryRealmProxyInterface) object).realmGet$history();
                    if (realmGet$history != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.historyIndex, rowIndex, realmGet$history, false);
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as insert, except that a null string is written as an explicit column
     * null instead of being skipped. All seventeen columns of the new row are therefore set from
     * the object. Same-path managed objects again return their existing index without any write.
     */
    public static long insertOrUpdate(Realm realm, QNAModTemporary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QNAModTemporary.class);
        long tableNativePtr = table.getNativePtr();
        QNAModTemporaryColumnInfo columnInfo = (QNAModTemporaryColumnInfo) realm.schema.getColumnInfo(QNAModTemporary.class);
        // A new row is created here just as in insert; the object's values are never matched
        // against existing rows.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$postType = ((QNAModTemporaryRealmProxyInterface)object).realmGet$postType();
        if (realmGet$postType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
        } else {
            // nativeSetNull stores a column null at the point where insert would leave the column
            // alone.
            Table.nativeSetNull(tableNativePtr, columnInfo.postTypeIndex, rowIndex, false);
        }
        String realmGet$categorySelection = ((QNAModTemporaryRealmProxyInterface)object).realmGet$categorySelection();
        if (realmGet$categorySelection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, realmGet$categorySelection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, false);
        }
        // Integer handling is the same as in insert: written unconditionally and widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface)object).realmGet$petNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.petSpinnerSelectIdxIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface)object).realmGet$petSpinnerSelectIdx(), false);
        String realmGet$petGender = ((QNAModTemporaryRealmProxyInterface)object).realmGet$petGender();
        if (realmGet$petGender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petGenderIndex, rowIndex, realmGet$petGender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petGenderIndex, rowIndex, false);
        }
        String realmGet$petBirthday = ((QNAModTemporaryRealmProxyInterface)object).realmGet$petBirthday();
        if (realmGet$petBirthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, realmGet$petBirthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, false);
        }
        String realmGet$contents = ((QNAModTemporaryRealmProxyInterface)object).realmGet$contents();
        if (realmGet$contents != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentsIndex, rowIndex, false);
        }
        String realmGet$attachPath = ((QNAModTemporaryRealmProxyInterface)object).realmGet$attachPath();
        if (realmGet$attachPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachPathIndex, rowIndex, realmGet$attachPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachPathIndex, rowIndex, false);
        }
        String realmGet$attachType = ((QNAModTemporaryRealmProxyInterface)object).realmGet$attachType();
        if (realmGet$attachType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, realmGet$attachType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimestampIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface)object).realmGet$createTimestamp(), false);
        String realmGet$neutYn = ((QNAModTemporaryRealmProxyInterface)object).realmGet$neutYn();
        if (realmGet$neutYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutYnIndex, rowIndex, realmGet$neutYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.neutYnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.weightIdxIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface)object).realmGet$weightIdx(), false);
        String realmGet$weight = ((QNAModTemporaryRealmProxyInterface)object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
        }
        String realmGet$vaccYn = ((QNAModTemporaryRealmProxyInterface)object).realmGet$vaccYn();
        if (realmGet$vaccYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, realmGet$vaccYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, false);
        }
        String realmGet$vaccListName = ((QNAModTemporaryRealmProxyInterface)object).realmGet$vaccListName();
        if (realmGet$vaccListName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, realmGet$vaccListName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, false);
        }
        String realmGet$vaccListCode = ((QNAModTemporaryRealmProxyInterface)object).realmGet$vaccListCode();
        if (realmGet$vaccListCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, realmGet$vaccListCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, false);
        }
        String realmGet$history = ((QNAModTemporaryRealmProxyInterface)object).realmGet$history();
        if (realmGet$history != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.historyIndex, rowIndex, realmGet$history, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.historyIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache and same-path rules as the bulk insert. The
     * only difference is that null strings are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QNAModTemporary.class);
        long tableNativePtr = table.getNativePtr();
        QNAModTemporaryColumnInfo columnInfo = (QNAModTemporaryColumnInfo) realm.schema.getColumnInfo(QNAModTemporary.class);
        QNAModTemporary object = null;
        while (objects.hasNext()) {
            object = (QNAModTemporary) objects.next();
            // Objects already present in the cache are skipped, so a repeated object is written at
            // most once per cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // Each object that reaches this branch gets its own new row and its own cache
                    // entry before any field is set.
                    long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                    cache.put(object, rowIndex);
                    String realmGet$postType = ((QNAModTemporaryRealmProxyInterface) object).realmGet$postType();
                    if (realmGet$postType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.postTypeIndex, rowIndex, false);
                    }
                    String realmGet$categorySelection = ((QNAModTemporaryRealmProxyInterface) object).realmGet$categorySelection();
                    if (realmGet$categorySelection != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, realmGet$categorySelection, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface) object).realmGet$petNo(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.petSpinnerSelectIdxIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface) object).realmGet$petSpinnerSelectIdx(), false);
                    String realmGet$petGender = ((QNAModTemporaryRealmProxyInterface) object).realmGet$petGender();
                    if (realmGet$petGender != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.petGenderIndex, rowIndex, realmGet$petGender, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.petGenderIndex, rowIndex, false);
                    }
                    String realmGet$petBirthday = ((QNAModTemporaryRealmProxyInterface) object).realmGet$petBirthday();
                    if (realmGet$petBirthday != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, realmGet$petBirthday, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, false);
                    }
                    String realmGet$contents = ((QNAModTemporaryRealmProxyInterface) object).realmGet$contents();
                    if (realmGet$contents != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.contentsIndex, rowIndex, false);
                    }
                    String realmGet$attachPath = ((QNAModTemporaryRealmProxyInterface) object).realmGet$attachPath();
                    if (realmGet$attachPath != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.attachPathIndex, rowIndex, realmGet$attachPath, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.attachPathIndex, rowIndex, false);
                    }
                    String realmGet$attachType = ((QNAModTemporaryRealmProxyInterface) object).realmGet$attachType();
                    if (realmGet$attachType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, realmGet$attachType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.createTimestampIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface) object).realmGet$createTimestamp(), false);
                    String realmGet$neutYn = ((QNAModTemporaryRealmProxyInterface) object).realmGet$neutYn();
                    if (realmGet$neutYn != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.neutYnIndex, rowIndex, realmGet$neutYn, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.neutYnIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.weightIdxIndex, rowIndex, ((QNAModTemporaryRealmProxyInterface) object).realmGet$weightIdx(), false);
                    String realmGet$weight = ((QNAModTemporaryRealmProxyInterface) object).realmGet$weight();
                    if (realmGet$weight != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
                    }
                    String realmGet$vaccYn = ((QNAModTemporaryRealmProxyInterface) object).realmGet$vaccYn();
                    if (realmGet$vaccYn != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, realmGet$vaccYn, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, false);
                    }
                    String realmGet$vaccListName = ((QNAModTemporaryRealmProxyInterface) object).realmGet$vaccListName();
                    if (realmGet$vaccListName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, realmGet$vaccListName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, false);
                    }
                    String realmGet$vaccListCode = ((QNAModTemporaryRealmProxyInterface) object).realmGet$vaccListCode();
                    if (realmGet$vaccListCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, realmGet$vaccListCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, false);
                    }
                    String realmGet$history = ((QNAModTemporaryRealmProxyInterface) object).realmGet$history();
                    if (realmGet$history != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.historyIndex, rowIndex, realmGet$history, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.historyIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth and sharing one cache across
     * a single detach operation. It returns null when realmObject is null or currentDepth exceeds
     * maxDepth. For example, with maxDepth 0, a call at depth 0 copies and a call at depth 1
     * returns null. This model has no linked objects, so the depth only decides whether this one
     * object is copied.
     */
    public static QNAModTemporary createDetachedCopy(QNAModTemporary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QNAModTemporary unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QNAModTemporary)cachedObject.object;
            } else {
                unmanagedObject = (QNAModTemporary) cachedObject.object;
                // Example: an object first copied at depth 2 and met again at depth 1 is filled
                // again from the source, and its minDepth drops to 1.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new QNAModTemporary();
            // A new cache entry records the depth at which the object was first copied, for
            // comparison with later visits.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        QNAModTemporaryRealmProxyInterface unmanagedCopy = (QNAModTemporaryRealmProxyInterface) unmanagedObject;
        QNAModTemporaryRealmProxyInterface realmSource = (QNAModTemporaryRealmProxyInterface) realmObject;
        // Each value is read from the managed source, so every getter validates the realm, and an
        // invalid one throws partway through the copy.
        unmanagedCopy.realmSet$postType(realmSource.realmGet$postType());
        unmanagedCopy.realmSet$categorySelection(realmSource.realmGet$categorySelection());
        unmanagedCopy.realmSet$petNo(realmSource.realmGet$petNo());
        unmanagedCopy.realmSet$petSpinnerSelectIdx(realmSource.realmGet$petSpinnerSelectIdx());
        unmanagedCopy.realmSet$petGender(realmSource.realmGet$petGender());
        unmanagedCopy.realmSet$petBirthday(realmSource.realmGet$petBirthday());
        unmanagedCopy.realmSet$contents(realmSource.realmGet$contents());
        unmanagedCopy.realmSet$attachPath(realmSource.realmGet$attachPath());
        unmanagedCopy.realmSet$attachType(realmSource.realmGet$attachType());
        unmanagedCopy.realmSet$createTimestamp(realmSource.realmGet$createTimestamp());
        unmanagedCopy.realmSet$neutYn(realmSource.realmGet$neutYn());
        unmanagedCopy.realmSet$weightIdx(realmSource.realmGet$weightIdx());
        unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
        unmanagedCopy.realmSet$vaccYn(realmSource.realmGet$vaccYn());
        unmanagedCopy.realmSet$vaccListName(realmSource.realmGet$vaccListName());
        unmanagedCopy.realmSet$vaccListCode(realmSource.realmGet$vaccListCode());
        unmanagedCopy.realmSet$history(realmSource.realmGet$history());

        // The same unmanaged instance stays in the cache, so later visits in this operation return
        // it rather than a fresh copy.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QNAModTemporary = proxy[");
        stringBuilder.append("{postType:");
        // Each string getter runs twice, once for the null test and once for the value, so each
        // string field costs two row reads.
        stringBuilder.append(realmGet$postType() != null ? realmGet$postType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categorySelection:");
        stringBuilder.append(realmGet$categorySelection() != null ? realmGet$categorySelection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petNo:");
        // Integer fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$petNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petSpinnerSelectIdx:");
        stringBuilder.append(realmGet$petSpinnerSelectIdx());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petGender:");
        stringBuilder.append(realmGet$petGender() != null ? realmGet$petGender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petBirthday:");
        stringBuilder.append(realmGet$petBirthday() != null ? realmGet$petBirthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contents:");
        stringBuilder.append(realmGet$contents() != null ? realmGet$contents() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachPath:");
        stringBuilder.append(realmGet$attachPath() != null ? realmGet$attachPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachType:");
        stringBuilder.append(realmGet$attachType() != null ? realmGet$attachType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTimestamp:");
        stringBuilder.append(realmGet$createTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{neutYn:");
        stringBuilder.append(realmGet$neutYn() != null ? realmGet$neutYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightIdx:");
        stringBuilder.append(realmGet$weightIdx());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vaccYn:");
        stringBuilder.append(realmGet$vaccYn() != null ? realmGet$vaccYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vaccListName:");
        stringBuilder.append(realmGet$vaccListName() != null ? realmGet$vaccListName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vaccListCode:");
        stringBuilder.append(realmGet$vaccListCode() != null ? realmGet$vaccListCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{history:");
        stringBuilder.append(realmGet$history() != null ? realmGet$history() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder constructor; the last field has no
        // trailing comma.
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

        // Starting from 17, each part is folded in as 31 * result + part. With both names null and
        // row 5: 31*17 is 527, 31*527 is 16337, and 31*16337 + 5 is 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index becomes an int by XOR-ing its high and low halves. Row 5 contributes
        // 5, and row 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || QNAModTemporaryRealmProxy.class != o.getClass()) return false;

        QNAModTemporaryRealmProxy aQNAModTemporary = (QNAModTemporaryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQNAModTemporary.proxyState.getRealm$realm().getPath();
        // The null-aware test treats two null paths as equal and a null path against a non-null
        // one as different. Table names are compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQNAModTemporary.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aQNAModTemporary.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
