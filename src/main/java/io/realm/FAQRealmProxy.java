/*
 * Maps the FAQ model onto a Realm table named class_FAQ, which has fifteen nullable string columns
 * and five link-list columns. A proxy instance reads and writes its bound row through the
 * realmGet$/realmSet$ accessors, using column indexes held in FAQColumnInfo; validateTable builds
 * that info after checking the stored table. The static methods move whole objects into a Realm
 * from a JSONObject, a JsonReader stream, a deep copy, or direct native row writes, and
 * createDetachedCopy moves them back out. Each one threads an identity map through the recursion,
 * so an object reached twice is handled once and reference cycles end.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.FAQ;
import com.belrelor.pet.domain.entity.FAQCateItem;
import com.belrelor.pet.domain.entity.FAQFileItem;
import com.belrelor.pet.domain.entity.FaqBotChat;
import com.belrelor.pet.domain.entity.FaqContentTable;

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
 * Proxy bound to exactly one row. Every instance accessor first checks that the owning Realm is
 * still valid, then reads or writes that row at a column index taken from columnInfo. The static
 * members need no instance and work from a Realm, a table or a source object. The five link-list
 * getters keep their RealmList wrapper per instance; the string accessors keep nothing and read
 * the row on each call.
 */
@SuppressWarnings("all")
public class FAQRealmProxy extends FAQ
    implements RealmObjectProxy, FAQRealmProxyInterface {

    /**
     * Holds the native column index of each of the twenty persisted fields. Each index is looked
     * up by column name, so the proxy never depends on the physical column order in the file.
     * Instances are built by validateTable and duplicated through the two copy methods below.
     */
    static final class FAQColumnInfo extends ColumnInfo {
        /**
         * Each field is a column index into class_FAQ. The accessors pass these values straight to
         * Row and Table calls, so a stale or wrong value would read or write the wrong column
         * without any other error.
         */
        long cateListIndex;
        long fileInfoIndex;
        long cateCdIndex;
        long petTypeIndex;
        long cateNmIndex;
        long cateCdResIndex;
        long cateUpCdIndex;
        long userChatIndex;
        long botChatIndex;
        long answerYnIndex;
        long satisfactionYnIndex;
        long userChatTimeIndex;
        long thumbnailIndex;
        long widthIndex;
        long heightIndex;
        long yyMMddIndex;
        long shareTitleIndex;
        long botChatListIndex;
        long quickButtonsIndex;
        long contentTablesIndex;

        /**
         * Resolves every index by name against the live table and declares the expected type for
         * each one. The order of these calls matches FIELD_NAMES and the order in which
         * createRealmObjectSchema declares the columns.
         */
        FAQColumnInfo(SharedRealm sharedRealm, Table table) {
            // The capacity of 20 matches the number of addColumnDetails calls below and the exact
            // column count that validateTable requires.
            super(20);
            this.cateListIndex = addColumnDetails(table, "cateList", RealmFieldType.LIST);
            this.fileInfoIndex = addColumnDetails(table, "fileInfo", RealmFieldType.LIST);
            this.cateCdIndex = addColumnDetails(table, "cateCd", RealmFieldType.STRING);
            this.petTypeIndex = addColumnDetails(table, "petType", RealmFieldType.STRING);
            this.cateNmIndex = addColumnDetails(table, "cateNm", RealmFieldType.STRING);
            this.cateCdResIndex = addColumnDetails(table, "cateCdRes", RealmFieldType.STRING);
            this.cateUpCdIndex = addColumnDetails(table, "cateUpCd", RealmFieldType.STRING);
            this.userChatIndex = addColumnDetails(table, "userChat", RealmFieldType.STRING);
            this.botChatIndex = addColumnDetails(table, "botChat", RealmFieldType.STRING);
            this.answerYnIndex = addColumnDetails(table, "answerYn", RealmFieldType.STRING);
            this.satisfactionYnIndex = addColumnDetails(table, "satisfactionYn", RealmFieldType.STRING);
            this.userChatTimeIndex = addColumnDetails(table, "userChatTime", RealmFieldType.STRING);
            this.thumbnailIndex = addColumnDetails(table, "thumbnail", RealmFieldType.STRING);
            this.widthIndex = addColumnDetails(table, "width", RealmFieldType.STRING);
            this.heightIndex = addColumnDetails(table, "height", RealmFieldType.STRING);
            this.yyMMddIndex = addColumnDetails(table, "yyMMdd", RealmFieldType.STRING);
            this.shareTitleIndex = addColumnDetails(table, "shareTitle", RealmFieldType.STRING);
            this.botChatListIndex = addColumnDetails(table, "botChatList", RealmFieldType.LIST);
            this.quickButtonsIndex = addColumnDetails(table, "quickButtons", RealmFieldType.LIST);
            this.contentTablesIndex = addColumnDetails(table, "contentTables", RealmFieldType.LIST);
        }

        /**
         * Copy constructor. The base class records the mutability, then copy(src, this) carries
         * over all twenty indexes, so the new instance resolves every field to the same column as
         * the source.
         */
        FAQColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FAQColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo raw, ColumnInfo target) {
            final FAQColumnInfo src = (FAQColumnInfo) raw;
            final FAQColumnInfo tgt = (FAQColumnInfo) target;
            tgt.cateListIndex = src.cateListIndex;
            tgt.fileInfoIndex = src.fileInfoIndex;
            tgt.cateCdIndex = src.cateCdIndex;
            tgt.petTypeIndex = src.petTypeIndex;
            tgt.cateNmIndex = src.cateNmIndex;
            tgt.cateCdResIndex = src.cateCdResIndex;
            tgt.cateUpCdIndex = src.cateUpCdIndex;
            tgt.userChatIndex = src.userChatIndex;
            tgt.botChatIndex = src.botChatIndex;
            tgt.answerYnIndex = src.answerYnIndex;
            tgt.satisfactionYnIndex = src.satisfactionYnIndex;
            tgt.userChatTimeIndex = src.userChatTimeIndex;
            tgt.thumbnailIndex = src.thumbnailIndex;
            tgt.widthIndex = src.widthIndex;
            tgt.heightIndex = src.heightIndex;
            tgt.yyMMddIndex = src.yyMMddIndex;
            tgt.shareTitleIndex = src.shareTitleIndex;
            tgt.botChatListIndex = src.botChatListIndex;
            tgt.quickButtonsIndex = src.quickButtonsIndex;
            tgt.contentTablesIndex = src.contentTablesIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread's object context. Every accessor reads its
     * column indexes from here, so it must be set before any accessor runs.
     */
    private FAQColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Once set, it ties this proxy to one Realm and one
     * row, and that method's null check keeps it from being replaced later.
     */
    private ProxyState<FAQ> proxyState;
    /**
     * Lazily built RealmList wrappers for the link-list columns, one slot per field. Each getter
     * fills its own slot on its first call and returns the same wrapper afterwards. The setters do
     * not reset these slots; they write through a LinkView fetched again for the same column.
     */
    private RealmList<FAQCateItem> cateListRealmList;
    private RealmList<FAQFileItem> fileInfoRealmList;
    private RealmList<FaqBotChat> botChatListRealmList;
    private RealmList<FaqContentTable> quickButtonsRealmList;
    private RealmList<FaqContentTable> contentTablesRealmList;
    /**
     * Persisted field names in schema order, returned by getFieldNames. The static block below
     * builds the list once.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("cateList");
        fieldNames.add("fileInfo");
        fieldNames.add("cateCd");
        fieldNames.add("petType");
        fieldNames.add("cateNm");
        fieldNames.add("cateCdRes");
        fieldNames.add("cateUpCd");
        fieldNames.add("userChat");
        fieldNames.add("botChat");
        fieldNames.add("answerYn");
        fieldNames.add("satisfactionYn");
        fieldNames.add("userChatTime");
        fieldNames.add("thumbnail");
        fieldNames.add("width");
        fieldNames.add("height");
        fieldNames.add("yyMMdd");
        fieldNames.add("shareTitle");
        fieldNames.add("botChatList");
        fieldNames.add("quickButtons");
        fieldNames.add("contentTables");
        // Wrapped read-only because the one list instance is handed to every caller of
        // getFieldNames; an attempt to modify it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it when
     * this runs, or this line throws NullPointerException. Marking construction finished switches
     * every setter from its default-value branch to its normal checked write path.
     */
    FAQRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info held by the current thread's
     * BaseRealm.objectContext. It also copies the default-value and excluded-field settings that
     * the setters consult while construction is unfinished. It must run before any accessor and
     * before the constructor body.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // The second and later calls return at once, so the first binding stays in place for the
        // life of the proxy.
        if (this.proxyState != null) {
            return;
        }
        // The object context is kept per thread. The cast on the next line throws
        // ClassCastException if the context carries column info for another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FAQColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FAQ>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm before touching the row. The first call wraps the row's cateList link list
     * in a RealmList and keeps it, so repeated calls return the same live list, and that list
     * reflects later edits to the stored links.
     */
    @SuppressWarnings("cast")
    public RealmList<FAQCateItem> realmGet$cateList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cateListRealmList != null) {
            return cateListRealmList;
        } else {
            // getLinkList gives the native link list for this row and column; the RealmList is
            // built over it together with the element class and the owning Realm.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.cateListIndex);
            cateListRealmList = new RealmList<FAQCateItem>(FAQCateItem.class, linkView, proxyState.getRealm$realm());
            return cateListRealmList;
        }
    }

    /**
     * Replaces every link in cateList with the elements of value. During construction the call may
     * first be dropped, or unmanaged elements may be copied into the Realm. After that the method
     * clears the stored links and re-adds each element by row index, so the stored order follows
     * the iteration order of value.
     */
    public void realmSet$cateList(RealmList<FAQCateItem> value) {
        // Calls made before construction finishes count as default values. When defaults are not
        // accepted, the call is dropped and the column keeps what the new row already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("cateList")) {
                return;
            }
            // An unmanaged list is rebuilt: each unmanaged element is copied into this Realm with
            // copyToRealm, while managed elements and nulls pass through as they are. Example: a
            // list of two new FAQCateItem objects and one already managed item becomes two fresh
            // managed copies plus the original item, in the same order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FAQCateItem> original = value;
                value = new RealmList<FAQCateItem>();
                for (FAQCateItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both branches end here, and the Realm must still be usable before the link list is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.cateListIndex);
        // Clearing first makes this a replace rather than an append. It happens before any element
        // is validated, so a failing element leaves the list holding only the links added before
        // it.
        links.clear();
        // A null value therefore empties the list instead of leaving the old links in place.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Only a valid managed object has a row index that can be linked, so unmanaged or
            // no-longer-valid elements are rejected with IllegalArgumentException.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by identity, so an element from another instance of the
            // same file is rejected as well.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores the element's row index, not the Java object; the link refers to that row.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Uses the same lazy, cached wrapping as realmGet$cateList, here over the fileInfo link list
     * of FAQFileItem rows.
     */
    @SuppressWarnings("cast")
    public RealmList<FAQFileItem> realmGet$fileInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fileInfoRealmList != null) {
            return fileInfoRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.fileInfoIndex);
            fileInfoRealmList = new RealmList<FAQFileItem>(FAQFileItem.class, linkView, proxyState.getRealm$realm());
            return fileInfoRealmList;
        }
    }

    /**
     * Follows the replace rules of realmSet$cateList. Construction-time defaults may be dropped or
     * copied in, then the stored links are cleared and rebuilt from value, and a null value leaves
     * fileInfo empty.
     */
    public void realmSet$fileInfo(RealmList<FAQFileItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("fileInfo")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FAQFileItem> original = value;
                value = new RealmList<FAQFileItem>();
                for (FAQFileItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.fileInfoIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nothing is cached. Each call reads the row again, so the result reflects writes made through
     * any other object bound to the same row.
     */
    @SuppressWarnings("cast")
    public String realmGet$cateCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cateCdIndex);
    }

    /**
     * Has two write paths. Before construction finishes, it writes through the row's table with
     * the trailing flag set to true, or does nothing when defaults are rejected. Afterwards it
     * checks the Realm and writes through the row. In both paths a null value is stored as a
     * column null, which the nullable column allows.
     */
    public void realmSet$cateCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the Realm validity check is skipped and the write goes through
            // Table with the row index. The final true marks the write as a default value, unlike
            // the false passed by the insert methods.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cateCdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cateCdIndex, row.getIndex(), value, true);
            }
            // Returns so that the construction-time write is not followed by a second, normal
            // write.
            return;
        }
        // On the normal path, validity is checked before every write, so a closed Realm fails here
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cateCdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cateCdIndex, value);
        }
    }

    /**
     * Reads the petType column fresh from the row, exactly as realmGet$cateCd does for its column.
     */
    @SuppressWarnings("cast")
    public String realmGet$petType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petTypeIndex);
    }

    /**
     * Uses the same two paths as realmSet$cateCd: during construction the value is written as a
     * default or dropped, and afterwards it is a checked row write. Null is stored as a column
     * null.
     */
    public void realmSet$petType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.petTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.petTypeIndex, value);
        }
    }

    /**
     * Reads cateNm straight from the row on each call, with no caching.
     */
    @SuppressWarnings("cast")
    public String realmGet$cateNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cateNmIndex);
    }

    /**
     * Uses the same two write paths as the other string setters. The construction branch returns
     * early, so a default for cateNm never reaches the checked write below it.
     */
    public void realmSet$cateNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cateNmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cateNmIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cateNmIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cateNmIndex, value);
        }
    }

    /**
     * Reads cateCdRes fresh from the row; a null in the column comes back from getString as
     * stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$cateCdRes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cateCdResIndex);
    }

    /**
     * Writes cateCdRes by the shared string-setter rules: defaults during construction, a checked
     * row write afterwards, and null kept as null.
     */
    public void realmSet$cateCdRes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cateCdResIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cateCdResIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cateCdResIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cateCdResIndex, value);
        }
    }

    /**
     * Reads cateUpCd directly from the row at the index held in columnInfo.
     */
    @SuppressWarnings("cast")
    public String realmGet$cateUpCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cateUpCdIndex);
    }

    /**
     * Same pattern as realmSet$cateCd, for the cateUpCd column. Passing null clears the column
     * rather than storing any text.
     */
    public void realmSet$cateUpCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cateUpCdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cateUpCdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cateUpCdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cateUpCdIndex, value);
        }
    }

    /**
     * Reads userChat straight from the row; the value is never cached in the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$userChat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userChatIndex);
    }

    /**
     * Writes userChat by the two-path string-setter rules. Outside construction, the Realm
     * validity check guards the write.
     */
    public void realmSet$userChat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userChatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userChatIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userChatIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userChatIndex, value);
        }
    }

    /**
     * Reads botChat fresh from the row. This is a plain string column, separate from the
     * botChatList link list.
     */
    @SuppressWarnings("cast")
    public String realmGet$botChat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.botChatIndex);
    }

    /**
     * Same two-path write as the other string setters, for the botChat column. It has no effect on
     * botChatList.
     */
    public void realmSet$botChat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.botChatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.botChatIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.botChatIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.botChatIndex, value);
        }
    }

    /**
     * Reads answerYn as a string straight from the row; the stored text is returned as it is, with
     * no conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerYnIndex);
    }

    /**
     * Writes answerYn by the shared rules. Any text is accepted as stored, and null clears the
     * column.
     */
    public void realmSet$answerYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerYnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.answerYnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerYnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.answerYnIndex, value);
        }
    }

    /**
     * Reads satisfactionYn fresh from the row at its column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$satisfactionYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.satisfactionYnIndex);
    }

    /**
     * Writes satisfactionYn by the two-path string-setter rules: a default write or a drop during
     * construction, then a checked row write.
     */
    public void realmSet$satisfactionYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.satisfactionYnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.satisfactionYnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.satisfactionYnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.satisfactionYnIndex, value);
        }
    }

    /**
     * Reads userChatTime as stored text from the row; no parsing takes place here.
     */
    @SuppressWarnings("cast")
    public String realmGet$userChatTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userChatTimeIndex);
    }

    /**
     * Same two-path write as realmSet$cateCd. The value is stored exactly as given, and null stays
     * null.
     */
    public void realmSet$userChatTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userChatTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userChatTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userChatTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userChatTimeIndex, value);
        }
    }

    /**
     * Reads thumbnail straight from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailIndex);
    }

    /**
     * Writes thumbnail by the shared string-setter rules, with null stored as a column null.
     */
    public void realmSet$thumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.thumbnailIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thumbnailIndex, value);
        }
    }

    /**
     * width is stored and returned as a string, so any numeric use of it has to parse the text.
     */
    @SuppressWarnings("cast")
    public String realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widthIndex);
    }

    /**
     * Writes width as text by the two-path rules. No numeric check is done, so any string is
     * stored.
     */
    public void realmSet$width(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.widthIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.widthIndex, value);
        }
    }

    /**
     * height, like width, comes back as the raw string held in the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.heightIndex);
    }

    /**
     * Writes height as text by the shared rules. Null clears the column.
     */
    public void realmSet$height(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.heightIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.heightIndex, value);
        }
    }

    /**
     * Reads yyMMdd as a plain string column from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$yyMMdd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yyMMddIndex);
    }

    /**
     * Same two-path write as the other string setters. The text is stored without any format
     * check.
     */
    public void realmSet$yyMMdd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yyMMddIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.yyMMddIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yyMMddIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.yyMMddIndex, value);
        }
    }

    /**
     * Reads shareTitle fresh from the row at its column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    /**
     * Writes shareTitle by the two-path string-setter rules: a default write or a drop during
     * construction, then a checked row write with null kept as null.
     */
    public void realmSet$shareTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shareTitleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shareTitleIndex, value);
        }
    }

    /**
     * Lazily wraps and caches the botChatList link list of FaqBotChat rows, as the other list
     * getters do.
     */
    @SuppressWarnings("cast")
    public RealmList<FaqBotChat> realmGet$botChatList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (botChatListRealmList != null) {
            return botChatListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.botChatListIndex);
            botChatListRealmList = new RealmList<FaqBotChat>(FaqBotChat.class, linkView, proxyState.getRealm$realm());
            return botChatListRealmList;
        }
    }

    /**
     * Follows the replace rules of realmSet$cateList for botChatList. An element from another
     * Realm instance, or one that is not managed, throws only after the existing links have been
     * cleared.
     */
    public void realmSet$botChatList(RealmList<FaqBotChat> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("botChatList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FaqBotChat> original = value;
                value = new RealmList<FaqBotChat>();
                for (FaqBotChat item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.botChatListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps and caches the quickButtons link list. Its elements are FaqContentTable rows,
     * the same target class that contentTables uses.
     */
    @SuppressWarnings("cast")
    public RealmList<FaqContentTable> realmGet$quickButtons() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (quickButtonsRealmList != null) {
            return quickButtonsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.quickButtonsIndex);
            quickButtonsRealmList = new RealmList<FaqContentTable>(FaqContentTable.class, linkView, proxyState.getRealm$realm());
            return quickButtonsRealmList;
        }
    }

    /**
     * Replaces the quickButtons links. This column is separate from contentTables, so one
     * FaqContentTable row may be linked from both lists, and clearing one list leaves the other
     * untouched.
     */
    public void realmSet$quickButtons(RealmList<FaqContentTable> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("quickButtons")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FaqContentTable> original = value;
                value = new RealmList<FaqContentTable>();
                for (FaqContentTable item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.quickButtonsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps and caches the contentTables link list of FaqContentTable rows.
     */
    @SuppressWarnings("cast")
    public RealmList<FaqContentTable> realmGet$contentTables() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contentTablesRealmList != null) {
            return contentTablesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.contentTablesIndex);
            contentTablesRealmList = new RealmList<FaqContentTable>(FaqContentTable.class, linkView, proxyState.getRealm$realm());
            return contentTablesRealmList;
        }
    }

    /**
     * Follows the replace rules of realmSet$cateList for contentTables. A null value leaves the
     * list empty.
     */
    public void realmSet$contentTables(RealmList<FaqContentTable> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("contentTables")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FaqContentTable> original = value;
                value = new RealmList<FaqContentTable>();
                for (FaqContentTable item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.contentTablesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Exposes the binding to other proxies and to the static helpers. The list setters above read
     * each linked element's Realm and row from its proxy state in this way.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares FAQ in the given schema if it is not there yet, and otherwise returns the existing
     * entry unchanged. Each list field needs its target class schema first, so the target's own
     * createRealmObjectSchema runs before the field is added. A second call returns
     * realmSchema.get("FAQ") without creating anything.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("FAQ")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("FAQ");
            if (!realmSchema.contains("FAQCateItem")) {
                FAQCateItemProxy.createRealmObjectSchema(realmSchema);
            }
            // A LIST field is added with the target's schema object, which is why the FAQCateItem
            // schema had to exist first.
            realmObjectSchema.add("cateList", RealmFieldType.LIST, realmSchema.get("FAQCateItem"));
            if (!realmSchema.contains("FAQFileItem")) {
                FAQFileItemRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("fileInfo", RealmFieldType.LIST, realmSchema.get("FAQFileItem"));
            // The three false flags leave each string column with no primary key, no index and a
            // nullable value, which is the state validateTable later checks with isColumnNullable.
            realmObjectSchema.add("cateCd", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("cateNm", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("cateCdRes", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("cateUpCd", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("userChat", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("botChat", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("answerYn", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("satisfactionYn", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("userChatTime", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("thumbnail", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("width", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("height", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("yyMMdd", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("shareTitle", RealmFieldType.STRING, false, false, false);
            if (!realmSchema.contains("FaqBotChat")) {
                FaqBotChatRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("botChatList", RealmFieldType.LIST, realmSchema.get("FaqBotChat"));
            if (!realmSchema.contains("FaqContentTable")) {
                FaqContentTableRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // quickButtons and contentTables both link to FaqContentTable, so one target class
            // backs two independent lists.
            realmObjectSchema.add("quickButtons", RealmFieldType.LIST, realmSchema.get("FaqContentTable"));
            if (!realmSchema.contains("FaqContentTable")) {
                FaqContentTableRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("contentTables", RealmFieldType.LIST, realmSchema.get("FaqContentTable"));
            return realmObjectSchema;
        }
        // The class already exists, so its current schema is returned and nothing is added or
        // changed.
        return realmSchema.get("FAQ");
    }

    /**
     * Realm stores each model class in a table named after the class with the prefix class_.
     * validateTable looks up the same literal.
     */
    public static String getTableName() {
        return "class_FAQ";
    }

    /**
     * Returns the one shared read-only list, so every caller receives the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new FAQ row and fills it from json. Only keys present in json are touched: a
     * missing key leaves the column as creation left it, a JSON null sets null or empties the
     * list, and any other value overwrites. The update flag goes only to the child
     * createOrUpdateUsingJsonObject calls, since this method always creates a new FAQ row.
     */
    @SuppressWarnings("cast")
    public static FAQ createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each list present in json is excluded from default values, so the list setter drops any
        // default list during creation and the JSON loops below become the only source of its
        // contents. The capacity of 5 matches the five list fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("cateList")) {
            excludeFields.add("cateList");
        }
        if (json.has("fileInfo")) {
            excludeFields.add("fileInfo");
        }
        if (json.has("botChatList")) {
            excludeFields.add("botChatList");
        }
        if (json.has("quickButtons")) {
            excludeFields.add("quickButtons");
        }
        if (json.has("contentTables")) {
            excludeFields.add("contentTables");
        }
        // Creates the managed FAQ, accepting defaults for every field not in excludeFields. From
        // here on obj is managed, so each realmSet$ call writes to the row at once.
        FAQ obj = realm.createObjectInternal(FAQ.class, true, excludeFields);
        if (json.has("cateList")) {
            if (json.isNull("cateList")) {
                obj.realmSet$cateList(null);
            } else {
                // Clears the list first, then appends each child in array order. Example:
                // "cateList" holding two objects leaves exactly two links, to the children
                // returned by FAQCateItemProxy in that order.
                obj.realmGet$cateList().clear();
                JSONArray array = json.getJSONArray("cateList");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object; links
                    // added before that element stay in place.
                    FAQCateItem item = FAQCateItemProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cateList().add(item);
                }
            }
        }
        if (json.has("fileInfo")) {
            if (json.isNull("fileInfo")) {
                obj.realmSet$fileInfo(null);
            } else {
                obj.realmGet$fileInfo().clear();
                JSONArray array = json.getJSONArray("fileInfo");
                for (int i = 0; i < array.length(); i++) {
                    FAQFileItem item = FAQFileItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$fileInfo().add(item);
                }
            }
        }
        // Every string field follows one pattern: an absent key leaves the field untouched, a JSON
        // null gives a column null, and anything else is read with getString. Example:
        // {"petType":null} clears petType and leaves cateCd as it was.
        if (json.has("cateCd")) {
            if (json.isNull("cateCd")) {
                obj.realmSet$cateCd(null);
            } else {
                obj.realmSet$cateCd((String) json.getString("cateCd"));
            }
        }
        if (json.has("petType")) {
            if (json.isNull("petType")) {
                obj.realmSet$petType(null);
            } else {
                obj.realmSet$petType((String) json.getString("petType"));
            }
        }
        if (json.has("cateNm")) {
            if (json.isNull("cateNm")) {
                obj.realmSet$cateNm(null);
            } else {
                obj.realmSet$cateNm((String) json.getString("cateNm"));
            }
        }
        if (json.has("cateCdRes")) {
            if (json.isNull("cateCdRes")) {
                obj.realmSet$cateCdRes(null);
            } else {
                obj.realmSet$cateCdRes((String) json.getString("cateCdRes"));
            }
        }
        if (json.has("cateUpCd")) {
            if (json.isNull("cateUpCd")) {
                obj.realmSet$cateUpCd(null);
            } else {
                obj.realmSet$cateUpCd((String) json.getString("cateUpCd"));
            }
        }
        if (json.has("userChat")) {
            if (json.isNull("userChat")) {
                obj.realmSet$userChat(null);
            } else {
                obj.realmSet$userChat((String) json.getString("userChat"));
            }
        }
        if (json.has("botChat")) {
            if (json.isNull("botChat")) {
                obj.realmSet$botChat(null);
            } else {
                obj.realmSet$botChat((String) json.getString("botChat"));
            }
        }
        if (json.has("answerYn")) {
            if (json.isNull("answerYn")) {
                obj.realmSet$answerYn(null);
            } else {
                obj.realmSet$answerYn((String) json.getString("answerYn"));
            }
        }
        if (json.has("satisfactionYn")) {
            if (json.isNull("satisfactionYn")) {
                obj.realmSet$satisfactionYn(null);
            } else {
                obj.realmSet$satisfactionYn((String) json.getString("satisfactionYn"));
            }
        }
        if (json.has("userChatTime")) {
            if (json.isNull("userChatTime")) {
                obj.realmSet$userChatTime(null);
            } else {
                obj.realmSet$userChatTime((String) json.getString("userChatTime"));
            }
        }
        if (json.has("thumbnail")) {
            if (json.isNull("thumbnail")) {
                obj.realmSet$thumbnail(null);
            } else {
                obj.realmSet$thumbnail((String) json.getString("thumbnail"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                obj.realmSet$width(null);
            } else {
                obj.realmSet$width((String) json.getString("width"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                obj.realmSet$height(null);
            } else {
                obj.realmSet$height((String) json.getString("height"));
            }
        }
        if (json.has("yyMMdd")) {
            if (json.isNull("yyMMdd")) {
                obj.realmSet$yyMMdd(null);
            } else {
                obj.realmSet$yyMMdd((String) json.getString("yyMMdd"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                obj.realmSet$shareTitle(null);
            } else {
                obj.realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        // botChatList uses the same clear-then-append handling, with FaqBotChatRealmProxy creating
        // each element.
        if (json.has("botChatList")) {
            if (json.isNull("botChatList")) {
                obj.realmSet$botChatList(null);
            } else {
                obj.realmGet$botChatList().clear();
                JSONArray array = json.getJSONArray("botChatList");
                for (int i = 0; i < array.length(); i++) {
                    FaqBotChat item = FaqBotChatRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$botChatList().add(item);
                }
            }
        }
        // quickButtons fills its own link list from its own array, even though its elements share
        // the FaqContentTable class with contentTables.
        if (json.has("quickButtons")) {
            if (json.isNull("quickButtons")) {
                obj.realmSet$quickButtons(null);
            } else {
                obj.realmGet$quickButtons().clear();
                JSONArray array = json.getJSONArray("quickButtons");
                for (int i = 0; i < array.length(); i++) {
                    FaqContentTable item = FaqContentTableRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$quickButtons().add(item);
                }
            }
        }
        // contentTables is the last list. A JSON null here empties the list through the setter
        // instead of leaving old links.
        if (json.has("contentTables")) {
            if (json.isNull("contentTables")) {
                obj.realmSet$contentTables(null);
            } else {
                obj.realmGet$contentTables().clear();
                JSONArray array = json.getJSONArray("contentTables");
                for (int i = 0; i < array.length(); i++) {
                    FaqContentTable item = FaqContentTableRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$contentTables().add(item);
                }
            }
        }
        // The returned object is managed by realm and already holds every value written above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new FAQ and then copies it into realm in one
     * step. Keys may come in any order, a repeated key overwrites the earlier value, and unknown
     * keys are skipped together with their whole value. The reader must be positioned at the start
     * of an object, and on return it sits just past that object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FAQ createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain FAQ rather than a proxy, so its fields are filled in memory and the FAQ row
        // itself is created only by copyToRealm at the end.
        FAQ obj = new FAQ();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cateList")) {
                // peek lets a JSON null be consumed with skipValue and stored as null; calling
                // nextString on a null token would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cateList(null);
                } else {
                    // A fresh list replaces any list left by an earlier occurrence of the key.
                    // Children are read one per array element and appended in order.
                    obj.realmSet$cateList(new RealmList<FAQCateItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The child call consumes exactly one element, leaving reader at the next
                        // element or at the end of the array for hasNext to see.
                        FAQCateItem item = FAQCateItemProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cateList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("fileInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$fileInfo(null);
                } else {
                    obj.realmSet$fileInfo(new RealmList<FAQFileItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FAQFileItem item = FAQFileItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$fileInfo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cateCd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cateCd(null);
                } else {
                    // nextString also accepts a number token and returns its text, so "cateCd":12
                    // would be stored as "12".
                    obj.realmSet$cateCd((String) reader.nextString());
                }
            } else if (name.equals("petType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petType(null);
                } else {
                    obj.realmSet$petType((String) reader.nextString());
                }
            } else if (name.equals("cateNm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cateNm(null);
                } else {
                    obj.realmSet$cateNm((String) reader.nextString());
                }
            } else if (name.equals("cateCdRes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cateCdRes(null);
                } else {
                    obj.realmSet$cateCdRes((String) reader.nextString());
                }
            } else if (name.equals("cateUpCd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cateUpCd(null);
                } else {
                    obj.realmSet$cateUpCd((String) reader.nextString());
                }
            } else if (name.equals("userChat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userChat(null);
                } else {
                    obj.realmSet$userChat((String) reader.nextString());
                }
            } else if (name.equals("botChat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$botChat(null);
                } else {
                    obj.realmSet$botChat((String) reader.nextString());
                }
            } else if (name.equals("answerYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$answerYn(null);
                } else {
                    obj.realmSet$answerYn((String) reader.nextString());
                }
            } else if (name.equals("satisfactionYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$satisfactionYn(null);
                } else {
                    obj.realmSet$satisfactionYn((String) reader.nextString());
                }
            } else if (name.equals("userChatTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userChatTime(null);
                } else {
                    obj.realmSet$userChatTime((String) reader.nextString());
                }
            } else if (name.equals("thumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$thumbnail(null);
                } else {
                    obj.realmSet$thumbnail((String) reader.nextString());
                }
            } else if (name.equals("width")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$width(null);
                } else {
                    obj.realmSet$width((String) reader.nextString());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$height(null);
                } else {
                    obj.realmSet$height((String) reader.nextString());
                }
            } else if (name.equals("yyMMdd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$yyMMdd(null);
                } else {
                    obj.realmSet$yyMMdd((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareTitle(null);
                } else {
                    obj.realmSet$shareTitle((String) reader.nextString());
                }
            } else if (name.equals("botChatList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$botChatList(null);
                } else {
                    obj.realmSet$botChatList(new RealmList<FaqBotChat>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FaqBotChat item = FaqBotChatRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$botChatList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("quickButtons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$quickButtons(null);
                } else {
                    obj.realmSet$quickButtons(new RealmList<FaqContentTable>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FaqContentTable item = FaqContentTableRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$quickButtons().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("contentTables")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$contentTables(null);
                } else {
                    obj.realmSet$contentTables(new RealmList<FaqContentTable>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FaqContentTable item = FaqContentTableRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$contentTables().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the whole value keeps the stream aligned, including nested objects and
                // arrays under unknown keys.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the assembled object and its lists into realm and returns the managed copy, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed FAQ for object in realm. An object already managed by a Realm with the
     * same path is returned as it is, one already copied in this operation comes from cache, and
     * anything else is deep-copied. An object managed on another thread is refused with
     * IllegalArgumentException before any other check.
     */
    public static FAQ copyOrUpdate(Realm realm, FAQ object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Refuses a proxy whose Realm has a threadId different from the one realm has.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object is already stored in this Realm's data, so no copy
        // is made and update has no effect.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the copies made earlier in the same operation, so a
        // reference shared in the source stays shared in the copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FAQ) cachedRealmObject;
        }
        // update is passed on so that linked children can use it in their own copyOrUpdate calls.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new FAQ row and copies every field of newObject into it, recursing into the four
     * link-list classes through their copyOrUpdate. The cache is checked again here because copy
     * is public and may be called without going through copyOrUpdate.
     */
    public static FAQ copy(Realm realm, FAQ newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FAQ) cachedRealmObject;
        }
        // default values are rejected so that list fields are not filled before copying
        FAQ realmObject = realm.createObjectInternal(FAQ.class, false, Collections.<String>emptyList());
        // Registering the new object before its children are copied means a child that links back
        // to newObject finds this row in cache instead of copying it again, which ends reference
        // cycles.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // A null list on the source is skipped and leaves the new row's list empty; otherwise
        // elements are appended in source order.
        RealmList<FAQCateItem> cateListList = newObject.realmGet$cateList();
        if (cateListList != null) {
            RealmList<FAQCateItem> cateListRealmList = realmObject.realmGet$cateList();
            for (int i = 0; i < cateListList.size(); i++) {
                // Checks cache before recursing, so an element that appears twice, or was already
                // copied through another list, is linked to one row.
                FAQCateItem cacheItem = (FAQCateItem) cache.get(cateListList.get(i));
                if (cacheItem != null) {
                    cateListRealmList.add(cacheItem);
                } else {
                    cateListRealmList.add(FAQCateItemProxy.copyOrUpdate(realm, cateListList.get(i), update, cache));
                }
            }
        }

        RealmList<FAQFileItem> fileInfoList = newObject.realmGet$fileInfo();
        if (fileInfoList != null) {
            RealmList<FAQFileItem> fileInfoRealmList = realmObject.realmGet$fileInfo();
            for (int i = 0; i < fileInfoList.size(); i++) {
                FAQFileItem cacheItem = (FAQFileItem) cache.get(fileInfoList.get(i));
                if (cacheItem != null) {
                    fileInfoRealmList.add(cacheItem);
                } else {
                    fileInfoRealmList.add(FAQFileItemRealmProxy.copyOrUpdate(realm, fileInfoList.get(i), update, cache));
                }
            }
        }

        // The string fields copy across directly through the proxy setters, which now take their
        // normal checked path; null values are written as nulls.
        realmObject.realmSet$cateCd(newObject.realmGet$cateCd());
        realmObject.realmSet$petType(newObject.realmGet$petType());
        realmObject.realmSet$cateNm(newObject.realmGet$cateNm());
        realmObject.realmSet$cateCdRes(newObject.realmGet$cateCdRes());
        realmObject.realmSet$cateUpCd(newObject.realmGet$cateUpCd());
        realmObject.realmSet$userChat(newObject.realmGet$userChat());
        realmObject.realmSet$botChat(newObject.realmGet$botChat());
        realmObject.realmSet$answerYn(newObject.realmGet$answerYn());
        realmObject.realmSet$satisfactionYn(newObject.realmGet$satisfactionYn());
        realmObject.realmSet$userChatTime(newObject.realmGet$userChatTime());
        realmObject.realmSet$thumbnail(newObject.realmGet$thumbnail());
        realmObject.realmSet$width(newObject.realmGet$width());
        realmObject.realmSet$height(newObject.realmGet$height());
        realmObject.realmSet$yyMMdd(newObject.realmGet$yyMMdd());
        realmObject.realmSet$shareTitle(newObject.realmGet$shareTitle());

        RealmList<FaqBotChat> botChatListList = newObject.realmGet$botChatList();
        if (botChatListList != null) {
            RealmList<FaqBotChat> botChatListRealmList = realmObject.realmGet$botChatList();
            for (int i = 0; i < botChatListList.size(); i++) {
                FaqBotChat cacheItem = (FaqBotChat) cache.get(botChatListList.get(i));
                if (cacheItem != null) {
                    botChatListRealmList.add(cacheItem);
                } else {
                    botChatListRealmList.add(FaqBotChatRealmProxy.copyOrUpdate(realm, botChatListList.get(i), update, cache));
                }
            }
        }

        // Example: a FaqContentTable present in both quickButtons and contentTables is copied
        // once, while handling quickButtons, and contentTables then links the same cached row.
        RealmList<FaqContentTable> quickButtonsList = newObject.realmGet$quickButtons();
        if (quickButtonsList != null) {
            RealmList<FaqContentTable> quickButtonsRealmList = realmObject.realmGet$quickButtons();
            for (int i = 0; i < quickButtonsList.size(); i++) {
                FaqContentTable cacheItem = (FaqContentTable) cache.get(quickButtonsList.get(i));
                if (cacheItem != null) {
                    quickButtonsRealmList.add(cacheItem);
                } else {
                    quickButtonsRealmList.add(FaqContentTableRealmProxy.copyOrUpdate(realm, quickButtonsList.get(i), update, cache));
                }
            }
        }

        RealmList<FaqContentTable> contentTablesList = newObject.realmGet$contentTables();
        if (contentTablesList != null) {
            RealmList<FaqContentTable> contentTablesRealmList = realmObject.realmGet$contentTables();
            for (int i = 0; i < contentTablesList.size(); i++) {
                FaqContentTable cacheItem = (FaqContentTable) cache.get(contentTablesList.get(i));
                if (cacheItem != null) {
                    contentTablesRealmList.add(cacheItem);
                } else {
                    contentTablesRealmList.add(FaqContentTableRealmProxy.copyOrUpdate(realm, contentTablesList.get(i), update, cache));
                }
            }
        }
        // The result is the proxy from createObjectInternal, now holding every field and link of
        // newObject.
        return realmObject;
    }

    /**
     * Writes object as a new row using native table calls, bypassing the proxy accessors, and
     * returns the row index. An object already managed in a Realm with the same path is not
     * written; its existing row index is returned instead. Null strings are skipped, and a null
     * list leaves its link list empty.
     */
    public static long insert(Realm realm, FAQ object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FAQ.class);
        // The native pointer and the column info are fetched once and reused for every column
        // write below.
        long tableNativePtr = table.getNativePtr();
        FAQColumnInfo columnInfo = (FAQColumnInfo) realm.schema.getColumnInfo(FAQ.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // The row index is cached before any links are followed, so a child that points back to
        // object resolves to this row.
        cache.put(object, rowIndex);

        RealmList<FAQCateItem> cateListList = object.realmGet$cateList();
        if (cateListList != null) {
            // The link list is fetched only when the source list is non-null. Each element is
            // resolved through cache or inserted recursively, then appended by row index.
            long cateListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cateListIndex, rowIndex);
            for (FAQCateItem cateListItem : cateListList) {
                Long cacheItemIndex = cache.get(cateListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FAQCateItemProxy.insert(realm, cateListItem, cache);
                }
                // Elements are appended in iteration order. An element repeated in the list is
                // appended once per occurrence, and every copy points at the same row.
                LinkView.nativeAdd(cateListNativeLinkViewPtr, cacheItemIndex);
            }
        }

        RealmList<FAQFileItem> fileInfoList = object.realmGet$fileInfo();
        if (fileInfoList != null) {
            long fileInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.fileInfoIndex, rowIndex);
            for (FAQFileItem fileInfoItem : fileInfoList) {
                Long cacheItemIndex = cache.get(fileInfoItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FAQFileItemRealmProxy.insert(realm, fileInfoItem, cache);
                }
                LinkView.nativeAdd(fileInfoNativeLinkViewPtr, cacheItemIndex);
            }
        }

        String cateCdValue = object.realmGet$cateCd();
        // A null string is not written at all, so the column keeps the value the new row was
        // created with. The final false means a normal write, not a default.
        if (cateCdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateCdIndex, rowIndex, cateCdValue, false);
        }
        String petTypeValue = object.realmGet$petType();
        if (petTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petTypeIndex, rowIndex, petTypeValue, false);
        }
        String cateNmValue = object.realmGet$cateNm();
        if (cateNmValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateNmIndex, rowIndex, cateNmValue, false);
        }
        String cateCdResValue = object.realmGet$cateCdRes();
        if (cateCdResValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateCdResIndex, rowIndex, cateCdResValue, false);
        }
        String cateUpCdValue = object.realmGet$cateUpCd();
        if (cateUpCdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateUpCdIndex, rowIndex, cateUpCdValue, false);
        }
        String userChatValue = object.realmGet$userChat();
        if (userChatValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userChatIndex, rowIndex, userChatValue, false);
        }
        String botChatValue = object.realmGet$botChat();
        if (botChatValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botChatIndex, rowIndex, botChatValue, false);
        }
        String answerYnValue = object.realmGet$answerYn();
        if (answerYnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerYnIndex, rowIndex, answerYnValue, false);
        }
        String satisfactionYnValue = object.realmGet$satisfactionYn();
        if (satisfactionYnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.satisfactionYnIndex, rowIndex, satisfactionYnValue, false);
        }
        String userChatTimeValue = object.realmGet$userChatTime();
        if (userChatTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userChatTimeIndex, rowIndex, userChatTimeValue, false);
        }
        String thumbnailValue = object.realmGet$thumbnail();
        if (thumbnailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, thumbnailValue, false);
        }
        String widthValue = object.realmGet$width();
        if (widthValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue, false);
        }
        String heightValue = object.realmGet$height();
        if (heightValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue, false);
        }
        String yyMMddValue = object.realmGet$yyMMdd();
        if (yyMMddValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yyMMddIndex, rowIndex, yyMMddValue, false);
        }
        String shareTitleValue = object.realmGet$shareTitle();
        if (shareTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, shareTitleValue, false);
        }

        // botChatList is handled the same way: a lookup in cache first, then
        // FaqBotChatRealmProxy.insert for elements not yet written.
        RealmList<FaqBotChat> botChatListList = object.realmGet$botChatList();
        if (botChatListList != null) {
            long botChatListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.botChatListIndex, rowIndex);
            for (FaqBotChat botChatListItem : botChatListList) {
                Long cacheItemIndex = cache.get(botChatListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FaqBotChatRealmProxy.insert(realm, botChatListItem, cache);
                }
                LinkView.nativeAdd(botChatListNativeLinkViewPtr, cacheItemIndex);
            }
        }

        RealmList<FaqContentTable> quickButtonsList = object.realmGet$quickButtons();
        if (quickButtonsList != null) {
            long quickButtonsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.quickButtonsIndex, rowIndex);
            for (FaqContentTable quickButtonsItem : quickButtonsList) {
                Long cacheItemIndex = cache.get(quickButtonsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FaqContentTableRealmProxy.insert(realm, quickButtonsItem, cache);
                }
                LinkView.nativeAdd(quickButtonsNativeLinkViewPtr, cacheItemIndex);
            }
        }

        RealmList<FaqContentTable> contentTablesList = object.realmGet$contentTables();
        if (contentTablesList != null) {
            long contentTablesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.contentTablesIndex, rowIndex);
            for (FaqContentTable contentTablesItem : contentTablesList) {
                Long cacheItemIndex = cache.get(contentTablesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FaqContentTableRealmProxy.insert(realm, contentTablesItem, cache);
                }
                LinkView.nativeAdd(contentTablesNativeLinkViewPtr, cacheItemIndex);
            }
        }
        // Returns the new row's index, the same kind of value the child insert calls above return
        // and this method appends to its link lists.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its pointer and the column info are looked up once, then
     * each object from the iterator is written as in the single-object insert. Objects already in
     * cache are skipped, and objects already managed in this Realm are only recorded with their
     * row index. Nothing is returned; the caller can read each row index from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FAQ.class);
        long tableNativePtr = table.getNativePtr();
        FAQColumnInfo columnInfo = (FAQColumnInfo) realm.schema.getColumnInfo(FAQ.class);
        while (objects.hasNext()) {
            // Each element must be a FAQ, or the cast throws ClassCastException partway through
            // the batch, after earlier rows have been written.
            FAQ object = (FAQ) objects.next();
            // Duplicates in the iterator, and objects already written through links from earlier
            // objects, are written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each object that is not skipped gets its own new row, cached at once so links
                // back to it resolve.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);

                // From here on, the per-object body matches the single-object insert, with strings
                // and lists written by the same rules.
                RealmList<FAQCateItem> cateListList = object.realmGet$cateList();
                if (cateListList != null) {
                    long cateListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cateListIndex, rowIndex);
                    for (FAQCateItem cateListItem : cateListList) {
                        Long cacheItemIndex = cache.get(cateListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FAQCateItemProxy.insert(realm, cateListItem, cache);
                        }
                        LinkView.nativeAdd(cateListNativeLinkViewPtr, cacheItemIndex);
                    }
                }

                RealmList<FAQFileItem> fileInfoList = object.realmGet$fileInfo();
                if (fileInfoList != null) {
                    long fileInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.fileInfoIndex, rowIndex);
                    for (FAQFileItem fileInfoItem : fileInfoList) {
                        Long cacheItemIndex = cache.get(fileInfoItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FAQFileItemRealmProxy.insert(realm, fileInfoItem, cache);
                        }
                        LinkView.nativeAdd(fileInfoNativeLinkViewPtr, cacheItemIndex);
                    }
                }

                String cateCdValue = object.realmGet$cateCd();
                if (cateCdValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateCdIndex, rowIndex, cateCdValue, false);
                }
                String petTypeValue = object.realmGet$petType();
                if (petTypeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petTypeIndex, rowIndex, petTypeValue, false);
                }
                String cateNmValue = object.realmGet$cateNm();
                if (cateNmValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateNmIndex, rowIndex, cateNmValue, false);
                }
                String cateCdResValue = object.realmGet$cateCdRes();
                if (cateCdResValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateCdResIndex, rowIndex, cateCdResValue, false);
                }
                String cateUpCdValue = object.realmGet$cateUpCd();
                if (cateUpCdValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateUpCdIndex, rowIndex, cateUpCdValue, false);
                }
                String userChatValue = object.realmGet$userChat();
                if (userChatValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userChatIndex, rowIndex, userChatValue, false);
                }
                String botChatValue = object.realmGet$botChat();
                if (botChatValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.botChatIndex, rowIndex, botChatValue, false);
                }
                String answerYnValue = object.realmGet$answerYn();
                if (answerYnValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerYnIndex, rowIndex, answerYnValue, false);
                }
                String satisfactionYnValue = object.realmGet$satisfactionYn();
                if (satisfactionYnValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.satisfactionYnIndex, rowIndex, satisfactionYnValue, false);
                }
                String userChatTimeValue = object.realmGet$userChatTime();
                if (userChatTimeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userChatTimeIndex, rowIndex, userChatTimeValue, false);
                }
                String thumbnailValue = object.realmGet$thumbnail();
                if (thumbnailValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, thumbnailValue, false);
                }
                String widthValue = object.realmGet$width();
                if (widthValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue, false);
                }
                String heightValue = object.realmGet$height();
                if (heightValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue, false);
                }
                String yyMMddValue = object.realmGet$yyMMdd();
                if (yyMMddValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yyMMddIndex, rowIndex, yyMMddValue, false);
                }
                String shareTitleValue = object.realmGet$shareTitle();
                if (shareTitleValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, shareTitleValue, false);
                }

                RealmList<FaqBotChat> botChatListList = object.realmGet$botChatList();
                if (botChatListList != null) {
                    long botChatListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.botChatListIndex, rowIndex);
                    for (FaqBotChat botChatListItem : botChatListList) {
                        Long cacheItemIndex = cache.get(botChatListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FaqBotChatRealmProxy.insert(realm, botChatListItem, cache);
                        }
                        LinkView.nativeAdd(botChatListNativeLinkViewPtr, cacheItemIndex);
                    }
                }

                RealmList<FaqContentTable> quickButtonsList = object.realmGet$quickButtons();
                if (quickButtonsList != null) {
                    long quickButtonsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.quickButtonsIndex, rowIndex);
                    for (FaqContentTable quickButtonsItem : quickButtonsList) {
                        Long cacheItemIndex = cache.get(quickButtonsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FaqContentTableRealmProxy.insert(realm, quickButtonsItem, cache);
                        }
                        LinkView.nativeAdd(quickButtonsNativeLinkViewPtr, cacheItemIndex);
                    }
                }

                RealmList<FaqContentTable> contentTablesList = object.realmGet$contentTables();
                if (contentTablesList != null) {
                    long contentTablesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.contentTablesIndex, rowIndex);
                    for (FaqContentTable contentTablesItem : contentTablesList) {
                        Long cacheItemIndex = cache.get(contentTablesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FaqContentTableRealmProxy.insert(realm, contentTablesItem, cache);
                        }
                        LinkView.nativeAdd(contentTablesNativeLinkViewPtr, cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but every column is written: null strings become explicit nulls, each link list
     * is cleared before it is refilled, and children go through insertOrUpdate. A new row is still
     * created with OsObject.createRow for every object not already managed in this Realm.
     */
    public static long insertOrUpdate(Realm realm, FAQ object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FAQ.class);
        long tableNativePtr = table.getNativePtr();
        FAQColumnInfo columnInfo = (FAQColumnInfo) realm.schema.getColumnInfo(FAQ.class);
        // A new row is created and cached before its links are followed, exactly as in insert.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);

        // Clearing runs whether or not the source list is null, so a null list leaves the column
        // empty.
        long cateListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cateListIndex, rowIndex);
        LinkView.nativeClear(cateListNativeLinkViewPtr);
        RealmList<FAQCateItem> cateListList = object.realmGet$cateList();
        if (cateListList != null) {
            for (FAQCateItem cateListItem : cateListList) {
                Long cacheItemIndex = cache.get(cateListItem);
                if (cacheItemIndex == null) {
                    // Children use insertOrUpdate rather than insert, so the null-writing rules
                    // carry down through the links.
                    cacheItemIndex = FAQCateItemProxy.insertOrUpdate(realm, cateListItem, cache);
                }
                LinkView.nativeAdd(cateListNativeLinkViewPtr, cacheItemIndex);
            }
        }

        long fileInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.fileInfoIndex, rowIndex);
        LinkView.nativeClear(fileInfoNativeLinkViewPtr);
        RealmList<FAQFileItem> fileInfoList = object.realmGet$fileInfo();
        if (fileInfoList != null) {
            for (FAQFileItem fileInfoItem : fileInfoList) {
                Long cacheItemIndex = cache.get(fileInfoItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FAQFileItemRealmProxy.insertOrUpdate(realm, fileInfoItem, cache);
                }
                LinkView.nativeAdd(fileInfoNativeLinkViewPtr, cacheItemIndex);
            }
        }

        String cateCdValue = object.realmGet$cateCd();
        if (cateCdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateCdIndex, rowIndex, cateCdValue, false);
        } else {
            // Null is written explicitly instead of being skipped; this is where the method
            // differs from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.cateCdIndex, rowIndex, false);
        }
        String petTypeValue = object.realmGet$petType();
        if (petTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petTypeIndex, rowIndex, petTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petTypeIndex, rowIndex, false);
        }
        String cateNmValue = object.realmGet$cateNm();
        if (cateNmValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateNmIndex, rowIndex, cateNmValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cateNmIndex, rowIndex, false);
        }
        String cateCdResValue = object.realmGet$cateCdRes();
        if (cateCdResValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateCdResIndex, rowIndex, cateCdResValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cateCdResIndex, rowIndex, false);
        }
        String cateUpCdValue = object.realmGet$cateUpCd();
        if (cateUpCdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateUpCdIndex, rowIndex, cateUpCdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cateUpCdIndex, rowIndex, false);
        }
        String userChatValue = object.realmGet$userChat();
        if (userChatValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userChatIndex, rowIndex, userChatValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userChatIndex, rowIndex, false);
        }
        String botChatValue = object.realmGet$botChat();
        if (botChatValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botChatIndex, rowIndex, botChatValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.botChatIndex, rowIndex, false);
        }
        String answerYnValue = object.realmGet$answerYn();
        if (answerYnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerYnIndex, rowIndex, answerYnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerYnIndex, rowIndex, false);
        }
        String satisfactionYnValue = object.realmGet$satisfactionYn();
        if (satisfactionYnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.satisfactionYnIndex, rowIndex, satisfactionYnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.satisfactionYnIndex, rowIndex, false);
        }
        String userChatTimeValue = object.realmGet$userChatTime();
        if (userChatTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userChatTimeIndex, rowIndex, userChatTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userChatTimeIndex, rowIndex, false);
        }
        String thumbnailValue = object.realmGet$thumbnail();
        if (thumbnailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, thumbnailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
        }
        String widthValue = object.realmGet$width();
        if (widthValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
        }
        String heightValue = object.realmGet$height();
        if (heightValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        String yyMMddValue = object.realmGet$yyMMdd();
        if (yyMMddValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yyMMddIndex, rowIndex, yyMMddValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yyMMddIndex, rowIndex, false);
        }
        String shareTitleValue = object.realmGet$shareTitle();
        if (shareTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, shareTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }

        // botChatList gets the same treatment: the list is cleared unconditionally, then refilled
        // from cache or through FaqBotChatRealmProxy.insertOrUpdate.
        long botChatListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.botChatListIndex, rowIndex);
        LinkView.nativeClear(botChatListNativeLinkViewPtr);
        RealmList<FaqBotChat> botChatListList = object.realmGet$botChatList();
        if (botChatListList != null) {
            for (FaqBotChat botChatListItem : botChatListList) {
                Long cacheItemIndex = cache.get(botChatListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FaqBotChatRealmProxy.insertOrUpdate(realm, botChatListItem, cache);
                }
                LinkView.nativeAdd(botChatListNativeLinkViewPtr, cacheItemIndex);
            }
        }

        long quickButtonsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.quickButtonsIndex, rowIndex);
        LinkView.nativeClear(quickButtonsNativeLinkViewPtr);
        RealmList<FaqContentTable> quickButtonsList = object.realmGet$quickButtons();
        if (quickButtonsList != null) {
            for (FaqContentTable quickButtonsItem : quickButtonsList) {
                Long cacheItemIndex = cache.get(quickButtonsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FaqContentTableRealmProxy.insertOrUpdate(realm, quickButtonsItem, cache);
                }
                LinkView.nativeAdd(quickButtonsNativeLinkViewPtr, cacheItemIndex);
            }
        }

        long contentTablesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.contentTablesIndex, rowIndex);
        LinkView.nativeClear(contentTablesNativeLinkViewPtr);
        RealmList<FaqContentTable> contentTablesList = object.realmGet$contentTables();
        if (contentTablesList != null) {
            for (FaqContentTable contentTablesItem : contentTablesList) {
                Long cacheItemIndex = cache.get(contentTablesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FaqContentTableRealmProxy.insertOrUpdate(realm, contentTablesItem, cache);
                }
                LinkView.nativeAdd(contentTablesNativeLinkViewPtr, cacheItemIndex);
            }
        }
        // Returns the index of the row just written, for the caller to link.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. Cached objects
     * are skipped, managed objects in this Realm are recorded by row index, and every other object
     * gets a new row written column by column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FAQ.class);
        long tableNativePtr = table.getNativePtr();
        FAQColumnInfo columnInfo = (FAQColumnInfo) realm.schema.getColumnInfo(FAQ.class);
        while (objects.hasNext()) {
            // As in the batch insert, a non-FAQ element fails the cast after earlier objects have
            // already been written.
            FAQ object = (FAQ) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);

                // The per-object body matches the single insertOrUpdate: clear each list, refill
                // it through cache or recursion, and write every string, null included.
                long cateListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cateListIndex, rowIndex);
                LinkView.nativeClear(cateListNativeLinkViewPtr);
                RealmList<FAQCateItem> cateListList = object.realmGet$cateList();
                if (cateListList != null) {
                    for (FAQCateItem cateListItem : cateListList) {
                        Long cacheItemIndex = cache.get(cateListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FAQCateItemProxy.insertOrUpdate(realm, cateListItem, cache);
                        }
                        LinkView.nativeAdd(cateListNativeLinkViewPtr, cacheItemIndex);
                    }
                }

                long fileInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.fileInfoIndex, rowIndex);
                LinkView.nativeClear(fileInfoNativeLinkViewPtr);
                RealmList<FAQFileItem> fileInfoList = object.realmGet$fileInfo();
                if (fileInfoList != null) {
                    for (FAQFileItem fileInfoItem : fileInfoList) {
                        Long cacheItemIndex = cache.get(fileInfoItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FAQFileItemRealmProxy.insertOrUpdate(realm, fileInfoItem, cache);
                        }
                        LinkView.nativeAdd(fileInfoNativeLinkViewPtr, cacheItemIndex);
                    }
                }

                String cateCdValue = object.realmGet$cateCd();
                if (cateCdValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateCdIndex, rowIndex, cateCdValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cateCdIndex, rowIndex, false);
                }
                String petTypeValue = object.realmGet$petType();
                if (petTypeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petTypeIndex, rowIndex, petTypeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petTypeIndex, rowIndex, false);
                }
                String cateNmValue = object.realmGet$cateNm();
                if (cateNmValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateNmIndex, rowIndex, cateNmValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cateNmIndex, rowIndex, false);
                }
                String cateCdResValue = object.realmGet$cateCdRes();
                if (cateCdResValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateCdResIndex, rowIndex, cateCdResValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cateCdResIndex, rowIndex, false);
                }
                String cateUpCdValue = object.realmGet$cateUpCd();
                if (cateUpCdValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateUpCdIndex, rowIndex, cateUpCdValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cateUpCdIndex, rowIndex, false);
                }
                String userChatValue = object.realmGet$userChat();
                if (userChatValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userChatIndex, rowIndex, userChatValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userChatIndex, rowIndex, false);
                }
                String botChatValue = object.realmGet$botChat();
                if (botChatValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.botChatIndex, rowIndex, botChatValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.botChatIndex, rowIndex, false);
                }
                String answerYnValue = object.realmGet$answerYn();
                if (answerYnValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerYnIndex, rowIndex, answerYnValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerYnIndex, rowIndex, false);
                }
                String satisfactionYnValue = object.realmGet$satisfactionYn();
                if (satisfactionYnValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.satisfactionYnIndex, rowIndex, satisfactionYnValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.satisfactionYnIndex, rowIndex, false);
                }
                String userChatTimeValue = object.realmGet$userChatTime();
                if (userChatTimeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userChatTimeIndex, rowIndex, userChatTimeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userChatTimeIndex, rowIndex, false);
                }
                String thumbnailValue = object.realmGet$thumbnail();
                if (thumbnailValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, thumbnailValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
                }
                String widthValue = object.realmGet$width();
                if (widthValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widthIndex, rowIndex, widthValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
                }
                String heightValue = object.realmGet$height();
                if (heightValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, heightValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
                }
                String yyMMddValue = object.realmGet$yyMMdd();
                if (yyMMddValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yyMMddIndex, rowIndex, yyMMddValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yyMMddIndex, rowIndex, false);
                }
                String shareTitleValue = object.realmGet$shareTitle();
                if (shareTitleValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, shareTitleValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
                }

                long botChatListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.botChatListIndex, rowIndex);
                LinkView.nativeClear(botChatListNativeLinkViewPtr);
                RealmList<FaqBotChat> botChatListList = object.realmGet$botChatList();
                if (botChatListList != null) {
                    for (FaqBotChat botChatListItem : botChatListList) {
                        Long cacheItemIndex = cache.get(botChatListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FaqBotChatRealmProxy.insertOrUpdate(realm, botChatListItem, cache);
                        }
                        LinkView.nativeAdd(botChatListNativeLinkViewPtr, cacheItemIndex);
                    }
                }

                long quickButtonsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.quickButtonsIndex, rowIndex);
                LinkView.nativeClear(quickButtonsNativeLinkViewPtr);
                RealmList<FaqContentTable> quickButtonsList = object.realmGet$quickButtons();
                if (quickButtonsList != null) {
                    for (FaqContentTable quickButtonsItem : quickButtonsList) {
                        Long cacheItemIndex = cache.get(quickButtonsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FaqContentTableRealmProxy.insertOrUpdate(realm, quickButtonsItem, cache);
                        }
                        LinkView.nativeAdd(quickButtonsNativeLinkViewPtr, cacheItemIndex);
                    }
                }

                long contentTablesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.contentTablesIndex, rowIndex);
                LinkView.nativeClear(contentTablesNativeLinkViewPtr);
                RealmList<FaqContentTable> contentTablesList = object.realmGet$contentTables();
                if (contentTablesList != null) {
                    for (FaqContentTable contentTablesItem : contentTablesList) {
                        Long cacheItemIndex = cache.get(contentTablesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FaqContentTableRealmProxy.insertOrUpdate(realm, contentTablesItem, cache);
                        }
                        LinkView.nativeAdd(contentTablesNativeLinkViewPtr, cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged FAQ that copies realmObject down to maxDepth levels of links. Strings
     * are always copied. At the depth limit the list fields are set to null; below it, each list
     * gets a new RealmList filled by the child class's createDetachedCopy at currentDepth + 1.
     * Returns null for a null input or when currentDepth is already past maxDepth.
     */
    public static FAQ createDetachedCopy(FAQ realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FAQ unmanagedObject;
        // Example: an object first copied at depth 2 and reached again at depth 1 reuses the same
        // unmanaged instance, records 1 as its minimum depth, and rebuilds its lists so they reach
        // one level deeper.
        if (cachedObject != null) {
            // reuse the cached copy unless it was made at a greater depth than this one
            if (currentDepth >= cachedObject.minDepth) {
                return (FAQ) cachedObject.object;
            }
            unmanagedObject = (FAQ) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new FAQ();
            // The copy is cached before the lists are followed, so a child that links back here
            // receives this instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Example: with maxDepth 0 all five lists are null and only the fifteen strings are
        // copied; with maxDepth 1 the lists are filled and each element is copied at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cateList(null);
        } else {
            // The managed list is read through the source's getter, and a new unmanaged RealmList
            // is attached before it is filled.
            RealmList<FAQCateItem> managedCateListList = realmObject.realmGet$cateList();
            RealmList<FAQCateItem> unmanagedCateListList = new RealmList<FAQCateItem>();
            unmanagedObject.realmSet$cateList(unmanagedCateListList);
            // nextDepth is one more than this object's depth, so each level of links uses up one
            // unit of maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedCateListList.size();
            for (int i = 0; i < size; i++) {
                // Elements keep the order of the managed list; whatever the child call returns,
                // null included, is added at the same position.
                unmanagedCateListList.add(FAQCateItemProxy.createDetachedCopy(managedCateListList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$fileInfo(null);
        } else {
            RealmList<FAQFileItem> managedFileInfoList = realmObject.realmGet$fileInfo();
            RealmList<FAQFileItem> unmanagedFileInfoList = new RealmList<FAQFileItem>();
            unmanagedObject.realmSet$fileInfo(unmanagedFileInfoList);
            int nextDepth = currentDepth + 1;
            int size = managedFileInfoList.size();
            for (int i = 0; i < size; i++) {
                unmanagedFileInfoList.add(FAQFileItemRealmProxy.createDetachedCopy(managedFileInfoList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // String fields are copied whatever the depth, so even a copy at the limit keeps all
        // fifteen values.
        unmanagedObject.realmSet$cateCd(realmObject.realmGet$cateCd());
        unmanagedObject.realmSet$petType(realmObject.realmGet$petType());
        unmanagedObject.realmSet$cateNm(realmObject.realmGet$cateNm());
        unmanagedObject.realmSet$cateCdRes(realmObject.realmGet$cateCdRes());
        unmanagedObject.realmSet$cateUpCd(realmObject.realmGet$cateUpCd());
        unmanagedObject.realmSet$userChat(realmObject.realmGet$userChat());
        unmanagedObject.realmSet$botChat(realmObject.realmGet$botChat());
        unmanagedObject.realmSet$answerYn(realmObject.realmGet$answerYn());
        unmanagedObject.realmSet$satisfactionYn(realmObject.realmGet$satisfactionYn());
        unmanagedObject.realmSet$userChatTime(realmObject.realmGet$userChatTime());
        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());
        unmanagedObject.realmSet$width(realmObject.realmGet$width());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$yyMMdd(realmObject.realmGet$yyMMdd());
        unmanagedObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());

        // The remaining three lists follow the same depth rule as cateList and fileInfo, each with
        // its own element class.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$botChatList(null);
        } else {
            RealmList<FaqBotChat> managedBotChatListList = realmObject.realmGet$botChatList();
            RealmList<FaqBotChat> unmanagedBotChatListList = new RealmList<FaqBotChat>();
            unmanagedObject.realmSet$botChatList(unmanagedBotChatListList);
            int nextDepth = currentDepth + 1;
            int size = managedBotChatListList.size();
            for (int i = 0; i < size; i++) {
                unmanagedBotChatListList.add(FaqBotChatRealmProxy.createDetachedCopy(managedBotChatListList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$quickButtons(null);
        } else {
            RealmList<FaqContentTable> managedQuickButtonsList = realmObject.realmGet$quickButtons();
            RealmList<FaqContentTable> unmanagedQuickButtonsList = new RealmList<FaqContentTable>();
            unmanagedObject.realmSet$quickButtons(unmanagedQuickButtonsList);
            int nextDepth = currentDepth + 1;
            int size = managedQuickButtonsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedQuickButtonsList.add(FaqContentTableRealmProxy.createDetachedCopy(managedQuickButtonsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$contentTables(null);
        } else {
            RealmList<FaqContentTable> managedContentTablesList = realmObject.realmGet$contentTables();
            RealmList<FaqContentTable> unmanagedContentTablesList = new RealmList<FaqContentTable>();
            unmanagedObject.realmSet$contentTables(unmanagedContentTablesList);
            int nextDepth = currentDepth + 1;
            int size = managedContentTablesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedContentTablesList.add(FaqContentTableRealmProxy.createDetachedCopy(managedContentTablesList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // The result is unmanaged and is not attached to any Realm; later changes to it do not
        // reach the database.
        return unmanagedObject;
    }

    /**
     * Checks that the class_FAQ table in sharedRealm has the layout this proxy expects and returns
     * column info for it. Any mismatch throws RealmMigrationNeededException naming the Realm path.
     * The checks run in a fixed order: table presence, column count, primary key, then each
     * field's presence, its type, and either nullability for strings or the link target for lists,
     * stopping at the first failure.
     */
    public static FAQColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_FAQ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FAQ' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FAQ");
        // Column count is read once and used both for the size check and for the loop that builds
        // the name-to-type map.
        final long columnCount = table.getColumnCount();
        if (columnCount != 20) {
            // Fewer than 20 columns always fails. More than 20 fails unless allowExtraColumns is
            // true, in which case it is only logged. Example: 22 columns with allowExtraColumns
            // true logs and continues; 19 columns throws either way.
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Holds the name and type of every stored column, extra columns included; the per-field
        // checks below use this map.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks, because the nullability and link-target checks use its
        // indexes.
        final FAQColumnInfo columnInfo = new FAQColumnInfo(sharedRealm, table);

        // FAQ declares no primary key, so a stored table that still has one must be migrated
        // first.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // List checks: the column must exist and be a LIST, the target class table must exist, and
        // the column's link target must have the same schema as that table.
        if (!columnTypes.containsKey("cateList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cateList'");
        }
        if (columnTypes.get("cateList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'FAQCateItem' for field 'cateList'");
        }
        if (!sharedRealm.hasTable("class_FAQCateItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_FAQCateItem' for field 'cateList'");
        }
        Table table_1 = sharedRealm.getTable("class_FAQCateItem");
        // Comparing schemas rather than names also rejects a target table whose columns differ
        // from the expected class.
        if (!table.getLinkTarget(columnInfo.cateListIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'cateList': '" + table.getLinkTarget(columnInfo.cateListIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("fileInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileInfo'");
        }
        if (columnTypes.get("fileInfo") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'FAQFileItem' for field 'fileInfo'");
        }
        if (!sharedRealm.hasTable("class_FAQFileItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_FAQFileItem' for field 'fileInfo'");
        }
        Table table_2 = sharedRealm.getTable("class_FAQFileItem");
        if (!table.getLinkTarget(columnInfo.fileInfoIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'fileInfo': '" + table.getLinkTarget(columnInfo.fileInfoIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        // String checks: the column must exist and be of type STRING, and it must be nullable.
        if (!columnTypes.containsKey("cateCd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cateCd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cateCd") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cateCd' in existing Realm file.");
        }
        // String columns must be nullable, to match the null writes done by the setters and by
        // insertOrUpdate.
        if (!table.isColumnNullable(columnInfo.cateCdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cateCd' is required. Either set @Required to field 'cateCd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("petType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petType' is required. Either set @Required to field 'petType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cateNm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cateNm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cateNm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cateNm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cateNmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cateNm' is required. Either set @Required to field 'cateNm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cateCdRes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cateCdRes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cateCdRes") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cateCdRes' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cateCdResIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cateCdRes' is required. Either set @Required to field 'cateCdRes' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cateUpCd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cateUpCd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cateUpCd") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cateUpCd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cateUpCdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cateUpCd' is required. Either set @Required to field 'cateUpCd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userChat")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userChat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userChat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userChat' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userChatIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userChat' is required. Either set @Required to field 'userChat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("botChat")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'botChat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("botChat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'botChat' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.botChatIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'botChat' is required. Either set @Required to field 'botChat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("answerYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'answerYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("answerYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'answerYn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.answerYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'answerYn' is required. Either set @Required to field 'answerYn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("satisfactionYn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'satisfactionYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("satisfactionYn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'satisfactionYn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.satisfactionYnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'satisfactionYn' is required. Either set @Required to field 'satisfactionYn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userChatTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userChatTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userChatTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userChatTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userChatTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userChatTime' is required. Either set @Required to field 'userChatTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("thumbnail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'thumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbnail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'thumbnail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumbnailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'thumbnail' is required. Either set @Required to field 'thumbnail' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("width")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("width") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'width' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.widthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'width' is required. Either set @Required to field 'width' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("height")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("height") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'height' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.heightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'height' is required. Either set @Required to field 'height' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("yyMMdd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'yyMMdd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("yyMMdd") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'yyMMdd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.yyMMddIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'yyMMdd' is required. Either set @Required to field 'yyMMdd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareTitle' is required. Either set @Required to field 'shareTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        // The last three fields are lists and go through the same four list checks as cateList and
        // fileInfo.
        if (!columnTypes.containsKey("botChatList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'botChatList'");
        }
        if (columnTypes.get("botChatList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'FaqBotChat' for field 'botChatList'");
        }
        if (!sharedRealm.hasTable("class_FaqBotChat")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_FaqBotChat' for field 'botChatList'");
        }
        Table table_4 = sharedRealm.getTable("class_FaqBotChat");
        if (!table.getLinkTarget(columnInfo.botChatListIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'botChatList': '" + table.getLinkTarget(columnInfo.botChatListIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("quickButtons")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'quickButtons'");
        }
        if (columnTypes.get("quickButtons") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'FaqContentTable' for field 'quickButtons'");
        }
        // quickButtons and contentTables both check against class_FaqContentTable, each through
        // its own column's link target.
        if (!sharedRealm.hasTable("class_FaqContentTable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_FaqContentTable' for field 'quickButtons'");
        }
        Table table_5 = sharedRealm.getTable("class_FaqContentTable");
        if (!table.getLinkTarget(columnInfo.quickButtonsIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'quickButtons': '" + table.getLinkTarget(columnInfo.quickButtonsIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("contentTables")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'contentTables'");
        }
        if (columnTypes.get("contentTables") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'FaqContentTable' for field 'contentTables'");
        }
        if (!sharedRealm.hasTable("class_FaqContentTable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_FaqContentTable' for field 'contentTables'");
        }
        Table table_6 = sharedRealm.getTable("class_FaqContentTable");
        if (!table.getLinkTarget(columnInfo.contentTablesIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'contentTables': '" + table.getLinkTarget(columnInfo.contentTablesIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        // Returned only after all twenty fields have passed.
        return columnInfo;
    }

    /**
     * Builds a one-line description for debugging. Strings appear as their values, with a null
     * shown as the text null, and lists appear only as their type and size. Example: a FAQ with
     * two cateList links begins FAQ = proxy[{cateList:RealmList<FAQCateItem>[2]},{fileInfo:...
     */
    @Override
    public String toString() {
        // Checked first, so an invalid object gives fixed text without reaching any accessor.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FAQ = proxy[");
        stringBuilder.append("{cateList:");
        // Only the size is shown; the linked objects are not printed, so the output stays one
        // level deep.
        stringBuilder.append("RealmList<FAQCateItem>[").append(realmGet$cateList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileInfo:");
        stringBuilder.append("RealmList<FAQFileItem>[").append(realmGet$fileInfo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cateCd:");
        // Each getter runs twice, once for the null test and once for the append, and both calls
        // read the row.
        stringBuilder.append(realmGet$cateCd() != null ? realmGet$cateCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petType:");
        stringBuilder.append(realmGet$petType() != null ? realmGet$petType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cateNm:");
        stringBuilder.append(realmGet$cateNm() != null ? realmGet$cateNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cateCdRes:");
        stringBuilder.append(realmGet$cateCdRes() != null ? realmGet$cateCdRes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cateUpCd:");
        stringBuilder.append(realmGet$cateUpCd() != null ? realmGet$cateUpCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userChat:");
        stringBuilder.append(realmGet$userChat() != null ? realmGet$userChat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{botChat:");
        stringBuilder.append(realmGet$botChat() != null ? realmGet$botChat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerYn:");
        stringBuilder.append(realmGet$answerYn() != null ? realmGet$answerYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{satisfactionYn:");
        stringBuilder.append(realmGet$satisfactionYn() != null ? realmGet$satisfactionYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userChatTime:");
        stringBuilder.append(realmGet$userChatTime() != null ? realmGet$userChatTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail() != null ? realmGet$thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yyMMdd:");
        stringBuilder.append(realmGet$yyMMdd() != null ? realmGet$yyMMdd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareTitle:");
        stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{botChatList:");
        stringBuilder.append("RealmList<FaqBotChat>[").append(realmGet$botChatList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quickButtons:");
        stringBuilder.append("RealmList<FaqContentTable>[").append(realmGet$quickButtons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentTables:");
        stringBuilder.append("RealmList<FaqContentTable>[").append(realmGet$contentTables().size()).append("]");
        stringBuilder.append("}");
        // Closes the bracket opened after FAQ = proxy; the fields are separated by commas and each
        // is wrapped in braces.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes identity, not content: the Realm file path, the table name and the row index. Two
     * proxies for the same row give the same hash whatever their field values are.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 and 31 combination. Example: rowIndex 5 contributes 5, since rowIndex
        // >>> 32 is 0 for any index below 2^32.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low bits keeps rows that differ only above bit 31 from
        // always colliding.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another FAQRealmProxy bound to the same file path, table and row index. Field
     * values are not compared, so two proxies for one row are equal even across Realm instances,
     * which keeps equals in line with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects plain FAQ objects and any other subclass.
        if (o == null || getClass() != o.getClass()) return false;

        FAQRealmProxy aFAQ = (FAQRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFAQ.proxyState.getRealm$realm().getPath();
        // The path comparison treats two null paths as equal, and a null against a non-null path
        // as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFAQ.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, once the file and the table are known to match.
        if (proxyState.getRow$realm().getIndex() != aFAQ.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
