/*
 * Stores ToolTip objects in a Realm. The proxy subclass keeps a ProxyState (realm plus row) and
 * reads or writes the two Message lists, "tutorial" and "random", through link lists found by the
 * column indices in ToolTipColumnInfo. Static helpers move data into a Realm: copy and
 * copyOrUpdate build managed objects, insert and insertOrUpdate write rows through native
 * pointers, and the JSON methods parse objects or streams. createDetachedCopy goes the other way,
 * producing unmanaged copies. Each path takes a caller-supplied cache so that a shared Message
 * maps to a single row or copy, and validateTable supplies the column indices the proxy uses.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.Message;
import com.belrelor.pet.domain.entity.ToolTip;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor and the constructor dereference proxyState, so realm$injectObjectContext must
 * have set it before the constructor body runs or any getter or setter is called.
 */
public class ToolTipRealmProxy extends ToolTip
        implements RealmObjectProxy, ToolTipRealmProxyInterface {

    /**
     * Holds the table column index of each of the two list fields; super(2) sizes the base info
     * for exactly those two columns.
     */
    static final class ToolTipColumnInfo extends ColumnInfo {
        long tutorialIndex;
        long randomIndex;

        /**
         * Resolves each index by looking up the column name in the given table and registering it
         * as a LIST column; the two indices are what the getters, setters and insert paths pass to
         * the native link-list calls.
         */
        ToolTipColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);
            this.tutorialIndex = addColumnDetails(table, "tutorial", RealmFieldType.LIST);
            this.randomIndex = addColumnDetails(table, "random", RealmFieldType.LIST);
        }

        /**
         * Builds a clone with the requested mutability; both indices come from src through
         * copy(src, this), so the clone addresses the same columns.
         */
        ToolTipColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ToolTipColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments are ToolTipColumnInfo; any other ColumnInfo subclass
            // would fail here with a ClassCastException.
            final ToolTipColumnInfo src = (ToolTipColumnInfo) rawSrc;
            final ToolTipColumnInfo dst = (ToolTipColumnInfo) rawDst;
            dst.tutorialIndex = src.tutorialIndex;
            dst.randomIndex = src.randomIndex;
        }
    }

    /**
     * Field names in schema order, tutorial then random; the list is unmodifiable and
     * getFieldNames hands out this same instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("tutorial");
        fieldNames.add("random");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by realm$injectObjectContext; it supplies tutorialIndex and randomIndex for the
     * row's link lists.
     */
    private ToolTipColumnInfo columnInfo;
    private ProxyState<ToolTip> proxyState;
    /**
     * Lazily built list wrappers over the row's link lists, created on the first get and then
     * reused for the life of this proxy.
     */
    private RealmList<Message> tutorial;
    private RealmList<Message> random;

    /**
     * Marks construction finished, which ends the special construction-time branch in both
     * setters; from here on a set really rewrites the stored links.
     */
    ToolTipRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once a ProxyState exists, a later call keeps the first realm
        // and row instead of rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }

        // Copies the realm, row, default-value flag and excluded field names from the shared
        // object context into a fresh ProxyState, which the setters consult while construction is
        // still in progress.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ToolTipColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ToolTip>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Message> realmGet$tutorial() {
        // The validity check runs before the cached list is returned, so even a second call fails
        // on a realm that is no longer usable.
        proxyState.getRealm$realm().checkIfValid();
        if (tutorial != null) {
            return tutorial;
        }
        // Wraps the row's native link list once; later calls return the same RealmList, so edits
        // through it write straight to the row.
        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.tutorialIndex);
        tutorial = new RealmList<Message>(Message.class, linkView, proxyState.getRealm$realm());
        return tutorial;
    }

    @Override
    public void realmSet$tutorial(RealmList<Message> value) {
        // While construction is in progress, the setter either skips the write or first turns an
        // unmanaged list into one holding managed items, then falls through to the normal write
        // below.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, values assigned during construction are
            // dropped, so the row keeps whatever it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is filled later by the caller (for example from JSON), so its
            // construction-time value is ignored.
            if (!proxyState.getExcludeFields$realm().contains("tutorial")) {
                // Each unmanaged item is copied into this realm with copyToRealm; null and
                // already-managed items are kept as they are. For example, [unmanaged m1, managed
                // m2] becomes [copy of m1, m2].
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Message> original = value;
                    value = new RealmList<Message>();
                    for (Message item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        // Replaces the stored list: the links are cleared first, then one link per element is
        // added by row index. A null value therefore leaves the list empty rather than unchanged.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.tutorialIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Elements must be managed and valid; an unmanaged element throws here once
            // construction has finished, because only the construction branch above converts them.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The check compares realm instances by reference, not by path, so an object from
            // another instance of the same file is rejected. Links added for earlier elements stay
            // in place when this throws.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links store the target's row index; for [a, b] the list receives a's row index
            // followed by b's.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Message> realmGet$random() {
        // Same lazy scheme as the tutorial getter, but for the random column: validity check
        // first, then one wrapper that is built once and reused.
        proxyState.getRealm$realm().checkIfValid();
        if (random != null) {
            return random;
        }
        // Uses randomIndex, so this list is independent of the tutorial link list on the same row.
        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.randomIndex);
        random = new RealmList<Message>(Message.class, linkView, proxyState.getRealm$realm());
        return random;
    }

    @Override
    public void realmSet$random(RealmList<Message> value) {
        // Construction-time handling matches the tutorial setter: the value is dropped when
        // default values are not accepted or when "random" is excluded; otherwise unmanaged items
        // are copied into the realm first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("random")) {
                // A list that is already managed is used as-is; only unmanaged lists are rebuilt
                // item by item.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Message> original = value;
                    value = new RealmList<Message>();
                    for (Message item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        // Clears and relinks the random column; null leaves it empty.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.randomIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Same element rules as the tutorial setter: each element must be valid, managed and
            // belong to this exact realm instance.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The "class_" prefixed name is the same table name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_ToolTip";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ToolTip copyOrUpdate(Realm realm, ToolTip object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Throws when the two Realms differ in their threadId. This runs before the same-path
        // shortcut, so such an object is never returned unchanged.
        if (object instanceof RealmObjectProxy) {
            // A proxy whose realm is null is treated like an unmanaged object and skips both realm
            // checks.
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }

        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object already stored in a realm with the same file path is returned as-is,
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy already made earlier in this operation, so one source
        // object yields a single managed object.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (ToolTip) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with no primary-key value and no excluded fields, then fills both lists
     * from newObject.
     */
    public static ToolTip copy(Realm realm, ToolTip newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ToolTip) cachedRealmObject;
        }

        ToolTip realmObject = realm.createObjectInternal(ToolTip.class, false, Collections.<String>emptyList());
        // The copy is cached before its lists are filled, so a recursive copy that reaches
        // newObject again gets this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // A null source list leaves the new row's tutorial list empty; otherwise items are
        // appended in source order.
        RealmList<Message> tutorialList = newObject.realmGet$tutorial();
        if (tutorialList != null) {
            RealmList<Message> tutorialRealmList = realmObject.realmGet$tutorial();
            for (int i = 0; i < tutorialList.size(); i++) {
                Message tutorialItem = tutorialList.get(i);
                // A Message already copied in this operation is reused; any other is passed to
                // MessageRealmProxy.copyOrUpdate with the same update flag and cache.
                Message cachetutorial = (Message) cache.get(tutorialItem);
                if (cachetutorial != null) {
                    tutorialRealmList.add(cachetutorial);
                } else {
                    tutorialRealmList.add(MessageRealmProxy.copyOrUpdate(realm, tutorialList.get(i), update, cache));
                }
            }
        }

        // Fills the random list the same way; the cache is shared with the tutorial loop, so a
        // Message in both lists is copied once and linked twice.
        RealmList<Message> randomList = newObject.realmGet$random();
        if (randomList != null) {
            RealmList<Message> randomRealmList = realmObject.realmGet$random();
            for (int i = 0; i < randomList.size(); i++) {
                Message randomItem = randomList.get(i);
                Message cacherandom = (Message) cache.get(randomItem);
                if (cacherandom != null) {
                    randomRealmList.add(cacherandom);
                } else {
                    randomRealmList.add(MessageRealmProxy.copyOrUpdate(realm, randomList.get(i), update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes the object as a new row through native calls without building a managed proxy, and
     * returns its row index.
     */
    public static long insert(Realm realm, ToolTip object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already in a realm with the same path writes nothing and just reports its
            // existing row index.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ToolTip.class);
        long tableNativePtr = table.getNativePtr();
        ToolTipColumnInfo columnInfo = (ToolTipColumnInfo) realm.schema.getColumnInfo(ToolTip.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // The row index is cached before the lists are written, so a recursive insert that meets
        // this object again links to this row.
        cache.put(object, rowIndex);

        RealmList<Message> tutorialList = object.realmGet$tutorial();
        if (tutorialList != null) {
            // Gets a native pointer to this row's tutorial link list so items can be appended by
            // row index.
            long columnNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.tutorialIndex, rowIndex);
            for (Message tutorialItem : tutorialList) {
                // If the same Message appears twice, the first occurrence inserts it and the
                // second reuses the cached index, giving two links to one row.
                Long cacheItemIndextutorial = cache.get(tutorialItem);
                if (cacheItemIndextutorial == null) {
                    cacheItemIndextutorial = MessageRealmProxy.insert(realm, tutorialItem, cache);
                }
                LinkView.nativeAdd(columnNativePtr, cacheItemIndextutorial);
            }
        }

        RealmList<Message> randomList = object.realmGet$random();
        if (randomList != null) {
            // The random list goes through the same steps; the cache is shared, so a Message
            // already inserted for tutorial is only linked here.
            long columnNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.randomIndex, rowIndex);
            for (Message randomItem : randomList) {
                Long cacheItemIndexrandom = cache.get(randomItem);
                if (cacheItemIndexrandom == null) {
                    cacheItemIndexrandom = MessageRealmProxy.insert(realm, randomItem, cache);
                }
                LinkView.nativeAdd(columnNativePtr, cacheItemIndexrandom);
            }
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column info once for the whole batch; each element is cast to
     * ToolTip, so the iterator must yield only ToolTip objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ToolTip.class);
        long tableNativePtr = table.getNativePtr();
        ToolTipColumnInfo columnInfo = (ToolTipColumnInfo) realm.schema.getColumnInfo(ToolTip.class);
        ToolTip object = null;
        while (objects.hasNext()) {
            object = (ToolTip) objects.next();
            // Objects already in the cache are skipped entirely, so a duplicate in the batch
            // produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already stored under this realm's path are only recorded by their
                    // existing row index.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // Otherwise a new row is created and cached before its lists are filled,
                    // matching the single-object insert.
                    long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                    cache.put(object, rowIndex);

                    RealmList<Message> tutorialList = ((ToolTipRealmProxyInterface) object).realmGet$tutorial();
                    if (tutorialList != null) {
                        // Tutorial items reuse cached row indices where present and otherwise go
                        // through MessageRealmProxy.insert.
                        long columnNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.tutorialIndex, rowIndex);
                        for (Message tutorialItem : tutorialList) {
                            Long cacheItemIndextutorial = cache.get(tutorialItem);
                            if (cacheItemIndextutorial == null) {
                                cacheItemIndextutorial = MessageRealmProxy.insert(realm, tutorialItem, cache);
                            }
                            LinkView.nativeAdd(columnNativePtr, cacheItemIndextutorial);
                        }
                    }

                    RealmList<Message> randomList = ((ToolTipRealmProxyInterface) object).realmGet$random();
                    if (randomList != null) {
                        // Random items follow the same lookup-or-insert rule with the shared
                        // cache.
                        long columnNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.randomIndex, rowIndex);
                        for (Message randomItem : randomList) {
                            Long cacheItemIndexrandom = cache.get(randomItem);
                            if (cacheItemIndexrandom == null) {
                                cacheItemIndexrandom = MessageRealmProxy.insert(realm, randomItem, cache);
                            }
                            LinkView.nativeAdd(columnNativePtr, cacheItemIndexrandom);
                        }
                    }
                }
            }
        }
    }

    /**
     * validateTable rejects a primary key on this table, so there is no existing row to match;
     * apart from the same-realm shortcut a new row is created, and only the linked Messages go
     * through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ToolTip object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ToolTip.class);
        long tableNativePtr = table.getNativePtr();
        ToolTipColumnInfo columnInfo = (ToolTipColumnInfo) realm.schema.getColumnInfo(ToolTip.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // Caching the row index before the lists lets recursive calls link back to this row
        // instead of inserting it again.
        cache.put(object, rowIndex);

        long columnNativePtrtutorial = Table.nativeGetLinkView(tableNativePtr, columnInfo.tutorialIndex, rowIndex);
        // The link list is cleared even when the source list is null, so the result holds exactly
        // the source items and nothing else.
        LinkView.nativeClear(columnNativePtrtutorial);
        RealmList<Message> tutorialList = object.realmGet$tutorial();
        if (tutorialList != null) {
            for (Message tutorialItem : tutorialList) {
                Long cacheItemIndextutorial = cache.get(tutorialItem);
                if (cacheItemIndextutorial == null) {
                    // Uncached items go through MessageRealmProxy.insertOrUpdate, unlike plain
                    // insert, so how an existing Message is matched is decided by that method.
                    cacheItemIndextutorial = MessageRealmProxy.insertOrUpdate(realm, tutorialItem, cache);
                }
                LinkView.nativeAdd(columnNativePtrtutorial, cacheItemIndextutorial);
            }
        }

        long columnNativePtrrandom = Table.nativeGetLinkView(tableNativePtr, columnInfo.randomIndex, rowIndex);
        // Cleared unconditionally, like the tutorial column, before any random items are appended.
        LinkView.nativeClear(columnNativePtrrandom);
        RealmList<Message> randomList = object.realmGet$random();
        if (randomList != null) {
            for (Message randomItem : randomList) {
                Long cacheItemIndexrandom = cache.get(randomItem);
                if (cacheItemIndexrandom == null) {
                    cacheItemIndexrandom = MessageRealmProxy.insertOrUpdate(realm, randomItem, cache);
                }
                LinkView.nativeAdd(columnNativePtrrandom, cacheItemIndexrandom);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and columns are resolved once, cached or same-realm
     * objects are skipped or recorded, and the rest get new rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ToolTip.class);
        long tableNativePtr = table.getNativePtr();
        ToolTipColumnInfo columnInfo = (ToolTipColumnInfo) realm.schema.getColumnInfo(ToolTip.class);
        ToolTip object = null;
        while (objects.hasNext()) {
            object = (ToolTip) objects.next();
            // Objects already present in the cache are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                    cache.put(object, rowIndex);

                    // Each new row's tutorial list is cleared, then filled through insertOrUpdate
                    // for uncached items.
                    long columnNativePtrTutorial = Table.nativeGetLinkView(tableNativePtr, columnInfo.tutorialIndex, rowIndex);
                    LinkView.nativeClear(columnNativePtrTutorial);
                    RealmList<Message> tutorialList = ((ToolTipRealmProxyInterface) object).realmGet$tutorial();
                    if (tutorialList != null) {
                        for (Message tutorialItem : tutorialList) {
                            Long cacheItemIndextutorial = cache.get(tutorialItem);
                            if (cacheItemIndextutorial == null) {
                                cacheItemIndextutorial = MessageRealmProxy.insertOrUpdate(realm, tutorialItem, cache);
                            }
                            LinkView.nativeAdd(columnNativePtrTutorial, cacheItemIndextutorial);
                        }
                    }

                    // The random column is handled the same way on the same row.
                    long columnNativePtrRandom = Table.nativeGetLinkView(tableNativePtr, columnInfo.randomIndex, rowIndex);
                    LinkView.nativeClear(columnNativePtrRandom);
                    RealmList<Message> randomList = ((ToolTipRealmProxyInterface) object).realmGet$random();
                    if (randomList != null) {
                        for (Message randomItem : randomList) {
                            Long cacheItemIndexrandom = cache.get(randomItem);
                            if (cacheItemIndexrandom == null) {
                                cacheItemIndexrandom = MessageRealmProxy.insertOrUpdate(realm, randomItem, cache);
                            }
                            LinkView.nativeAdd(columnNativePtrRandom, cacheItemIndexrandom);
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy that follows links down to maxDepth. Past that depth or for null
     * input it returns null; for example, currentDepth 2 with maxDepth 1 gives null.
     */
    public static ToolTip createDetachedCopy(ToolTip realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied, so shared or
        // cyclic references resolve to a single unmanaged object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ToolTip unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its lists are filled, so a cycle back to this object
            // returns it rather than recursing.
            unmanagedObject = new ToolTip();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {

            // When the object was already copied at this depth or a shallower one, the existing
            // copy is at least as complete and is returned as-is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ToolTip) cachedObject.object;
            }
            // Reached now at a shallower depth than before: the same copy is reused, its recorded
            // depth is lowered, and its lists are refilled below so they can reach deeper.
            unmanagedObject = (ToolTip) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of tutorial
        if (currentDepth == maxDepth) {
            // At the depth limit, lists are set to null instead of empty. For example, with
            // maxDepth 0 both lists of the top object are null.
            unmanagedObject.realmSet$tutorial(null);
        } else {
            // The source is managed, so its list is read through the proxy interface; the copy
            // receives a fresh unmanaged list that is filled in order.
            RealmList<Message> managedtutorialList = ((ToolTipRealmProxyInterface) realmObject).realmGet$tutorial();
            RealmList<Message> unmanagedtutorialList = new RealmList<Message>();
            unmanagedObject.realmSet$tutorial(unmanagedtutorialList);
            int nextDepth = currentDepth + 1;
            // Each Message is copied one level deeper. With maxDepth 1, the Messages come from
            // depth 1 and their own links are cut there.
            int size = managedtutorialList.size();
            for (int i = 0; i < size; i++) {
                Message item = MessageRealmProxy.createDetachedCopy(managedtutorialList.get(i), nextDepth, maxDepth, cache);
                unmanagedtutorialList.add(item);
            }
        }
        // Deep copy of random
        if (currentDepth == maxDepth) {
            // The random list follows the same depth rule as tutorial.
            unmanagedObject.realmSet$random(null);
        } else {
            RealmList<Message> managedrandomList = ((ToolTipRealmProxyInterface) realmObject).realmGet$random();
            RealmList<Message> unmanagedrandomList = new RealmList<Message>();
            unmanagedObject.realmSet$random(unmanagedrandomList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop; each entry is replaced by its detached
            // Message copy, or by null if that copy is cut off.
            int size = managedrandomList.size();
            for (int i = 0; i < size; i++) {
                Message item = MessageRealmProxy.createDetachedCopy(managedrandomList.get(i), nextDepth, maxDepth, cache);
                unmanagedrandomList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints only list sizes, not contents, for example "ToolTip =
        // proxy[{tutorial:RealmList<Message>[3]},{random:RealmList<Message>[0]}]".
        StringBuilder stringBuilder = new StringBuilder("ToolTip = proxy[");
        stringBuilder.append("{tutorial:");
        stringBuilder.append("RealmList<Message>[").append(realmGet$tutorial().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{random:");
        stringBuilder.append("RealmList<Message>[").append(realmGet$random().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on row identity (realm path, table name, row index) rather than list
        // contents, which matches what equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged ToolTip is never equal to a proxy,
        // even one with the same lists.
        if (o == null || ToolTipRealmProxy.class != o.getClass()) return false;

        ToolTipRealmProxy aToolTip = (ToolTipRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aToolTip.proxyState.getRealm$realm().getPath();
        // Two proxies are equal only when they sit in the same realm file, the same table and the
        // same row.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aToolTip.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aToolTip.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Registers the ToolTip schema with its two Message list fields when it is absent; when it is
     * already present, the existing schema is returned without checking its fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema = null;
        if (!realmSchema.contains("ToolTip")) {
            realmObjectSchema = realmSchema.create("ToolTip");
            // The Message schema must exist before a list field can point to it, so it is created
            // first if missing.
            if(!realmSchema.contains("Message")) {
                MessageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("tutorial", RealmFieldType.LIST, realmSchema.get("Message"));
            if(!realmSchema.contains("Message")) {
                MessageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("random", RealmFieldType.LIST, realmSchema.get("Message"));
        } else {
            realmObjectSchema = realmSchema.get("ToolTip");
        }
        return realmObjectSchema;
    }

    /**
     * Creates a ToolTip row from a JSON object; the update flag is passed only to the nested
     * Message calls.
     */
    @SuppressWarnings("cast")
    public static ToolTip createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Keys present in the JSON are marked as excluded, so the construction-time setters skip
        // default values for them and the JSON values set below are used instead.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("tutorial")) {
            excludeFields.add("tutorial");
        }
        if (json.has("random")) {
            excludeFields.add("random");
        }
        // Passes true to accept default values, so fields missing from the JSON keep whatever
        // construction assigned.
        ToolTip obj = realm.createObjectInternal(ToolTip.class, true, excludeFields);

        if (json.has("tutorial")) {
            // An explicit JSON null clears the stored list through the setter; an array clears it
            // and then appends one Message per element.
            if (json.isNull("tutorial")) {
                ((ToolTipRealmProxyInterface) obj).realmSet$tutorial(null);
            } else {
                ((ToolTipRealmProxyInterface) obj).realmGet$tutorial().clear();
                // getJSONArray throws a JSONException when the value is present but not an array.
                JSONArray array = json.getJSONArray("tutorial");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, and it is turned into a Message
                    // with the same realm and update flag.
                    Message item = MessageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ToolTipRealmProxyInterface) obj).realmGet$tutorial().add(item);
                }
            }
        }
        // Same handling for "random": null clears the list, an array replaces its contents, and an
        // absent key leaves it untouched.
        if (json.has("random")) {
            if (json.isNull("random")) {
                ((ToolTipRealmProxyInterface) obj).realmSet$random(null);
            } else {
                ((ToolTipRealmProxyInterface) obj).realmGet$random().clear();
                // Elements are appended in array order through the managed random list.
                JSONArray array = json.getJSONArray("random");
                for (int i = 0; i < array.length(); i++) {
                    // Each element again goes through
                    // MessageRealmProxy.createOrUpdateUsingJsonObject.
                    Message item = MessageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ToolTipRealmProxyInterface) obj).realmGet$random().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads the JSON stream into an unmanaged ToolTip first and copies it into the realm only once
     * the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ToolTip createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ToolTip obj = new ToolTip();
        // The reader must be positioned at the start of an object; keys may come in any order.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tutorial")) {
                // A null value is consumed with skipValue, so the reader moves past it before the
                // list is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ToolTipRealmProxyInterface) obj).realmSet$tutorial(null);
                } else {
                    ((ToolTipRealmProxyInterface) obj).realmSet$tutorial(new RealmList<Message>());
                    // The array elements are read by MessageRealmProxy.createUsingJsonStream,
                    // which consumes each element from the same reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Message item = MessageRealmProxy.createUsingJsonStream(realm, reader);
                        ((ToolTipRealmProxyInterface) obj).realmGet$tutorial().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("random")) {
                // "random" follows the same null-or-array rule as "tutorial".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ToolTipRealmProxyInterface) obj).realmSet$random(null);
                } else {
                    ((ToolTipRealmProxyInterface) obj).realmSet$random(new RealmList<Message>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Message item = MessageRealmProxy.createUsingJsonStream(realm, reader);
                        ((ToolTipRealmProxyInterface) obj).realmGet$random().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested values, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The assembled object and its lists are copied into the realm in one call.
        return realm.copyToRealm(obj);
    }

    /**
     * Checks that the stored ToolTip table matches this class and returns the column indices the
     * proxies use; any mismatch throws RealmMigrationNeededException.
     */
    public static ToolTipColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ToolTip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ToolTip' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ToolTip");
        final long expectedColumnCount = 2;
        long foundColumnCount = table.getColumnCount();

        // Fewer than two columns always throws; more than two is tolerated only when
        // allowExtraColumns is set. For example, 3 found with extras allowed logs a debug message
        // and continues.
        if (foundColumnCount != expectedColumnCount) {
            if (foundColumnCount < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", foundColumnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            }
        }

        // Maps every existing column name to its type, extra columns included, so the field checks
        // below look fields up by name rather than position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < foundColumnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved by name before the field checks run.
        final ToolTipColumnInfo columnInfo = new ToolTipColumnInfo(sharedRealm, table);

        // This class defines no primary key, so a table that has one is rejected.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("tutorial")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tutorial'");
        }
        // tutorial must be a LIST column whose link target has the same schema as the
        // class_Message table.
        if (columnTypes.get("tutorial") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Message' for field 'tutorial'");
        }
        if (!sharedRealm.hasTable("class_Message")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Message' for field 'tutorial'");
        }
        Table table_0 = sharedRealm.getTable("class_Message");
        if (!table.getLinkTarget(columnInfo.tutorialIndex).hasSameSchema(table_0)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'tutorial': '" + table.getLinkTarget(columnInfo.tutorialIndex).getName() + "' expected - was '" + table_0.getName() + "'");
        }

        if (!columnTypes.containsKey("random")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'random'");
        }
        // random goes through the same three checks as tutorial: it must be present, be a LIST
        // column, and link to a table matching class_Message.
        if (columnTypes.get("random") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Message' for field 'random'");
        }
        if (!sharedRealm.hasTable("class_Message")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Message' for field 'random'");
        }
        Table table_1 = sharedRealm.getTable("class_Message");
        if (!table.getLinkTarget(columnInfo.randomIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'random': '" + table.getLinkTarget(columnInfo.randomIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        return columnInfo;
    }
}
