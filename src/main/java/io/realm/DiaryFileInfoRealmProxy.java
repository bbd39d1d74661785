/*
 * Maps DiaryFileInfo objects to rows of the class_DiaryFileInfo table, which has seven columns:
 * three int fields and four nullable String fields. DiaryFileInfoColumnInfo holds the column index
 * of each field. validateTable builds it from an open table after checking the column count,
 * names, types and nullability. The instance accessors read and write proxyState's row through
 * those indices. The static copy, copyOrUpdate, createDetachedCopy, insert and insertOrUpdate
 * methods move values between unmanaged objects and rows, and share a caller-supplied map so that
 * a source object met twice in one operation yields one result. realm$injectObjectContext has to
 * run before any accessor, because it fills both columnInfo and proxyState.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.DiaryFileInfo;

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
 * Managed subclass of DiaryFileInfo. Every realmGet$ and realmSet$ override goes to a database row
 * instead of a Java field. equals and hashCode identify an object by Realm file path, table name
 * and row index, not by field values.
 */
public class DiaryFileInfoRealmProxy extends DiaryFileInfo implements RealmObjectProxy, DiaryFileInfoRealmProxyInterface {

    // Column indices of the DiaryFileInfo table.
    static final class DiaryFileInfoColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the position of one column in the table. It is set by the
         * constructor from the column's name and expected type, so the declaration order here does
         * not have to follow the table order.
         */
        long fileNmIndex;
        long fileNoIndex;
        long filePathIndex;
        long fileTypeIndex;
        long heightIndex;
        long thumbnailIndex;
        long widthIndex;

        /**
         * Passes 7, the number of columns, to the base, matching the seven addColumnDetails calls
         * below. Adding a field to DiaryFileInfo means raising this count, adding a lookup here,
         * adding a line to copy, and adding the name to FIELD_NAMES in the same position.
         */
        DiaryFileInfoColumnInfo(SharedRealm sharedRealm, Table table) {
            super(7);
            this.fileNoIndex = addColumnDetails(table, "fileNo", RealmFieldType.INTEGER);
            this.fileTypeIndex = addColumnDetails(table, "fileType", RealmFieldType.STRING);
            this.filePathIndex = addColumnDetails(table, "filePath", RealmFieldType.STRING);
            this.fileNmIndex = addColumnDetails(table, "fileNm", RealmFieldType.STRING);
            this.thumbnailIndex = addColumnDetails(table, "thumbnail", RealmFieldType.STRING);
            this.widthIndex = addColumnDetails(table, "width", RealmFieldType.INTEGER);
            this.heightIndex = addColumnDetails(table, "height", RealmFieldType.INTEGER);
        }

        /**
         * Used by copy(boolean). The base constructor takes columnInfo and mutable, but it cannot
         * fill this subclass's seven index fields, so copy(columnInfo, this) transfers them
         * afterwards.
         */
        DiaryFileInfoColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        /**
         * Returns a new holder with the same seven indices; mutable is passed through to the base
         * constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiaryFileInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be DiaryFileInfoColumnInfo, or the casts throw ClassCastException.
         * An index field left out here would keep the default 0 in a freshly built copy and would
         * then address column 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            DiaryFileInfoColumnInfo src = (DiaryFileInfoColumnInfo) rawSrc;
            DiaryFileInfoColumnInfo dst = (DiaryFileInfoColumnInfo) rawDst;
            dst.fileNoIndex = src.fileNoIndex;
            dst.fileTypeIndex = src.fileTypeIndex;
            dst.filePathIndex = src.filePathIndex;
            dst.fileNmIndex = src.fileNmIndex;
            dst.thumbnailIndex = src.thumbnailIndex;
            dst.widthIndex = src.widthIndex;
            dst.heightIndex = src.heightIndex;
        }
    }

    /**
     * Field names in the same order as the columns registered in DiaryFileInfoColumnInfo and in
     * createRealmObjectSchema. The list cannot be modified.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // The names are added in column order and then wrapped, so callers of getFieldNames cannot
        // add, remove or reorder them.
        List fieldNames = new ArrayList();
        fieldNames.add("fileNo");
        fieldNames.add("fileType");
        fieldNames.add("filePath");
        fieldNames.add("fileNm");
        fieldNames.add("thumbnail");
        fieldNames.add("width");
        fieldNames.add("height");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by realm$injectObjectContext. Every getter and setter reads its column index from
     * here.
     */
    private DiaryFileInfoColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the default-value flag and the excluded fields. It stays
     * null until realm$injectObjectContext fills it.
     */
    private ProxyState<DiaryFileInfo> proxyState;

