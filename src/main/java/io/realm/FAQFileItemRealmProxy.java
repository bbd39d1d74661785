/*
 * Binds the FAQFileItem model to a Realm table of seven nullable string columns: fileType,
 * filePath, fileNm, thumbnail, width, height and linkUrl. FAQFileItemColumnInfo resolves the
 * column indices once, and validateTable checks the stored table against the expected shape before
 * those indices are used. Each managed proxy reads and writes its row through the indices via its
 * ProxyState. Static helpers bring data in from a JSONObject or JsonReader, copy an unmanaged
 * object into a new managed row, or write rows directly through native table calls, with a
 * caller-supplied cache mapping source objects to their results. createDetachedCopy goes the other
 * way, and equals and hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.FAQFileItem;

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
 * Managed subclass of FAQFileItem: each instance stands for one row of class_FAQFileItem and sends
 * every realmGet$/realmSet$ call to that row instead of to Java fields. Its columnInfo and
 * proxyState are filled by realm$injectObjectContext, not by constructor arguments.
 */
public class FAQFileItemRealmProxy extends FAQFileItem
    implements RealmObjectProxy, FAQFileItemRealmProxyInterface {

    /**
     * Holds the stored index of each of the seven columns, looked up by name. Accessors and the
     * insert helpers can then address cells by index without a name lookup on every call.
     */
    static final class FAQFileItemColumnInfo extends ColumnInfo {
        long fileTypeIndex;
        long filePathIndex;
        long fileNmIndex;
        long thumbnailIndex;
        long widthIndex;
        long heightIndex;
        long linkUrlIndex;

        /**
         * super(7) sizes the base for seven columns. Each addColumnDetails call resolves the named
         * column in table and returns its index, which is kept in the matching field.
         * validateTable builds one of these before checking each field.
         */
        FAQFileItemColumnInfo(SharedRealm sharedRealm, Table table) {
            super(7);
            this.fileTypeIndex = this.addColumnDetails(table, "fileType", RealmFieldType.STRING);
            this.filePathIndex = this.addColumnDetails(table, "filePath", RealmFieldType.STRING);
            this.fileNmIndex = this.addColumnDetails(table, "fileNm", RealmFieldType.STRING);
            this.thumbnailIndex = this.addColumnDetails(table, "thumbnail", RealmFieldType.STRING);
            this.widthIndex = this.addColumnDetails(table, "width", RealmFieldType.STRING);
            this.heightIndex = this.addColumnDetails(table, "height", RealmFieldType.STRING);
            this.linkUrlIndex = this.addColumnDetails(table, "linkUrl", RealmFieldType.STRING);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor takes the source and the
         * mutable flag, then copy(src, this) carries over the seven indices.
         */
        FAQFileItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance holding the same seven indices, mutable or not as requested.
            return new FAQFileItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass. Any new column index must also be assigned here, otherwise copies keep
            // that field at its default of 0.
            FAQFileItemColumnInfo src = (FAQFileItemColumnInfo) rawSrc;
            FAQFileItemColumnInfo dst = (FAQFileItemColumnInfo) rawDst;
            dst.fileTypeIndex = src.fileTypeIndex;
            dst.filePathIndex = src.filePathIndex;
            dst.fileNmIndex = src.fileNmIndex;
            dst.thumbnailIndex = src.thumbnailIndex;
            dst.widthIndex = src.widthIndex;
            dst.heightIndex = src.heightIndex;
            dst.linkUrlIndex = src.linkUrlIndex;
        }
    }

    /**
     * Column indices for this proxy's table, taken from the injected object context. It stays null
     * until realm$injectObjectContext runs.
     */
    private FAQFileItemColumnInfo columnInfo;

    /**
     * Binds this proxy to its Realm and row, and records whether construction has finished and
     * whether default values are accepted. Every accessor goes through it.
     */
    private ProxyState<FAQFileItem> proxyState;

    /**
     * Persisted field names, in the same order as the columns in FAQFileItemColumnInfo and
     * createRealmObjectSchema. The list is wrapped read-only before getFieldNames hands it out.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("fileType");
        fieldNames.add("filePath");
        fieldNames.add("fileNm");
        fieldNames.add("thumbnail");
        fieldNames.add("width");
        fieldNames.add("height");
        fieldNames.add("linkUrl");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it when
     * this runs. Marking construction finished moves every setter from the default-value path to
     * the normal write path.
     */
    FAQFileItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returning early once proxyState exists means a second call keeps the first binding
        // instead of attaching the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context supplies the Realm, row, column info, default-value flag and excluded fields
        // for the object being built. All five are stored before any accessor can run against
        // them.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FAQFileItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FAQFileItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$fileType() {
        // checkIfValid runs before every read, so a Realm that fails the check throws instead of
        // reading the row. A null cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileTypeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$fileType(String value) {
        // While the proxy is still under construction, a value is only stored when the context
        // accepts default values. This covers writes made from the FAQFileItem constructor, which
        // Java runs before this class's constructor marks construction finished. When stored, the
        // value goes through the row's Table with true as the last argument. Otherwise the value
        // is dropped and the row keeps what it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileTypeIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the Realm is checked first, then the row gets either null or the
        // string. Every setter below repeats this two-phase pattern with its own column index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileTypeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$filePath() {
        // Same validity check as every getter; only the column index differs.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filePathIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$filePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filePathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.filePathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filePathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filePathIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$fileNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileNmIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$fileNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileNmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileNmIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$thumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumbnailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$width() {
        // width is a STRING column, so whatever text was stored comes back unchanged; nothing here
        // parses it as a number.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widthIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$width(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.widthIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.widthIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$height() {
        // Like width, height is held as text, matching the STRING column that validateTable
        // requires.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.heightIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$height(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.heightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.heightIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$linkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // linkUrl is the seventh and last column, at the index resolved as linkUrlIndex.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUrlIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$linkUrl(String value) {
        // Same default-value gate as realmSet$fileType: a value set during the FAQFileItem
        // constructor is dropped unless the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUrlIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * An existing FAQFileItem schema is returned untouched, without comparing its fields. Only on
     * first creation are the seven STRING fields added, in FIELD_NAMES order, each with all three
     * boolean flags false.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("FAQFileItem")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("FAQFileItem");
            realmObjectSchema.add("fileType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("filePath", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("fileNm", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("thumbnail", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("width", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("height", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("linkUrl", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("FAQFileItem");
    }

    public static FAQFileItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The stored table name carries the class_ prefix, the same string getTableName returns.
        if (!sharedRealm.hasTable("class_FAQFileItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "The 'FAQFileItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FAQFileItem");
        // Example: a stored table with 8 columns throws when allowExtraColumns is false, and when
        // true only logs at debug level and continues. A table with 6 columns always throws,
        // because every one of the seven fields must be present.
        final long columnCount = table.getColumnCount();
        if (columnCount != 7L) {
            if (columnCount < 7L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is more than expected - expected 7 but was " + columnCount);
            }
            // %1$d is filled with columnCount.
            RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
        }
        // Maps each stored column name to its type, so the per-field checks below find fields by
        // name whatever their stored order.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        // Column indices run from 0 to columnCount - 1, including any extra columns that were
        // allowed.
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks read the resolved
        // indices.
        final FAQFileItemColumnInfo columnInfo = new FAQFileItemColumnInfo(sharedRealm, table);

        // FAQFileItem declares no primary key, so a stored table that has one is rejected, and the
        // message names that column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each of the seven fields gets three checks in turn: the column exists, its type is
        // STRING, and it is nullable. The first failure throws RealmMigrationNeededException with
        // the Realm path, so later fields are not examined.
        if (!columnTypes.containsKey("fileType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'fileType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'fileType' in existing Realm file.");
        }
        // Nullability is read by column index, which relies on the columnInfo built above.
        if (!table.isColumnNullable(columnInfo.fileTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'fileType' is required. Either set @Required to field 'fileType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("filePath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'filePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'filePath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.filePathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'filePath' is required. Either set @Required to field 'filePath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fileNm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'fileNm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileNm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'fileNm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fileNmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'fileNm' is required. Either set @Required to field 'fileNm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("thumbnail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'thumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbnail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'thumbnail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumbnailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'thumbnail' is required. Either set @Required to field 'thumbnail' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("width")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("width") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'width' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.widthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'width' is required. Either set @Required to field 'width' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("height")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("height") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'height' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.heightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'height' is required. Either set @Required to field 'height' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'linkUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'linkUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.linkUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'linkUrl' is required. Either set @Required to field 'linkUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching here means all seven nullable STRING columns exist and there is no primary key.
        // The returned indices are the ones the accessors and insert helpers then use.
        return columnInfo;
    }

    /**
     * Returns the same read-only list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getTableName() {
        // Must stay equal to the name validateTable looks up.
        return "class_FAQFileItem";
    }

    /**
     * Creates the managed row first, then applies each key that json contains. A JSON null sets
     * the column to null, and a missing key leaves the column as created. Keys other than the
     * seven are ignored.
     */
    @SuppressWarnings("cast")
    public static FAQFileItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded, so every present key below is applied.
        final List<String> excludeFields = Collections.emptyList();
        // The row exists from this point, so an exception from a later getString call leaves it
        // partly filled.
        FAQFileItem obj = realm.createObjectInternal(FAQFileItem.class, true, excludeFields);
        if (json.has("fileType")) {
            if (json.isNull("fileType")) {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$fileType(null);
            } else {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$fileType((String) json.getString("fileType"));
            }
        }
        if (json.has("filePath")) {
            if (json.isNull("filePath")) {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$filePath(null);
            } else {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$filePath((String) json.getString("filePath"));
            }
        }
        if (json.has("fileNm")) {
            if (json.isNull("fileNm")) {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$fileNm(null);
            } else {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$fileNm((String) json.getString("fileNm"));
            }
        }
        if (json.has("thumbnail")) {
            if (json.isNull("thumbnail")) {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$thumbnail(null);
            } else {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$thumbnail((String) json.getString("thumbnail"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$width(null);
            } else {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$width((String) json.getString("width"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$height(null);
            } else {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$height((String) json.getString("height"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$linkUrl(null);
            } else {
                ((FAQFileItemRealmProxyInterface) obj).realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        return obj;
    }

    /**
     * Unlike createOrUpdateUsingJsonObject, this fills an unmanaged FAQFileItem while streaming
     * and only reaches the Realm at the end through copyToRealm. Example: {"fileNm":"a","extra":1}
     * sets fileNm to "a" and skips extra.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static FAQFileItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FAQFileItem obj = new FAQFileItem();
        // The input must start with a JSON object; beginObject throws on anything else.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("fileType")) {
                // A JSON null must be consumed with skipValue before the next nextName. Without
                // that, the reader stays on the value and nextName fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$fileType(null);
                } else {
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$fileType((String) reader.nextString());
                }
            } else if (name.equals("filePath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$filePath(null);
                } else {
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$filePath((String) reader.nextString());
                }
            } else if (name.equals("fileNm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$fileNm(null);
                } else {
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$fileNm((String) reader.nextString());
                }
            } else if (name.equals("thumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$thumbnail(null);
                } else {
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$thumbnail((String) reader.nextString());
                }
            } else if (name.equals("width")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$width(null);
                } else {
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$width((String) reader.nextString());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$height(null);
                } else {
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$height((String) reader.nextString());
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$linkUrl(null);
                } else {
                    ((FAQFileItemRealmProxyInterface) obj).realmSet$linkUrl((String) reader.nextString());
                }
            } else {
                // Skips the value of an unknown key, nested objects and arrays included, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; after this the reader can go on to whatever
        // follows.
        reader.endObject();
        // Returns the managed copy that copyToRealm produces; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Has three outcomes. An object managed by a Realm on another thread throws
     * IllegalArgumentException. One already managed by a Realm with the same path is returned
     * unchanged. Otherwise the cache is consulted and, on a miss, copy creates a new managed row.
     */
    public static FAQFileItem copyOrUpdate(Realm realm, FAQFileItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-file object owned by
                // another thread is rejected rather than returned as is.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Same path means the same Realm file, so the object is already stored there and
                // needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache holds sources already copied in this pass. A hit returns the same managed
        // object, so repeated references to one source do not produce extra rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FAQFileItem) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and fills each of the seven columns from newObject's getters. The
     * cache entry is made before the fields are written, so a later lookup of newObject in the
     * same pass finds this object.
     */
    public static FAQFileItem copy(Realm realm, FAQFileItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FAQFileItem) cachedRealmObject;
        } else {
            // Unlike createOrUpdateUsingJsonObject, this passes false and an empty exclude list
            // when creating the row.
            FAQFileItem realmObject = realm.createObjectInternal(FAQFileItem.class, false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((FAQFileItemRealmProxyInterface) realmObject).realmSet$fileType(((FAQFileItemRealmProxyInterface) newObject).realmGet$fileType());
            ((FAQFileItemRealmProxyInterface) realmObject).realmSet$filePath(((FAQFileItemRealmProxyInterface) newObject).realmGet$filePath());
            ((FAQFileItemRealmProxyInterface) realmObject).realmSet$fileNm(((FAQFileItemRealmProxyInterface) newObject).realmGet$fileNm());
            ((FAQFileItemRealmProxyInterface) realmObject).realmSet$thumbnail(((FAQFileItemRealmProxyInterface) newObject).realmGet$thumbnail());
            ((FAQFileItemRealmProxyInterface) realmObject).realmSet$width(((FAQFileItemRealmProxyInterface) newObject).realmGet$width());
            ((FAQFileItemRealmProxyInterface) realmObject).realmSet$height(((FAQFileItemRealmProxyInterface) newObject).realmGet$height());
            ((FAQFileItemRealmProxyInterface) realmObject).realmSet$linkUrl(((FAQFileItemRealmProxyInterface) newObject).realmGet$linkUrl());
            // The managed proxy is returned, not newObject; later changes to newObject do not
            // reach the row.
            return realmObject;
        }
    }

    /**
     * Writes object into a new row without building a proxy, and returns the row index. An object
     * already managed by a Realm with the same path is not copied; its existing row index is
     * returned instead. This single-object form writes to cache but does not read it before
     * creating the row.
     */
    public static long insert(Realm realm, FAQFileItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        // The column info comes from the Realm's schema and has the same type as what
        // validateTable returns.
        Table table = realm.getTable(FAQFileItem.class);
        long tableNativePtr = table.getNativePtr();
        FAQFileItemColumnInfo columnInfo = (FAQFileItemColumnInfo) realm.schema.getColumnInfo(FAQFileItem.class);
        // The new row starts with its columns as created. Only non-null values are written below,
        // so a null field leaves its column untouched.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // Records the new row under the source object for the caller.
        cache.put(object, rowIndex);
        String realmGet$fileType = ((FAQFileItemRealmProxyInterface)object).realmGet$fileType();
        if (realmGet$fileType != null) {
            // Native write addressed by table pointer, column index and row index, bypassing the
            // Row wrapper the accessors use.
            Table.nativeSetString(tableNativePtr, columnInfo.fileTypeIndex, rowIndex, realmGet$fileType, false);
        }
        String realmGet$filePath = ((FAQFileItemRealmProxyInterface)object).realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
        }
        String realmGet$fileNm = ((FAQFileItemRealmProxyInterface)object).realmGet$fileNm();
        if (realmGet$fileNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNmIndex, rowIndex, realmGet$fileNm, false);
        }
        String realmGet$thumbnail = ((FAQFileItemRealmProxyInterface)object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
        }
        String realmGet$width = ((FAQFileItemRealmProxyInterface)object).realmGet$width();
        if (realmGet$width != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widthIndex, rowIndex, realmGet$width, false);
        }
        String realmGet$height = ((FAQFileItemRealmProxyInterface)object).realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
        }
        String realmGet$linkUrl = ((FAQFileItemRealmProxyInterface)object).realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, pointer and column info once, then walks the iterator. Example: for [a,
     * b, a] with a and b unmanaged, a gets a new row, b gets another, and the second a is skipped
     * because it is already cached, leaving two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FAQFileItem.class);
        long tableNativePtr = table.getNativePtr();
        FAQFileItemColumnInfo columnInfo = (FAQFileItemColumnInfo) realm.schema.getColumnInfo(FAQFileItem.class);
        FAQFileItem object = null;
        while (objects.hasNext()) {
            object = (FAQFileItem) objects.next();
            // Objects already in cache, whether from earlier in this call or from a map reused
            // across calls, are not inserted again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            // A same-Realm object is recorded with its existing row index and no
                            // row is created.
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                // Each remaining object gets its own new row, cached before its fields are
                // written, with nulls skipped as in the single-object insert.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$fileType = ((FAQFileItemRealmProxyInterface)object).realmGet$fileType();
                if (realmGet$fileType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileTypeIndex, rowIndex, realmGet$fileType, false);
                }
                String realmGet$filePath = ((FAQFileItemRealmProxyInterface)object).realmGet$filePath();
                if (realmGet$filePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
                }
                String realmGet$fileNm = ((FAQFileItemRealmProxyInterface)object).realmGet$fileNm();
                if (realmGet$fileNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNmIndex, rowIndex, realmGet$fileNm, false);
                }
                String realmGet$thumbnail = ((FAQFileItemRealmProxyInterface)object).realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
                }
                String realmGet$width = ((FAQFileItemRealmProxyInterface)object).realmGet$width();
                if (realmGet$width != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widthIndex, rowIndex, realmGet$width, false);
                }
                String realmGet$height = ((FAQFileItemRealmProxyInterface)object).realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
                }
                String realmGet$linkUrl = ((FAQFileItemRealmProxyInterface)object).realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
                }
            }
        }
    }

    /**
     * Follows the single-object insert, except that a null field is written as an explicit null
     * instead of being skipped. Every column of the new row is therefore set from object.
     */
    public static long insertOrUpdate(Realm realm, FAQFileItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(FAQFileItem.class);
        long tableNativePtr = table.getNativePtr();
        FAQFileItemColumnInfo columnInfo = (FAQFileItemColumnInfo) realm.schema.getColumnInfo(FAQFileItem.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$fileType = ((FAQFileItemRealmProxyInterface)object).realmGet$fileType();
        if (realmGet$fileType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileTypeIndex, rowIndex, realmGet$fileType, false);
        } else {
            // The explicit null is what separates this from insert, where the column would keep
            // its initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.fileTypeIndex, rowIndex, false);
        }
        String realmGet$filePath = ((FAQFileItemRealmProxyInterface)object).realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, rowIndex, false);
        }
        String realmGet$fileNm = ((FAQFileItemRealmProxyInterface)object).realmGet$fileNm();
        if (realmGet$fileNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNmIndex, rowIndex, realmGet$fileNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNmIndex, rowIndex, false);
        }
        String realmGet$thumbnail = ((FAQFileItemRealmProxyInterface)object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
        }
        String realmGet$width = ((FAQFileItemRealmProxyInterface)object).realmGet$width();
        if (realmGet$width != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widthIndex, rowIndex, realmGet$width, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
        }
        String realmGet$height = ((FAQFileItemRealmProxyInterface)object).realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        String realmGet$linkUrl = ((FAQFileItemRealmProxyInterface)object).realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. It uses the same cache skip and same-Realm shortcut as the
     * iterator insert, and writes every column, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FAQFileItem.class);
        long tableNativePtr = table.getNativePtr();
        FAQFileItemColumnInfo columnInfo = (FAQFileItemColumnInfo) realm.schema.getColumnInfo(FAQFileItem.class);
        FAQFileItem object = null;
        while (objects.hasNext()) {
            object = (FAQFileItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                        // An object already in this Realm file is recorded with its existing row
                        // and not rewritten.
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                // New row for an object not yet cached; every column is then written.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$fileType = ((FAQFileItemRealmProxyInterface)object).realmGet$fileType();
                if (realmGet$fileType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileTypeIndex, rowIndex, realmGet$fileType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileTypeIndex, rowIndex, false);
                }
                String realmGet$filePath = ((FAQFileItemRealmProxyInterface)object).realmGet$filePath();
                if (realmGet$filePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, rowIndex, false);
                }
                String realmGet$fileNm = ((FAQFileItemRealmProxyInterface)object).realmGet$fileNm();
                if (realmGet$fileNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNmIndex, rowIndex, realmGet$fileNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileNmIndex, rowIndex, false);
                }
                String realmGet$thumbnail = ((FAQFileItemRealmProxyInterface)object).realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
                }
                String realmGet$width = ((FAQFileItemRealmProxyInterface)object).realmGet$width();
                if (realmGet$width != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widthIndex, rowIndex, realmGet$width, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
                }
                String realmGet$height = ((FAQFileItemRealmProxyInterface)object).realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
                }
                String realmGet$linkUrl = ((FAQFileItemRealmProxyInterface)object).realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged FAQFileItem holding this row's seven values. It returns null for a null
     * input, or when currentDepth exceeds maxDepth: with maxDepth 0, depth 0 is copied but depth 1
     * gives null.
     */
    public static FAQFileItem createDetachedCopy(FAQFileItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FAQFileItem unmanagedObject;
        // The cache keeps, for each source, the shallowest depth at which it was copied. Example:
        // an entry with minDepth 2 met again at depth 3 is returned as is. Met at depth 1, the
        // same instance is refilled and minDepth drops to 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FAQFileItem) cachedObject.object;
            }
            unmanagedObject = (FAQFileItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new FAQFileItem();
            // A new entry records the depth at which the source was first met.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Standard fields.
        unmanagedObject.realmSet$fileType(((FAQFileItemRealmProxyInterface)realmObject).realmGet$fileType());
        // The other six fields follow fileType. The model has no links, so the depth limits only
        // decide whether this object itself is copied.
        unmanagedObject.realmSet$filePath(((FAQFileItemRealmProxyInterface)realmObject).realmGet$filePath());
        unmanagedObject.realmSet$fileNm(((FAQFileItemRealmProxyInterface)realmObject).realmGet$fileNm());
        unmanagedObject.realmSet$thumbnail(((FAQFileItemRealmProxyInterface)realmObject).realmGet$thumbnail());
        unmanagedObject.realmSet$width(((FAQFileItemRealmProxyInterface)realmObject).realmGet$width());
        unmanagedObject.realmSet$height(((FAQFileItemRealmProxyInterface)realmObject).realmGet$height());
        unmanagedObject.realmSet$linkUrl(((FAQFileItemRealmProxyInterface)realmObject).realmGet$linkUrl());
        // The detached copy shares no row binding; changing it does not touch the Realm.
        return unmanagedObject;
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index. Two proxy
     * instances for the same row therefore compare equal, and field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged FAQFileItem is never equal to a proxy,
        // even with identical values.
        if (o == null || FAQFileItemRealmProxy.class != o.getClass()) return false;

        FAQFileItemRealmProxy aFAQFileItem = (FAQFileItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFAQFileItem.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, a null and a non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFAQFileItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, as raw longs.
        if (proxyState.getRow$realm().getIndex() != aFAQFileItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Uses the same three values as equals, so equal proxies hash alike. Starting from 17, each
     * step computes 31 * result + h, first with the path hash, then the table name hash, then the
     * folded row index.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half. For
        // index 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row, since the getters below would
        // run checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form FAQFileItem = proxy[{fileType:pdf},{filePath:null},...]. Every null
        // field prints as the text null, and all seven fields appear in column order.
        StringBuilder stringBuilder = new StringBuilder("FAQFileItem = proxy[");
        stringBuilder.append("{fileType:");
        stringBuilder.append(realmGet$fileType() != null ? realmGet$fileType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileNm:");
        stringBuilder.append(realmGet$fileNm() != null ? realmGet$fileNm() : "null");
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
        stringBuilder.append("{linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix, after the linkUrl entry.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
