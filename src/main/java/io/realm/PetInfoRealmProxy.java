/*
 * Backs the PetInfo model with a row in the "class_PetInfo" table. Every realmGet$ and realmSet$
 * override reads or writes that row through column indices held in a PetInfoColumnInfo, which
 * validateTable builds by name after checking the file's table against the 21 expected fields.
 * Each proxy is bound once, by realm$injectObjectContext, to a Realm, a row, a default-value flag
 * and a list of excluded link fields, and its setters take a separate path while the object is
 * still under construction. The static methods move data in and out: createOrUpdateUsingJsonObject
 * and copy create a managed object and fill it through the setters, createUsingJsonStream fills a
 * plain PetInfo and hands it to copyToRealm, createDetachedCopy builds unmanaged graphs down to a
 * chosen depth, and insert and insertOrUpdate write rows directly through native table calls. copy
 * and the insert methods share a caller-supplied cache keyed by source object, so an object
 * reached twice, or through a cycle, ends up as one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.PetColor;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.PetInfoDetail;
import com.belrelor.pet.domain.entity.ToolTip;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends PetInfo so a managed object can be handed out wherever a PetInfo is expected. The
 * accessors here override PetInfo's own, so a call such as realmGet$petNm() on a managed object
 * reads the row, while the same call on a plain PetInfo runs the model's version. Code that needs
 * another object's row or Realm casts it to RealmObjectProxy and calls realmGet$proxyState(), as
 * the link setters and both insert methods do.
 */