    /**
     * Once construction is marked finished, isUnderConstruction no longer holds, so every
     * realmSet$ call writes straight to the row instead of taking the default-value branch.
     */
    DiaryFileInfoRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates one new managed row and copies all seven fields from diaryFileInfo into it. The map
     * is checked first, and the new object is registered before any field is set, so a second
     * request for the same source in one operation returns the object already made instead of
     * creating a second row.
     */
    public static DiaryFileInfo copy(Realm realm, DiaryFileInfo diaryFileInfo, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(diaryFileInfo);
        if (realmObjectProxy != null) {
            return (DiaryFileInfo) realmObjectProxy;
        }
        // The cast in the map.put call below requires the object returned here to implement
        // RealmObjectProxy.
        DiaryFileInfo realmObject = realm.createObjectInternal(DiaryFileInfo.class, false, Collections.emptyList());
        map.put(diaryFileInfo, (RealmObjectProxy) realmObject);
        realmObject.realmSet$fileNo(diaryFileInfo.realmGet$fileNo());
        realmObject.realmSet$fileType(diaryFileInfo.realmGet$fileType());
        realmObject.realmSet$filePath(diaryFileInfo.realmGet$filePath());
        realmObject.realmSet$fileNm(diaryFileInfo.realmGet$fileNm());
        realmObject.realmSet$thumbnail(diaryFileInfo.realmGet$thumbnail());
        realmObject.realmSet$width(diaryFileInfo.realmGet$width());
        realmObject.realmSet$height(diaryFileInfo.realmGet$height());
        return realmObject;
    }

    /**
     * Chooses between three results: the object itself, a copy already made in this operation, or
     * a fresh copy. A managed object whose Realm has the same path as this Realm comes back
     * unchanged. A managed object from a Realm on another thread throws before anything else
     * happens. Any other object goes through the map and then copy.
     */
    public static DiaryFileInfo copyOrUpdate(Realm realm, DiaryFileInfo diaryFileInfo, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        boolean isProxy = diaryFileInfo instanceof RealmObjectProxy;
        if (isProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) diaryFileInfo;
            // An object managed by a Realm whose threadId differs from this Realm's is rejected before
            // anything is copied.
            if (!(realmObjectProxy.realmGet$proxyState().getRealm$realm() == null || realmObjectProxy.realmGet$proxyState().getRealm$realm().threadId == realm.threadId)) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a Realm at this path needs no copy and is returned as the
        // same instance. No map entry is made for it.
        if (isProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) diaryFileInfo;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return diaryFileInfo;
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Reuses an object this operation has already copied, so two references to one source end
        // up on one row.
        Object cachedRealmObject = map.get(diaryFileInfo);
        return cachedRealmObject != null ? (DiaryFileInfo) cachedRealmObject : copy(realm, diaryFileInfo, update, map);
    }

