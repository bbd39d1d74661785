/*
 * Binds the HomeInfo model to a Realm table that has two link-list columns, petInfo and dailyInfo,
 * and one single-object link, tooltip. Each proxy holds a ProxyState with its Realm and Row, which
 * realm$injectObjectContext fills once. Its realmGet$ and realmSet$ accessors then read and write
 * that row through the column indices kept in HomeInfoColumnInfo. Static helpers build the schema,
 * check a stored table against it, create objects from JSON, copy unmanaged graphs into a Realm,
 * insert rows directly through native handles, and detach managed objects back into plain HomeInfo
 * instances. The copy and insert helpers share an identity cache keyed by model object, so an
 * object reached twice becomes one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.DailyInfo;
import com.belrelor.pet.domain.entity.HomeInfo;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.ToolTip;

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
 * Subclasses HomeInfo so that the Realm can hand out instances whose overridden accessors go to a
 * database row instead of the superclass state.
 */
@SuppressWarnings("all")
public class HomeInfoRealmProxy extends HomeInfo
    implements RealmObjectProxy, HomeInfoRealmProxyInterface {

    /**
     * Holds the column indices of the three HomeInfo fields, each looked up by name in the table,
     * so the accessors do not depend on column order.
     */
    static final class HomeInfoColumnInfo extends ColumnInfo {
        /**
         * Each index is set by addColumnDetails from the table and copied unchanged by copy(). The
         * accessors pass it to Row and LinkView calls.
         */
        long petInfoIndex;
        long dailyInfoIndex;
        long tooltipIndex;

        /**
         * Resolves each field name in the given table together with the column type it must have.
         * super(3) matches the three columns added below.
         */
        HomeInfoColumnInfo(SharedRealm realm, Table table) {
            super(3);
            petInfoIndex = addColumnDetails(table, "petInfo", RealmFieldType.LIST);
            dailyInfoIndex = addColumnDetails(table, "dailyInfo", RealmFieldType.LIST);
            tooltipIndex = addColumnDetails(table, "tooltip", RealmFieldType.OBJECT);
        }

        /**
         * Duplicates another column info. The mutable flag goes to the base constructor, and
         * copy(src, this) then carries over the three indices.
         */
        HomeInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomeInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeInfoColumnInfo src = (HomeInfoColumnInfo) rawSrc;
            final HomeInfoColumnInfo dst = (HomeInfoColumnInfo) rawDst;
            dst.petInfoIndex = src.petInfoIndex;
            dst.dailyInfoIndex = src.dailyInfoIndex;
            dst.tooltipIndex = src.tooltipIndex;
        }
    }

    /**
     * Field names in schema order. The list is wrapped unmodifiable because getFieldNames hands
     * out this same instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("petInfo");
        fieldNames.add("dailyInfo");
        fieldNames.add("tooltip");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set together with proxyState in realm$injectObjectContext; both stay null until then.
     */
    private HomeInfoColumnInfo columnInfo;
    private ProxyState<HomeInfo> proxyState;
    /**
     * Lazily created wrappers over the two link lists, reused by later getter calls on this proxy.
     */
    private RealmList<PetInfo> petInfoList;
    private RealmList<DailyInfo> dailyInfoList;

    /**
     * proxyState has to be set before this line runs, and realm$injectObjectContext is what sets
     * it. Marking construction finished sends later realmSet$ calls down their normal path instead
     * of the default-value path.
     */
    HomeInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings decide, during construction, whether setter calls that carry default
        // values are stored or ignored, field by field.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<PetInfo> realmGet$petInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (petInfoList != null) {
            return petInfoList;
        }
        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.petInfoIndex);
        petInfoList = new RealmList<PetInfo>(PetInfo.class, linkView, proxyState.getRealm$realm());
        return petInfoList;
    }

    @Override
    public void realmSet$petInfo(RealmList<PetInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("petInfo")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A list that is already managed is kept as it is
            // and checked element by element below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PetInfo> original = value;
                value = new RealmList<PetInfo>();
                for (PetInfo item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.petInfoIndex);
        // The stored list is cleared first, so the result replaces the old contents rather than
        // appending to them. A null value leaves the list empty.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Every element must be managed, valid and from this very Realm instance, compared by
            // reference. A failing element throws while the links added before it remain in the
            // list.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the row index of each element is stored in the link list.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DailyInfo> realmGet$dailyInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (dailyInfoList != null) {
            return dailyInfoList;
        }
        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.dailyInfoIndex);
        dailyInfoList = new RealmList<DailyInfo>(DailyInfo.class, linkView, proxyState.getRealm$realm());
        return dailyInfoList;
    }

    @Override
    public void realmSet$dailyInfo(RealmList<DailyInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dailyInfo")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DailyInfo> original = value;
                value = new RealmList<DailyInfo>();
                for (DailyInfo item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.dailyInfoIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ToolTip realmGet$tooltip() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tooltipIndex)) {
            return null;
        }
        return (ToolTip) proxyState.getRealm$realm().get(ToolTip.class, proxyState.getRow$realm().getLink(columnInfo.tooltipIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tooltip(ToolTip value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tooltip")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            // The construction path writes through the table with the extra true argument and then
            // returns, so it never reaches the checks further down. A null value clears the link.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tooltipIndex);
                return;
            }
            // After the copy above, value is either null or managed, so only validity and Realm
            // identity remain to be checked.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            Table table = row.getTable();
            long rowIndex = row.getIndex();
            // This is the linked ToolTip's row index in its own table, which is what the link
            // column stores.
            long ptr = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex();
            table.setLink(columnInfo.tooltipIndex, rowIndex, ptr, true);
            return;
        }

        // Outside construction, a null value clears the link. Any other value must be a valid
        // managed ToolTip from this same Realm instance before its row index is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tooltipIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.tooltipIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Adds the HomeInfo class only if it is absent. It first creates PetInfo, DailyInfo and
     * ToolTip when they are missing, because each link field needs its target schema from
     * realmSchema.get. When HomeInfo already exists, its schema is returned unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("HomeInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("HomeInfo");
            if (!realmSchema.contains("PetInfo")) {
                PetInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("petInfo", RealmFieldType.LIST, realmSchema.get("PetInfo"));
            if (!realmSchema.contains("DailyInfo")) {
                DailyInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("dailyInfo", RealmFieldType.LIST, realmSchema.get("DailyInfo"));
            if (!realmSchema.contains("ToolTip")) {
                ToolTipRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("tooltip", RealmFieldType.OBJECT, realmSchema.get("ToolTip"));
            return realmObjectSchema;
        }
        return realmSchema.get("HomeInfo");
    }

    /**
     * Checks that the stored class_HomeInfo table matches this model and returns the column
     * indices to use; any mismatch throws RealmMigrationNeededException carrying the Realm path.
     * For example, 4 columns with allowExtraColumns true are only logged, while 2 columns always
     * throw.
     */
    public static HomeInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_HomeInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'HomeInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_HomeInfo");
        final long columnCount = table.getColumnCount();
        if (columnCount != 3L) {
            if (columnCount < 3L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", columnCount);
        }
        // Builds a name-to-type map of the actual columns, which the per-field checks below use.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the field checks so that getLinkTarget can use them.
        final HomeInfoColumnInfo columnInfo = new HomeInfoColumnInfo(sharedRealm, table);

        // The model has no primary key, so any primary key on the table counts as a mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("petInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petInfo'");
        }
        if (columnTypes.get("petInfo") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PetInfo' for field 'petInfo'");
        }
        if (!sharedRealm.hasTable("class_PetInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PetInfo' for field 'petInfo'");
        }
        Table table_0 = sharedRealm.getTable("class_PetInfo");
        // The link column must point at a table with the same schema as class_PetInfo, not merely
        // be of LIST type.
        if (!table.getLinkTarget(columnInfo.petInfoIndex).hasSameSchema(table_0)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'petInfo': '" + table.getLinkTarget(columnInfo.petInfoIndex).getName() + "' expected - was '" + table_0.getName() + "'");
        }

        if (!columnTypes.containsKey("dailyInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dailyInfo'");
        }
        if (columnTypes.get("dailyInfo") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DailyInfo' for field 'dailyInfo'");
        }
        if (!sharedRealm.hasTable("class_DailyInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DailyInfo' for field 'dailyInfo'");
        }
        Table table_1 = sharedRealm.getTable("class_DailyInfo");
        if (!table.getLinkTarget(columnInfo.dailyInfoIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'dailyInfo': '" + table.getLinkTarget(columnInfo.dailyInfoIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        // The tooltip checks follow the same three steps as the lists: the field is present, it
        // has OBJECT type, and it links to a table shaped like class_ToolTip.
        if (!columnTypes.containsKey("tooltip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tooltip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tooltip") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ToolTip' for field 'tooltip'");
        }
        if (!sharedRealm.hasTable("class_ToolTip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ToolTip' for field 'tooltip'");
        }
        Table table_2 = sharedRealm.getTable("class_ToolTip");
        if (!table.getLinkTarget(columnInfo.tooltipIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'tooltip': '" + table.getLinkTarget(columnInfo.tooltipIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * This is the table name the Realm uses for HomeInfo, the same name that validateTable looks
     * up.
     */
    public static String getTableName() {
        return "class_HomeInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static HomeInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("petInfo")) {
            excludeFields.add("petInfo");
        }
        if (json.has("dailyInfo")) {
            excludeFields.add("dailyInfo");
        }
        if (json.has("tooltip")) {
            excludeFields.add("tooltip");
        }
        // During construction the setters skip every field named in excludeFields. Each field that
        // appears in json, even as null, is therefore written only from the JSON below.
        HomeInfo obj = realm.createObjectInternal(HomeInfo.class, true, excludeFields);

        if (json.has("petInfo")) {
            if (json.isNull("petInfo")) {
                ((HomeInfoRealmProxyInterface) obj).realmSet$petInfo(null);
            } else {
                ((HomeInfoRealmProxyInterface) obj).realmGet$petInfo().clear();
                // getJSONArray throws JSONException if petInfo is present but not an array, and
                // getJSONObject does the same for any element that is not an object. The list is
                // cleared before the elements are appended in array order.
                JSONArray array = json.getJSONArray("petInfo");
                for (int i = 0; i < array.length(); i++) {
                    PetInfo item = PetInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((HomeInfoRealmProxyInterface) obj).realmGet$petInfo().add(item);
                }
            }
        }
        if (json.has("dailyInfo")) {
            if (json.isNull("dailyInfo")) {
                ((HomeInfoRealmProxyInterface) obj).realmSet$dailyInfo(null);
            } else {
                ((HomeInfoRealmProxyInterface) obj).realmGet$dailyInfo().clear();
                JSONArray array = json.getJSONArray("dailyInfo");
                for (int i = 0; i < array.length(); i++) {
                    DailyInfo item = DailyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((HomeInfoRealmProxyInterface) obj).realmGet$dailyInfo().add(item);
                }
            }
        }
        if (json.has("tooltip")) {
            if (json.isNull("tooltip")) {
                ((HomeInfoRealmProxyInterface) obj).realmSet$tooltip(null);
            } else {
                // A non-null tooltip object is built or updated by the ToolTip proxy and then
                // linked. A JSON null clears the link instead.
                ToolTip tooltipObj =
                    ToolTipRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tooltip"), update);
                ((HomeInfoRealmProxyInterface) obj).realmSet$tooltip(tooltipObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HomeInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        HomeInfo obj = new HomeInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("petInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HomeInfoRealmProxyInterface) obj).realmSet$petInfo(null);
                } else {
                    ((HomeInfoRealmProxyInterface) obj).realmSet$petInfo(new RealmList<PetInfo>());
                    // A new empty list is set before reading, so the getter below has a list to
                    // append to and a repeated key starts over. Elements are added in array order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PetInfo item = PetInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((HomeInfoRealmProxyInterface) obj).realmGet$petInfo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dailyInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HomeInfoRealmProxyInterface) obj).realmSet$dailyInfo(null);
                } else {
                    ((HomeInfoRealmProxyInterface) obj).realmSet$dailyInfo(new RealmList<DailyInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DailyInfo item = DailyInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((HomeInfoRealmProxyInterface) obj).realmGet$dailyInfo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tooltip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HomeInfoRealmProxyInterface) obj).realmSet$tooltip(null);
                } else {
                    ToolTip tooltipObj = ToolTipRealmProxy.createUsingJsonStream(realm, reader);
                    ((HomeInfoRealmProxyInterface) obj).realmSet$tooltip(tooltipObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Callers receive the managed object that copyToRealm returns, not the unmanaged obj built
        // above.
        return realm.copyToRealm(obj);
    }

    @SuppressWarnings("cast")
    public static HomeInfo copyOrUpdate(Realm realm, HomeInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned as is. One whose Realm
        // differs in threadId throws before any copy is made.
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation is returned from the cache; otherwise
        // copy does the work with the same cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies the three fields from newObject. List items are copied
     * in order, each taken from the cache when present or else passed to the child proxy's
     * copyOrUpdate.
     */
    public static HomeInfo copy(Realm realm, HomeInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeInfo) cachedRealmObject;
        } else {
            HomeInfo realmObject = realm.createObjectInternal(HomeInfo.class, false, Collections.<String>emptyList());
            // The cache entry is added before the children are copied, so a child graph that
            // points back to newObject reuses this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Copy the petInfo list items into the managed list
            {
                RealmList<PetInfo> petInfoList  = ((HomeInfoRealmProxyInterface) newObject).realmGet$petInfo();
                if (petInfoList != null) {
                    RealmList<PetInfo> petInfoRealmList  = ((HomeInfoRealmProxyInterface) realmObject).realmGet$petInfo();
                    for (int i = 0; i < petInfoList.size(); i++) {
                        PetInfo _petInfoItem = petInfoList.get(i);
                        PetInfo cachepetInfo = (PetInfo) cache.get(_petInfoItem);
                        if (cachepetInfo != null) {
                            petInfoRealmList.add(cachepetInfo);
                        } else {
                            petInfoRealmList.add(PetInfoRealmProxy.copyOrUpdate(realm, _petInfoItem, update, cache));
                        }
                    }
                }
            }

            // Copy the dailyInfo list items into the managed list
            {
                RealmList<DailyInfo> dailyInfoList  = ((HomeInfoRealmProxyInterface) newObject).realmGet$dailyInfo();
                if (dailyInfoList != null) {
                    RealmList<DailyInfo> dailyInfoRealmList  = ((HomeInfoRealmProxyInterface) realmObject).realmGet$dailyInfo();
                    for (int i = 0; i < dailyInfoList.size(); i++) {
                        DailyInfo _dailyInfoItem = dailyInfoList.get(i);
                        DailyInfo cachedailyInfo = (DailyInfo) cache.get(_dailyInfoItem);
                        if (cachedailyInfo != null) {
                            dailyInfoRealmList.add(cachedailyInfo);
                        } else {
                            dailyInfoRealmList.add(DailyInfoRealmProxy.copyOrUpdate(realm, _dailyInfoItem, update, cache));
                        }
                    }
                }
            }

            // The tooltip is set on the new object in every case, null included.
            ToolTip tooltipObj = ((HomeInfoRealmProxyInterface) newObject).realmGet$tooltip();
            if (tooltipObj != null) {
                ToolTip cachetooltip = (ToolTip) cache.get(tooltipObj);
                if (cachetooltip != null) {
                    ((HomeInfoRealmProxyInterface) realmObject).realmSet$tooltip(cachetooltip);
                } else {
                    ((HomeInfoRealmProxyInterface) realmObject).realmSet$tooltip(ToolTipRealmProxy.copyOrUpdate(realm, tooltipObj, update, cache));
                }
            } else {
                ((HomeInfoRealmProxyInterface) realmObject).realmSet$tooltip(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls and returns its row index. An object
     * already managed by a Realm at the same path is not copied; its own row index is returned
     * instead. The tooltip link is written only when tooltipObj is non-null.
     */
    public static long insert(Realm realm, HomeInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HomeInfo.class);
        long tableNativePtr = table.getNativePtr();
        HomeInfoColumnInfo columnInfo = (HomeInfoColumnInfo) realm.schema.getColumnInfo(HomeInfo.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // Entering this object before its children means shared or cyclic references to it resolve
        // to this row index rather than to a second row.
        cache.put(object, rowIndex);

        RealmList<PetInfo> petInfoList = ((HomeInfoRealmProxyInterface) object).realmGet$petInfo();
        if (petInfoList != null) {
            // This link view handle receives each child's row index in list order. Children not
            // yet in the cache are inserted first, and their new indices come back from the child
            // proxy.
            long petInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.petInfoIndex, rowIndex);
            for (PetInfo petInfoItem : petInfoList) {
                Long cacheItemIndexpetInfo = cache.get(petInfoItem);
                if (cacheItemIndexpetInfo == null) {
                    cacheItemIndexpetInfo = PetInfoRealmProxy.insert(realm, petInfoItem, cache);
                }
                LinkView.nativeAdd(petInfoNativeLinkViewPtr, cacheItemIndexpetInfo);
            }
        }

        RealmList<DailyInfo> dailyInfoList = ((HomeInfoRealmProxyInterface) object).realmGet$dailyInfo();
        if (dailyInfoList != null) {
            long dailyInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dailyInfoIndex, rowIndex);
            for (DailyInfo dailyInfoItem : dailyInfoList) {
                Long cacheItemIndexdailyInfo = cache.get(dailyInfoItem);
                if (cacheItemIndexdailyInfo == null) {
                    cacheItemIndexdailyInfo = DailyInfoRealmProxy.insert(realm, dailyInfoItem, cache);
                }
                LinkView.nativeAdd(dailyInfoNativeLinkViewPtr, cacheItemIndexdailyInfo);
            }
        }

        ToolTip tooltipObj = ((HomeInfoRealmProxyInterface) object).realmGet$tooltip();
        if (tooltipObj != null) {
            Long cacheItemIndextooltip = cache.get(tooltipObj);
            if (cacheItemIndextooltip == null) {
                cacheItemIndextooltip = ToolTipRealmProxy.insert(realm, tooltipObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tooltipIndex, rowIndex, cacheItemIndextooltip, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, in which the table, native pointer and column info are looked up once
     * for all objects. Objects already in the cache are skipped entirely, and objects already
     * managed at this path only have their row index cached. The tooltip link goes through
     * table.setLink here rather than the native call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HomeInfo.class);
        long tableNativePtr = table.getNativePtr();
        HomeInfoColumnInfo columnInfo = (HomeInfoColumnInfo) realm.schema.getColumnInfo(HomeInfo.class);
        HomeInfo object = null;
        while (objects.hasNext()) {
            object = (HomeInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);

                RealmList<PetInfo> petInfoList = ((HomeInfoRealmProxyInterface) object).realmGet$petInfo();
                if (petInfoList != null) {
                    long petInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.petInfoIndex, rowIndex);
                    for (PetInfo petInfoItem : petInfoList) {
                        Long cacheItemIndexpetInfo = cache.get(petInfoItem);
                        if (cacheItemIndexpetInfo == null) {
                            cacheItemIndexpetInfo = PetInfoRealmProxy.insert(realm, petInfoItem, cache);
                        }
                        LinkView.nativeAdd(petInfoNativeLinkViewPtr, cacheItemIndexpetInfo);
                    }
                }

                RealmList<DailyInfo> dailyInfoList = ((HomeInfoRealmProxyInterface) object).realmGet$dailyInfo();
                if (dailyInfoList != null) {
                    long dailyInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dailyInfoIndex, rowIndex);
                    for (DailyInfo dailyInfoItem : dailyInfoList) {
                        Long cacheItemIndexdailyInfo = cache.get(dailyInfoItem);
                        if (cacheItemIndexdailyInfo == null) {
                            cacheItemIndexdailyInfo = DailyInfoRealmProxy.insert(realm, dailyInfoItem, cache);
                        }
                        LinkView.nativeAdd(dailyInfoNativeLinkViewPtr, cacheItemIndexdailyInfo);
                    }
                }

                ToolTip tooltipObj = ((HomeInfoRealmProxyInterface) object).realmGet$tooltip();
                if (tooltipObj != null) {
                    Long cacheItemIndextooltip = cache.get(tooltipObj);
                    if (cacheItemIndextooltip == null) {
                        cacheItemIndextooltip = ToolTipRealmProxy.insert(realm, tooltipObj, cache);
                    }
                    table.setLink(columnInfo.tooltipIndex, rowIndex, cacheItemIndextooltip, false);
                }
            }
        }
    }

    /**
     * Works like insert, but each list column is cleared before it is filled, and a null tooltip
     * explicitly nullifies the link. Children go through their own insertOrUpdate. A new HomeInfo
     * row is created on each call, since validateTable rules out a primary key to match an
     * existing row.
     */
    public static long insertOrUpdate(Realm realm, HomeInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HomeInfo.class);
        long tableNativePtr = table.getNativePtr();
        HomeInfoColumnInfo columnInfo = (HomeInfoColumnInfo) realm.schema.getColumnInfo(HomeInfo.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);

        long petInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.petInfoIndex, rowIndex);
        // Clearing first makes the stored list equal to petInfoList whatever links the row held. A
        // null list leaves it empty.
        LinkView.nativeClear(petInfoNativeLinkViewPtr);
        RealmList<PetInfo> petInfoList = ((HomeInfoRealmProxyInterface) object).realmGet$petInfo();
        if (petInfoList != null) {
            for (PetInfo petInfoItem : petInfoList) {
                Long cacheItemIndexpetInfo = cache.get(petInfoItem);
                if (cacheItemIndexpetInfo == null) {
                    cacheItemIndexpetInfo = PetInfoRealmProxy.insertOrUpdate(realm, petInfoItem, cache);
                }
                LinkView.nativeAdd(petInfoNativeLinkViewPtr, cacheItemIndexpetInfo);
            }
        }

        long dailyInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dailyInfoIndex, rowIndex);
        LinkView.nativeClear(dailyInfoNativeLinkViewPtr);
        RealmList<DailyInfo> dailyInfoList = ((HomeInfoRealmProxyInterface) object).realmGet$dailyInfo();
        if (dailyInfoList != null) {
            for (DailyInfo dailyInfoItem : dailyInfoList) {
                Long cacheItemIndexdailyInfo = cache.get(dailyInfoItem);
                if (cacheItemIndexdailyInfo == null) {
                    cacheItemIndexdailyInfo = DailyInfoRealmProxy.insertOrUpdate(realm, dailyInfoItem, cache);
                }
                LinkView.nativeAdd(dailyInfoNativeLinkViewPtr, cacheItemIndexdailyInfo);
            }
        }

        ToolTip tooltipObj = ((HomeInfoRealmProxyInterface) object).realmGet$tooltip();
        if (tooltipObj != null) {
            Long cacheItemIndextooltip = cache.get(tooltipObj);
            if (cacheItemIndextooltip == null) {
                cacheItemIndextooltip = ToolTipRealmProxy.insertOrUpdate(realm, tooltipObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tooltipIndex, rowIndex, cacheItemIndextooltip, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tooltipIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are passed over, and same-path managed objects only have their row index cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HomeInfo.class);
        long tableNativePtr = table.getNativePtr();
        HomeInfoColumnInfo columnInfo = (HomeInfoColumnInfo) realm.schema.getColumnInfo(HomeInfo.class);
        HomeInfo object = null;
        while (objects.hasNext()) {
            object = (HomeInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);

                long petInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.petInfoIndex, rowIndex);
                LinkView.nativeClear(petInfoNativeLinkViewPtr);
                RealmList<PetInfo> petInfoList = ((HomeInfoRealmProxyInterface) object).realmGet$petInfo();
                if (petInfoList != null) {
                    for (PetInfo petInfoItem : petInfoList) {
                        Long cacheItemIndexpetInfo = cache.get(petInfoItem);
                        if (cacheItemIndexpetInfo == null) {
                            cacheItemIndexpetInfo = PetInfoRealmProxy.insertOrUpdate(realm, petInfoItem, cache);
                        }
                        LinkView.nativeAdd(petInfoNativeLinkViewPtr, cacheItemIndexpetInfo);
                    }
                }

                long dailyInfoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dailyInfoIndex, rowIndex);
                LinkView.nativeClear(dailyInfoNativeLinkViewPtr);
                RealmList<DailyInfo> dailyInfoList = ((HomeInfoRealmProxyInterface) object).realmGet$dailyInfo();
                if (dailyInfoList != null) {
                    for (DailyInfo dailyInfoItem : dailyInfoList) {
                        Long cacheItemIndexdailyInfo = cache.get(dailyInfoItem);
                        if (cacheItemIndexdailyInfo == null) {
                            cacheItemIndexdailyInfo = DailyInfoRealmProxy.insertOrUpdate(realm, dailyInfoItem, cache);
                        }
                        LinkView.nativeAdd(dailyInfoNativeLinkViewPtr, cacheItemIndexdailyInfo);
                    }
                }

                ToolTip tooltipObj = ((HomeInfoRealmProxyInterface) object).realmGet$tooltip();
                if (tooltipObj != null) {
                    Long cacheItemIndextooltip = cache.get(tooltipObj);
                    if (cacheItemIndextooltip == null) {
                        cacheItemIndextooltip = ToolTipRealmProxy.insertOrUpdate(realm, tooltipObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tooltipIndex, rowIndex, cacheItemIndextooltip, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tooltipIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged HomeInfo from realmObject, copying down to maxDepth link levels. The
     * cache keeps one copy per managed object, tagged with the smallest depth at which it was
     * reached. For example, with maxDepth 0 both lists become null, and the tooltip call at depth
     * 1 returns null; with maxDepth 1 the list items and tooltip are copied at depth 1.
     */
    public static HomeInfo createDetachedCopy(HomeInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HomeInfo unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy, refilling it when reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HomeInfo)cachedObject.object;
            }
            // Refilling in place keeps every earlier reference to this copy pointing at the fuller
            // result.
            unmanagedObject = (HomeInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new HomeInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy next level down of children
        if (currentDepth == maxDepth) {
            ((HomeInfoRealmProxyInterface) unmanagedObject).realmSet$petInfo(null);
        } else {
            RealmList<PetInfo> managedpetInfoList = ((HomeInfoRealmProxyInterface) realmObject).realmGet$petInfo();
            // The list is rebuilt in managed order, and the new list replaces whatever the cached
            // copy held before.
            RealmList<PetInfo> unmanagedpetInfoList = new RealmList<PetInfo>();
            ((HomeInfoRealmProxyInterface) unmanagedObject).realmSet$petInfo(unmanagedpetInfoList);
            int nextDepth = currentDepth + 1;
            int size = managedpetInfoList.size();
            for (int i = 0; i < size; i++) {
                PetInfo item = PetInfoRealmProxy.createDetachedCopy(managedpetInfoList.get(i), nextDepth, maxDepth, cache);
                unmanagedpetInfoList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            ((HomeInfoRealmProxyInterface) unmanagedObject).realmSet$dailyInfo(null);
        } else {
            RealmList<DailyInfo> managedDailyInfoList = ((HomeInfoRealmProxyInterface) realmObject).realmGet$dailyInfo();
            RealmList<DailyInfo> unmanagedDailyInfoList = new RealmList<DailyInfo>();
            ((HomeInfoRealmProxyInterface) unmanagedObject).realmSet$dailyInfo(unmanagedDailyInfoList);
            int nextDepth = currentDepth + 1;
            int size = managedDailyInfoList.size();
            for (int i = 0; i < size; i++) {
                DailyInfo item = DailyInfoRealmProxy.createDetachedCopy(managedDailyInfoList.get(i), nextDepth, maxDepth, cache);
                unmanagedDailyInfoList.add(item);
            }
        }

        // Deep copy of tooltip
        ((HomeInfoRealmProxyInterface) unmanagedObject).realmSet$tooltip(ToolTipRealmProxy.createDetachedCopy(((HomeInfoRealmProxyInterface) realmObject).realmGet$tooltip(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HomeInfo = proxy[");
        stringBuilder.append("{petInfo:");
        stringBuilder.append("RealmList<PetInfo>[").append(realmGet$petInfo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyInfo:");
        stringBuilder.append("RealmList<DailyInfo>[").append(realmGet$dailyInfo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tooltip:");
        stringBuilder.append(realmGet$tooltip() != null ? "ToolTip" : "null");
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

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HomeInfoRealmProxy.class != o.getClass()) return false;

        HomeInfoRealmProxy aHomeInfo = (HomeInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHomeInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHomeInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aHomeInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
