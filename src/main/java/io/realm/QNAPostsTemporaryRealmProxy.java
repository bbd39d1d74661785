/*
 * Maps the QNAPostsTemporary model onto a table of twenty columns: fifteen nullable strings, four
 * required integers and one link list of TempPath rows. QNAPostsTemporaryColumnInfo resolves each
 * column index once. validateTable checks an existing file's layout and returns those indexes, and
 * the realmGet$/realmSet$ accessors read and write the bound row through ProxyState. Objects enter
 * storage from a JSONObject, a JsonReader stream, copy/copyOrUpdate, or the native-pointer insert
 * and insertOrUpdate writers, while createDetachedCopy makes unmanaged copies up to a depth limit.
 * Accessors need realm$injectObjectContext to run first, and the static writers share a caller's
 * cache so an object met twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.QNAPostsTemporary;
import com.belrelor.pet.domain.entity.TempPath;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of the model. Instead of Java fields, every realmGet$/realmSet$ call here goes to
 * one database row, reached through the Row held in proxyState at the column positions held in
 * columnInfo. Identity in equals and hashCode comes from the file path, the table name and the row
 * index, not from field values, so two proxies on the same row are equal even if obtained
 * separately.
 */
@SuppressWarnings("all")
public class QNAPostsTemporaryRealmProxy extends QNAPostsTemporary
    implements RealmObjectProxy, QNAPostsTemporaryRealmProxyInterface {

    /**
     * Holds the column index of each of the twenty fields in the table as it exists in the opened
     * file. Indexes are looked up by field name, so the accessors stay correct even if the file's
     * physical column order differs from FIELD_NAMES. The instance reaches each proxy through the
     * thread's object context and is read back in realm$injectObjectContext.
     */
    static final class QNAPostsTemporaryColumnInfo extends ColumnInfo {
        /**
         * Every ...Index field stores a table column index for the model field of the same name,
         * set once by addColumnDetails. A field that is declared here but never assigned would
         * keep 0 and address the first column, so each new field needs its assignment in both the
         * table constructor and copy.
         */
        long postTypeIndex;
        long categorySelectionIndex;
        long petNoIndex;
        long petSpinnerSelectIdxIndex;
        long petGenderIndex;
        long petBirthdayIndex;
        long contentsIndex;
        long contents1Index;
        long contents2Index;
        long attachPathIndex;
        long attachPathsIndex;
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
         * Resolves all twenty indexes from the given table. super(20) matches the twenty columns
         * registered below, and each addColumnDetails call pairs a field name with the
         * RealmFieldType the proxy expects for it. Adding a model field means adding a field
         * above, a line here, a line in copy(ColumnInfo, ColumnInfo) and a name in FIELD_NAMES,
         * all in step.
         */
        QNAPostsTemporaryColumnInfo(SharedRealm realm, Table table) {
            super(20);
            this.postTypeIndex = addColumnDetails(table, "postType", RealmFieldType.STRING);
            this.categorySelectionIndex = addColumnDetails(table, "categorySelection", RealmFieldType.STRING);
            this.petNoIndex = addColumnDetails(table, "petNo", RealmFieldType.INTEGER);
            this.petSpinnerSelectIdxIndex = addColumnDetails(table, "petSpinnerSelectIdx", RealmFieldType.INTEGER);
            this.petGenderIndex = addColumnDetails(table, "petGender", RealmFieldType.STRING);
            this.petBirthdayIndex = addColumnDetails(table, "petBirthday", RealmFieldType.STRING);
            this.contentsIndex = addColumnDetails(table, "contents", RealmFieldType.STRING);
            this.contents1Index = addColumnDetails(table, "contents1", RealmFieldType.STRING);
            this.contents2Index = addColumnDetails(table, "contents2", RealmFieldType.STRING);
            this.attachPathIndex = addColumnDetails(table, "attachPath", RealmFieldType.STRING);
            // The only LIST column: it holds links to rows of the TempPath table rather than
            // values. That is why its getter caches a RealmList, its setter relinks rows, its
            // schema entry names a target class, and validateTable checks the link target instead
            // of nullability.
            this.attachPathsIndex = addColumnDetails(table, "attachPaths", RealmFieldType.LIST);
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
         * Copy constructor: the base class receives the source and the mutable flag, then
         * copy(src, this) transfers the twenty indexes, so the new instance addresses exactly the
         * same columns as the source.
         */
        QNAPostsTemporaryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets base-class code duplicate this index set with a chosen mutability without knowing
         * the concrete type; it simply delegates to the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new QNAPostsTemporaryColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer of indexes. Both arguments are cast to
         * QNAPostsTemporaryColumnInfo, so passing index info that belongs to any other class
         * throws ClassCastException. An index left out of this list would keep its default 0 in
         * every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QNAPostsTemporaryColumnInfo src = (QNAPostsTemporaryColumnInfo) rawSrc;
            final QNAPostsTemporaryColumnInfo dst = (QNAPostsTemporaryColumnInfo) rawDst;
            dst.postTypeIndex = src.postTypeIndex;
            dst.categorySelectionIndex = src.categorySelectionIndex;
            dst.petNoIndex = src.petNoIndex;
            dst.petSpinnerSelectIdxIndex = src.petSpinnerSelectIdxIndex;
            dst.petGenderIndex = src.petGenderIndex;
            dst.petBirthdayIndex = src.petBirthdayIndex;
            dst.contentsIndex = src.contentsIndex;
            dst.contents1Index = src.contents1Index;
            dst.contents2Index = src.contents2Index;
            dst.attachPathIndex = src.attachPathIndex;
            dst.attachPathsIndex = src.attachPathsIndex;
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
     * Field names in declaration order, the same order used by the schema in
     * createRealmObjectSchema and by the column info. Wrapped unmodifiable, so callers of
     * getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("postType");
        fieldNames.add("categorySelection");
        fieldNames.add("petNo");
        fieldNames.add("petSpinnerSelectIdx");
        fieldNames.add("petGender");
        fieldNames.add("petBirthday");
        fieldNames.add("contents");
        fieldNames.add("contents1");
        fieldNames.add("contents2");
        fieldNames.add("attachPath");
        fieldNames.add("attachPaths");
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
     * Set only by realm$injectObjectContext from the thread's object context; until that runs,
     * every accessor would hit a NullPointerException on it.
     */
    private QNAPostsTemporaryColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm instance and row, and carries the construction-time flags
     * acceptDefaultValue and excludeFields that the setters consult. A null value means the
     * context was never injected, which is exactly what realm$injectObjectContext tests to stay
     * idempotent.
     */
    private ProxyState<QNAPostsTemporary> proxyState;
    /**
     * Lazily built wrapper around the attachPaths link list. It is reused by every later
     * realmGet$attachPaths call on this proxy, so callers get the same RealmList instance each
     * time.
     */
    private RealmList<TempPath> attachPathsRealmList;

    /**
     * The body assumes proxyState is already set by realm$injectObjectContext when it runs. The
     * field has no initializer, so a value set before this body is not cleared. Marking
     * construction finished switches every setter from its under-construction branch to the normal
     * validated write path.
     */
    QNAPostsTemporaryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the object being created by copying the Realm, row, column info and
     * construction flags out of BaseRealm.objectContext. The early return makes repeated calls
     * harmless. Because the values come from a thread-local, it only sees the context prepared on
     * the calling thread.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QNAPostsTemporaryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QNAPostsTemporary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are read only by the setters' under-construction
        // branches; once setConstructionFinished has run, they no longer affect anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads go straight to the row: checkIfValid on the Realm runs first, then the string is
     * fetched by the cached column index. Nothing is stored in the Java object, so two reads can
     * differ if the row changed in between.
     */
    @SuppressWarnings("cast")
    public String realmGet$postType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postTypeIndex);
    }

    /**
     * Writes take one of two paths. While the proxy is under construction, the value is written
     * only if the context accepted default values, and it goes through the Table with an explicit
     * row index and a trailing true flag. Otherwise the Realm is validated and the Row is written
     * directly. For example, with acceptDefaultValue false, a setter call made before construction
     * finishes returns without touching the row. Null is stored as a real null on both paths.
     */
    public void realmSet$postType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written with setNull rather than passed to setString, on both paths,
                // because the column is nullable and null is a legal stored value.
                row.getTable().setNull(columnInfo.postTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.postTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$categorySelection() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categorySelectionIndex);
    }

    /**
     * Same two-path structure as realmSet$postType with only the column index changed. A change to
     * the write rules has to be made alike in every string setter, since each carries its own copy
     * of the logic.
     */
    public void realmSet$categorySelection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categorySelectionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.categorySelectionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categorySelectionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categorySelectionIndex, value);
    }

    /**
     * The column stores a long, and the (int) cast keeps only the low 32 bits, so a stored
     * 4294967297 would read back as 1. Values written through realmSet$petNo are ints widened to
     * long, so they round-trip exactly.
     */
    @SuppressWarnings("cast")
    public int realmGet$petNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.petNoIndex);
    }

    /**
     * Primitive int setter with no null branch. This matches the column being required in
     * createRealmObjectSchema and non-nullable in validateTable. The under-construction path still
     * honours acceptDefaultValue exactly as the string setters do.
     */
    public void realmSet$petNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.petNoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.petNoIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$petSpinnerSelectIdx() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.petSpinnerSelectIdxIndex);
    }

    public void realmSet$petSpinnerSelectIdx(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.petSpinnerSelectIdxIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.petSpinnerSelectIdxIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$petGender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petGenderIndex);
    }

    public void realmSet$petGender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petGenderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petGenderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petGenderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petGenderIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$petBirthday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petBirthdayIndex);
    }

    /**
     * The birthday is kept as free text: the column is STRING, so no date parsing or range check
     * happens here. Any string, including an empty one, is stored unchanged.
     */
    public void realmSet$petBirthday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petBirthdayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petBirthdayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petBirthdayIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petBirthdayIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$contents() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentsIndex);
    }

    public void realmSet$contents(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentsIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$contents1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contents1Index);
    }

    public void realmSet$contents1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contents1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contents1Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contents1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contents1Index, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$contents2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contents2Index);
    }

    public void realmSet$contents2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contents2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contents2Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contents2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contents2Index, value);
    }

    /**
     * This single-string column is independent of the attachPaths link list further down. Writing
     * either one leaves the other unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$attachPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachPathIndex);
    }

    public void realmSet$attachPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.attachPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attachPathIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<TempPath> realmGet$attachPaths() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attachPathsRealmList != null) {
            return attachPathsRealmList;
        } else {
            // getLinkList gives the native link view for this row's attachPaths column. The
            // RealmList built on it reads and writes that stored list rather than holding its own
            // elements.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.attachPathsIndex);
            attachPathsRealmList = new RealmList<TempPath>(TempPath.class, linkView, proxyState.getRealm$realm());
            return attachPathsRealmList;
        }
    }

    /**
     * Replaces the whole link list. During construction it first honours acceptDefaultValue and
     * excludeFields. It then turns an unmanaged list into one whose unmanaged items have been
     * copied into the Realm. Unlike the scalar setters, this branch does not return, so both paths
     * finish with the same clear-and-relink steps.
     */
    public void realmSet$attachPaths(RealmList<TempPath> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts attachPaths in the exclude list when its JSON
            // carries that key. A list assigned during construction is then skipped, and the list
            // read from JSON is the one that ends up stored.
            if (proxyState.getExcludeFields$realm().contains("attachPaths")) {
                return;
            }
            // Managed lists pass through untouched. For an unmanaged list, a new RealmList is
            // built so the caller's list is not modified: null and already-managed items are added
            // as they are, and each unmanaged item is replaced by its managed copy from
            // realm.copyToRealm. Example: [managedA, plainB] becomes [managedA, copyOfB], in the
            // same order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TempPath> original = value;
                value = new RealmList<TempPath>();
                for (TempPath item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.attachPathsIndex);
        // The existing links are cleared before any element is checked. A null value therefore
        // leaves the list empty, and a failing element leaves only the elements before it linked.
        // Example: outside construction, setting [plainB] throws IllegalArgumentException at the
        // first element and the list is left empty.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Outside construction no copying happens. Every element must already be a valid
            // managed object, and its Realm must be this very Realm instance (compared by
            // reference); otherwise IllegalArgumentException is thrown.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links store row indexes, so the element's row index in the TempPath table is what
            // gets appended. The order of the input list is kept.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$attachType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachTypeIndex);
    }

    public void realmSet$attachType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.attachTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attachTypeIndex, value);
    }

    /**
     * createTimestamp is read as a full long with no narrowing, unlike the int fields, so any
     * 64-bit value written through the setter reads back unchanged.
     */
    @SuppressWarnings("cast")
    public long realmGet$createTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimestampIndex);
    }

    public void realmSet$createTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createTimestampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createTimestampIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$neutYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.neutYnIndex);
    }

    public void realmSet$neutYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.neutYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.neutYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.neutYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.neutYnIndex, value);
    }

    /**
     * Same narrowing as petNo: the stored long is cut to int by the cast, keeping only the low 32
     * bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$weightIdx() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.weightIdxIndex);
    }

    public void realmSet$weightIdx(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.weightIdxIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.weightIdxIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightIndex);
    }

    /**
     * weight is a STRING column kept apart from the integer weightIdx column. The two are written
     * independently, and nothing in this class keeps them consistent with each other.
     */
    public void realmSet$weight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$vaccYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vaccYnIndex);
    }

    /**
     * Stored as plain text: any string or null is accepted, and no fixed set of values is enforced
     * here.
     */
    public void realmSet$vaccYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vaccYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vaccYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vaccYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vaccYnIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$vaccListName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vaccListNameIndex);
    }

    /**
     * vaccListName and vaccListCode are two separate string columns. Nothing here checks that they
     * line up with each other or with vaccYn.
     */
    public void realmSet$vaccListName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vaccListNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vaccListNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vaccListNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vaccListNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$vaccListCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vaccListCodeIndex);
    }

    public void realmSet$vaccListCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vaccListCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vaccListCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vaccListCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vaccListCodeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$history() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.historyIndex);
    }

    public void realmSet$history(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.historyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.historyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.historyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.historyIndex, value);
    }

    /**
     * Registers the QNAPostsTemporary class in the schema, or returns the existing entry unchanged
     * if it is already present, so calling it twice is harmless. The three booleans on each add
     * are primary key, indexed and required. No field is a primary key or indexed, strings are
     * optional and integers required, which is the same nullability validateTable later demands.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("QNAPostsTemporary")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("QNAPostsTemporary");
            realmObjectSchema.add("postType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("categorySelection", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petNo", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("petSpinnerSelectIdx", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("petGender", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petBirthday", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("contents", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("contents1", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("contents2", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("attachPath", RealmFieldType.STRING, false, false, false);
            // The TempPath class must exist before the link list can name it as its target,
            // because realmSchema.get("TempPath") on the following add supplies that target.
            if (!realmSchema.contains("TempPath")) {
                TempPathRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("attachPaths", RealmFieldType.LIST, realmSchema.get("TempPath"));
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
        return realmSchema.get("QNAPostsTemporary");
    }

    /**
     * Checks that the file's QNAPostsTemporary table matches what this proxy expects and returns
     * the resolved column indexes. Any mismatch throws RealmMigrationNeededException carrying the
     * file path. Checks run in a fixed order, so only the first problem found is reported.
     */
    public static QNAPostsTemporaryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_QNAPostsTemporary")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'QNAPostsTemporary' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_QNAPostsTemporary");
        final long columnCount = table.getColumnCount();
        // Column count gate: fewer than 20 columns always fails, and more than 20 fails unless
        // allowExtraColumns is set, in which case it is only logged. Example: 19 columns throws;
        // 21 columns with allowExtraColumns true logs and continues, and the extra column is
        // simply never indexed.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column actually present, so each field check below
        // can test presence and type by name without relying on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved before the per-field checks because the nullability tests below
        // address columns by these indexes.
        final QNAPostsTemporaryColumnInfo columnInfo = new QNAPostsTemporaryColumnInfo(sharedRealm, table);

        // This class expects no primary key, so a table that has one is rejected outright.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // String field check, repeated for each of the fifteen string columns: the column must
        // exist, be STRING and be nullable. A non-nullable string column is rejected even though
        // its data would fit, because the proxy stores null in it.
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

        // Integer field check, repeated for petNo, petSpinnerSelectIdx, createTimestamp and
        // weightIdx: the column must exist, be INTEGER and be non-nullable. The model uses
        // primitives, which cannot represent a stored null.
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

        if (!columnTypes.containsKey("contents1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'contents1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contents1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'contents1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contents1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'contents1' is required. Either set @Required to field 'contents1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("contents2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'contents2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contents2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'contents2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contents2Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'contents2' is required. Either set @Required to field 'contents2' or migrate using RealmObjectSchema.setNullable().");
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

        // Link list check: the column must exist as LIST, the TempPath table must be present, and
        // the list's target table must have the same schema as that TempPath table.
        if (!columnTypes.containsKey("attachPaths")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attachPaths'");
        }
        if (columnTypes.get("attachPaths") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TempPath' for field 'attachPaths'");
        }
        if (!sharedRealm.hasTable("class_TempPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TempPath' for field 'attachPaths'");
        }
        // table_7 is the TempPath table. It is compared against the link target of attachPaths by
        // schema, so a list pointing at any other class fails here.
        Table table_7 = sharedRealm.getTable("class_TempPath");
        if (!table.getLinkTarget(columnInfo.attachPathsIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'attachPaths': '" + table.getLinkTarget(columnInfo.attachPathsIndex).getName() + "' expected - was '" + table_7.getName() + "'");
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

        // All checks passed; the returned indexes are what proxies later use for every row access.
        return columnInfo;
    }

    /**
     * Table names carry the class_ prefix; this is the same string validateTable looks up and
     * opens.
     */
    public static String getTableName() {
        return "class_QNAPostsTemporary";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, not a fresh copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new object and fills it from a JSONObject. Keys absent from the JSON leave the
     * field as it was after construction, and a JSON null clears a string field. A JSON null on an
     * integer field throws IllegalArgumentException. The update flag is only forwarded to nested
     * TempPath creation, since this class has no primary key to match an existing row with.
     */
    @SuppressWarnings("cast")
    public static QNAPostsTemporary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 is enough because attachPaths is the only field that can be excluded here,
        // and it is excluded only when the JSON carries that key.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("attachPaths")) {
            excludeFields.add("attachPaths");
        }
        // createObjectInternal returns a managed proxy, so every realmSet$ call below writes
        // straight into the new row.
        QNAPostsTemporary obj = realm.createObjectInternal(QNAPostsTemporary.class, true, excludeFields);
        final QNAPostsTemporaryRealmProxyInterface objProxy = (QNAPostsTemporaryRealmProxyInterface) obj;
        // Per-field pattern for strings: has() decides whether the field is touched at all,
        // isNull() tells an explicit null from a value, and getString supplies the text. Example:
        // {"postType":null} stores null, while {} leaves postType as it was after construction.
        if (json.has("postType")) {
            if (json.isNull("postType")) {
                objProxy.realmSet$postType(null);
            } else {
                objProxy.realmSet$postType((String) json.getString("postType"));
            }
        }
        if (json.has("categorySelection")) {
            if (json.isNull("categorySelection")) {
                objProxy.realmSet$categorySelection(null);
            } else {
                objProxy.realmSet$categorySelection((String) json.getString("categorySelection"));
            }
        }
        // Integer fields cannot hold null, so an explicit JSON null fails with
        // IllegalArgumentException instead of storing 0. A value getInt cannot read as a number
        // makes it throw JSONException.
        if (json.has("petNo")) {
            if (json.isNull("petNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'petNo' to null.");
            } else {
                objProxy.realmSet$petNo((int) json.getInt("petNo"));
            }
        }
        if (json.has("petSpinnerSelectIdx")) {
            if (json.isNull("petSpinnerSelectIdx")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'petSpinnerSelectIdx' to null.");
            } else {
                objProxy.realmSet$petSpinnerSelectIdx((int) json.getInt("petSpinnerSelectIdx"));
            }
        }
        if (json.has("petGender")) {
            if (json.isNull("petGender")) {
                objProxy.realmSet$petGender(null);
            } else {
                objProxy.realmSet$petGender((String) json.getString("petGender"));
            }
        }
        if (json.has("petBirthday")) {
            if (json.isNull("petBirthday")) {
                objProxy.realmSet$petBirthday(null);
            } else {
                objProxy.realmSet$petBirthday((String) json.getString("petBirthday"));
            }
        }
        if (json.has("contents")) {
            if (json.isNull("contents")) {
                objProxy.realmSet$contents(null);
            } else {
                objProxy.realmSet$contents((String) json.getString("contents"));
            }
        }
        if (json.has("contents1")) {
            if (json.isNull("contents1")) {
                objProxy.realmSet$contents1(null);
            } else {
                objProxy.realmSet$contents1((String) json.getString("contents1"));
            }
        }
        if (json.has("contents2")) {
            if (json.isNull("contents2")) {
                objProxy.realmSet$contents2(null);
            } else {
                objProxy.realmSet$contents2((String) json.getString("contents2"));
            }
        }
        if (json.has("attachPath")) {
            if (json.isNull("attachPath")) {
                objProxy.realmSet$attachPath(null);
            } else {
                objProxy.realmSet$attachPath((String) json.getString("attachPath"));
            }
        }
        // List field: a JSON null empties the list through realmSet$attachPaths(null). Otherwise
        // each array element becomes a TempPath through
        // TempPathRealmProxy.createOrUpdateUsingJsonObject and is appended in array order. An
        // empty array leaves an empty list.
        if (json.has("attachPaths")) {
            if (json.isNull("attachPaths")) {
                objProxy.realmSet$attachPaths(null);
            } else {
                // Clearing first makes the JSON array replace any list the object already had
                // instead of appending to it.
                objProxy.realmGet$attachPaths().clear();
                JSONArray array = json.getJSONArray("attachPaths");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws JSONException
                    // otherwise. That aborts the call partway, after the earlier fields have
                    // already been written.
                    TempPath item = TempPathRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$attachPaths().add(item);
                }
            }
        }
        if (json.has("attachType")) {
            if (json.isNull("attachType")) {
                objProxy.realmSet$attachType(null);
            } else {
                objProxy.realmSet$attachType((String) json.getString("attachType"));
            }
        }
        // Read with getLong, so timestamps beyond int range are kept whole.
        if (json.has("createTimestamp")) {
            if (json.isNull("createTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTimestamp' to null.");
            } else {
                objProxy.realmSet$createTimestamp((long) json.getLong("createTimestamp"));
            }
        }
        if (json.has("neutYn")) {
            if (json.isNull("neutYn")) {
                objProxy.realmSet$neutYn(null);
            } else {
                objProxy.realmSet$neutYn((String) json.getString("neutYn"));
            }
        }
        if (json.has("weightIdx")) {
            if (json.isNull("weightIdx")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weightIdx' to null.");
            } else {
                objProxy.realmSet$weightIdx((int) json.getInt("weightIdx"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                objProxy.realmSet$weight(null);
            } else {
                objProxy.realmSet$weight((String) json.getString("weight"));
            }
        }
        if (json.has("vaccYn")) {
            if (json.isNull("vaccYn")) {
                objProxy.realmSet$vaccYn(null);
            } else {
                objProxy.realmSet$vaccYn((String) json.getString("vaccYn"));
            }
        }
        if (json.has("vaccListName")) {
            if (json.isNull("vaccListName")) {
                objProxy.realmSet$vaccListName(null);
            } else {
                objProxy.realmSet$vaccListName((String) json.getString("vaccListName"));
            }
        }
        if (json.has("vaccListCode")) {
            if (json.isNull("vaccListCode")) {
                objProxy.realmSet$vaccListCode(null);
            } else {
                objProxy.realmSet$vaccListCode((String) json.getString("vaccListCode"));
            }
        }
        if (json.has("history")) {
            if (json.isNull("history")) {
                objProxy.realmSet$history(null);
            } else {
                objProxy.realmSet$history((String) json.getString("history"));
            }
        }
        // The result is the managed proxy, already holding every field present in the JSON.
        return obj;
    }

    /**
     * Streaming variant: fields may arrive in any order, and unknown names are skipped. Values are
     * gathered on a new plain QNAPostsTemporary, and this object's own row is only created by
     * copyToRealm at the end.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static QNAPostsTemporary createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        QNAPostsTemporary obj = new QNAPostsTemporary();
        final QNAPostsTemporaryRealmProxyInterface objProxy = (QNAPostsTemporaryRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; beginObject and endObject
        // bracket the whole loop.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively, and the first matching branch
            // consumes that field's value.
            if (name.equals("postType")) {
                // peek() checks for a null token without consuming it. skipValue then consumes it,
                // keeping the reader in step before the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$postType(null);
                } else {
                    // nextString also accepts a JSON number and returns its text, so
                    // {"postType":5} stores "5".
                    objProxy.realmSet$postType((String) reader.nextString());
                }
            } else if (name.equals("categorySelection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$categorySelection(null);
                } else {
                    objProxy.realmSet$categorySelection((String) reader.nextString());
                }
            } else if (name.equals("petNo")) {
                // The null token is consumed before throwing, but the exception still ends the
                // parse, and the object is never copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'petNo' to null.");
                } else {
                    // nextInt accepts a number or a string holding one. It throws
                    // NumberFormatException for a value that cannot be represented exactly as an
                    // int.
                    objProxy.realmSet$petNo((int) reader.nextInt());
                }
            } else if (name.equals("petSpinnerSelectIdx")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'petSpinnerSelectIdx' to null.");
                } else {
                    objProxy.realmSet$petSpinnerSelectIdx((int) reader.nextInt());
                }
            } else if (name.equals("petGender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$petGender(null);
                } else {
                    objProxy.realmSet$petGender((String) reader.nextString());
                }
            } else if (name.equals("petBirthday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$petBirthday(null);
                } else {
                    objProxy.realmSet$petBirthday((String) reader.nextString());
                }
            } else if (name.equals("contents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contents(null);
                } else {
                    objProxy.realmSet$contents((String) reader.nextString());
                }
            } else if (name.equals("contents1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contents1(null);
                } else {
                    objProxy.realmSet$contents1((String) reader.nextString());
                }
            } else if (name.equals("contents2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contents2(null);
                } else {
                    objProxy.realmSet$contents2((String) reader.nextString());
                }
            } else if (name.equals("attachPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachPath(null);
                } else {
                    objProxy.realmSet$attachPath((String) reader.nextString());
                }
            } else if (name.equals("attachPaths")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachPaths(null);
                } else {
                    objProxy.realmSet$attachPaths(new RealmList<TempPath>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TempPath item = TempPathRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attachPaths().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("attachType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachType(null);
                } else {
                    objProxy.realmSet$attachType((String) reader.nextString());
                }
            } else if (name.equals("createTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTimestamp' to null.");
                } else {
                    // nextLong keeps the full 64-bit value, matching the long column.
                    objProxy.realmSet$createTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("neutYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$neutYn(null);
                } else {
                    objProxy.realmSet$neutYn((String) reader.nextString());
                }
            } else if (name.equals("weightIdx")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weightIdx' to null.");
                } else {
                    objProxy.realmSet$weightIdx((int) reader.nextInt());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weight(null);
                } else {
                    objProxy.realmSet$weight((String) reader.nextString());
                }
            } else if (name.equals("vaccYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vaccYn(null);
                } else {
                    objProxy.realmSet$vaccYn((String) reader.nextString());
                }
            } else if (name.equals("vaccListName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vaccListName(null);
                } else {
                    objProxy.realmSet$vaccListName((String) reader.nextString());
                }
            } else if (name.equals("vaccListCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vaccListCode(null);
                } else {
                    objProxy.realmSet$vaccListCode((String) reader.nextString());
                }
            } else if (name.equals("history")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$history(null);
                } else {
                    objProxy.realmSet$history((String) reader.nextString());
                }
            } else {
                // Unknown field names are skipped whole, including nested objects or arrays, so
                // extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled plain object into a stored row and returns the managed
        // instance, which is what callers receive.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for putting a possibly unmanaged object into this Realm. Objects managed by a
     * Realm on another thread are refused. Objects already managed by a Realm with the same file
     * path are returned as they are. Otherwise the cache is consulted and, on a miss, copy builds
     * a new row. Example: passing an object just read from this same Realm returns that very
     * object with nothing written.
     */
    public static QNAPostsTemporary copyOrUpdate(Realm realm, QNAPostsTemporary object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The threadId of the object's Realm must equal this Realm's; a mismatch throws
        // IllegalArgumentException before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The comparison is by file path, so an object from another Realm instance on the same
        // file and thread also counts as already stored.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QNAPostsTemporary) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field from newObject. It checks the cache first so each
     * source object gets at most one copy per operation; this lookup also covers callers that
     * reach copy directly.
     */
    public static QNAPostsTemporary copy(Realm realm, QNAPostsTemporary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QNAPostsTemporary) cachedRealmObject;
        } else {
            // No fields are excluded; the fields are then written explicitly from the source, one
            // setter at a time.
            QNAPostsTemporary realmObject = realm.createObjectInternal(QNAPostsTemporary.class, false, Collections.<String>emptyList());
            // The new object is cached before any field is copied. Any later lookup of newObject
            // in the same operation, including from nested calls, then finds this copy instead of
            // making another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            QNAPostsTemporaryRealmProxyInterface realmObjectSource = (QNAPostsTemporaryRealmProxyInterface) newObject;
            QNAPostsTemporaryRealmProxyInterface realmObjectCopy = (QNAPostsTemporaryRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$postType(realmObjectSource.realmGet$postType());
            realmObjectCopy.realmSet$categorySelection(realmObjectSource.realmGet$categorySelection());
            realmObjectCopy.realmSet$petNo(realmObjectSource.realmGet$petNo());
            realmObjectCopy.realmSet$petSpinnerSelectIdx(realmObjectSource.realmGet$petSpinnerSelectIdx());
            realmObjectCopy.realmSet$petGender(realmObjectSource.realmGet$petGender());
            realmObjectCopy.realmSet$petBirthday(realmObjectSource.realmGet$petBirthday());
            realmObjectCopy.realmSet$contents(realmObjectSource.realmGet$contents());
            realmObjectCopy.realmSet$contents1(realmObjectSource.realmGet$contents1());
            realmObjectCopy.realmSet$contents2(realmObjectSource.realmGet$contents2());
            realmObjectCopy.realmSet$attachPath(realmObjectSource.realmGet$attachPath());

            // Each TempPath is taken from the cache if it was already copied, or else copied
            // through TempPathRealmProxy.copyOrUpdate with the same update flag and cache. Items
            // are appended to the new row's list in source order. A null source list skips this
            // step entirely.
            RealmList<TempPath> attachPathsList = realmObjectSource.realmGet$attachPaths();
            if (attachPathsList != null) {
                RealmList<TempPath> attachPathsRealmList = realmObjectCopy.realmGet$attachPaths();
                for (int i = 0; i < attachPathsList.size(); i++) {
                    TempPath attachPathsItem = attachPathsList.get(i);
                    TempPath cachetempPaths = (TempPath) cache.get(attachPathsItem);
                    if (cachetempPaths != null) {
                        attachPathsRealmList.add(cachetempPaths);
                    } else {
                        attachPathsRealmList.add(TempPathRealmProxy.copyOrUpdate(realm, attachPathsList.get(i), update, cache));
                    }
                }
            }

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
     * Fast single-object writer that bypasses proxies and writes through native table pointers. An
     * object already stored in a Realm with the same path just yields its existing row index.
     * Otherwise a new row is created and its index returned. Null strings are not written at all,
     * so those columns keep whatever a new row starts with, while the three int fields and one
     * long field are always written.
     */
    public static long insert(Realm realm, QNAPostsTemporary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QNAPostsTemporary.class);
        long tableNativePtr = table.getNativePtr();
        QNAPostsTemporaryColumnInfo columnInfo = (QNAPostsTemporaryColumnInfo) realm.schema.getColumnInfo(QNAPostsTemporary.class);
        // OsObject.createRow creates the row and returns its index. This class has no primary key,
        // so no lookup of an existing row is made first.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // Recorded before the link list is written, so any nested insert sharing this cache that
        // meets the same object reuses rowIndex instead of creating a second row.
        cache.put(object, rowIndex);
        String realmGet$postType = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$postType();
        if (realmGet$postType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
        }
        String realmGet$categorySelection = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$categorySelection();
        if (realmGet$categorySelection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, realmGet$categorySelection, false);
        }
        // Required integer columns are written unconditionally; an int never assigned on a plain
        // object stores 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$petNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.petSpinnerSelectIdxIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$petSpinnerSelectIdx(), false);
        String realmGet$petGender = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$petGender();
        if (realmGet$petGender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petGenderIndex, rowIndex, realmGet$petGender, false);
        }
        String realmGet$petBirthday = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$petBirthday();
        if (realmGet$petBirthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, realmGet$petBirthday, false);
        }
        String realmGet$contents = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$contents();
        if (realmGet$contents != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
        }
        String realmGet$contents1 = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$contents1();
        if (realmGet$contents1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contents1Index, rowIndex, realmGet$contents1, false);
        }
        String realmGet$contents2 = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$contents2();
        if (realmGet$contents2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contents2Index, rowIndex, realmGet$contents2, false);
        }
        String realmGet$attachPath = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$attachPath();
        if (realmGet$attachPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachPathIndex, rowIndex, realmGet$attachPath, false);
        }

        RealmList<TempPath> attachPathsList = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$attachPaths();
        if (attachPathsList != null) {
            // The link view pointer is fetched once for the row, and each TempPath is resolved to
            // a row index from the cache or by inserting it. Example: the same TempPath twice in
            // the list is inserted once and linked twice to that one row.
            long attachPathsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attachPathsIndex, rowIndex);
            for (TempPath attachPathsItem : attachPathsList) {
                Long cacheattachPathsItemIndex = cache.get(attachPathsItem);
                if (cacheattachPathsItemIndex == null) {
                    cacheattachPathsItemIndex = TempPathRealmProxy.insert(realm, attachPathsItem, cache);
                }
                LinkView.nativeAdd(attachPathsNativeLinkViewPtr, cacheattachPathsItemIndex);
            }
        }

        String realmGet$attachType = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$attachType();
        if (realmGet$attachType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, realmGet$attachType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimestampIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$createTimestamp(), false);
        String realmGet$neutYn = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$neutYn();
        if (realmGet$neutYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutYnIndex, rowIndex, realmGet$neutYn, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.weightIdxIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$weightIdx(), false);
        String realmGet$weight = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        }
        String realmGet$vaccYn = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$vaccYn();
        if (realmGet$vaccYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, realmGet$vaccYn, false);
        }
        String realmGet$vaccListName = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$vaccListName();
        if (realmGet$vaccListName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, realmGet$vaccListName, false);
        }
        String realmGet$vaccListCode = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$vaccListCode();
        if (realmGet$vaccListCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, realmGet$vaccListCode, false);
        }
        String realmGet$history = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$history();
        if (realmGet$history != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.historyIndex, rowIndex, realmGet$history, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator; the table, its pointer and the column info are
     * fetched once for the whole batch. Each element is cast to QNAPostsTemporary, so an element
     * of another model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QNAPostsTemporary.class);
        long tableNativePtr = table.getNativePtr();
        QNAPostsTemporaryColumnInfo columnInfo = (QNAPostsTemporaryColumnInfo) realm.schema.getColumnInfo(QNAPostsTemporary.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (QNAPostsTemporary) objects.next();
            // Objects already in the cache are skipped entirely, so an object appearing twice in
            // the iterator is written once. Objects already stored in this file are recorded with
            // their existing row index and not rewritten.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$postType = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$postType();
                if (realmGet$postType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
                }
                String realmGet$categorySelection = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$categorySelection();
                if (realmGet$categorySelection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, realmGet$categorySelection, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$petNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.petSpinnerSelectIdxIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$petSpinnerSelectIdx(), false);
                String realmGet$petGender = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$petGender();
                if (realmGet$petGender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petGenderIndex, rowIndex, realmGet$petGender, false);
                }
                String realmGet$petBirthday = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$petBirthday();
                if (realmGet$petBirthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, realmGet$petBirthday, false);
                }
                String realmGet$contents = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$contents();
                if (realmGet$contents != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
                }
                String realmGet$contents1 = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$contents1();
                if (realmGet$contents1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contents1Index, rowIndex, realmGet$contents1, false);
                }
                String realmGet$contents2 = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$contents2();
                if (realmGet$contents2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contents2Index, rowIndex, realmGet$contents2, false);
                }
                String realmGet$attachPath = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$attachPath();
                if (realmGet$attachPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachPathIndex, rowIndex, realmGet$attachPath, false);
                }

                RealmList<TempPath> attachPathsList = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$attachPaths();
                if (attachPathsList != null) {
                    long attachPathsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attachPathsIndex, rowIndex);
                    for (TempPath attachPathsItem : attachPathsList) {
                        Long cacheattachPathsItemIndex = cache.get(attachPathsItem);
                        if (cacheattachPathsItemIndex == null) {
                            cacheattachPathsItemIndex = TempPathRealmProxy.insert(realm, attachPathsItem, cache);
                        }
                        LinkView.nativeAdd(attachPathsNativeLinkViewPtr, cacheattachPathsItemIndex);
                    }
                }

                String realmGet$attachType = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$attachType();
                if (realmGet$attachType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, realmGet$attachType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimestampIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$createTimestamp(), false);
                String realmGet$neutYn = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$neutYn();
                if (realmGet$neutYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.neutYnIndex, rowIndex, realmGet$neutYn, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.weightIdxIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$weightIdx(), false);
                String realmGet$weight = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                }
                String realmGet$vaccYn = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$vaccYn();
                if (realmGet$vaccYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, realmGet$vaccYn, false);
                }
                String realmGet$vaccListName = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$vaccListName();
                if (realmGet$vaccListName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, realmGet$vaccListName, false);
                }
                String realmGet$vaccListCode = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$vaccListCode();
                if (realmGet$vaccListCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, realmGet$vaccListCode, false);
                }
                String realmGet$history = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$history();
                if (realmGet$history != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.historyIndex, rowIndex, realmGet$history, false);
                }
            }
        }
    }

    /**
     * Single-object writer like insert, with two differences: a null string is written as an
     * explicit null rather than skipped, and the link list is cleared before being refilled.
     * Nested TempPath items go through TempPathRealmProxy.insertOrUpdate. Like insert, it takes a
     * new row from OsObject.createRow and returns its index.
     */
    public static long insertOrUpdate(Realm realm, QNAPostsTemporary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QNAPostsTemporary.class);
        long tableNativePtr = table.getNativePtr();
        QNAPostsTemporaryColumnInfo columnInfo = (QNAPostsTemporaryColumnInfo) realm.schema.getColumnInfo(QNAPostsTemporary.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$postType = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$postType();
        if (realmGet$postType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
        } else {
            // Writing null explicitly means a null field in the source always ends up as null in
            // the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.postTypeIndex, rowIndex, false);
        }
        String realmGet$categorySelection = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$categorySelection();
        if (realmGet$categorySelection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, realmGet$categorySelection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$petNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.petSpinnerSelectIdxIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$petSpinnerSelectIdx(), false);
        String realmGet$petGender = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$petGender();
        if (realmGet$petGender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petGenderIndex, rowIndex, realmGet$petGender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petGenderIndex, rowIndex, false);
        }
        String realmGet$petBirthday = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$petBirthday();
        if (realmGet$petBirthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, realmGet$petBirthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, false);
        }
        String realmGet$contents = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$contents();
        if (realmGet$contents != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentsIndex, rowIndex, false);
        }
        String realmGet$contents1 = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$contents1();
        if (realmGet$contents1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contents1Index, rowIndex, realmGet$contents1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contents1Index, rowIndex, false);
        }
        String realmGet$contents2 = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$contents2();
        if (realmGet$contents2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contents2Index, rowIndex, realmGet$contents2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contents2Index, rowIndex, false);
        }
        String realmGet$attachPath = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$attachPath();
        if (realmGet$attachPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachPathIndex, rowIndex, realmGet$attachPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachPathIndex, rowIndex, false);
        }

        // The list is cleared before relinking, so the stored list ends up equal to the source
        // list, or empty when the source list is null.
        long attachPathsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attachPathsIndex, rowIndex);
        LinkView.nativeClear(attachPathsNativeLinkViewPtr);
        RealmList<TempPath> attachPathsList = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$attachPaths();
        if (attachPathsList != null) {
            for (TempPath attachPathsItem : attachPathsList) {
                Long cacheattachPathsItemIndex = cache.get(attachPathsItem);
                if (cacheattachPathsItemIndex == null) {
                    cacheattachPathsItemIndex = TempPathRealmProxy.insertOrUpdate(realm, attachPathsItem, cache);
                }
                LinkView.nativeAdd(attachPathsNativeLinkViewPtr, cacheattachPathsItemIndex);
            }
        }

        String realmGet$attachType = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$attachType();
        if (realmGet$attachType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, realmGet$attachType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimestampIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$createTimestamp(), false);
        String realmGet$neutYn = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$neutYn();
        if (realmGet$neutYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutYnIndex, rowIndex, realmGet$neutYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.neutYnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.weightIdxIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$weightIdx(), false);
        String realmGet$weight = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
        }
        String realmGet$vaccYn = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$vaccYn();
        if (realmGet$vaccYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, realmGet$vaccYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, false);
        }
        String realmGet$vaccListName = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$vaccListName();
        if (realmGet$vaccListName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, realmGet$vaccListName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, false);
        }
        String realmGet$vaccListCode = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$vaccListCode();
        if (realmGet$vaccListCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, realmGet$vaccListCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, false);
        }
        String realmGet$history = ((QNAPostsTemporaryRealmProxyInterface)object).realmGet$history();
        if (realmGet$history != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.historyIndex, rowIndex, realmGet$history, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.historyIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert: cached objects
     * are skipped, and objects already in this file only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QNAPostsTemporary.class);
        long tableNativePtr = table.getNativePtr();
        QNAPostsTemporaryColumnInfo columnInfo = (QNAPostsTemporaryColumnInfo) realm.schema.getColumnInfo(QNAPostsTemporary.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (QNAPostsTemporary) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$postType = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$postType();
                if (realmGet$postType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postTypeIndex, rowIndex, realmGet$postType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postTypeIndex, rowIndex, false);
                }
                String realmGet$categorySelection = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$categorySelection();
                if (realmGet$categorySelection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, realmGet$categorySelection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categorySelectionIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$petNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.petSpinnerSelectIdxIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$petSpinnerSelectIdx(), false);
                String realmGet$petGender = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$petGender();
                if (realmGet$petGender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petGenderIndex, rowIndex, realmGet$petGender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petGenderIndex, rowIndex, false);
                }
                String realmGet$petBirthday = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$petBirthday();
                if (realmGet$petBirthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, realmGet$petBirthday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petBirthdayIndex, rowIndex, false);
                }
                String realmGet$contents = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$contents();
                if (realmGet$contents != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentsIndex, rowIndex, false);
                }
                String realmGet$contents1 = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$contents1();
                if (realmGet$contents1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contents1Index, rowIndex, realmGet$contents1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contents1Index, rowIndex, false);
                }
                String realmGet$contents2 = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$contents2();
                if (realmGet$contents2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contents2Index, rowIndex, realmGet$contents2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contents2Index, rowIndex, false);
                }
                String realmGet$attachPath = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$attachPath();
                if (realmGet$attachPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachPathIndex, rowIndex, realmGet$attachPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachPathIndex, rowIndex, false);
                }

                long attachPathsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attachPathsIndex, rowIndex);
                LinkView.nativeClear(attachPathsNativeLinkViewPtr);
                RealmList<TempPath> attachPathsList = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$attachPaths();
                if (attachPathsList != null) {
                    for (TempPath attachPathsItem : attachPathsList) {
                        Long cacheattachPathsItemIndex = cache.get(attachPathsItem);
                        if (cacheattachPathsItemIndex == null) {
                            cacheattachPathsItemIndex = TempPathRealmProxy.insertOrUpdate(realm, attachPathsItem, cache);
                        }
                        LinkView.nativeAdd(attachPathsNativeLinkViewPtr, cacheattachPathsItemIndex);
                    }
                }

                String realmGet$attachType = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$attachType();
                if (realmGet$attachType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, realmGet$attachType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachTypeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimestampIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$createTimestamp(), false);
                String realmGet$neutYn = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$neutYn();
                if (realmGet$neutYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.neutYnIndex, rowIndex, realmGet$neutYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.neutYnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.weightIdxIndex, rowIndex, ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$weightIdx(), false);
                String realmGet$weight = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
                }
                String realmGet$vaccYn = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$vaccYn();
                if (realmGet$vaccYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, realmGet$vaccYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vaccYnIndex, rowIndex, false);
                }
                String realmGet$vaccListName = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$vaccListName();
                if (realmGet$vaccListName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, realmGet$vaccListName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vaccListNameIndex, rowIndex, false);
                }
                String realmGet$vaccListCode = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$vaccListCode();
                if (realmGet$vaccListCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, realmGet$vaccListCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vaccListCodeIndex, rowIndex, false);
                }
                String realmGet$history = ((QNAPostsTemporaryRealmProxyInterface) object).realmGet$history();
                if (realmGet$history != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.historyIndex, rowIndex, realmGet$history, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.historyIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. It returns
     * null for a null input or when currentDepth exceeds maxDepth. The cache maps each managed
     * object to its copy and the shallowest depth at which it was filled, so repeated references
     * reuse one copy.
     */
    public static QNAPostsTemporary createDetachedCopy(QNAPostsTemporary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QNAPostsTemporary unmanagedObject;
        // Example: an object first copied at depth 2 and met again at depth 1 is refilled at depth
        // 1, so its links are followed one level further. Met again at depth 3, it is returned as
        // it is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QNAPostsTemporary)cachedObject.object;
            } else {
                unmanagedObject = (QNAPostsTemporary)cachedObject.object;
                // minDepth is lowered before the refill, so later encounters compare against the
                // new, shallower depth.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new QNAPostsTemporary();
            // A new entry records the depth of first encounter together with the fresh unmanaged
            // object, before any field is copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        QNAPostsTemporaryRealmProxyInterface unmanagedCopy = (QNAPostsTemporaryRealmProxyInterface) unmanagedObject;
        QNAPostsTemporaryRealmProxyInterface realmSource = (QNAPostsTemporaryRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$postType(realmSource.realmGet$postType());
        unmanagedCopy.realmSet$categorySelection(realmSource.realmGet$categorySelection());
        unmanagedCopy.realmSet$petNo(realmSource.realmGet$petNo());
        unmanagedCopy.realmSet$petSpinnerSelectIdx(realmSource.realmGet$petSpinnerSelectIdx());
        unmanagedCopy.realmSet$petGender(realmSource.realmGet$petGender());
        unmanagedCopy.realmSet$petBirthday(realmSource.realmGet$petBirthday());
        unmanagedCopy.realmSet$contents(realmSource.realmGet$contents());
        unmanagedCopy.realmSet$contents1(realmSource.realmGet$contents1());
        unmanagedCopy.realmSet$contents2(realmSource.realmGet$contents2());
        unmanagedCopy.realmSet$attachPath(realmSource.realmGet$attachPath());

        // Deep copy of attachPaths
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attachPaths(null);
        } else {
            RealmList<TempPath> managedattachPathsList = realmSource.realmGet$attachPaths();
            RealmList<TempPath> unmanagedattachPathsList = new RealmList<TempPath>();
            // The empty list is attached before it is filled. Items are copied at currentDepth + 1
            // through TempPathRealmProxy.createDetachedCopy, which is passed the same cache.
            unmanagedCopy.realmSet$attachPaths(unmanagedattachPathsList);
            int nextDepth = currentDepth + 1;
            int size = managedattachPathsList.size();
            for (int i = 0; i < size; i++) {
                TempPath item = TempPathRealmProxy.createDetachedCopy(managedattachPathsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattachPathsList.add(item);
            }
        }

        unmanagedCopy.realmSet$attachType(realmSource.realmGet$attachType());
        unmanagedCopy.realmSet$createTimestamp(realmSource.realmGet$createTimestamp());
        unmanagedCopy.realmSet$neutYn(realmSource.realmGet$neutYn());
        unmanagedCopy.realmSet$weightIdx(realmSource.realmGet$weightIdx());
        unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
        unmanagedCopy.realmSet$vaccYn(realmSource.realmGet$vaccYn());
        unmanagedCopy.realmSet$vaccListName(realmSource.realmGet$vaccListName());
        unmanagedCopy.realmSet$vaccListCode(realmSource.realmGet$vaccListCode());
        unmanagedCopy.realmSet$history(realmSource.realmGet$history());

        // Returns the unmanaged object, whether it was freshly made or refilled from the cache.
        return unmanagedObject;
    }

    /**
     * Renders every field as {name:value} inside a proxy[...] wrapper, printing null for null
     * strings and only the element count for attachPaths. An object that is no longer valid prints
     * "Invalid object" instead of reading its fields.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QNAPostsTemporary = proxy[");
        stringBuilder.append("{postType:");
        stringBuilder.append(realmGet$postType() != null ? realmGet$postType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categorySelection:");
        stringBuilder.append(realmGet$categorySelection() != null ? realmGet$categorySelection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petNo:");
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
        stringBuilder.append("{contents1:");
        stringBuilder.append(realmGet$contents1() != null ? realmGet$contents1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contents2:");
        stringBuilder.append(realmGet$contents2() != null ? realmGet$contents2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachPath:");
        stringBuilder.append(realmGet$attachPath() != null ? realmGet$attachPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachPaths:");
        // Only the size is shown, for example RealmList<TempPath>[3], so the linked rows
        // themselves are never read here.
        stringBuilder.append("RealmList<TempPath>[").append(realmGet$attachPaths().size()).append("]");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that the static writers and copy routines use to find this object's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the file path, the table name and the row index with the usual 17/31 scheme,
     * matching what equals compares. The row index is folded from 64 to 32 bits by xoring its
     * halves: 5 stays 5, while 4294967297 gives 4294967296, which the int cast turns into 0.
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
     * Two proxies are equal when they are the same class and point at the same row index in the
     * same table of the same file. Because of the exact class check, a plain QNAPostsTemporary
     * never equals a proxy, even with identical field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || QNAPostsTemporaryRealmProxy.class != o.getClass()) return false;

        QNAPostsTemporaryRealmProxy aQNAPostsTemporary = (QNAPostsTemporaryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQNAPostsTemporary.proxyState.getRealm$realm().getPath();
        // Paths are compared with null handled on both sides: two null paths match, and one null
        // path against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQNAPostsTemporary.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aQNAPostsTemporary.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