    /**
     * Builds an unmanaged DiaryFileInfo that holds plain values of the seven fields. The map is
     * keyed by the source object and records the shallowest depth at which each source was copied.
     * Because the fields here are all plain values, currentDepth and maxDepth only decide whether
     * this call returns null.
     */
    public static DiaryFileInfo createDetachedCopy(DiaryFileInfo diaryFileInfo, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> map) {
        // When currentDepth is past maxDepth, or there is no
        // source, null is returned, so references at that depth stay unset.
        if (currentDepth > maxDepth || diaryFileInfo == null) {
            return null;
        }
        CacheData cacheData = (CacheData) map.get(diaryFileInfo);
        DiaryFileInfo unmanagedObject;
        if (cacheData != null) {
            // A copy cached at the same or a shallower depth is reused as it is. A copy first made
            // deeper is refilled, and its minDepth drops to currentDepth. For example, a copy cached at depth
            // 2 and reached again at depth 1 is filled again and stored with minDepth 1.
            if (currentDepth >= cacheData.minDepth) {
                return (DiaryFileInfo) cacheData.object;
            }
            unmanagedObject = (DiaryFileInfo) cacheData.object;
            cacheData.minDepth = currentDepth;
        } else {
            // The new cache entry records currentDepth as the first depth at which this source was
            // copied. The minDepth test above compares against that value.
            unmanagedObject = new DiaryFileInfo();
            map.put(diaryFileInfo, new CacheData(currentDepth, unmanagedObject));
        }
        // Both the new path and the refill path reach these lines, so a refilled copy has all
        // seven values overwritten from the source.
        unmanagedObject.realmSet$fileNo(diaryFileInfo.realmGet$fileNo());
        unmanagedObject.realmSet$fileType(diaryFileInfo.realmGet$fileType());
        unmanagedObject.realmSet$filePath(diaryFileInfo.realmGet$filePath());
        unmanagedObject.realmSet$fileNm(diaryFileInfo.realmGet$fileNm());
        unmanagedObject.realmSet$thumbnail(diaryFileInfo.realmGet$thumbnail());
        unmanagedObject.realmSet$width(diaryFileInfo.realmGet$width());
        unmanagedObject.realmSet$height(diaryFileInfo.realmGet$height());
        return unmanagedObject;
    }

    /**
     * Fills only the keys present in json. A missing key leaves that field as it was when
     * the object was created. update is not read.
     */
    public static DiaryFileInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The object is created before any key is read. An exception thrown for a later key does
        // not undo that creation within this method.
        DiaryFileInfo diaryFileInfo = realm.createObjectInternal(DiaryFileInfo.class, true, Collections.emptyList());
        if (json.has("fileNo")) {
            // The int fields have no null form, so an explicit JSON null throws here instead of
            // being stored. A missing key skips the whole block.
            if (json.isNull("fileNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileNo' to null.");
            }
            // getInt accepts numbers and numeric strings, so both 12 and "12" store 12. A value
            // that cannot become an int throws JSONException.
            diaryFileInfo.realmSet$fileNo(json.getInt("fileNo"));
        }
        if (json.has("fileType")) {
            // String fields accept JSON null and store null, which the nullable String columns
            // allow.
            if (json.isNull("fileType")) {
                diaryFileInfo.realmSet$fileType(null);
            } else {
                diaryFileInfo.realmSet$fileType(json.getString("fileType"));
            }
        }
        if (json.has("filePath")) {
            if (json.isNull("filePath")) {
                diaryFileInfo.realmSet$filePath(null);
            } else {
                diaryFileInfo.realmSet$filePath(json.getString("filePath"));
            }
        }
        if (json.has("fileNm")) {
            if (json.isNull("fileNm")) {
                diaryFileInfo.realmSet$fileNm(null);
            } else {
                diaryFileInfo.realmSet$fileNm(json.getString("fileNm"));
            }
        }
        if (json.has("thumbnail")) {
            if (json.isNull("thumbnail")) {
                diaryFileInfo.realmSet$thumbnail(null);
            } else {
                diaryFileInfo.realmSet$thumbnail(json.getString("thumbnail"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            }
            diaryFileInfo.realmSet$width(json.getInt("width"));
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            }
            diaryFileInfo.realmSet$height(json.getInt("height"));
        }
        return diaryFileInfo;
    }

