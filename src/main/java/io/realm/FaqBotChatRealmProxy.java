/*
 * Backs FaqBotChat objects with a Realm table row that holds one nullable string column, botChat.
 * validateTable checks the stored table and builds the FaqBotChatColumnInfo that holds that
 * column's index. realm$injectObjectContext takes the column info, the Realm and the row from the
 * thread's object context, and the accessors read and write that row through them. The static
 * helpers copy JSON and unmanaged objects into new rows, and createDetachedCopy copies a row back
 * into a plain FaqBotChat. Identity maps passed between helpers ensure that a source object met
 * twice while sharing one map is copied only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.FaqBotChat;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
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
 * Proxy class for realm object.
 */
public class FaqBotChatRealmProxy extends FaqBotChat
        implements
        io.realm.internal.RealmObjectProxy,
        FaqBotChatRealmProxyInterface {

    /**
     * Holds the column index of botChat for one table. Copies take the same index through the copy
     * constructor and the copy overrides below.
     */
    static final class FaqBotChatColumnInfo extends io.realm.internal.ColumnInfo {

        /**
         * Column position of botChat in the table, used by every accessor and native write below.
         */
        long botChatIndex;

        FaqBotChatColumnInfo(SharedRealm sharedRealm, Table table) {
            // Reserves room for one column's details; addColumnDetails finds botChat by name in
            // the given table and returns its index.
            super(1);
            botChatIndex = addColumnDetails(table, "botChat", RealmFieldType.STRING);
        }

        /**
         * Copies botChatIndex from src through the override copy(src, dst) below.
         */
        FaqBotChatColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            // Returns a new instance that carries the same botChatIndex, with the requested
            // mutability.
            return new FaqBotChatRealmProxy.FaqBotChatColumnInfo(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both casts require FaqBotChatColumnInfo arguments; any other ColumnInfo subclass
            // throws ClassCastException.
            final FaqBotChatRealmProxy.FaqBotChatColumnInfo srcCasted = (FaqBotChatRealmProxy.FaqBotChatColumnInfo) src;
            final FaqBotChatRealmProxy.FaqBotChatColumnInfo dstCasted = (FaqBotChatRealmProxy.FaqBotChatColumnInfo) dst;
            dstCasted.botChatIndex = srcCasted.botChatIndex;
        }
    }

    /**
     * Model field names in declaration order, wrapped unmodifiable so getFieldNames can hand out
     * this one list without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("botChat");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * This field and proxyState stay null until realm$injectObjectContext fills them, and the
     * accessors dereference both.
     */
    private FaqBotChatRealmProxy.FaqBotChatColumnInfo columnInfo;
    private ProxyState<FaqBotChat> proxyState;

    FaqBotChatRealmProxy() {
        // Ends the construction phase, after which realmSet$botChat writes as a normal update
        // rather than through its construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so the context is injected at most once per proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context immediately; the Realm and row taken from it bind this
        // proxy for its lifetime, because nothing shown resets them.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FaqBotChatRealmProxy.FaqBotChatColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FaqBotChat>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
                proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$botChat() {
        // Validates the Realm before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.botChatIndex);
    }

    @Override
    public void realmSet$botChat(String value) {
        // During construction, a write is either dropped or stored through the table with the
        // trailing flag set to true, depending on acceptDefaultValue.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the write is ignored and the column keeps
            // whatever the new row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table using the row's index rather than through the Row itself.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.botChatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.botChatIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, the Realm is validated first, then null goes to setNull and any
        // other value goes to setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.botChatIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.botChatIndex, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints a fixed marker instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: botChat "hi" gives FaqBotChat = proxy[{botChat:hi}], and a null value prints
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("FaqBotChat = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("botChat:");
        stringBuilder.append(realmGet$botChat() != null ? realmGet$botChat() : "null");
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
        // Hashes where the row lives, not its contents: Realm path, table name and row index, so
        // two proxies for the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; row 5 gives 5,
        // and row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged FaqBotChat never equals a proxy.
        if (o == null || FaqBotChatRealmProxy.class != o.getClass()) return false;

        FaqBotChatRealmProxy aFaqBotChat = (FaqBotChatRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFaqBotChat.proxyState.getRealm$realm().getPath();
        // Paths, then table names, then row indices must match, the same three parts hashCode
        // uses, so equal proxies hash alike; a null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFaqBotChat.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aFaqBotChat.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Adds the FaqBotChat class with its single botChat string field only when the schema lacks
     * it; otherwise returns the existing entry unchanged, so repeated calls do not duplicate the
     * class.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("FaqBotChat")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("FaqBotChat");
            realmObjectSchema.add("botChat", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("FaqBotChat");
    }

    public static FaqBotChat createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Every call creates a new managed row first and then fills it; no existing row is looked
        // up.
        FaqBotChat obj = realm.createObjectInternal(FaqBotChat.class, true, excludeFields);

        // A missing botChat key leaves the field as created, a JSON null writes null, and any
        // other value is written as getString returns it.
        if (json.has("botChat")) {
            if (json.isNull("botChat")) {
                ((FaqBotChatRealmProxyInterface) obj).realmSet$botChat(null);
            } else {
                ((FaqBotChatRealmProxyInterface) obj).realmSet$botChat(json.getString("botChat"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FaqBotChat createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds an unmanaged FaqBotChat and copies it into the Realm only after the whole JSON
        // object has been read.
        FaqBotChat obj = new FaqBotChat();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("botChat")) {
                // A null token must still be consumed with skipValue before setting null, or the
                // reader would stay on that token and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FaqBotChatRealmProxyInterface) obj).realmSet$botChat(null);
                } else {
                    ((FaqBotChatRealmProxyInterface) obj).realmSet$botChat(reader.nextString());
                }
            } else {
                // Unknown keys are skipped along with their values, including nested objects and
                // arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Resolves object to a managed FaqBotChat in realm: rejects objects from other threads, passes
     * through objects already in this Realm, reuses cached copies, and otherwise calls copy.
     */
    public static FaqBotChat copyOrUpdate(Realm realm, FaqBotChat object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObject.realmGet$proxyState().getRealm$realm();
                // Rejects an object managed by a Realm whose threadId differs from this Realm's.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = realmObject.realmGet$proxyState().getRealm$realm();
                // An object already managed by a Realm at the same path is returned as is, and no
                // new row is made.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation resolves to the proxy stored in
        // cache, so shared references end up pointing to one row.
        io.realm.internal.RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (FaqBotChat) realmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Repeats copyOrUpdate's cache check, so callers can call copy directly.
     */
    public static FaqBotChat copy(Realm realm, FaqBotChat newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FaqBotChat) cachedRealmObject;
        }

        FaqBotChat realmObject = null;

        realmObject = realm.createObjectInternal(FaqBotChat.class, false, Collections.emptyList());
        // The new proxy is cached before its field is set, so any path that reaches newObject
        // again during this copy finds this proxy instead of making another row.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

        ((FaqBotChatRealmProxyInterface) realmObject).realmSet$botChat(((FaqBotChatRealmProxyInterface) newObject).realmGet$botChat());

        return realmObject;
    }

    /**
     * Writes object straight into a new table row with native calls and returns the row index,
     * without building a proxy.
     */
    public static long insert(Realm realm, FaqBotChat object, Map<RealmModel, Long> cache) {
        // An object already managed at this Realm's path is not copied; its existing row index is
        // returned.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FaqBotChat.class);
        long tableNativePtr = table.getNativePtr();
        FaqBotChatRealmProxy.FaqBotChatColumnInfo columnInfo = (FaqBotChatRealmProxy.FaqBotChatColumnInfo) realm.schema.getColumnInfo(FaqBotChat.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // Records object's row index so later inserts that share this map reuse it.
        cache.put(object, rowIndex);

        String realmGet$botChat = ((FaqBotChatRealmProxyInterface) object).realmGet$botChat();
        // A null botChat is left unwritten here; insertOrUpdate writes an explicit null in that
        // case.
        if (realmGet$botChat != null) {
            // The trailing flag is false here; only realmSet$botChat's construction branch passes
            // true.
            Table.nativeSetString(tableNativePtr, columnInfo.botChatIndex, rowIndex, realmGet$botChat, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up once for the whole iterator rather
        // than once per object.
        Table table = realm.getTable(FaqBotChat.class);
        long tableNativePtr = table.getNativePtr();
        FaqBotChatRealmProxy.FaqBotChatColumnInfo columnInfo = (FaqBotChatRealmProxy.FaqBotChatColumnInfo) realm.schema.getColumnInfo(FaqBotChat.class);
        FaqBotChat object = null;
        while (objects.hasNext()) {
            object = (FaqBotChat) objects.next();
            // Objects already in cache, including repeats within the iterator, are skipped, so
            // each is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy
                        && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$botChat = ((FaqBotChatRealmProxyInterface) object).realmGet$botChat();
                if (realmGet$botChat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.botChatIndex, rowIndex, realmGet$botChat, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that a null botChat is written as an explicit null.
     * With no primary key, nothing is looked up to update, so every object not yet managed here
     * gets a new row.
     */
    public static long insertOrUpdate(Realm realm, FaqBotChat object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FaqBotChat.class);
        long tableNativePtr = table.getNativePtr();
        FaqBotChatRealmProxy.FaqBotChatColumnInfo columnInfo = (FaqBotChatRealmProxy.FaqBotChatColumnInfo) realm.schema.getColumnInfo(FaqBotChat.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$botChat = ((FaqBotChatRealmProxyInterface) object).realmGet$botChat();
        if (realmGet$botChat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.botChatIndex, rowIndex, realmGet$botChat, false);
        } else {
            // The explicit null keeps the stored column in step with a null field value.
            Table.nativeSetNull(tableNativePtr, columnInfo.botChatIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate, with the same cache skipping as the iterator insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FaqBotChat.class);
        long tableNativePtr = table.getNativePtr();
        FaqBotChatRealmProxy.FaqBotChatColumnInfo columnInfo = (FaqBotChatRealmProxy.FaqBotChatColumnInfo) realm.schema.getColumnInfo(FaqBotChat.class);
        FaqBotChat object = null;
        while (objects.hasNext()) {
            object = (FaqBotChat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy
                        && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$botChat = ((FaqBotChatRealmProxyInterface) object).realmGet$botChat();
                if (realmGet$botChat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.botChatIndex, rowIndex, realmGet$botChat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.botChatIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into a new unmanaged FaqBotChat; the depth values and cache are shared
     * with callers that walk linked objects.
     */
    public static FaqBotChat createDetachedCopy(FaqBotChat realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or past maxDepth. Example: with maxDepth 1, depths 0 and 1
        // copy and depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FaqBotChat unmanagedObject;
        // On first visit, creates the unmanaged copy and records the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new FaqBotChat();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level, the earlier copy already covers this
            // depth, so it is returned without refilling.
            if (currentDepth >= cachedObject.minDepth) {
                return (FaqBotChat) cachedObject.object;
            }
            // Reached at a shallower level, the same instance is reused, minDepth is lowered and
            // the field is copied again; a copy first made at depth 3 and now met at depth 1 keeps
            // depth 1.
            unmanagedObject = (FaqBotChat) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        ((FaqBotChatRealmProxyInterface) unmanagedObject).realmSet$botChat(((FaqBotChatRealmProxyInterface) realmObject).realmGet$botChat());
        return unmanagedObject;
    }

    /**
     * Returns the same unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The table name is the class name with the class_ prefix, the same literal validateTable
     * checks.
     */
    public static String getTableName() {
        return "class_FaqBotChat";
    }

    /**
     * Checks that the stored table matches this model and returns the column info built from it,
     * throwing RealmMigrationNeededException on any mismatch.
     */
    public static FaqBotChatRealmProxy.FaqBotChatColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_FaqBotChat")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FaqBotChat' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FaqBotChat");
        final long columnCount = table.getColumnCount();
        // Fewer than one column always fails; more than one fails unless allowExtraColumns is set,
        // in which case it is only logged. Example: 3 columns with allowExtraColumns true logs and
        // continues.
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
        // Maps each stored column name to its type so the checks below can look fields up by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks, because the nullability check below uses its
        // botChatIndex.
        final FaqBotChatRealmProxy.FaqBotChatColumnInfo columnInfo = new FaqBotChatRealmProxy.FaqBotChatColumnInfo(sharedRealm, table);

        // The model defines no primary key, so a primary key on the stored table counts as a
        // mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("botChat")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'botChat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("botChat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'botChat' in existing Realm file.");
        }
        // botChat must be nullable in the table, because the proxy writes null into it.
        if (!table.isColumnNullable(columnInfo.botChatIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'botChat' is required. Either set @Required to field 'botChat' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed.
        return columnInfo;
    }
}