public class PetInfoRealmProxy extends PetInfo
    implements RealmObjectProxy, PetInfoRealmProxyInterface {

    /**
     * Holds the column index of every PetInfo field, looked up by name, so no code here depends on
     * physical column positions. Adding a field means updating the constructor, the copy method,
     * FIELD_NAMES, createRealmObjectSchema, validateTable and the count 21 together.
     */
    static final class PetInfoColumnInfo extends ColumnInfo {

        /**
         * Each of the 21 fields holds the column index that addColumnDetails returned for one
         * field name. Every accessor and every native setter in this class passes these values, so
         * a wrong index makes that code address another column of the same row instead of the
         * intended one.
         */
        long petBreedTypeIndex;
        long petDayIndex;
        long joinStepIndex;
        long petNoIndex;
        long petNmIndex;
        long petTempNmIndex;
        long petTypeIndex;
        long petBreedNoIndex;
        long petBreedNmIndex;
        long petBreedEngNmIndex;
        long petColorCdIndex;
        long petSexIndex;
        long petBirthIndex;
        long petBirthPeriodIndex;
        long petRepIndex;
        /**
         * petColorListIndex names a LIST column, and tooltipIndex and petDetailIndex name OBJECT
         * columns. The accessors use link calls on these three (getLinkList, getLink, setLink,
         * nullifyLink), never the string or long calls used for the other 18 indices.
         */
        long petColorListIndex;
        long tooltipIndex;
        long mainAniUrlIndex;
        long petImgTypeIndex;
        long imgUrlIndex;
        long petDetailIndex;

        /**
         * Pairs each field name with the type the model expects and stores the resolved index.
         * These pairs must agree with createRealmObjectSchema and with the checks in
         * validateTable, which builds an instance of this class before testing nullability and
         * link targets.
         */
        PetInfoColumnInfo(SharedRealm realm, Table table) {
            // 21 equals the number of index fields below, the size of FIELD_NAMES and the column
            // count validateTable requires.
            super(21);
            this.petBreedTypeIndex = addColumnDetails(table, "petBreedType", RealmFieldType.STRING);
            this.petDayIndex = addColumnDetails(table, "petDay", RealmFieldType.INTEGER);
            this.joinStepIndex = addColumnDetails(table, "joinStep", RealmFieldType.INTEGER);
            this.petNoIndex = addColumnDetails(table, "petNo", RealmFieldType.INTEGER);
            this.petNmIndex = addColumnDetails(table, "petNm", RealmFieldType.STRING);
            this.petTempNmIndex = addColumnDetails(table, "petTempNm", RealmFieldType.STRING);
            this.petTypeIndex = addColumnDetails(table, "petType", RealmFieldType.STRING);
            this.petBreedNoIndex = addColumnDetails(table, "petBreedNo", RealmFieldType.INTEGER);
            this.petBreedNmIndex = addColumnDetails(table, "petBreedNm", RealmFieldType.STRING);
            this.petBreedEngNmIndex = addColumnDetails(table, "petBreedEngNm", RealmFieldType.STRING);
            this.petColorCdIndex = addColumnDetails(table, "petColorCd", RealmFieldType.STRING);
            this.petSexIndex = addColumnDetails(table, "petSex", RealmFieldType.STRING);
            this.petBirthIndex = addColumnDetails(table, "petBirth", RealmFieldType.STRING);
            this.petBirthPeriodIndex = addColumnDetails(table, "petBirthPeriod", RealmFieldType.INTEGER);
            this.petRepIndex = addColumnDetails(table, "petRep", RealmFieldType.STRING);
            // The LIST and the two OBJECT entries are typed only by kind of column here. Which
            // class each column points at is checked separately in validateTable, by comparing the
            // column's link-target table with the expected class's table.
            this.petColorListIndex = addColumnDetails(table, "petColorList", RealmFieldType.LIST);
            this.tooltipIndex = addColumnDetails(table, "tooltip", RealmFieldType.OBJECT);
            this.mainAniUrlIndex = addColumnDetails(table, "mainAniUrl", RealmFieldType.STRING);
            this.petImgTypeIndex = addColumnDetails(table, "petImgType", RealmFieldType.STRING);
            this.imgUrlIndex = addColumnDetails(table, "imgUrl", RealmFieldType.STRING);
            this.petDetailIndex = addColumnDetails(table, "petDetail", RealmFieldType.OBJECT);
        }

        /**
         * Takes every index from src by way of a(ColumnInfo, ColumnInfo).
         */
        PetInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // copy(src, this) runs only after super(src, mutable) has finished, so the 21 index
            // fields are written on a fully built base object. The cast inside copy means src must
            // itself be a PetInfoColumnInfo.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a new instance that carries the same 21 indices as this one. Only the
            // mutable flag can differ, and it is passed straight on to the base constructor.
            return new PetInfoColumnInfo(this, mutable);
        }

        /**
         * Must copy all 21 indices. A field left out would keep the long default 0 in the copy and
         * refer to column 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException when either argument is some other ColumnInfo
            // subclass, so this method only ever pairs two PetInfo column infos.
            final PetInfoColumnInfo src = (PetInfoColumnInfo) rawSrc;
            final PetInfoColumnInfo dst = (PetInfoColumnInfo) rawDst;
            dst.petBreedTypeIndex = src.petBreedTypeIndex;
            dst.petDayIndex = src.petDayIndex;
            dst.joinStepIndex = src.joinStepIndex;
            dst.petNoIndex = src.petNoIndex;
            dst.petNmIndex = src.petNmIndex;
            dst.petTempNmIndex = src.petTempNmIndex;
            dst.petTypeIndex = src.petTypeIndex;
            dst.petBreedNoIndex = src.petBreedNoIndex;
            dst.petBreedNmIndex = src.petBreedNmIndex;
            dst.petBreedEngNmIndex = src.petBreedEngNmIndex;
            dst.petColorCdIndex = src.petColorCdIndex;
            dst.petSexIndex = src.petSexIndex;
            dst.petBirthIndex = src.petBirthIndex;
            dst.petBirthPeriodIndex = src.petBirthPeriodIndex;
            dst.petRepIndex = src.petRepIndex;
            dst.petColorListIndex = src.petColorListIndex;
            dst.tooltipIndex = src.tooltipIndex;
            dst.mainAniUrlIndex = src.mainAniUrlIndex;
            dst.petImgTypeIndex = src.petImgTypeIndex;
            dst.imgUrlIndex = src.imgUrlIndex;
            dst.petDetailIndex = src.petDetailIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences columnInfo and
     * proxyState, so both must be bound before first use.
     */
    private PetInfoColumnInfo columnInfo;
    /**
     * realmGet$proxyState() returns this same instance typed as ProxyState<?>. The link setters
     * and the insert methods read other proxies' Realm and row only through that getter, so it is
     * how this class sees any object's row besides its own.
     */
    private ProxyState<PetInfo> proxyState;
    /**
     * Created lazily by realmGet$petColorList() and reused after that.
     */
    private RealmList<PetColor> petColorListCache;
    /**
     * The names are in the same order as the PetInfoColumnInfo indices and the schema. The list is
     * wrapped as unmodifiable, so callers of getFieldNames() cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The list is filled locally and published only as the unmodifiable wrapper at the end of
        // the block. tempFieldNames is not referenced anywhere after that, so the wrapped list
        // cannot change once FIELD_NAMES is assigned.
        List<String> tempFieldNames = new ArrayList<String>();
        tempFieldNames.add("petBreedType");
        tempFieldNames.add("petDay");
        tempFieldNames.add("joinStep");
        tempFieldNames.add("petNo");
        tempFieldNames.add("petNm");
        tempFieldNames.add("petTempNm");
        tempFieldNames.add("petType");
        tempFieldNames.add("petBreedNo");
        tempFieldNames.add("petBreedNm");
        tempFieldNames.add("petBreedEngNm");
        tempFieldNames.add("petColorCd");
        tempFieldNames.add("petSex");
        tempFieldNames.add("petBirth");
        tempFieldNames.add("petBirthPeriod");
        tempFieldNames.add("petRep");
        tempFieldNames.add("petColorList");
        tempFieldNames.add("tooltip");
        tempFieldNames.add("mainAniUrl");
        tempFieldNames.add("petImgType");
        tempFieldNames.add("imgUrl");
        tempFieldNames.add("petDetail");
        FIELD_NAMES = Collections.unmodifiableList(tempFieldNames);
    }

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must already have run by the
     * time it executes; otherwise it throws NullPointerException. None of this class's instance
     * fields has an initializer, so a value assigned to them before this class's initializers run
     * is kept. Adding "= null" to proxyState or columnInfo would erase that value.
     */
    PetInfoRealmProxy() {
        // The PetInfo superclass constructor has already run by this point, because Java runs it
        // before this body. Any setter that constructor called took the construction branch of the
        // overrides below, where the default-value flag decides whether that write reaches the
        // row.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the current object context only once. A second call returns early, so a
     * proxy never changes its Realm, row or column info after the first binding.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The column info, Realm, row, default-value flag and excluded link fields all come from
        // this one context object. Whatever creates the proxy must fill the context with values
        // for this PetInfo row before the object is built, or the proxy ends up bound to the wrong
        // place.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry PetInfo column info. Info for another class
        // throws ClassCastException here, before proxyState has been assigned.
        this.columnInfo = (PetInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PetInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Of the context values, only the three link setters read the exclude list, and they read
        // it only on their construction path. The scalar setters consult the default-value flag
        // alone.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$petBreedType() {
        // Every getter reads the cell from the row on each call and keeps nothing in this object,
        // so the value returned is the row's value at the moment of the call. A String cell
        // written with setNull reads back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petBreedTypeIndex);
    }

    @Override
    public void realmSet$petBreedType(String value) {
        // Construction phase: while the object is still being created, writes go through the table
        // by row index rather than through the row accessor. When the context rejects default
        // values, the setter does nothing. copy() creates objects that way, so values assigned by
        // the model's own constructor never reach the row there. Every setter in this class
        // follows the same rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null String is written with setNull. validateTable requires every String column to
            // be nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.petBreedTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petBreedTypeIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, this call on the owning Realm comes before the write, as it does
        // before every read and write in this class.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null and non-null values use separate row calls, setNull for null and setString for
            // everything else. The return after setNull keeps setString from ever receiving null.
            proxyState.getRow$realm().setNull(columnInfo.petBreedTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petBreedTypeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$petDay() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer that is read back as int, so a stored value outside
        // the int range is truncated. For example, 4294967303 (2^32 + 7) reads as 7. The setters
        // widen int to long, so anything written through this class reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.petDayIndex);
    }

    @Override
    public void realmSet$petDay(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A primitive int has no null case, so unlike the String setters this branch is a
            // single write. A JSON null for petDay never reaches it, because both JSON readers
            // below throw before calling the setter.
            row.getTable().setLong(columnInfo.petDayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, no default-value or exclude check applies. Once checkIfValid
        // returns, this setter has no branch that skips the write.
        proxyState.getRow$realm().setLong(columnInfo.petDayIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$joinStep() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.joinStepIndex);
    }

    @Override
    public void realmSet$joinStep(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.joinStepIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.joinStepIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$petNo() {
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
            row.getTable().setLong(columnInfo.petNoIndex, row.getIndex(), value, true);
            return;
        }
        // Example: copy() calls realmSet$petNo(42) on an object whose constructor has already
        // called setConstructionFinished, so the call lands here. The Realm is checked and 42 is
        // written to petNoIndex through the row accessor, not through the table.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.petNoIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$petNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petNmIndex);
    }

    @Override
    public void realmSet$petNm(String value) {
        // Example: createOrUpdateUsingJsonObject creates its object with default values accepted.
        // If the model's constructor assigns petNm, that value is written in this branch during
        // construction. A "petNm" key in the JSON then overwrites it afterwards through the path
        // below, because construction has ended by then.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petNmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petNmIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$petTempNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petTempNmIndex);
    }

    @Override
    public void realmSet$petTempNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petTempNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petTempNmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petTempNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petTempNmIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$petType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petTypeIndex);
    }

    @Override
    public void realmSet$petType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petTypeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$petBreedNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.petBreedNoIndex);
    }

    @Override
    public void realmSet$petBreedNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.petBreedNoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.petBreedNoIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$petBreedNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petBreedNmIndex);
    }

    @Override
    public void realmSet$petBreedNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petBreedNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petBreedNmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petBreedNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petBreedNmIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$petBreedEngNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petBreedEngNmIndex);
    }

    @Override
    public void realmSet$petBreedEngNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petBreedEngNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petBreedEngNmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petBreedEngNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petBreedEngNmIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$petColorCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petColorCdIndex);
    }

    @Override
    public void realmSet$petColorCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petColorCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petColorCdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petColorCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petColorCdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$petSex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petSexIndex);
    }

    @Override
    public void realmSet$petSex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petSexIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petSexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petSexIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petSexIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$petBirth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petBirthIndex);
    }

    @Override
    public void realmSet$petBirth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petBirthIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petBirthIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petBirthIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petBirthIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$petBirthPeriod() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.petBirthPeriodIndex);
    }

    @Override
    public void realmSet$petBirthPeriod(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.petBirthPeriodIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.petBirthPeriodIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$petRep() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petRepIndex);
    }

    @Override
    public void realmSet$petRep(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petRepIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petRepIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petRepIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petRepIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<PetColor> realmGet$petColorList() {
        // checkIfValid runs before the cache test, so even a list that is already cached is not
        // handed out when the Realm check fails.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (petColorListCache != null) {
            return petColorListCache;
        } else {
            // The first call wraps the row's link list and keeps it. Later calls return the same
            // RealmList instance, so all callers share one list object per proxy.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.petColorListIndex);
            petColorListCache = new RealmList<PetColor>(PetColor.class, linkView, proxyState.getRealm$realm());
            return petColorListCache;
        }
    }

    @Override
    public void realmSet$petColorList(RealmList<PetColor> value) {
        // There is no return at the end of this block. After the conversion, construction falls
        // through to the same link-writing code that a normal set uses below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("petColorList")) {
                return;
            }
            // Only an unmanaged list is rebuilt. Null items and already managed items are kept as
            // they are. Each unmanaged item is replaced by its copyToRealm result, so the loop
            // below sees managed objects.
            if (value != null && !value.isManaged()) {
                // The cast requires the owning Realm to be a Realm, because copyToRealm is called
                // on it. Only the local variable value is pointed at the new list. The caller's
                // original RealmList is iterated but not modified.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PetColor> original = value;
                value = new RealmList<PetColor>();
                for (PetColor item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Example: a list [a, b] in which a is managed and b is not becomes [a,
                        // copy of b], and both row indices are then linked below in that order.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The link list is read from the row here, not from petColorListCache, so this write works
        // even if realmGet$petColorList has never been called on this proxy.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.petColorListIndex);
        // The old links are cleared before any element is checked. If an element is rejected, the
        // exception comes after the elements before it were already linked, so the list keeps only
        // that prefix. A null value leaves the list empty and does not throw.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element is checked and linked in turn: first managed and valid, then the same Realm
        // instance, then the append. Example: for [a, b] where b belongs to another Realm
        // instance, a is linked and then b throws "must belong to the same Realm".
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The test compares Realm instances by reference. An object from another instance
            // opened on the same file is rejected as well.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target's row index is stored. The list refers to existing rows and does not
            // hold copies.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public ToolTip realmGet$tooltip() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null instead of building a linked object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.tooltipIndex)) {
            return null;
        }
        // getLink gives the target's row index in the ToolTip table, and get builds a ToolTip for
        // that row. It passes false and an empty exclude list, the same kind of trailing arguments
        // copy() gives createObjectInternal.
        return proxyState.getRealm$realm().get(ToolTip.class, proxyState.getRow$realm().getLink(columnInfo.tooltipIndex), false, Collections.<String>emptyList());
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
            // Unlike the path for an object that is no longer under construction, construction
            // accepts an unmanaged ToolTip and copies it into this Realm first. The validity and
            // same-instance checks then run on that copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link on the construction path as well. So a model
                // constructor that sets tooltip to null leaves the column empty when default
                // values are accepted.
                row.nullifyLink(columnInfo.tooltipIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realm instance identity decides "same Realm", not the file path.
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Only the ToolTip's row index is written into this row. The ToolTip row itself is
            // neither copied nor moved by the link.
            row.getTable().setLink(columnInfo.tooltipIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // nullifyLink clears only this row's reference. The ToolTip row it pointed at stays in
            // its own table.
            proxyState.getRow$realm().nullifyLink(columnInfo.tooltipIndex);
            return;
        }
        // Outside construction, an unmanaged value is rejected rather than copied. Callers must
        // copy it into the Realm first.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Example: a managed ToolTip at row 7 of the same Realm instance stores 7 under
        // tooltipIndex. A later realmGet$tooltip() reads 7 back with getLink and builds the object
        // for that row.
        proxyState.getRow$realm().setLink(columnInfo.tooltipIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mainAniUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mainAniUrlIndex);
    }

    @Override
    public void realmSet$mainAniUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainAniUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mainAniUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mainAniUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mainAniUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$petImgType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.petImgTypeIndex);
    }

    @Override
    public void realmSet$petImgType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.petImgTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.petImgTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.petImgTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.petImgTypeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imgUrlIndex);
    }

    @Override
    public void realmSet$imgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imgUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imgUrlIndex, value);
    }

    @Override
    public PetInfoDetail realmGet$petDetail() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null instead of building a linked object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.petDetailIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PetInfoDetail.class, proxyState.getRow$realm().getLink(columnInfo.petDetailIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$petDetail(PetInfoDetail value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("petDetail")) {
                return;
            }
            // Same rule as for tooltip: during construction an unmanaged PetInfoDetail is copied
            // into this Realm before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.petDetailIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.petDetailIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.petDetailIndex);
            return;
        }
        // Outside construction, an unmanaged or invalid value throws instead of being copied.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // As with tooltip, the PetInfoDetail's row index is the only thing stored.
        // realmGet$petDetail builds the object from that index on each call, so it reflects that
        // row's current values.
        proxyState.getRow$realm().setLink(columnInfo.petDetailIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns whatever proxyState holds, which is null until realm$injectObjectContext has run
        // on this proxy. Other code reads a proxy's Realm and row only through this getter.
        return proxyState;
    }

    public static String getTableName() {
        // The table name is "class_" followed by the model name. validateTable uses the same
        // literal, so the two must change together.
        return "class_PetInfo";
    }

    /**
     * Returns the same unmodifiable list on every call. Calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Adds the PetInfo class only when it is absent. If it already exists, the existing schema is
     * returned without comparing its fields to the ones listed here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // When the class is absent it is created and filled in the same order as FIELD_NAMES. Each
        // link field is added only after its target class exists in realmSchema.
        if (!realmSchema.contains("PetInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("PetInfo");
            // String fields pass three false flags, while int fields end with true. This is the
            // same split validateTable enforces, where String columns must be nullable and int
            // columns must not be.
            realmObjectSchema.add("petBreedType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petDay", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("joinStep", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("petNo", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("petNm", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petTempNm", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petBreedNo", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("petBreedNm", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petBreedEngNm", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petColorCd", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petSex", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petBirth", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petBirthPeriod", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("petRep", RealmFieldType.STRING, false, false, false);
            // linked classes are created first when they are not in the schema yet
            if (!realmSchema.contains("PetColor")) {
                // PetInfo already exists in realmSchema at this point, since create ran above. A
                // contains("PetInfo") check made during this nested call would therefore find it.
                PetColorRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // realmSchema.get("PetColor") must find the class here, which is why the linked class
            // is created just above when it is missing.
            realmObjectSchema.add("petColorList", RealmFieldType.LIST, realmSchema.get("PetColor"));
            if (!realmSchema.contains("ToolTip")) {
                ToolTipRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("tooltip", RealmFieldType.OBJECT, realmSchema.get("ToolTip"));
            realmObjectSchema.add("mainAniUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("petImgType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("imgUrl", RealmFieldType.STRING, false, false, false);
            if (!realmSchema.contains("PetInfoDetail")) {
                PetInfoDetailRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("petDetail", RealmFieldType.OBJECT, realmSchema.get("PetInfoDetail"));
            return realmObjectSchema;
        }
        return realmSchema.get("PetInfo");
    }

    @SuppressWarnings("cast")
    public static PetInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The name checked here is the same literal getTableName() returns. A file without that
        // table fails before any column is read.
        if (!sharedRealm.hasTable("class_PetInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PetInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PetInfo");
        final long columnCount = table.getColumnCount();
        // Exactly 21 columns are expected, one for each entry in FIELD_NAMES. Fewer columns always
        // fail. More are accepted only when allowExtraColumns is true. For example, 23 columns
        // logs a debug line, and validation continues with the 21 known names.
        if (columnCount != 21) {
            if (columnCount < 21) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 21 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 21 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 21 but was " + columnCount);
            }
        }
        // The type checks look columns up by name through this map, so the physical column order
        // in the file does not matter.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Extra columns let through by the count check also go into this map. They cause no
        // failure, because only the 21 expected names are ever looked up in it.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks, which use them for the
        // nullability tests.
        final PetInfoColumnInfo columnInfo = new PetInfoColumnInfo(sharedRealm, table);

        // PetInfo has no primary key, so a table that has one is rejected.
        if (table.hasPrimaryKey()) {
            // getPrimaryKey returns the key column's index, and getColumnName turns that index
            // into the name shown in the message.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field is checked for presence, then type, then nullability, and the first failure
        // stops validation. String columns must be nullable and int columns must not be.
        if (!columnTypes.containsKey("petBreedType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petBreedType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petBreedType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petBreedType' in existing Realm file.");
        }
        // Presence and type come from the name map, while nullability is asked of the table
        // through the index held in columnInfo. Both refer to the same column once its name has
        // been found.
        if (!table.isColumnNullable(columnInfo.petBreedTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petBreedType' is required. Either set @Required to field 'petBreedType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petDay")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petDay' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petDay") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'petDay' in existing Realm file.");
        }
        // For int fields the nullability test is the reverse of the String one: a nullable INTEGER
        // column fails here, since the int accessors have no way to return null.
        if (table.isColumnNullable(columnInfo.petDayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petDay' does support null values in the existing Realm file. Use corresponding boxed type for field 'petDay' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("joinStep")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'joinStep' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("joinStep") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'joinStep' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.joinStepIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'joinStep' does support null values in the existing Realm file. Use corresponding boxed type for field 'joinStep' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petNo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'petNo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.petNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petNo' does support null values in the existing Realm file. Use corresponding boxed type for field 'petNo' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petNm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petNm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petNm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petNm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petNmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petNm' is required. Either set @Required to field 'petNm' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petTempNm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petTempNm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petTempNm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petTempNm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petTempNmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petTempNm' is required. Either set @Required to field 'petTempNm' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("petBreedNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petBreedNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petBreedNo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'petBreedNo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.petBreedNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petBreedNo' does support null values in the existing Realm file. Use corresponding boxed type for field 'petBreedNo' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petBreedNm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petBreedNm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petBreedNm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petBreedNm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petBreedNmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petBreedNm' is required. Either set @Required to field 'petBreedNm' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petBreedEngNm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petBreedEngNm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petBreedEngNm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petBreedEngNm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petBreedEngNmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petBreedEngNm' is required. Either set @Required to field 'petBreedEngNm' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petColorCd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petColorCd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petColorCd") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petColorCd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petColorCdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petColorCd' is required. Either set @Required to field 'petColorCd' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petSex")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petSex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petSex") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petSex' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petSexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petSex' is required. Either set @Required to field 'petSex' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petBirth")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petBirth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petBirth") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petBirth' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petBirthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petBirth' is required. Either set @Required to field 'petBirth' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petBirthPeriod")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petBirthPeriod' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petBirthPeriod") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'petBirthPeriod' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.petBirthPeriodIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petBirthPeriod' does support null values in the existing Realm file. Use corresponding boxed type for field 'petBirthPeriod' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petRep")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petRep' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petRep") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petRep' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petRepIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petRep' is required. Either set @Required to field 'petRep' or migrate using RealmObjectSchema.setNullable().");
        }

        // A LIST field goes through four checks in order: the column exists, it is a LIST, the
        // PetColor table exists, and the column's link target has the same schema as that table.
        // No nullability check is made for link columns.
        if (!columnTypes.containsKey("petColorList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petColorList'");
        }
        if (columnTypes.get("petColorList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PetColor' for field 'petColorList'");
        }
        if (!sharedRealm.hasTable("class_PetColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PetColor' for field 'petColorList'");
        }
        Table petColorTable = sharedRealm.getTable("class_PetColor");
        // A LIST or OBJECT column must point at a table with the same schema as the linked class's
        // table. It is not enough for that table to exist.
        if (!table.getLinkTarget(columnInfo.petColorListIndex).hasSameSchema(petColorTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'petColorList': '" + table.getLinkTarget(columnInfo.petColorListIndex).getName() + "' expected - was '" + petColorTable.getName() + "'");
        }

        if (!columnTypes.containsKey("tooltip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tooltip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The tooltip checks follow the same four steps as petColorList, with an OBJECT column in
        // place of a list. petDetail below is checked the same way against the PetInfoDetail
        // table.
        if (columnTypes.get("tooltip") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ToolTip' for field 'tooltip'");
        }
        if (!sharedRealm.hasTable("class_ToolTip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ToolTip' for field 'tooltip'");
        }
        Table toolTipTable = sharedRealm.getTable("class_ToolTip");
        if (!table.getLinkTarget(columnInfo.tooltipIndex).hasSameSchema(toolTipTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'tooltip': '" + table.getLinkTarget(columnInfo.tooltipIndex).getName() + "' expected - was '" + toolTipTable.getName() + "'");
        }

        if (!columnTypes.containsKey("mainAniUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainAniUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainAniUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mainAniUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mainAniUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mainAniUrl' is required. Either set @Required to field 'mainAniUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petImgType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petImgType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petImgType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'petImgType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.petImgTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'petImgType' is required. Either set @Required to field 'petImgType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("imgUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imgUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imgUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'imgUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imgUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imgUrl' is required. Either set @Required to field 'imgUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("petDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'petDetail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("petDetail") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PetInfoDetail' for field 'petDetail'");
        }
        if (!sharedRealm.hasTable("class_PetInfoDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PetInfoDetail' for field 'petDetail'");
        }
        Table petInfoDetailTable = sharedRealm.getTable("class_PetInfoDetail");
        if (!table.getLinkTarget(columnInfo.petDetailIndex).hasSameSchema(petInfoDetailTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'petDetail': '" + table.getLinkTarget(columnInfo.petDetailIndex).getName() + "' expected - was '" + petInfoDetailTable.getName() + "'");
        }

        // The indices returned are the ones resolved before the checks. This line is reached only
        // when every field passed, since each failure above throws RealmMigrationNeededException.
        return columnInfo;
    }

    @Override
    public String toString() {
        // An invalid object is reported before any getter runs, since every getter reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: PetInfo =
        // proxy[{petBreedType:null},{petDay:3},...,{petColorList:RealmList<PetColor>[2]},{tooltip:ToolTip},...].
        // A linked object shows only its type name or "null", and the list shows only its size.
        // Reading petColorList here also fills petColorListCache.
        StringBuilder stringBuilder = new StringBuilder("PetInfo = proxy[");
        stringBuilder.append("{petBreedType:");
        // Each String getter whose value is not null is called twice, once for the test and once
        // to append, so the row is read twice for that field. A null value is printed as the text
        // null.
        stringBuilder.append(realmGet$petBreedType() != null ? realmGet$petBreedType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petDay:");
        // int fields are appended directly, so a value of 0 prints as 0 whether or not it was ever
        // set.
        stringBuilder.append(realmGet$petDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joinStep:");
        stringBuilder.append(realmGet$joinStep());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petNo:");
        stringBuilder.append(realmGet$petNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petNm:");
        stringBuilder.append(realmGet$petNm() != null ? realmGet$petNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petTempNm:");
        stringBuilder.append(realmGet$petTempNm() != null ? realmGet$petTempNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petType:");
        stringBuilder.append(realmGet$petType() != null ? realmGet$petType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petBreedNo:");
        stringBuilder.append(realmGet$petBreedNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petBreedNm:");
        stringBuilder.append(realmGet$petBreedNm() != null ? realmGet$petBreedNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petBreedEngNm:");
        stringBuilder.append(realmGet$petBreedEngNm() != null ? realmGet$petBreedEngNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petColorCd:");
        stringBuilder.append(realmGet$petColorCd() != null ? realmGet$petColorCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petSex:");
        stringBuilder.append(realmGet$petSex() != null ? realmGet$petSex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petBirth:");
        stringBuilder.append(realmGet$petBirth() != null ? realmGet$petBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petBirthPeriod:");
        stringBuilder.append(realmGet$petBirthPeriod());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petRep:");
        stringBuilder.append(realmGet$petRep() != null ? realmGet$petRep() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petColorList:");
        stringBuilder.append("RealmList<PetColor>[").append(realmGet$petColorList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tooltip:");
        // The linked objects are fetched only to test them for null. Their fields are never
        // printed, so the output does not follow links into other rows.
        stringBuilder.append(realmGet$tooltip() != null ? "ToolTip" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainAniUrl:");
        stringBuilder.append(realmGet$mainAniUrl() != null ? realmGet$mainAniUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petImgType:");
        stringBuilder.append(realmGet$petImgType() != null ? realmGet$petImgType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgUrl:");
        stringBuilder.append(realmGet$imgUrl() != null ? realmGet$imgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{petDetail:");
        stringBuilder.append(realmGet$petDetail() != null ? "PetInfoDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only the Realm path, table name and row index, the same inputs as
        // equals(). Two proxies for the same row therefore hash alike, whatever their field
        // values.
        String realmName = proxyState.getRealm$realm().getPath();
        // Unlike toString, no validity check runs first. The path, table name and row index are
        // read straight from proxyState.
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example: with path hash p, table hash t and row index 5, the result is ((17 * 31 + p) *
        // 31 + t) * 31 + 5, computed in int arithmetic that may wrap. A null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For rowIndex 4294967298 the high word is 1 and
        // the low word is 2, so the term is 1 ^ 2 = 3. For any index below 2^32 the term is the
        // index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() is compared, an unmanaged PetInfo never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail, because the getClass comparison above already requires o to be
        // exactly this proxy class.
        PetInfoRealmProxy aPetInfo = (PetInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        // Paths are compared as strings. Two proxies for the same row from two Realm instances
        // opened on the same file are therefore equal, unlike in the link setters, which compare
        // Realm instances by reference.
        String otherPath = aPetInfo.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal. Table names are compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPetInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Objects with the same path and table but different rows
        // are not equal.
        if (proxyState.getRow$realm().getIndex() != aPetInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * android.util.JsonReader needs API level 11, hence the annotation.
     */
    @TargetApi(11)
    public static PetInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are first read into a plain PetInfo. The PetInfo itself is copied into the Realm
        // only after the closing brace has been read.
        PetInfo obj = new PetInfo();
        // beginObject requires the reader to be positioned at a JSON object.
        // android.util.JsonReader throws IllegalStateException otherwise, before any field is
        // read.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact, case-sensitive equals. A key such as "PetNm" falls
            // through to the final else and is skipped with its value.
            String name = reader.nextName();
            if (name.equals("petBreedType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petBreedType(null);
                } else {
                    // nextString also accepts a JSON number and returns its text, so a value of 5
                    // is stored as "5".
                    obj.realmSet$petBreedType(reader.nextString());
                }
            } else if (name.equals("petDay")) {
                // The JSON null is consumed before the throw, but the exception still ends
                // parsing. int fields never accept null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'petDay' to null.");
                } else {
                    // JsonReader.nextInt() throws NumberFormatException when the value is not
                    // exactly an int, for example 2.5 or 3000000000.
                    obj.realmSet$petDay(reader.nextInt());
                }
            } else if (name.equals("joinStep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'joinStep' to null.");
                } else {
                    obj.realmSet$joinStep(reader.nextInt());
                }
            } else if (name.equals("petNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'petNo' to null.");
                } else {
                    obj.realmSet$petNo(reader.nextInt());
                }
            } else if (name.equals("petNm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petNm(null);
                } else {
                    obj.realmSet$petNm(reader.nextString());
                }
            } else if (name.equals("petTempNm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petTempNm(null);
                } else {
                    obj.realmSet$petTempNm(reader.nextString());
                }
            } else if (name.equals("petType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petType(null);
                } else {
                    obj.realmSet$petType(reader.nextString());
                }
            } else if (name.equals("petBreedNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'petBreedNo' to null.");
                } else {
                    obj.realmSet$petBreedNo(reader.nextInt());
                }
            } else if (name.equals("petBreedNm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petBreedNm(null);
                } else {
                    obj.realmSet$petBreedNm(reader.nextString());
                }
            } else if (name.equals("petBreedEngNm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petBreedEngNm(null);
                } else {
                    obj.realmSet$petBreedEngNm(reader.nextString());
                }
            } else if (name.equals("petColorCd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petColorCd(null);
                } else {
                    obj.realmSet$petColorCd(reader.nextString());
                }
            } else if (name.equals("petSex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petSex(null);
                } else {
                    obj.realmSet$petSex(reader.nextString());
                }
            } else if (name.equals("petBirth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petBirth(null);
                } else {
                    obj.realmSet$petBirth(reader.nextString());
                }
            } else if (name.equals("petBirthPeriod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'petBirthPeriod' to null.");
                } else {
                    obj.realmSet$petBirthPeriod(reader.nextInt());
                }
            } else if (name.equals("petRep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petRep(null);
                } else {
                    obj.realmSet$petRep(reader.nextString());
                }
            } else if (name.equals("petColorList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petColorList(null);
                } else {
                    // An empty list is set first, so the items below have a list to be added to.
                    // An empty JSON array therefore gives an empty list, while JSON null gives a
                    // null list.
                    obj.realmSet$petColorList(new RealmList<PetColor>());
                    // beginArray requires a JSON array at this point. Any other token that is not
                    // null makes JsonReader throw.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element must itself be a JSON object ready for the nested
                        // reader. Whatever that reader returns is appended in array order.
                        PetColor item = PetColorRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$petColorList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tooltip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tooltip(null);
                } else {
                    // The nested object is parsed from the current reader position, so the reader
                    // must be at the start of that object.
                    ToolTip item = ToolTipRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$tooltip(item);
                }
            } else if (name.equals("mainAniUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mainAniUrl(null);
                } else {
                    obj.realmSet$mainAniUrl(reader.nextString());
                }
            } else if (name.equals("petImgType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petImgType(null);
                } else {
                    obj.realmSet$petImgType(reader.nextString());
                }
            } else if (name.equals("imgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imgUrl(null);
                } else {
                    obj.realmSet$imgUrl(reader.nextString());
                }
            } else if (name.equals("petDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$petDetail(null);
                } else {
                    // The nested reader must consume the whole PetInfoDetail object. If it did
                    // not, the hasNext loop here would resume inside that object instead of at the
                    // next key.
                    PetInfoDetail item = PetInfoDetailRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$petDetail(item);
                }
            } else {
                // Unknown keys are skipped together with their values, so extra JSON properties do
                // not stop parsing.
                reader.skipValue();
            }
        }
        // endObject requires every key of the object to have been consumed. The final skipValue
        // branch ensures that for unknown keys.
        reader.endObject();
        // copyToRealm runs after endObject, so the reader has already moved past this object.
        return realm.copyToRealm(obj);
    }

    public static PetInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in the JSON go into excludeFields. Their setters return early during
        // construction, so the only write to them is the one made from the JSON below. The
        // capacity of 3 covers the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("petColorList")) {
            // has() alone decides inclusion. A key present with a JSON null still excludes that
            // link from construction, and the null is then applied below through the managed
            // setter.
            excludeFields.add("petColorList");
        }
        if (json.has("tooltip")) {
            excludeFields.add("tooltip");
        }
        if (json.has("petDetail")) {
            excludeFields.add("petDetail");
        }
        // Unlike copy(), this passes true, so defaults from the model's constructor are kept for
        // every field the JSON does not mention. The update flag is not used for PetInfo itself;
        // it is only passed on to the nested calls.
        PetInfo obj = realm.createObjectInternal(PetInfo.class, true, excludeFields);

        if (json.has("petBreedType")) {
            if (json.isNull("petBreedType")) {
                // Because has() is checked first, isNull can only mean an explicit JSON null here.
                // That null is written to the column through the managed setter.
                obj.realmSet$petBreedType(null);
            } else {
                // getString converts a non-string value with String.valueOf, so the JSON number 5
                // becomes "5".
                obj.realmSet$petBreedType(json.getString("petBreedType"));
            }
        }
        if (json.has("petDay")) {
            if (json.isNull("petDay")) {
                // The exception propagates after createObjectInternal has made the row and after
                // earlier keys have been written. This method does nothing to undo them.
                throw new IllegalArgumentException("Trying to set non-nullable field 'petDay' to null.");
            } else {
                // getInt accepts numbers and numeric strings. A fraction is cut toward zero, so
                // 3.7 becomes 3. Any other value throws JSONException.
                obj.realmSet$petDay(json.getInt("petDay"));
            }
        }
        if (json.has("joinStep")) {
            if (json.isNull("joinStep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'joinStep' to null.");
            } else {
                obj.realmSet$joinStep(json.getInt("joinStep"));
            }
        }
        if (json.has("petNo")) {
            if (json.isNull("petNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'petNo' to null.");
            } else {
                obj.realmSet$petNo(json.getInt("petNo"));
            }
        }
        if (json.has("petNm")) {
            if (json.isNull("petNm")) {
                obj.realmSet$petNm(null);
            } else {
                obj.realmSet$petNm(json.getString("petNm"));
            }
        }
        if (json.has("petTempNm")) {
            if (json.isNull("petTempNm")) {
                obj.realmSet$petTempNm(null);
            } else {
                obj.realmSet$petTempNm(json.getString("petTempNm"));
            }
        }
        if (json.has("petType")) {
            if (json.isNull("petType")) {
                obj.realmSet$petType(null);
            } else {
                obj.realmSet$petType(json.getString("petType"));
            }
        }
        if (json.has("petBreedNo")) {
            if (json.isNull("petBreedNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'petBreedNo' to null.");
            } else {
                obj.realmSet$petBreedNo(json.getInt("petBreedNo"));
            }
        }
        if (json.has("petBreedNm")) {
            if (json.isNull("petBreedNm")) {
                obj.realmSet$petBreedNm(null);
            } else {
                obj.realmSet$petBreedNm(json.getString("petBreedNm"));
            }
        }
        if (json.has("petBreedEngNm")) {
            if (json.isNull("petBreedEngNm")) {
                obj.realmSet$petBreedEngNm(null);
            } else {
                obj.realmSet$petBreedEngNm(json.getString("petBreedEngNm"));
            }
        }
        if (json.has("petColorCd")) {
            if (json.isNull("petColorCd")) {
                obj.realmSet$petColorCd(null);
            } else {
                obj.realmSet$petColorCd(json.getString("petColorCd"));
            }
        }
        if (json.has("petSex")) {
            if (json.isNull("petSex")) {
                obj.realmSet$petSex(null);
            } else {
                obj.realmSet$petSex(json.getString("petSex"));
            }
        }
        if (json.has("petBirth")) {
            if (json.isNull("petBirth")) {
                obj.realmSet$petBirth(null);
            } else {
                obj.realmSet$petBirth(json.getString("petBirth"));
            }
        }
        if (json.has("petBirthPeriod")) {
            if (json.isNull("petBirthPeriod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'petBirthPeriod' to null.");
            } else {
                obj.realmSet$petBirthPeriod(json.getInt("petBirthPeriod"));
            }
        }
        if (json.has("petRep")) {
            if (json.isNull("petRep")) {
                obj.realmSet$petRep(null);
            } else {
                obj.realmSet$petRep(json.getString("petRep"));
            }
        }
        if (json.has("petColorList")) {
            if (json.isNull("petColorList")) {
                // Outside construction, the list setter clears the links and returns on null. A
                // JSON null therefore leaves an empty list, not a null one.
                obj.realmSet$petColorList(null);
            } else {
                // The existing list is emptied and refilled, so earlier entries are dropped and
                // the JSON array order becomes the list order.
                obj.realmGet$petColorList().clear();
                JSONArray array = json.getJSONArray("petColorList");
                // Example: an array of two objects gives two add calls, index 0 then index 1. An
                // empty array leaves the list cleared. getJSONObject throws JSONException for an
                // element that is not an object.
                for (int i = 0; i < array.length(); i++) {
                    PetColor item = PetColorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$petColorList().add(item);
                }
            }
        }
        if (json.has("tooltip")) {
            if (json.isNull("tooltip")) {
                // Null here goes through the managed setter and nullifies the tooltip link. The
                // ToolTip row it pointed at is not deleted.
                obj.realmSet$tooltip(null);
            } else {
                ToolTip tooltipObj = ToolTipRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tooltip"), update);
                // This setter call runs outside construction, so tooltipObj must be a valid
                // managed ToolTip from this same Realm instance. Otherwise the setter throws
                // IllegalArgumentException.
                obj.realmSet$tooltip(tooltipObj);
            }
        }
        if (json.has("mainAniUrl")) {
            if (json.isNull("mainAniUrl")) {
                obj.realmSet$mainAniUrl(null);
            } else {
                obj.realmSet$mainAniUrl(json.getString("mainAniUrl"));
            }
        }
        if (json.has("petImgType")) {
            if (json.isNull("petImgType")) {
                obj.realmSet$petImgType(null);
            } else {
                obj.realmSet$petImgType(json.getString("petImgType"));
            }
        }
        if (json.has("imgUrl")) {
            if (json.isNull("imgUrl")) {
                obj.realmSet$imgUrl(null);
            } else {
                obj.realmSet$imgUrl(json.getString("imgUrl"));
            }
        }
        if (json.has("petDetail")) {
            if (json.isNull("petDetail")) {
                obj.realmSet$petDetail(null);
            } else {
                PetInfoDetail petDetailObj = PetInfoDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("petDetail"), update);
                // The same rule as for tooltip applies: petDetailObj must be a valid managed
                // PetInfoDetail from this Realm instance, or the setter throws.
                obj.realmSet$petDetail(petDetailObj);
            }
        }
        // The managed proxy created above is returned even when the JSON held no known keys. In
        // that case its row holds only the values written while it was being constructed.
        return obj;
    }

    public static PetInfo copyOrUpdate(Realm realm, PetInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A plain PetInfo is never a RealmObjectProxy, so an unmanaged object skips straight to
        // the cache lookup and copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy that already has a Realm is checked here. A mismatch in a throws, with
            // the message about other threads. A proxy whose Realm has the same path is returned
            // unchanged and not copied. A managed object from a file with a different path falls
            // through and is copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // threadId is compared before the path. An object from the same file but from
                // another thread throws here instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made earlier in the same operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PetInfo) cachedRealmObject;
        } else {
            // copy repeats the same cache lookup, so calling copy directly is also guarded against
            // copying one source object twice.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new PetInfo with default values rejected, then writes every field from newObject.
     * Linked objects come from the cache or from the nested copyOrUpdate calls.
     */
    public static PetInfo copy(Realm realm, PetInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PetInfo) cachedRealmObject;
        } else {
            // rejects default values in the creation because we override it right below.
            PetInfo realmObject = realm.createObjectInternal(PetInfo.class, false, Collections.<String>emptyList());
            // The new object is cached before any link is followed. A cycle that leads back to
            // newObject then finds this entry instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // realmObject has finished construction, so each of these setters takes its checked
            // path and writes through the row. Example: a source petNm of null becomes setNull on
            // the new row, and a petDay of 3 becomes setLong(petDayIndex, 3).
            realmObject.realmSet$petBreedType(newObject.realmGet$petBreedType());
            realmObject.realmSet$petDay(newObject.realmGet$petDay());
            realmObject.realmSet$joinStep(newObject.realmGet$joinStep());
            realmObject.realmSet$petNo(newObject.realmGet$petNo());
            realmObject.realmSet$petNm(newObject.realmGet$petNm());
            realmObject.realmSet$petTempNm(newObject.realmGet$petTempNm());
            realmObject.realmSet$petType(newObject.realmGet$petType());
            realmObject.realmSet$petBreedNo(newObject.realmGet$petBreedNo());
            realmObject.realmSet$petBreedNm(newObject.realmGet$petBreedNm());
            realmObject.realmSet$petBreedEngNm(newObject.realmGet$petBreedEngNm());
            realmObject.realmSet$petColorCd(newObject.realmGet$petColorCd());
            realmObject.realmSet$petSex(newObject.realmGet$petSex());
            realmObject.realmSet$petBirth(newObject.realmGet$petBirth());
            realmObject.realmSet$petBirthPeriod(newObject.realmGet$petBirthPeriod());
            realmObject.realmSet$petRep(newObject.realmGet$petRep());

            RealmList<PetColor> petColorListList = newObject.realmGet$petColorList();
            // A null source list leaves the new object's list empty.
            if (petColorListList != null) {
                // The new object's list comes from its getter and is filled with add, not set with
                // realmSet$petColorList, so each element goes into the managed list one at a time.
                RealmList<PetColor> petColorListRealmList = realmObject.realmGet$petColorList();
                // Each element is looked up in the cache first. The same PetColor appearing twice,
                // here or elsewhere in the graph, is therefore linked to a single copy.
                for (int i = 0; i < petColorListList.size(); i++) {
                    PetColor petColorListItem = petColorListList.get(i);
                    PetColor cachepetColorList = (PetColor) cache.get(petColorListItem);
                    if (cachepetColorList != null) {
                        petColorListRealmList.add(cachepetColorList);
                    } else {
                        petColorListRealmList.add(PetColorRealmProxy.copyOrUpdate(realm, petColorListList.get(i), update, cache));
                    }
                }
            }

            ToolTip tooltipObj = newObject.realmGet$tooltip();
            if (tooltipObj != null) {
                ToolTip cachetooltip = (ToolTip) cache.get(tooltipObj);
                if (cachetooltip != null) {
                    // realmSet$tooltip here runs outside construction and accepts only a managed
                    // ToolTip from this Realm instance. That is why the cached copy or the
                    // copyOrUpdate result is passed, never tooltipObj itself.
                    realmObject.realmSet$tooltip(cachetooltip);
                } else {
                    realmObject.realmSet$tooltip(ToolTipRealmProxy.copyOrUpdate(realm, tooltipObj, update, cache));
                }
            } else {
                // A null source link is written as null explicitly, through nullifyLink in the
                // setter.
                realmObject.realmSet$tooltip(null);
            }
            realmObject.realmSet$mainAniUrl(newObject.realmGet$mainAniUrl());
            realmObject.realmSet$petImgType(newObject.realmGet$petImgType());
            realmObject.realmSet$imgUrl(newObject.realmGet$imgUrl());

            PetInfoDetail petDetailObj = newObject.realmGet$petDetail();
            if (petDetailObj != null) {
                PetInfoDetail cachepetDetail = (PetInfoDetail) cache.get(petDetailObj);
                if (cachepetDetail != null) {
                    realmObject.realmSet$petDetail(cachepetDetail);
                } else {
                    realmObject.realmSet$petDetail(PetInfoDetailRealmProxy.copyOrUpdate(realm, petDetailObj, update, cache));
                }
            } else {
                realmObject.realmSet$petDetail(null);
            }

            return realmObject;
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. Depth 0 is the object passed
     * in. A null object, or a currentDepth above maxDepth, yields null.
     */
    public static PetInfo createDetachedCopy(PetInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies the scalar fields of the top object, sets petColorList to
        // null, and asks the linked classes for copies at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PetInfo unmanagedObject;
        if (cachedObject != null) {
            // already copied at this or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (PetInfo) cachedObject.object;
            }
            // The cached copy was made at a deeper level, so it was cut off earlier. It is
            // refilled in place with more depth available, and minDepth is lowered. Example: an
            // entry cached at minDepth 2 and reached now at depth 1 with maxDepth 2 is rewritten
            // as the same instance, so its links reach one level further.
            unmanagedObject = (PetInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PetInfo();
            // The entry is stored before any link is followed. A link that leads back to
            // realmObject at a deeper level then gets this copy from the cache instead of
            // recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Scalar fields are copied on every pass, including when a cached copy is refilled. The
        // copy's values therefore match the managed row at the time of this call.
        unmanagedObject.realmSet$petBreedType(realmObject.realmGet$petBreedType());
        unmanagedObject.realmSet$petDay(realmObject.realmGet$petDay());
        unmanagedObject.realmSet$joinStep(realmObject.realmGet$joinStep());
        unmanagedObject.realmSet$petNo(realmObject.realmGet$petNo());
        unmanagedObject.realmSet$petNm(realmObject.realmGet$petNm());
        unmanagedObject.realmSet$petTempNm(realmObject.realmGet$petTempNm());
        unmanagedObject.realmSet$petType(realmObject.realmGet$petType());
        unmanagedObject.realmSet$petBreedNo(realmObject.realmGet$petBreedNo());
        unmanagedObject.realmSet$petBreedNm(realmObject.realmGet$petBreedNm());
        unmanagedObject.realmSet$petBreedEngNm(realmObject.realmGet$petBreedEngNm());
        unmanagedObject.realmSet$petColorCd(realmObject.realmGet$petColorCd());
        unmanagedObject.realmSet$petSex(realmObject.realmGet$petSex());
        unmanagedObject.realmSet$petBirth(realmObject.realmGet$petBirth());
        unmanagedObject.realmSet$petBirthPeriod(realmObject.realmGet$petBirthPeriod());
        unmanagedObject.realmSet$petRep(realmObject.realmGet$petRep());

        // At the depth limit the list is set to null, not to an empty list. A list that was cut
        // off therefore reads as null, while a list that really is empty reads as empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$petColorList(null);
        } else {
            // The managed list is read once and its size is taken before the loop. Each element is
            // then detached at nextDepth.
            RealmList<PetColor> managedpetColorListList = realmObject.realmGet$petColorList();
            RealmList<PetColor> unmanagedpetColorListList = new RealmList<PetColor>();
            // The unmanaged list is attached to the copy first and filled afterwards, at
            // nextDepth.
            unmanagedObject.realmSet$petColorList(unmanagedpetColorListList);
            int nextDepth = currentDepth + 1;
            int size = managedpetColorListList.size();
            for (int i = 0; i < size; i++) {
                // The cache is passed down unchanged, so every class in the graph records its
                // copies in the one map.
                PetColor item = PetColorRealmProxy.createDetachedCopy(managedpetColorListList.get(i), nextDepth, maxDepth, cache);
                unmanagedpetColorListList.add(item);
            }
        }

        // The linked objects are requested even at maxDepth. In this class's own version, a
        // currentDepth above maxDepth returns null.
        unmanagedObject.realmSet$tooltip(ToolTipRealmProxy.createDetachedCopy(realmObject.realmGet$tooltip(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$mainAniUrl(realmObject.realmGet$mainAniUrl());
        unmanagedObject.realmSet$petImgType(realmObject.realmGet$petImgType());
        unmanagedObject.realmSet$imgUrl(realmObject.realmGet$imgUrl());

        unmanagedObject.realmSet$petDetail(PetInfoDetailRealmProxy.createDetachedCopy(realmObject.realmGet$petDetail(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Writes the object and its links directly into the table and returns the row index; no proxy
     * is created. An object already managed by a Realm with the same path is not written again,
     * and its existing row index is returned.
     */
    public static long insert(Realm realm, PetInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                // Only the path is compared here, not the thread as in copyOrUpdate. A managed
                // object whose Realm has the same path just returns its existing row index.
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(PetInfo.class);
        // The native pointer and column info are taken once and reused by every static
        // Table.native call below. Those calls address a cell by pointer, column index and row
        // index.
        long tableNativePtr = table.getNativePtr();
        PetInfoColumnInfo columnInfo = (PetInfoColumnInfo) realm.schema.getColumnInfo(PetInfo.class);
        // createRow adds one row and returns its index. Every later write in this method targets
        // that index.
        long rowIndex = OsObject.createRow(realm.sharedRealm,table);
        // The row index is cached before links are followed. A cycle back to this object then
        // reuses this row instead of inserting the object again.
        cache.put(object, rowIndex);
        String realmGet$petBreedType = ((PetInfoRealmProxyInterface) object).realmGet$petBreedType();
        // A null string is not written, so the column keeps whatever a fresh row holds.
        if (realmGet$petBreedType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBreedTypeIndex, rowIndex, realmGet$petBreedType, false);
        }
        // int fields are always written, so an unset 0 on the source is stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.petDayIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.joinStepIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$joinStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petNo(), false);
        String realmGet$petNm = ((PetInfoRealmProxyInterface) object).realmGet$petNm();
        if (realmGet$petNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petNmIndex, rowIndex, realmGet$petNm, false);
        }
        String realmGet$petTempNm = ((PetInfoRealmProxyInterface) object).realmGet$petTempNm();
        if (realmGet$petTempNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petTempNmIndex, rowIndex, realmGet$petTempNm, false);
        }
        String realmGet$petType = ((PetInfoRealmProxyInterface) object).realmGet$petType();
        if (realmGet$petType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petTypeIndex, rowIndex, realmGet$petType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.petBreedNoIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petBreedNo(), false);
        String realmGet$petBreedNm = ((PetInfoRealmProxyInterface) object).realmGet$petBreedNm();
        if (realmGet$petBreedNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBreedNmIndex, rowIndex, realmGet$petBreedNm, false);
        }
        String realmGet$petBreedEngNm = ((PetInfoRealmProxyInterface) object).realmGet$petBreedEngNm();
        if (realmGet$petBreedEngNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBreedEngNmIndex, rowIndex, realmGet$petBreedEngNm, false);
        }
        String realmGet$petColorCd = ((PetInfoRealmProxyInterface) object).realmGet$petColorCd();
        if (realmGet$petColorCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, realmGet$petColorCd, false);
        }
        String realmGet$petSex = ((PetInfoRealmProxyInterface) object).realmGet$petSex();
        if (realmGet$petSex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petSexIndex, rowIndex, realmGet$petSex, false);
        }
        String realmGet$petBirth = ((PetInfoRealmProxyInterface) object).realmGet$petBirth();
        if (realmGet$petBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBirthIndex, rowIndex, realmGet$petBirth, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.petBirthPeriodIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petBirthPeriod(), false);
        String realmGet$petRep = ((PetInfoRealmProxyInterface) object).realmGet$petRep();
        if (realmGet$petRep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petRepIndex, rowIndex, realmGet$petRep, false);
        }

        RealmList<PetColor> petColorListList = ((PetInfoRealmProxyInterface) object).realmGet$petColorList();
        if (petColorListList != null) {
            // Items are appended in source order. An item already in the cache links to its
            // existing row, so a repeated item becomes repeated links to the same row.
            long petColorListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.petColorListIndex, rowIndex);
            for (PetColor petColorListItem : petColorListList) {
                Long cacheItemIndexpetColorList = cache.get(petColorListItem);
                if (cacheItemIndexpetColorList == null) {
                    cacheItemIndexpetColorList = PetColorRealmProxy.insert(realm, petColorListItem, cache);
                }
                // nativeAdd appends a row index to the link list. Items that are already cached
                // are linked without being inserted again.
                LinkView.nativeAdd(petColorListNativeLinkViewPtr, cacheItemIndexpetColorList);
            }
        }

        ToolTip tooltipObj = ((PetInfoRealmProxyInterface) object).realmGet$tooltip();
        if (tooltipObj != null) {
            Long cacheItemIndextooltip = cache.get(tooltipObj);
            if (cacheItemIndextooltip == null) {
                // A ToolTip not yet in the cache is inserted first, and its returned row index is
                // what the link stores.
                cacheItemIndextooltip = ToolTipRealmProxy.insert(realm, tooltipObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tooltipIndex, rowIndex, cacheItemIndextooltip, false);
        }
        String realmGet$mainAniUrl = ((PetInfoRealmProxyInterface) object).realmGet$mainAniUrl();
        if (realmGet$mainAniUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainAniUrlIndex, rowIndex, realmGet$mainAniUrl, false);
        }
        String realmGet$petImgType = ((PetInfoRealmProxyInterface) object).realmGet$petImgType();
        if (realmGet$petImgType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petImgTypeIndex, rowIndex, realmGet$petImgType, false);
        }
        String realmGet$imgUrl = ((PetInfoRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
        }

        PetInfoDetail petDetailObj = ((PetInfoRealmProxyInterface) object).realmGet$petDetail();
        if (petDetailObj != null) {
            Long cacheItemIndexpetDetail = cache.get(petDetailObj);
            if (cacheItemIndexpetDetail == null) {
                cacheItemIndexpetDetail = PetInfoDetailRealmProxy.insert(realm, petDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.petDetailIndex, rowIndex, cacheItemIndexpetDetail, false);
        }
        // The returned index is also the value the cache now maps object to, so a caller and any
        // later insert see the same row for it.
        return rowIndex;
    }

    /**
     * Bulk form of the single-object insert. The table, native pointer and column indices are
     * fetched once for all objects. Objects already in the cache are skipped entirely, including
     * any added by the nested inserts of earlier objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PetInfo.class);
        long tableNativePtr = table.getNativePtr();
        PetInfoColumnInfo columnInfo = (PetInfoColumnInfo) realm.schema.getColumnInfo(PetInfo.class);
        PetInfo object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only PetInfo objects. Any other model type
            // throws ClassCastException here.
            object = (PetInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A managed object from a file with the same path only records its
                            // existing row index. Nothing is written for it.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                // From here on each object is handled as in the single-object insert, with the
                // table, pointer and column info fetched once before the loop.
                long rowIndex = OsObject.createRow(realm.sharedRealm,table);
                cache.put(object, rowIndex);
                String realmGet$petBreedType = ((PetInfoRealmProxyInterface) object).realmGet$petBreedType();
                if (realmGet$petBreedType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petBreedTypeIndex, rowIndex, realmGet$petBreedType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.petDayIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.joinStepIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$joinStep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petNo(), false);
                String realmGet$petNm = ((PetInfoRealmProxyInterface) object).realmGet$petNm();
                if (realmGet$petNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petNmIndex, rowIndex, realmGet$petNm, false);
                }
                String realmGet$petTempNm = ((PetInfoRealmProxyInterface) object).realmGet$petTempNm();
                if (realmGet$petTempNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petTempNmIndex, rowIndex, realmGet$petTempNm, false);
                }
                String realmGet$petType = ((PetInfoRealmProxyInterface) object).realmGet$petType();
                if (realmGet$petType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petTypeIndex, rowIndex, realmGet$petType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.petBreedNoIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petBreedNo(), false);
                String realmGet$petBreedNm = ((PetInfoRealmProxyInterface) object).realmGet$petBreedNm();
                if (realmGet$petBreedNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petBreedNmIndex, rowIndex, realmGet$petBreedNm, false);
                }
                String realmGet$petBreedEngNm = ((PetInfoRealmProxyInterface) object).realmGet$petBreedEngNm();
                if (realmGet$petBreedEngNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petBreedEngNmIndex, rowIndex, realmGet$petBreedEngNm, false);
                }
                String realmGet$petColorCd = ((PetInfoRealmProxyInterface) object).realmGet$petColorCd();
                if (realmGet$petColorCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, realmGet$petColorCd, false);
                }
                String realmGet$petSex = ((PetInfoRealmProxyInterface) object).realmGet$petSex();
                if (realmGet$petSex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petSexIndex, rowIndex, realmGet$petSex, false);
                }
                String realmGet$petBirth = ((PetInfoRealmProxyInterface) object).realmGet$petBirth();
                if (realmGet$petBirth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petBirthIndex, rowIndex, realmGet$petBirth, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.petBirthPeriodIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petBirthPeriod(), false);
                String realmGet$petRep = ((PetInfoRealmProxyInterface) object).realmGet$petRep();
                if (realmGet$petRep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petRepIndex, rowIndex, realmGet$petRep, false);
                }

                RealmList<PetColor> petColorListList = ((PetInfoRealmProxyInterface) object).realmGet$petColorList();
                if (petColorListList != null) {
                    long petColorListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.petColorListIndex, rowIndex);
                    for (PetColor petColorListItem : petColorListList) {
                        Long cacheItemIndexpetColorList = cache.get(petColorListItem);
                        if (cacheItemIndexpetColorList == null) {
                            cacheItemIndexpetColorList = PetColorRealmProxy.insert(realm, petColorListItem, cache);
                        }
                        LinkView.nativeAdd(petColorListNativeLinkViewPtr, cacheItemIndexpetColorList);
                    }
                }

                ToolTip tooltipObj = ((PetInfoRealmProxyInterface) object).realmGet$tooltip();
                if (tooltipObj != null) {
                    Long cacheItemIndextooltip = cache.get(tooltipObj);
                    if (cacheItemIndextooltip == null) {
                        cacheItemIndextooltip = ToolTipRealmProxy.insert(realm, tooltipObj, cache);
                    }
                    // The link is set through the Table instance method rather than
                    // Table.nativeSetLink. Both take the column index, row index and target row
                    // index.
                    table.setLink(columnInfo.tooltipIndex, rowIndex, cacheItemIndextooltip, false);
                }
                String realmGet$mainAniUrl = ((PetInfoRealmProxyInterface) object).realmGet$mainAniUrl();
                if (realmGet$mainAniUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainAniUrlIndex, rowIndex, realmGet$mainAniUrl, false);
                }
                String realmGet$petImgType = ((PetInfoRealmProxyInterface) object).realmGet$petImgType();
                if (realmGet$petImgType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petImgTypeIndex, rowIndex, realmGet$petImgType, false);
                }
                String realmGet$imgUrl = ((PetInfoRealmProxyInterface) object).realmGet$imgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
                }

                PetInfoDetail petDetailObj = ((PetInfoRealmProxyInterface) object).realmGet$petDetail();
                if (petDetailObj != null) {
                    Long cacheItemIndexpetDetail = cache.get(petDetailObj);
                    if (cacheItemIndexpetDetail == null) {
                        cacheItemIndexpetDetail = PetInfoDetailRealmProxy.insert(realm, petDetailObj, cache);
                    }
                    table.setLink(columnInfo.petDetailIndex, rowIndex, cacheItemIndexpetDetail, false);
                }
            }
        }
    }

    /**
     * Like insert, but every field is written, including explicit nulls, a cleared list and
     * nullified links. validateTable rejects a primary key, so no existing row is looked up. A new
     * row is created every time, unless the object is already managed by a Realm with the same
     * path.
     */
    public static long insertOrUpdate(Realm realm, PetInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(PetInfo.class);
        long tableNativePtr = table.getNativePtr();
        PetInfoColumnInfo columnInfo = (PetInfoColumnInfo) realm.schema.getColumnInfo(PetInfo.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm,table);
        // The row is cached before any link is followed, as in insert, so a cycle back to this
        // object reuses the new row.
        cache.put(object, rowIndex);
        String realmGet$petBreedType = ((PetInfoRealmProxyInterface) object).realmGet$petBreedType();
        if (realmGet$petBreedType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBreedTypeIndex, rowIndex, realmGet$petBreedType, false);
        } else {
            // Null is written explicitly, so the column holds null whenever the source value is
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.petBreedTypeIndex, rowIndex, false);
        }
        // int fields have no null case, so they are written the same way as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.petDayIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.joinStepIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$joinStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petNo(), false);
        String realmGet$petNm = ((PetInfoRealmProxyInterface) object).realmGet$petNm();
        if (realmGet$petNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petNmIndex, rowIndex, realmGet$petNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petNmIndex, rowIndex, false);
        }
        String realmGet$petTempNm = ((PetInfoRealmProxyInterface) object).realmGet$petTempNm();
        if (realmGet$petTempNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petTempNmIndex, rowIndex, realmGet$petTempNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petTempNmIndex, rowIndex, false);
        }
        String realmGet$petType = ((PetInfoRealmProxyInterface) object).realmGet$petType();
        if (realmGet$petType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petTypeIndex, rowIndex, realmGet$petType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.petBreedNoIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petBreedNo(), false);
        String realmGet$petBreedNm = ((PetInfoRealmProxyInterface) object).realmGet$petBreedNm();
        if (realmGet$petBreedNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBreedNmIndex, rowIndex, realmGet$petBreedNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petBreedNmIndex, rowIndex, false);
        }
        String realmGet$petBreedEngNm = ((PetInfoRealmProxyInterface) object).realmGet$petBreedEngNm();
        if (realmGet$petBreedEngNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBreedEngNmIndex, rowIndex, realmGet$petBreedEngNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petBreedEngNmIndex, rowIndex, false);
        }
        String realmGet$petColorCd = ((PetInfoRealmProxyInterface) object).realmGet$petColorCd();
        if (realmGet$petColorCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, realmGet$petColorCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, false);
        }
        String realmGet$petSex = ((PetInfoRealmProxyInterface) object).realmGet$petSex();
        if (realmGet$petSex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petSexIndex, rowIndex, realmGet$petSex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petSexIndex, rowIndex, false);
        }
        String realmGet$petBirth = ((PetInfoRealmProxyInterface) object).realmGet$petBirth();
        if (realmGet$petBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petBirthIndex, rowIndex, realmGet$petBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petBirthIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.petBirthPeriodIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petBirthPeriod(), false);
        String realmGet$petRep = ((PetInfoRealmProxyInterface) object).realmGet$petRep();
        if (realmGet$petRep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petRepIndex, rowIndex, realmGet$petRep, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petRepIndex, rowIndex, false);
        }

        // The list is cleared before it is refilled, so it ends up holding exactly the source
        // items in source order. A null source list leaves it empty.
        long petColorListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.petColorListIndex, rowIndex);
        LinkView.nativeClear(petColorListNativeLinkViewPtr);
        RealmList<PetColor> petColorListList = ((PetInfoRealmProxyInterface) object).realmGet$petColorList();
        if (petColorListList != null) {
            for (PetColor petColorListItem : petColorListList) {
                Long cacheItemIndexpetColorList = cache.get(petColorListItem);
                if (cacheItemIndexpetColorList == null) {
                    // Nested items go through insertOrUpdate as well, so their own nulls and links
                    // are written explicitly by the same rule.
                    cacheItemIndexpetColorList = PetColorRealmProxy.insertOrUpdate(realm, petColorListItem, cache);
                }
                LinkView.nativeAdd(petColorListNativeLinkViewPtr, cacheItemIndexpetColorList);
            }
        }

        ToolTip tooltipObj = ((PetInfoRealmProxyInterface) object).realmGet$tooltip();
        if (tooltipObj != null) {
            Long cacheItemIndextooltip = cache.get(tooltipObj);
            if (cacheItemIndextooltip == null) {
                cacheItemIndextooltip = ToolTipRealmProxy.insertOrUpdate(realm, tooltipObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tooltipIndex, rowIndex, cacheItemIndextooltip, false);
        } else {
            // A null link on the source is written as a null link. It is not left unchanged.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tooltipIndex, rowIndex);
        }
        String realmGet$mainAniUrl = ((PetInfoRealmProxyInterface) object).realmGet$mainAniUrl();
        if (realmGet$mainAniUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainAniUrlIndex, rowIndex, realmGet$mainAniUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainAniUrlIndex, rowIndex, false);
        }
        String realmGet$petImgType = ((PetInfoRealmProxyInterface) object).realmGet$petImgType();
        if (realmGet$petImgType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.petImgTypeIndex, rowIndex, realmGet$petImgType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.petImgTypeIndex, rowIndex, false);
        }
        String realmGet$imgUrl = ((PetInfoRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, false);
        }

        PetInfoDetail petDetailObj = ((PetInfoRealmProxyInterface) object).realmGet$petDetail();
        if (petDetailObj != null) {
            Long cacheItemIndexpetDetail = cache.get(petDetailObj);
            if (cacheItemIndexpetDetail == null) {
                cacheItemIndexpetDetail = PetInfoDetailRealmProxy.insertOrUpdate(realm, petDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.petDetailIndex, rowIndex, cacheItemIndexpetDetail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.petDetailIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same write rules. Objects already in the cache are
     * skipped, and a managed object from a file with the same path only records its row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PetInfo.class);
        long tableNativePtr = table.getNativePtr();
        PetInfoColumnInfo columnInfo = (PetInfoColumnInfo) realm.schema.getColumnInfo(PetInfo.class);
        PetInfo object = null;
        while (objects.hasNext()) {
            object = (PetInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // The row index recorded here is the one later links to this object
                            // use, so such an object gets links but no new row.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm,table);
                cache.put(object, rowIndex);
                String realmGet$petBreedType = ((PetInfoRealmProxyInterface) object).realmGet$petBreedType();
                if (realmGet$petBreedType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petBreedTypeIndex, rowIndex, realmGet$petBreedType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petBreedTypeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.petDayIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.joinStepIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$joinStep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.petNoIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petNo(), false);
                String realmGet$petNm = ((PetInfoRealmProxyInterface) object).realmGet$petNm();
                if (realmGet$petNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petNmIndex, rowIndex, realmGet$petNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petNmIndex, rowIndex, false);
                }
                String realmGet$petTempNm = ((PetInfoRealmProxyInterface) object).realmGet$petTempNm();
                if (realmGet$petTempNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petTempNmIndex, rowIndex, realmGet$petTempNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petTempNmIndex, rowIndex, false);
                }
                String realmGet$petType = ((PetInfoRealmProxyInterface) object).realmGet$petType();
                if (realmGet$petType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petTypeIndex, rowIndex, realmGet$petType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petTypeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.petBreedNoIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petBreedNo(), false);
                String realmGet$petBreedNm = ((PetInfoRealmProxyInterface) object).realmGet$petBreedNm();
                if (realmGet$petBreedNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petBreedNmIndex, rowIndex, realmGet$petBreedNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petBreedNmIndex, rowIndex, false);
                }
                String realmGet$petBreedEngNm = ((PetInfoRealmProxyInterface) object).realmGet$petBreedEngNm();
                if (realmGet$petBreedEngNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petBreedEngNmIndex, rowIndex, realmGet$petBreedEngNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petBreedEngNmIndex, rowIndex, false);
                }
                String realmGet$petColorCd = ((PetInfoRealmProxyInterface) object).realmGet$petColorCd();
                if (realmGet$petColorCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, realmGet$petColorCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petColorCdIndex, rowIndex, false);
                }
                String realmGet$petSex = ((PetInfoRealmProxyInterface) object).realmGet$petSex();
                if (realmGet$petSex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petSexIndex, rowIndex, realmGet$petSex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petSexIndex, rowIndex, false);
                }
                String realmGet$petBirth = ((PetInfoRealmProxyInterface) object).realmGet$petBirth();
                if (realmGet$petBirth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petBirthIndex, rowIndex, realmGet$petBirth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petBirthIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.petBirthPeriodIndex, rowIndex, ((PetInfoRealmProxyInterface) object).realmGet$petBirthPeriod(), false);
                String realmGet$petRep = ((PetInfoRealmProxyInterface) object).realmGet$petRep();
                if (realmGet$petRep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petRepIndex, rowIndex, realmGet$petRep, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petRepIndex, rowIndex, false);
                }

                long petColorListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.petColorListIndex, rowIndex);
                LinkView.nativeClear(petColorListNativeLinkViewPtr);
                RealmList<PetColor> petColorListList = ((PetInfoRealmProxyInterface) object).realmGet$petColorList();
                if (petColorListList != null) {
                    for (PetColor petColorListItem : petColorListList) {
                        Long cacheItemIndexpetColorList = cache.get(petColorListItem);
                        if (cacheItemIndexpetColorList == null) {
                            cacheItemIndexpetColorList = PetColorRealmProxy.insertOrUpdate(realm, petColorListItem, cache);
                        }
                        LinkView.nativeAdd(petColorListNativeLinkViewPtr, cacheItemIndexpetColorList);
                    }
                }

                ToolTip tooltipObj = ((PetInfoRealmProxyInterface) object).realmGet$tooltip();
                if (tooltipObj != null) {
                    Long cacheItemIndextooltip = cache.get(tooltipObj);
                    if (cacheItemIndextooltip == null) {
                        cacheItemIndextooltip = ToolTipRealmProxy.insertOrUpdate(realm, tooltipObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tooltipIndex, rowIndex, cacheItemIndextooltip, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tooltipIndex, rowIndex);
                }
                String realmGet$mainAniUrl = ((PetInfoRealmProxyInterface) object).realmGet$mainAniUrl();
                if (realmGet$mainAniUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mainAniUrlIndex, rowIndex, realmGet$mainAniUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mainAniUrlIndex, rowIndex, false);
                }
                String realmGet$petImgType = ((PetInfoRealmProxyInterface) object).realmGet$petImgType();
                if (realmGet$petImgType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.petImgTypeIndex, rowIndex, realmGet$petImgType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.petImgTypeIndex, rowIndex, false);
                }
                String realmGet$imgUrl = ((PetInfoRealmProxyInterface) object).realmGet$imgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, realmGet$imgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlIndex, rowIndex, false);
                }

                PetInfoDetail petDetailObj = ((PetInfoRealmProxyInterface) object).realmGet$petDetail();
                if (petDetailObj != null) {
                    Long cacheItemIndexpetDetail = cache.get(petDetailObj);
                    if (cacheItemIndexpetDetail == null) {
                        cacheItemIndexpetDetail = PetInfoDetailRealmProxy.insertOrUpdate(realm, petDetailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.petDetailIndex, rowIndex, cacheItemIndexpetDetail, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.petDetailIndex, rowIndex);
                }
            }
        }
    }
}