    /**
     * Returns the existing entry unchanged when the schema already contains DiaryFileInfo.
     * Otherwise it adds the seven fields in column order. The last argument is true only for
     * fileNo, width and height, the three int fields that validateTable requires to be
     * non-nullable; the String fields get false and must be nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("DiaryFileInfo")) {
            return realmSchema.get("DiaryFileInfo");
        }
        RealmObjectSchema create = realmSchema.create("DiaryFileInfo");
        create.add("fileNo", RealmFieldType.INTEGER, false, false, true);
        create.add("fileType", RealmFieldType.STRING, false, false, false);
        create.add("filePath", RealmFieldType.STRING, false, false, false);
        create.add("fileNm", RealmFieldType.STRING, false, false, false);
        create.add("thumbnail", RealmFieldType.STRING, false, false, false);
        create.add("width", RealmFieldType.INTEGER, false, false, true);
        create.add("height", RealmFieldType.INTEGER, false, false, true);
        return create;
    }

    @TargetApi(11)
    public static DiaryFileInfo createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        // The object is built unmanaged from the stream and copied into the Realm only at the end.
        // Fields absent from the stream keep whatever value the DiaryFileInfo constructor gave
        // them.
        DiaryFileInfo diaryFileInfo = new DiaryFileInfo();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("fileNo")) {
                // skipValue consumes the null before throwing, so the reader is left past that
                // value rather than on it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fileNo' to null.");
                }
                // nextInt throws if the token cannot be read as an int, for example a non-numeric
                // string.
                diaryFileInfo.realmSet$fileNo(jsonReader.nextInt());
            } else if (nextName.equals("fileType")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    // For String fields a JSON null is consumed with skipValue and stored as null.
                    diaryFileInfo.realmSet$fileType(null);
                } else {
                    diaryFileInfo.realmSet$fileType(jsonReader.nextString());
                }
            } else if (nextName.equals("filePath")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    diaryFileInfo.realmSet$filePath(null);
                } else {
                    diaryFileInfo.realmSet$filePath(jsonReader.nextString());
                }
            } else if (nextName.equals("fileNm")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    diaryFileInfo.realmSet$fileNm(null);
                } else {
                    diaryFileInfo.realmSet$fileNm(jsonReader.nextString());
                }
            } else if (nextName.equals("thumbnail")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    diaryFileInfo.realmSet$thumbnail(null);
                } else {
                    diaryFileInfo.realmSet$thumbnail(jsonReader.nextString());
                }
            } else if (nextName.equals("width")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                }
                diaryFileInfo.realmSet$width(jsonReader.nextInt());
            } else if (!nextName.equals("height")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                diaryFileInfo.realmSet$height(jsonReader.nextInt());
            }
        }
        // endObject closes the object opened by beginObject and leaves the reader positioned after
        // it.
        jsonReader.endObject();
        // copyToRealm makes the managed object that is returned. The unmanaged object built above
        // is not the result.
        return realm.copyToRealm(diaryFileInfo);
    }

    /**
     * Returns the shared unmodifiable list; the same instance is handed to every caller.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one object as a new row through the native table setters, without building a proxy,
     * and returns the new row index. An object already managed by a Realm at this path is not
     * written; its existing row index is returned instead. The new index is put into map before
     * the fields are set.
     */
    public static long insert(Realm realm, DiaryFileInfo diaryFileInfo, Map<RealmModel, Long> map) {
        if (diaryFileInfo instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) diaryFileInfo;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DiaryFileInfo.class);
        long nativePtr = table.getNativePtr();
        DiaryFileInfoColumnInfo diaryFileInfoColumnInfo = (DiaryFileInfoColumnInfo) realm.schema.getColumnInfo(DiaryFileInfo.class);
        // createRow adds an empty row. Its index is the value both stored in map and returned.
        long createRow = OsObject.createRow(realm.sharedRealm, table);
        map.put(diaryFileInfo, Long.valueOf(createRow));
        // The int value is widened to long, and it is always written because int fields cannot be
        // null.
        Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.fileNoIndex, createRow, diaryFileInfo.realmGet$fileNo(), false);
        String realmGet$fileType = diaryFileInfo.realmGet$fileType();
        // A null String is not written at all. The column keeps the value the new row was created
        // with.
        if (realmGet$fileType != null) {
            Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.fileTypeIndex, createRow, realmGet$fileType, false);
        }
        String realmGet$filePath = diaryFileInfo.realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.filePathIndex, createRow, realmGet$filePath, false);
        }
        String realmGet$fileNm = diaryFileInfo.realmGet$fileNm();
        if (realmGet$fileNm != null) {
            Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.fileNmIndex, createRow, realmGet$fileNm, false);
        }
        String realmGet$thumbnail = diaryFileInfo.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.thumbnailIndex, createRow, realmGet$thumbnail, false);
        }
        Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.widthIndex, createRow, diaryFileInfo.realmGet$width(), false);
        Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.heightIndex, createRow, diaryFileInfo.realmGet$height(), false);
        return createRow;
    }

    /**
     * Takes the same steps as insert for one object, with one difference: a null String is written
     * with nativeSetNull, so every column of the new row is set explicitly.
     */
    public static long insertOrUpdate(Realm realm, DiaryFileInfo diaryFileInfo, Map<RealmModel, Long> map) {
        if (diaryFileInfo instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) diaryFileInfo;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DiaryFileInfo.class);
        long nativePtr = table.getNativePtr();
        DiaryFileInfoColumnInfo diaryFileInfoColumnInfo = (DiaryFileInfoColumnInfo) realm.schema.getColumnInfo(DiaryFileInfo.class);
        long createRow = OsObject.createRow(realm.sharedRealm, table);
        map.put(diaryFileInfo, Long.valueOf(createRow));
        Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.fileNoIndex, createRow, diaryFileInfo.realmGet$fileNo(), false);
        String stringValue = diaryFileInfo.realmGet$fileType();
        if (stringValue != null) {
            Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.fileTypeIndex, createRow, stringValue, false);
        } else {
            // A null String is written as an explicit null instead of leaving the column as
            // created.
            Table.nativeSetNull(nativePtr, diaryFileInfoColumnInfo.fileTypeIndex, createRow, false);
        }
        stringValue = diaryFileInfo.realmGet$filePath();
        if (stringValue != null) {
            Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.filePathIndex, createRow, stringValue, false);
        } else {
            Table.nativeSetNull(nativePtr, diaryFileInfoColumnInfo.filePathIndex, createRow, false);
        }
        stringValue = diaryFileInfo.realmGet$fileNm();
        if (stringValue != null) {
            Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.fileNmIndex, createRow, stringValue, false);
        } else {
            Table.nativeSetNull(nativePtr, diaryFileInfoColumnInfo.fileNmIndex, createRow, false);
        }
        stringValue = diaryFileInfo.realmGet$thumbnail();
        if (stringValue != null) {
            Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.thumbnailIndex, createRow, stringValue, false);
        } else {
            Table.nativeSetNull(nativePtr, diaryFileInfoColumnInfo.thumbnailIndex, createRow, false);
        }
        Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.widthIndex, createRow, diaryFileInfo.realmGet$width(), false);
        Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.heightIndex, createRow, diaryFileInfo.realmGet$height(), false);
        return createRow;
    }

    /**
     * Bulk form of insert. The table pointer and column info are fetched once for the whole
     * iterator. An object already in map is skipped, so a duplicate in the iterator, or one
     * written earlier in the same operation, never gets a second row. A managed object in a Realm
     * at this path is recorded with its existing row index and is not written. An empty iterator
     * writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
        Table table = realm.getTable(DiaryFileInfo.class);
        long nativePtr = table.getNativePtr();
        DiaryFileInfoColumnInfo diaryFileInfoColumnInfo = (DiaryFileInfoColumnInfo) realm.schema.getColumnInfo(DiaryFileInfo.class);
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any model type other than
            // DiaryFileInfo.
            RealmModel realmModel = (DiaryFileInfo) objects.next();
            if (!map.containsKey(realmModel)) {
                if (realmModel instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(realmModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        // continue skips the write and moves to the next object, because the
                        // mapping to the existing row is already recorded.
                        continue;
                    }
                }
                long createRow = OsObject.createRow(realm.sharedRealm, table);
                map.put(realmModel, Long.valueOf(createRow));
                // Values are read through DiaryFileInfoRealmProxyInterface, so each object must
                // implement it or the cast throws.
                DiaryFileInfoRealmProxyInterface diaryFileInfoRealmInterface = (DiaryFileInfoRealmProxyInterface) realmModel;
                Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.fileNoIndex, createRow, diaryFileInfoRealmInterface.realmGet$fileNo(), false);
                String realmGet$fileType = diaryFileInfoRealmInterface.realmGet$fileType();
                if (realmGet$fileType != null) {
                    Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.fileTypeIndex, createRow, realmGet$fileType, false);
                }
                String stringValue = diaryFileInfoRealmInterface.realmGet$filePath();
                if (stringValue != null) {
                    Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.filePathIndex, createRow, stringValue, false);
                }
                stringValue = diaryFileInfoRealmInterface.realmGet$fileNm();
                if (stringValue != null) {
                    Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.fileNmIndex, createRow, stringValue, false);
                }
                stringValue = diaryFileInfoRealmInterface.realmGet$thumbnail();
                if (stringValue != null) {
                    Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.thumbnailIndex, createRow, stringValue, false);
                }
                Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.widthIndex, createRow, diaryFileInfoRealmInterface.realmGet$width(), false);
                Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.heightIndex, createRow, diaryFileInfoRealmInterface.realmGet$height(), false);
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate. It follows the same skip and map rules as the bulk insert, and
     * writes a null String with nativeSetNull so every column of each new row is set.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
        Table table = realm.getTable(DiaryFileInfo.class);
        long nativePtr = table.getNativePtr();
        DiaryFileInfoColumnInfo diaryFileInfoColumnInfo = (DiaryFileInfoColumnInfo) realm.schema.getColumnInfo(DiaryFileInfo.class);
        while (objects.hasNext()) {
            RealmModel realmModel = (DiaryFileInfo) objects.next();
            if (!map.containsKey(realmModel)) {
                if (realmModel instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(realmModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(realm.sharedRealm, table);
                map.put(realmModel, Long.valueOf(createRow));
                DiaryFileInfoRealmProxyInterface diaryFileInfoRealmInterface = (DiaryFileInfoRealmProxyInterface) realmModel;
                Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.fileNoIndex, createRow, diaryFileInfoRealmInterface.realmGet$fileNo(), false);
                String stringValue = diaryFileInfoRealmInterface.realmGet$fileType();
                if (stringValue != null) {
                    Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.fileTypeIndex, createRow, stringValue, false);
                } else {
                    Table.nativeSetNull(nativePtr, diaryFileInfoColumnInfo.fileTypeIndex, createRow, false);
                }
                stringValue = diaryFileInfoRealmInterface.realmGet$filePath();
                if (stringValue != null) {
                    Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.filePathIndex, createRow, stringValue, false);
                } else {
                    Table.nativeSetNull(nativePtr, diaryFileInfoColumnInfo.filePathIndex, createRow, false);
                }
                stringValue = diaryFileInfoRealmInterface.realmGet$fileNm();
                if (stringValue != null) {
                    Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.fileNmIndex, createRow, stringValue, false);
                } else {
                    Table.nativeSetNull(nativePtr, diaryFileInfoColumnInfo.fileNmIndex, createRow, false);
                }
                stringValue = diaryFileInfoRealmInterface.realmGet$thumbnail();
                if (stringValue != null) {
                    Table.nativeSetString(nativePtr, diaryFileInfoColumnInfo.thumbnailIndex, createRow, stringValue, false);
                } else {
                    Table.nativeSetNull(nativePtr, diaryFileInfoColumnInfo.thumbnailIndex, createRow, false);
                }
                Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.widthIndex, createRow, diaryFileInfoRealmInterface.realmGet$width(), false);
                Table.nativeSetLong(nativePtr, diaryFileInfoColumnInfo.heightIndex, createRow, diaryFileInfoRealmInterface.realmGet$height(), false);
            }
        }
    }

    /**
     * Table name is the class name with the class_ prefix. validateTable looks up this same
     * string.
     */
    public static String getTableName() {
        return "class_DiaryFileInfo";
    }

    /**
     * Checks the stored table against this class and returns the column indices when everything
     * matches. The checks run in a fixed order: column count, no primary key, then presence, type
     * and nullability for each field in column order. The first mismatch throws
     * RealmMigrationNeededException with that field's message. A missing table also throws.
     */
    public static DiaryFileInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_DiaryFileInfo")) {
            Table table = sharedRealm.getTable("class_DiaryFileInfo");
            long columnCount = table.getColumnCount();
            // Fewer than 7 columns always fails. More than 7 is only logged when allowExtraColumns is true and
            // fails otherwise, so extra columns in the file are tolerated only with allowExtraColumns.
            if (columnCount != 7) {
                if (columnCount < 7) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
                } else if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", Long.valueOf(columnCount));
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
                }
            }
            // Collects a name-to-type map for every stored column, so each field check below is a
            // lookup by name rather than a dependence on column positions.
            Map columnTypes = new HashMap();
            long i = 0;
            while (i < columnCount) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
                i++;
            }
            // The indices are resolved before the checks because the nullability tests below need
            // them.
            DiaryFileInfoColumnInfo diaryFileInfoColumnInfo = new DiaryFileInfoColumnInfo(sharedRealm, table);
            // This class declares no primary key, so any primary key on the stored table counts as
            // a mismatch.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            } else if (!columnTypes.containsKey("fileNo")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("fileNo") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'fileNo' in existing Realm file.");
            } else if (table.isColumnNullable(diaryFileInfoColumnInfo.fileNoIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fileNo' does support null values in the existing Realm file. Use corresponding boxed type for field 'fileNo' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("fileType")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("fileType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fileType' in existing Realm file.");
            } else if (!table.isColumnNullable(diaryFileInfoColumnInfo.fileTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fileType' is required. Either set @Required to field 'fileType' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("filePath")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'filePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("filePath") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'filePath' in existing Realm file.");
            } else if (!table.isColumnNullable(diaryFileInfoColumnInfo.filePathIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'filePath' is required. Either set @Required to field 'filePath' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("fileNm")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileNm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("fileNm") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fileNm' in existing Realm file.");
            } else if (!table.isColumnNullable(diaryFileInfoColumnInfo.fileNmIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fileNm' is required. Either set @Required to field 'fileNm' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("thumbnail")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'thumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("thumbnail") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'thumbnail' in existing Realm file.");
            } else if (!table.isColumnNullable(diaryFileInfoColumnInfo.thumbnailIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'thumbnail' is required. Either set @Required to field 'thumbnail' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("width")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("width") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'width' in existing Realm file.");
            } else if (table.isColumnNullable(diaryFileInfoColumnInfo.widthIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'width' does support null values in the existing Realm file. Use corresponding boxed type for field 'width' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("height")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("height") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'height' in existing Realm file.");
            } else if (table.isColumnNullable(diaryFileInfoColumnInfo.heightIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'height' does support null values in the existing Realm file. Use corresponding boxed type for field 'height' or migrate using RealmObjectSchema.setNullable().");
            } else {
                // Reached only after all seven fields have passed their presence, type and
                // nullability checks.
                return diaryFileInfoColumnInfo;
            }
        }
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DiaryFileInfo' class is missing from the schema for this Realm.");
    }

    /**
     * Returns null until realm$injectObjectContext has run on this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Runs only once: a proxy that already has a proxyState keeps it. It copies the column info,
     * Realm, row, default-value flag and excluded fields from the thread-local
     * BaseRealm.objectContext, so that context must describe this object on the current thread
     * when this is called.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The cast requires the context's column info to be a DiaryFileInfoColumnInfo.
            this.columnInfo = (DiaryFileInfoColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public String realmGet$fileNm() {
        // checkIfValid runs before the row is read, so an invalid Realm throws here instead of a
        // value being read.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.fileNmIndex);
    }

    @Override
    public int realmGet$fileNo() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int. A stored value outside int range
        // wraps; for example 4294967301, which is 2^32 + 5, reads back as 5.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.fileNoIndex);
    }

    @Override
    public String realmGet$filePath() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.filePathIndex);
    }

    @Override
    public String realmGet$fileType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.fileTypeIndex);
    }

    @Override
    public int realmGet$height() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long like the other int getters, after the same validity check.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.heightIndex);
    }

    @Override
    public String realmGet$thumbnail() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.thumbnailIndex);
    }

    @Override
    public int realmGet$width() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.widthIndex);
    }

    /**
     * During construction the value is written only when the default-value flag is set, and is
     * otherwise dropped; the table-level call passes true as its last argument. After construction
     * null goes through setNull and any other value through setString, each after checkIfValid.
     */
    @Override
    public void realmSet$fileNm(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.fileNmIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.fileNmIndex, row$realm.getIndex(), value, true);
                }
            }
        } else if (value == null) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setNull(this.columnInfo.fileNmIndex);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setString(this.columnInfo.fileNmIndex, value);
        }
    }

    /**
     * The int is widened to long for the column. Unlike the String setters, there is no null case.
     */
    @Override
    public void realmSet$fileNo(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                row$realm.getTable().setLong(this.columnInfo.fileNoIndex, row$realm.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.fileNoIndex, (long) value);
        }
    }

    /**
     * Follows the same construction and null rules as realmSet$fileNm, applied to filePathIndex.
     */
    @Override
    public void realmSet$filePath(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.filePathIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.filePathIndex, row$realm.getIndex(), value, true);
                }
            }
        } else if (value == null) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setNull(this.columnInfo.filePathIndex);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setString(this.columnInfo.filePathIndex, value);
        }
    }

    /**
     * Follows the same construction and null rules as realmSet$fileNm, applied to fileTypeIndex.
     */
    @Override
    public void realmSet$fileType(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.fileTypeIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.fileTypeIndex, row$realm.getIndex(), value, true);
                }
            }
        } else if (value == null) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setNull(this.columnInfo.fileTypeIndex);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setString(this.columnInfo.fileTypeIndex, value);
        }
    }

    /**
     * During construction the value is written only when the default-value flag is set; afterwards
     * it is written after checkIfValid.
     */
    @Override
    public void realmSet$height(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                row$realm.getTable().setLong(this.columnInfo.heightIndex, row$realm.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.heightIndex, (long) value);
        }
    }

    /**
     * Follows the same construction and null rules as realmSet$fileNm, applied to thumbnailIndex.
     */
    @Override
    public void realmSet$thumbnail(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.thumbnailIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.thumbnailIndex, row$realm.getIndex(), value, true);
                }
            }
        } else if (value == null) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setNull(this.columnInfo.thumbnailIndex);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setString(this.columnInfo.thumbnailIndex, value);
        }
    }

    /**
     * Follows the same pattern as realmSet$height, applied to widthIndex.
     */
    @Override
    public void realmSet$width(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                row$realm.getTable().setLong(this.columnInfo.widthIndex, row$realm.getIndex(), (long) value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.widthIndex, (long) value);
        }
    }

    /**
     * Two proxies are equal when their Realms have the same path, their tables have the same name
     * and their rows have the same index. Field values are not compared, so two rows holding
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another DiaryFileInfoRealmProxy can be equal, so subclasses and unmanaged
        // DiaryFileInfo objects fail here.
        if (o == null || DiaryFileInfoRealmProxy.class != o.getClass()) {
            return false;
        }
        DiaryFileInfoRealmProxy diaryFileInfoProxy = (DiaryFileInfoRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        // o is reused to hold the other proxy's path, and later this proxy's table name.
        o = diaryFileInfoProxy.proxyState.getRealm$realm().getPath();
        if (path == null ? o != null : !path.equals(o)) {
            return false;
        }
        o = this.proxyState.getRow$realm().getTable().getName();
        String name = diaryFileInfoProxy.proxyState.getRow$realm().getTable().getName();
        if (o == null ? name != null : !o.equals(name)) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == diaryFileInfoProxy.proxyState.getRow$realm().getIndex();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies get the same hash. The
     * path hash is offset by 527, which is 17 * 31. For example, a null path and a null table name
     * with index 0 give ((0 + 527) * 31 + 0) * 31 + 0 = 506447.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        // The long index is folded into an int by XOR-ing its high 32 bits into its low 32 bits
        // before it is added.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32))));
    }

    @Override
    public String toString() {
        // An invalid proxy returns the fixed text without calling any getter, since the getters
        // run checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        String nullText = "null";
        // Each field appears as {name:value} in column order inside proxy[...], with a null String
        // shown as the text null.
        return new StringBuilder("DiaryFileInfo = proxy[").append("{fileNo:").append(realmGet$fileNo()).append("}").append(",").append("{fileType:").append(realmGet$fileType() != null ? realmGet$fileType() : nullText).append("}").append(",").append("{filePath:").append(realmGet$filePath() != null ? realmGet$filePath() : nullText).append("}").append(",").append("{fileNm:").append(realmGet$fileNm() != null ? realmGet$fileNm() : nullText).append("}").append(",").append("{thumbnail:").append(realmGet$thumbnail() != null ? realmGet$thumbnail() : nullText).append("}").append(",").append("{width:").append(realmGet$width()).append("}").append(",").append("{height:").append(realmGet$height()).append("}").append("]").toString();
    }
}
