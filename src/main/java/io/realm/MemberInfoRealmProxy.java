/*
 * Backs the MemberInfo model with a Realm table named class_MemberInfo that has 26 columns: memNo
 * as a non-nullable integer, joinStep as a nullable integer, and 24 nullable strings. A proxy
 * instance reads and writes its row through column indices cached in MemberInfoColumnInfo, and it
 * can do so only after realm$injectObjectContext has filled proxyState and columnInfo from
 * BaseRealm.objectContext. Static helpers bring data in by several routes: two JSON readers, copy
 * and copyOrUpdate, which rebuild an object field by field through the realmSet$ setters, and
 * insert and insertOrUpdate, which write columns straight through the table's native pointer.
 * createRealmObjectSchema and validateTable describe and check the stored table, and
 * createDetachedCopy turns a row back into a plain MemberInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belrelor.pet.domain.entity.MemberInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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
 * Extends MemberInfo so that a managed object can stand wherever a MemberInfo is expected. It
 * overrides every realmGet$ and realmSet$ accessor so that each one reaches the row instead of
 * plain fields. equals and hashCode go by row identity, never by field values.
 */
public class MemberInfoRealmProxy extends MemberInfo
	implements RealmObjectProxy, MemberInfoRealmProxyInterface
{
	/**
	 * Holds the model field names in column order. The static block at the end builds the list
	 * once and wraps it as unmodifiable, so callers of getFieldNames share one list they cannot
	 * change.
	 */
	private static final List<String> fieldNames;
	/**
	 * Holds the column indices for the realm this object belongs to. Only
	 * realm$injectObjectContext sets it, and every accessor and setter reads it to find its cell.
	 */
	private MemberInfoColumnInfo columnInfo;
	/**
	 * Holds the realm, the row and the construction flags for this object. It stays null until
	 * realm$injectObjectContext runs. copyOrUpdate and the insert helpers read it on other objects
	 * through realmGet$proxyState to decide whether an object is already managed.
	 */
	private ProxyState<MemberInfo> proxyState;

	/**
	 * Package-private, so instances are made from inside io.realm rather than by application code
	 * calling new.
	 */
	MemberInfoRealmProxy()
	{
		this.proxyState.setConstructionFinished();
	}

	/**
	 * Two proxies are equal when they share the realm path, the table name and the row index;
	 * field values are never compared. Example: two proxies fetched separately for row 4 of
	 * class_MemberInfo in one file are equal, while row 4 of a file with another path is not.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null)
			return false;
		// Requires the exact class, so a plain MemberInfo or any other subclass never equals a
		// proxy, even when it holds the same values.
		if (MemberInfoRealmProxy.class != o.getClass())
			return false;
		MemberInfoRealmProxy localMemberInfoRealmProxy = (MemberInfoRealmProxy)o;
		String localPath = this.proxyState.getRealm$realm().getPath();
		String otherPath = localMemberInfoRealmProxy.proxyState.getRealm$realm().getPath();
		// Compares paths in a null-safe way: two null paths count as equal, but a null path and a
		// non-null path do not.
		if (localPath != null ? !localPath.equals(otherPath) : otherPath != null)
			return false;
		String localTableName = this.proxyState.getRow$realm().getTable().getName();
		String otherTableName = localMemberInfoRealmProxy.proxyState.getRow$realm().getTable().getName();
		// Compares table names with the same null-safe rule as the paths. Rows from different
		// model tables stay apart even at the same index.
		if (localTableName != null ? !localTableName.equals(otherTableName) : otherTableName != null)
			return false;
		// Decides the match by row position alone once the file and the table agree.
		return this.proxyState.getRow$realm().getIndex() == localMemberInfoRealmProxy.proxyState.getRow$realm().getIndex();
	}

	/**
	 * Combines the same three values that equals uses, so equal proxies always hash alike. The int
	 * arithmetic wraps silently on overflow, which is harmless for a hash.
	 */
	@Override
	public int hashCode()
	{
		String localPath = this.proxyState.getRealm$realm().getPath();
		String localTableName = this.proxyState.getRow$realm().getTable().getName();
		long localIndex = this.proxyState.getRow$realm().getIndex();
		// 527 is 17 * 31, the usual seed for this pattern; with a null path the hash starts at
		// exactly 527.
		int pathHash = 527 + (localPath != null ? localPath.hashCode() : 0);
		int tableHash = 31 * pathHash + (localTableName != null ? localTableName.hashCode() : 0);
		// Folds the 64-bit row index into 32 bits by XORing its high half into its low half.
		// Example: index 5 gives 5, and index 4294967301, which is 2^32 + 5, gives 5 ^ 1 = 4.
		return 31 * tableHash + (int)(localIndex ^ localIndex >>> 32);
	}

	/**
	 * Fills columnInfo and proxyState from the context object held in BaseRealm.objectContext. The
	 * early return keeps a second call from replacing an existing proxyState, so only the first
	 * context is used. Every getter and setter needs this to have run first.
	 */
	@Override
	public void realm$injectObjectContext()
	{
		if (this.proxyState != null)
			return;
		BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.objectContext.get();
		// The cast assumes that the context was prepared for MemberInfo; a ColumnInfo belonging to
		// another model throws ClassCastException here.
		this.columnInfo = ((MemberInfoColumnInfo)localRealmObjectContext.getColumnInfo());
		this.proxyState = new ProxyState<MemberInfo>(this);
		// The realm, the row, the default-value flag and the excluded fields all come from the
		// same context, so together they describe a single object.
		this.proxyState.setRealm$realm(localRealmObjectContext.getRealm());
		this.proxyState.setRow$realm(localRealmObjectContext.getRow());
		this.proxyState.setAcceptDefaultValue$realm(localRealmObjectContext.getAcceptDefaultValue());
		this.proxyState.setExcludeFields$realm(localRealmObjectContext.getExcludeFields());
	}

	/**
	 * Every realmGet$ reads the current row value through the column index cached in columnInfo,
	 * after a checkIfValid() call on the realm. It requires realm$injectObjectContext to have run; until
	 * then, proxyState and columnInfo are null.
	 */
	@Override
	public String realmGet$acceptTerms()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.acceptTermsIndex);
	}

	@Override
	public String realmGet$alertMsg()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.alertMsgIndex);
	}

	@Override
	public String realmGet$confirmYn()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.confirmYnIndex);
	}

	@Override
	public String realmGet$dirCd()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.dirCdIndex);
	}

	@Override
	public String realmGet$dormancyPeriod()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.dormancyPeriodIndex);
	}

	@Override
	public String realmGet$email()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.emailIndex);
	}

	@Override
	public String realmGet$hp()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.hpIndex);
	}

	@Override
	public String realmGet$joinSocialType()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.joinSocialTypeIndex);
	}

	@Override
	public Integer realmGet$joinStep()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		// getLong returns a primitive, so a null cell has to be detected with isNull before the
		// value is read.
		if (this.proxyState.getRow$realm().isNull(this.columnInfo.joinStepIndex))
			return null;
		// Narrows the stored long to int, so a value outside the int range wraps. Example:
		// 4294967298 reads back as 2.
		return Integer.valueOf((int)this.proxyState.getRow$realm().getLong(this.columnInfo.joinStepIndex));
	}

	@Override
	public String realmGet$loginSocialType()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.loginSocialTypeIndex);
	}

	@Override
	public int realmGet$memNo()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		// The cast wraps values outside the int range. Example: a stored 2147483648 reads back as
		// -2147483648.
		return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.memNoIndex);
	}

	@Override
	public String realmGet$nickname()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.nicknameIndex);
	}

	@Override
	public String realmGet$privacyAgr()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.privacyAgrIndex);
	}

	@Override
	public String realmGet$privacySelectYn()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.privacySelectYnIndex);
	}

	@Override
	public String realmGet$privacyUse()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.privacyUseIndex);
	}

	@Override
	public String realmGet$privateCollectYn()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.privateCollectYnIndex);
	}

	@Override
	public String realmGet$privateEmailYn()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.privateEmailYnIndex);
	}

	@Override
	public String realmGet$privateHpYn()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.privateHpYnIndex);
	}

	@Override
	public String realmGet$privateNotiYn()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.privateNotiYnIndex);
	}

	@Override
	public String realmGet$privateSmsYn()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.privateSmsYnIndex);
	}

	@Override
	public String realmGet$privateTrustYn()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.privateTrustYnIndex);
	}

	/**
	 * Returns the field as it stands, without the checkIfValid() call the other getters make. Before
	 * realm$injectObjectContext it returns null. The copy and insert helpers read it on any object
	 * that implements m.
	 */
	@Override
	public ProxyState<?> realmGet$proxyState()
	{
		return this.proxyState;
	}

	@Override
	public String realmGet$socialName()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.socialNameIndex);
	}

	@Override
	public String realmGet$socialType()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.socialTypeIndex);
	}

	@Override
	public String realmGet$statusCd()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.statusCdIndex);
	}

	@Override
	public String realmGet$useYn()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.useYnIndex);
	}

	@Override
	public String realmGet$userImageUrl()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.userImageUrlIndex);
	}

	@Override
	public void realmSet$acceptTerms(String value)
	{
		// While the proxy is under construction, a write goes through only if the context accepted
		// default values. With that flag off, the call returns at once and the cell keeps its
		// current value.
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			// A null clears the cell with Table.setNull instead of storing an empty string, so a
			// later read returns null rather than "".
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.acceptTermsIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.acceptTermsIndex;
			long rowIndex = localRow.getIndex();
			// In this phase the write goes through the Table by column index and row index, with
			// true as the trailing flag. After construction the write goes through Row methods
			// instead.
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		// Outside construction, every write is preceded by the same checkIfValid() call that the getters make
		// before reading.
		this.proxyState.getRealm$realm().checkIfValid();
		// validateTable requires the acceptTerms column to be nullable, which is what lets this
		// null path write without a type clash.
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.acceptTermsIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.acceptTermsIndex, value);
	}

	/**
	 * Follows the same two-phase rule as realmSet$acceptTerms, aimed at alertMsgIndex. The text is
	 * stored exactly as given, with no length or content check.
	 */
	@Override
	public void realmSet$alertMsg(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.alertMsgIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.alertMsgIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.alertMsgIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.alertMsgIndex, value);
	}

	/**
	 * Writes confirmYnIndex by the rule of realmSet$acceptTerms. Any string is stored unchanged;
	 * nothing here limits the value to particular letters.
	 */
	@Override
	public void realmSet$confirmYn(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.confirmYnIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.confirmYnIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.confirmYnIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.confirmYnIndex, value);
	}

	/**
	 * Stores dirCd in dirCdIndex without trimming or checking it. Null is accepted both during
	 * construction and afterwards.
	 */
	@Override
	public void realmSet$dirCd(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.dirCdIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.dirCdIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.dirCdIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.dirCdIndex, value);
	}

	/**
	 * dormancyPeriod is a string column, so the text passed in is stored as it is and no number
	 * parsing happens here.
	 */
	@Override
	public void realmSet$dormancyPeriod(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.dormancyPeriodIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.dormancyPeriodIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.dormancyPeriodIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.dormancyPeriodIndex, value);
	}

	/**
	 * No format check is made on email. An empty string is stored as an empty string, which is
	 * distinct from the null that setNull writes.
	 */
	@Override
	public void realmSet$email(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.emailIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.emailIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.emailIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.emailIndex, value);
	}

	/**
	 * Writes hpIndex. After construction, checkIfValid runs before the row is reached, so if that
	 * check throws, the row is left untouched.
	 */
	@Override
	public void realmSet$hp(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.hpIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.hpIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.hpIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.hpIndex, value);
	}

	/**
	 * joinSocialType has its own column, joinSocialTypeIndex, separate from loginSocialTypeIndex
	 * and socialTypeIndex. Setting one of them never changes the others.
	 */
	@Override
	public void realmSet$joinSocialType(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.joinSocialTypeIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.joinSocialTypeIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.joinSocialTypeIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.joinSocialTypeIndex, value);
	}

	/**
	 * Handles the nullable integer column: a null Integer clears the cell in both phases, and
	 * validateTable requires the joinStep column to allow null.
	 */
	@Override
	public void realmSet$joinStep(Integer value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.joinStepIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.joinStepIndex;
			long rowIndex = localRow.getIndex();
			// intValue() is widened to long for setLong, so every Integer fits without loss. The
			// getter narrows it back to int.
			localTable.setLong(columnIndex, rowIndex, value.intValue(), true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.joinStepIndex);
			return;
		}
		this.proxyState.getRow$realm().setLong(this.columnInfo.joinStepIndex, value.intValue());
	}

	/**
	 * Writes loginSocialTypeIndex only; joinSocialType is set through its own setter.
	 */
	@Override
	public void realmSet$loginSocialType(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.loginSocialTypeIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.loginSocialTypeIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.loginSocialTypeIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.loginSocialTypeIndex, value);
	}

	/**
	 * An int cannot be null, so neither phase has a null branch; the value is simply widened to
	 * long for setLong.
	 */
	@Override
	public void realmSet$memNo(int value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			// The default-value gate applies to memNo too: during construction without accepted
			// defaults, the given number is dropped.
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.memNoIndex;
			long rowIndex = localRow.getIndex();
			localTable.setLong(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		this.proxyState.getRow$realm().setLong(this.columnInfo.memNoIndex, value);
	}

	/**
	 * Writes the nickname column. toString prints a null stored here as the text null.
	 */
	@Override
	public void realmSet$nickname(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.nicknameIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.nicknameIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.nicknameIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.nicknameIndex, value);
	}

	/**
	 * Uses the two-phase rule of realmSet$acceptTerms for privacyAgrIndex; a null clears the cell
	 * instead of being skipped.
	 */
	@Override
	public void realmSet$privacyAgr(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.privacyAgrIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.privacyAgrIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.privacyAgrIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.privacyAgrIndex, value);
	}

	/**
	 * Stores privacySelectYn without checking its content, so values other than single letters are
	 * kept as they are.
	 */
	@Override
	public void realmSet$privacySelectYn(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.privacySelectYnIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.privacySelectYnIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.privacySelectYnIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.privacySelectYnIndex, value);
	}

	/**
	 * Writes privacyUseIndex under the same construction gate, so a default value arriving while
	 * defaults are refused is ignored.
	 */
	@Override
	public void realmSet$privacyUse(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.privacyUseIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.privacyUseIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.privacyUseIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.privacyUseIndex, value);
	}

	/**
	 * Stores privateCollectYn in its own column; none of the other private...Yn setters touch it.
	 */
	@Override
	public void realmSet$privateCollectYn(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.privateCollectYnIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.privateCollectYnIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.privateCollectYnIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.privateCollectYnIndex, value);
	}

	/**
	 * Writes privateEmailYnIndex. Outside construction a null goes through Row.setNull, which
	 * validateTable permits because the column must be nullable.
	 */
	@Override
	public void realmSet$privateEmailYn(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.privateEmailYnIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.privateEmailYnIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.privateEmailYnIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.privateEmailYnIndex, value);
	}

	/**
	 * Writes privateHpYnIndex under the rule shared by all string setters in this class.
	 */
	@Override
	public void realmSet$privateHpYn(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.privateHpYnIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.privateHpYnIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.privateHpYnIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.privateHpYnIndex, value);
	}

	/**
	 * Writes privateNotiYnIndex. During construction the write goes through the Table with the
	 * trailing flag true, and afterwards through Row.
	 */
	@Override
	public void realmSet$privateNotiYn(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.privateNotiYnIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.privateNotiYnIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.privateNotiYnIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.privateNotiYnIndex, value);
	}

	/**
	 * Writes privateSmsYnIndex; an empty string and a null are stored differently, as "" and as a
	 * null cell.
	 */
	@Override
	public void realmSet$privateSmsYn(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.privateSmsYnIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.privateSmsYnIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.privateSmsYnIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.privateSmsYnIndex, value);
	}

	/**
	 * Writes privateTrustYnIndex under the same construction gate as every other setter here.
	 */
	@Override
	public void realmSet$privateTrustYn(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.privateTrustYnIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.privateTrustYnIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.privateTrustYnIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.privateTrustYnIndex, value);
	}

	/**
	 * Writes socialNameIndex. The value is independent of socialType, which has its own column.
	 */
	@Override
	public void realmSet$socialName(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.socialNameIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.socialNameIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.socialNameIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.socialNameIndex, value);
	}

	/**
	 * Writes socialTypeIndex without any check against a fixed set of values.
	 */
	@Override
	public void realmSet$socialType(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.socialTypeIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.socialTypeIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.socialTypeIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.socialTypeIndex, value);
	}

	/**
	 * Writes statusCdIndex. Any code string is accepted as it is, and null clears the cell.
	 */
	@Override
	public void realmSet$statusCd(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.statusCdIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.statusCdIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.statusCdIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.statusCdIndex, value);
	}

	/**
	 * Writes useYnIndex by the rule of realmSet$acceptTerms.
	 */
	@Override
	public void realmSet$useYn(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.useYnIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.useYnIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.useYnIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.useYnIndex, value);
	}

	/**
	 * Writes userImageUrlIndex. The text is stored as given and is not parsed as a URL here.
	 */
	@Override
	public void realmSet$userImageUrl(String value)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
				return;
			Row localRow = this.proxyState.getRow$realm();
			if (value == null)
			{
				Table localTable = localRow.getTable();
				long columnIndex = this.columnInfo.userImageUrlIndex;
				long rowIndex = localRow.getIndex();
				localTable.setNull(columnIndex, rowIndex, true);
				return;
			}
			Table localTable = localRow.getTable();
			long columnIndex = this.columnInfo.userImageUrlIndex;
			long rowIndex = localRow.getIndex();
			localTable.setString(columnIndex, rowIndex, value, true);
			return;
		}
		this.proxyState.getRealm$realm().checkIfValid();
		if (value == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.userImageUrlIndex);
			return;
		}
		this.proxyState.getRow$realm().setString(this.columnInfo.userImageUrlIndex, value);
	}

	@Override
	public String toString()
	{
		// This test runs first, so none of the getters below run for an object that RealmObject.isValid
		// rejects. Such an object prints as Invalid object.
		if (!RealmObject.isValid(this))
			return "Invalid object";
		// Prints the fields in fieldNames order, each as {name:value}, separated by commas with
		// none after the last. Example start: MemberInfo = proxy[{memNo:7},{nickname:null},...
		StringBuilder localStringBuilder = new StringBuilder("MemberInfo = proxy[");
		// memNo is a primitive, so it is appended directly without a null test.
		localStringBuilder.append("{memNo:").append(realmGet$memNo()).append("}").append(",");
		// Each nullable getter runs twice when its value is non-null, once for the test and once
		// for the append. A null value prints as the text null.
		localStringBuilder.append("{nickname:").append(realmGet$nickname() != null ? realmGet$nickname() : "null").append("}").append(",");
		localStringBuilder.append("{email:").append(realmGet$email() != null ? realmGet$email() : "null").append("}").append(",");
		localStringBuilder.append("{hp:").append(realmGet$hp() != null ? realmGet$hp() : "null").append("}").append(",");
		localStringBuilder.append("{dormancyPeriod:").append(realmGet$dormancyPeriod() != null ? realmGet$dormancyPeriod() : "null").append("}").append(",");
		localStringBuilder.append("{acceptTerms:").append(realmGet$acceptTerms() != null ? realmGet$acceptTerms() : "null").append("}").append(",");
		localStringBuilder.append("{privacyAgr:").append(realmGet$privacyAgr() != null ? realmGet$privacyAgr() : "null").append("}").append(",");
		localStringBuilder.append("{privacyUse:").append(realmGet$privacyUse() != null ? realmGet$privacyUse() : "null").append("}").append(",");
		localStringBuilder.append("{privacySelectYn:").append(realmGet$privacySelectYn() != null ? realmGet$privacySelectYn() : "null").append("}").append(",");
		localStringBuilder.append("{privateTrustYn:").append(realmGet$privateTrustYn() != null ? realmGet$privateTrustYn() : "null").append("}").append(",");
		localStringBuilder.append("{privateCollectYn:").append(realmGet$privateCollectYn() != null ? realmGet$privateCollectYn() : "null").append("}").append(",");
		localStringBuilder.append("{privateNotiYn:").append(realmGet$privateNotiYn() != null ? realmGet$privateNotiYn() : "null").append("}").append(",");
		localStringBuilder.append("{privateEmailYn:").append(realmGet$privateEmailYn() != null ? realmGet$privateEmailYn() : "null").append("}").append(",");
		localStringBuilder.append("{privateHpYn:").append(realmGet$privateHpYn() != null ? realmGet$privateHpYn() : "null").append("}").append(",");
		localStringBuilder.append("{privateSmsYn:").append(realmGet$privateSmsYn() != null ? realmGet$privateSmsYn() : "null").append("}").append(",");
		// The (Object) cast gives both branches of the conditional a common type, so the Integer
		// and the string "null" both go through append(Object).
		localStringBuilder.append("{joinStep:").append(realmGet$joinStep() != null ? (Object)realmGet$joinStep() : "null").append("}").append(",");
		localStringBuilder.append("{socialType:").append(realmGet$socialType() != null ? realmGet$socialType() : "null").append("}").append(",");
		localStringBuilder.append("{socialName:").append(realmGet$socialName() != null ? realmGet$socialName() : "null").append("}").append(",");
		localStringBuilder.append("{dirCd:").append(realmGet$dirCd() != null ? realmGet$dirCd() : "null").append("}").append(",");
		localStringBuilder.append("{userImageUrl:").append(realmGet$userImageUrl() != null ? realmGet$userImageUrl() : "null").append("}").append(",");
		localStringBuilder.append("{joinSocialType:").append(realmGet$joinSocialType() != null ? realmGet$joinSocialType() : "null").append("}").append(",");
		localStringBuilder.append("{loginSocialType:").append(realmGet$loginSocialType() != null ? realmGet$loginSocialType() : "null").append("}").append(",");
		localStringBuilder.append("{useYn:").append(realmGet$useYn() != null ? realmGet$useYn() : "null").append("}").append(",");
		localStringBuilder.append("{alertMsg:").append(realmGet$alertMsg() != null ? realmGet$alertMsg() : "null").append("}").append(",");
		localStringBuilder.append("{statusCd:").append(realmGet$statusCd() != null ? realmGet$statusCd() : "null").append("}").append(",");
		localStringBuilder.append("{confirmYn:").append(realmGet$confirmYn() != null ? realmGet$confirmYn() : "null").append("}");
		localStringBuilder.append("]");
		return localStringBuilder.toString();
	}

	/**
	 * Reads one JSON object into a plain MemberInfo, then copies it into the realm in a single
	 * call at the end. Keys missing from the JSON leave the field as the plain object had it, and
	 * keys the model lacks are skipped whole. If a key appears twice, the later value wins.
	 * JsonReader needs API level 11.
	 */
	@TargetApi(11)
	public static MemberInfo createUsingJsonStream(Realm paramRealm, JsonReader paramJsonReader)
		throws IOException
	{
		MemberInfo localMemberInfo = new MemberInfo();
		paramJsonReader.beginObject();
		while (paramJsonReader.hasNext())
		{
			// Key names are compared exactly, so a key with different letter case counts as an
			// unknown key and is skipped.
			String localFieldName = paramJsonReader.nextName();
			if (localFieldName.equals("memNo"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					// The null token is consumed before the exception is thrown. The exception
					// then leaves the method, so copyToRealm is never reached.
					paramJsonReader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'memNo' to null.");
				}
				// memNo is read with nextInt, which gives a primitive int for the non-nullable
				// field.
				localMemberInfo.realmSet$memNo(paramJsonReader.nextInt());
			}
			else if (localFieldName.equals("nickname"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					// A JSON null has to be consumed with skipValue; calling nextString on a null
					// token would fail.
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$nickname(null);
				}
				else
					localMemberInfo.realmSet$nickname(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("email"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$email(null);
				}
				else
					localMemberInfo.realmSet$email(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("hp"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$hp(null);
				}
				else
					localMemberInfo.realmSet$hp(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("dormancyPeriod"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$dormancyPeriod(null);
				}
				else
					localMemberInfo.realmSet$dormancyPeriod(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("acceptTerms"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$acceptTerms(null);
				}
				else
					localMemberInfo.realmSet$acceptTerms(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("privacyAgr"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$privacyAgr(null);
				}
				else
					localMemberInfo.realmSet$privacyAgr(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("privacyUse"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$privacyUse(null);
				}
				else
					localMemberInfo.realmSet$privacyUse(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("privacySelectYn"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$privacySelectYn(null);
				}
				else
					localMemberInfo.realmSet$privacySelectYn(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("privateTrustYn"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$privateTrustYn(null);
				}
				else
					localMemberInfo.realmSet$privateTrustYn(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("privateCollectYn"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$privateCollectYn(null);
				}
				else
					localMemberInfo.realmSet$privateCollectYn(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("privateNotiYn"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$privateNotiYn(null);
				}
				else
					localMemberInfo.realmSet$privateNotiYn(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("privateEmailYn"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$privateEmailYn(null);
				}
				else
					localMemberInfo.realmSet$privateEmailYn(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("privateHpYn"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$privateHpYn(null);
				}
				else
					localMemberInfo.realmSet$privateHpYn(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("privateSmsYn"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$privateSmsYn(null);
				}
				else
					localMemberInfo.realmSet$privateSmsYn(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("joinStep"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$joinStep(null);
				}
				else
					localMemberInfo.realmSet$joinStep(paramJsonReader.nextInt());
			}
			else if (localFieldName.equals("socialType"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$socialType(null);
				}
				else
					localMemberInfo.realmSet$socialType(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("socialName"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$socialName(null);
				}
				else
					localMemberInfo.realmSet$socialName(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("dirCd"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$dirCd(null);
				}
				else
					localMemberInfo.realmSet$dirCd(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("userImageUrl"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$userImageUrl(null);
				}
				else
					localMemberInfo.realmSet$userImageUrl(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("joinSocialType"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$joinSocialType(null);
				}
				else
					localMemberInfo.realmSet$joinSocialType(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("loginSocialType"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$loginSocialType(null);
				}
				else
					localMemberInfo.realmSet$loginSocialType(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("useYn"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$useYn(null);
				}
				else
					localMemberInfo.realmSet$useYn(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("alertMsg"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$alertMsg(null);
				}
				else
					localMemberInfo.realmSet$alertMsg(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("statusCd"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$statusCd(null);
				}
				else
					localMemberInfo.realmSet$statusCd(paramJsonReader.nextString());
			}
			else if (localFieldName.equals("confirmYn"))
			{
				if (paramJsonReader.peek() == JsonToken.NULL)
				{
					paramJsonReader.skipValue();
					localMemberInfo.realmSet$confirmYn(null);
				}
				else
					localMemberInfo.realmSet$confirmYn(paramJsonReader.nextString());
			}
			else
				paramJsonReader.skipValue();
		}
		// endObject requires every name in the object to have been consumed, which the loop
		// guarantees by reading or skipping each value.
		paramJsonReader.endObject();
		// copyToRealm turns the filled plain object into a managed one. Any exception raised above
		// means this call never runs.
		return paramRealm.copyToRealm(localMemberInfo);
	}

	/**
	 * Creates a managed MemberInfo row first, then writes each key present in the JSON straight
	 * into it. A missing key leaves that column as the new row received it, and a present null
	 * clears it. A null memNo throws IllegalArgumentException.
	 */
	public static MemberInfo createOrUpdateUsingJsonObject(Realm paramRealm, JSONObject paramJSONObject, boolean update)
		throws JSONException
	{
		// Passes true to createObjectInternal together with an empty excluded-field list; copy
		// passes false in the same position.
		MemberInfo localMemberInfo = paramRealm.createObjectInternal(MemberInfo.class, true, Collections.emptyList());
		// has is checked before isNull because isNull is also true for a key that is missing, and
		// a missing key must leave the column alone.
		if (paramJSONObject.has("memNo"))
		{
			if (paramJSONObject.isNull("memNo"))
				throw new IllegalArgumentException("Trying to set non-nullable field 'memNo' to null.");
			// getInt supplies the primitive for the non-nullable memNo column.
			localMemberInfo.realmSet$memNo(paramJSONObject.getInt("memNo"));
		}
		if (paramJSONObject.has("nickname"))
		{
			if (paramJSONObject.isNull("nickname"))
				localMemberInfo.realmSet$nickname(null);
			else
				localMemberInfo.realmSet$nickname(paramJSONObject.getString("nickname"));
		}
		if (paramJSONObject.has("email"))
		{
			if (paramJSONObject.isNull("email"))
				localMemberInfo.realmSet$email(null);
			else
				localMemberInfo.realmSet$email(paramJSONObject.getString("email"));
		}
		if (paramJSONObject.has("hp"))
		{
			if (paramJSONObject.isNull("hp"))
				localMemberInfo.realmSet$hp(null);
			else
				localMemberInfo.realmSet$hp(paramJSONObject.getString("hp"));
		}
		if (paramJSONObject.has("dormancyPeriod"))
		{
			if (paramJSONObject.isNull("dormancyPeriod"))
				localMemberInfo.realmSet$dormancyPeriod(null);
			else
				localMemberInfo.realmSet$dormancyPeriod(paramJSONObject.getString("dormancyPeriod"));
		}
		if (paramJSONObject.has("acceptTerms"))
		{
			if (paramJSONObject.isNull("acceptTerms"))
				localMemberInfo.realmSet$acceptTerms(null);
			else
				localMemberInfo.realmSet$acceptTerms(paramJSONObject.getString("acceptTerms"));
		}
		if (paramJSONObject.has("privacyAgr"))
		{
			if (paramJSONObject.isNull("privacyAgr"))
				localMemberInfo.realmSet$privacyAgr(null);
			else
				localMemberInfo.realmSet$privacyAgr(paramJSONObject.getString("privacyAgr"));
		}
		if (paramJSONObject.has("privacyUse"))
		{
			if (paramJSONObject.isNull("privacyUse"))
				localMemberInfo.realmSet$privacyUse(null);
			else
				localMemberInfo.realmSet$privacyUse(paramJSONObject.getString("privacyUse"));
		}
		if (paramJSONObject.has("privacySelectYn"))
		{
			if (paramJSONObject.isNull("privacySelectYn"))
				localMemberInfo.realmSet$privacySelectYn(null);
			else
				localMemberInfo.realmSet$privacySelectYn(paramJSONObject.getString("privacySelectYn"));
		}
		if (paramJSONObject.has("privateTrustYn"))
		{
			if (paramJSONObject.isNull("privateTrustYn"))
				localMemberInfo.realmSet$privateTrustYn(null);
			else
				localMemberInfo.realmSet$privateTrustYn(paramJSONObject.getString("privateTrustYn"));
		}
		if (paramJSONObject.has("privateCollectYn"))
		{
			if (paramJSONObject.isNull("privateCollectYn"))
				localMemberInfo.realmSet$privateCollectYn(null);
			else
				localMemberInfo.realmSet$privateCollectYn(paramJSONObject.getString("privateCollectYn"));
		}
		if (paramJSONObject.has("privateNotiYn"))
		{
			if (paramJSONObject.isNull("privateNotiYn"))
				localMemberInfo.realmSet$privateNotiYn(null);
			else
				localMemberInfo.realmSet$privateNotiYn(paramJSONObject.getString("privateNotiYn"));
		}
		if (paramJSONObject.has("privateEmailYn"))
		{
			if (paramJSONObject.isNull("privateEmailYn"))
				localMemberInfo.realmSet$privateEmailYn(null);
			else
				localMemberInfo.realmSet$privateEmailYn(paramJSONObject.getString("privateEmailYn"));
		}
		if (paramJSONObject.has("privateHpYn"))
		{
			if (paramJSONObject.isNull("privateHpYn"))
				localMemberInfo.realmSet$privateHpYn(null);
			else
				localMemberInfo.realmSet$privateHpYn(paramJSONObject.getString("privateHpYn"));
		}
		if (paramJSONObject.has("privateSmsYn"))
		{
			if (paramJSONObject.isNull("privateSmsYn"))
				localMemberInfo.realmSet$privateSmsYn(null);
			else
				localMemberInfo.realmSet$privateSmsYn(paramJSONObject.getString("privateSmsYn"));
		}
		if (paramJSONObject.has("joinStep"))
		{
			// joinStep is the only key besides memNo that is read as a number; its null clears the
			// nullable integer column.
			if (paramJSONObject.isNull("joinStep"))
				localMemberInfo.realmSet$joinStep(null);
			else
				localMemberInfo.realmSet$joinStep(paramJSONObject.getInt("joinStep"));
		}
		if (paramJSONObject.has("socialType"))
		{
			if (paramJSONObject.isNull("socialType"))
				localMemberInfo.realmSet$socialType(null);
			else
				localMemberInfo.realmSet$socialType(paramJSONObject.getString("socialType"));
		}
		if (paramJSONObject.has("socialName"))
		{
			if (paramJSONObject.isNull("socialName"))
				localMemberInfo.realmSet$socialName(null);
			else
				localMemberInfo.realmSet$socialName(paramJSONObject.getString("socialName"));
		}
		if (paramJSONObject.has("dirCd"))
		{
			if (paramJSONObject.isNull("dirCd"))
				localMemberInfo.realmSet$dirCd(null);
			else
				localMemberInfo.realmSet$dirCd(paramJSONObject.getString("dirCd"));
		}
		if (paramJSONObject.has("userImageUrl"))
		{
			if (paramJSONObject.isNull("userImageUrl"))
				localMemberInfo.realmSet$userImageUrl(null);
			else
				localMemberInfo.realmSet$userImageUrl(paramJSONObject.getString("userImageUrl"));
		}
		if (paramJSONObject.has("joinSocialType"))
		{
			if (paramJSONObject.isNull("joinSocialType"))
				localMemberInfo.realmSet$joinSocialType(null);
			else
				localMemberInfo.realmSet$joinSocialType(paramJSONObject.getString("joinSocialType"));
		}
		if (paramJSONObject.has("loginSocialType"))
		{
			if (paramJSONObject.isNull("loginSocialType"))
				localMemberInfo.realmSet$loginSocialType(null);
			else
				localMemberInfo.realmSet$loginSocialType(paramJSONObject.getString("loginSocialType"));
		}
		if (paramJSONObject.has("useYn"))
		{
			if (paramJSONObject.isNull("useYn"))
				localMemberInfo.realmSet$useYn(null);
			else
				localMemberInfo.realmSet$useYn(paramJSONObject.getString("useYn"));
		}
		if (paramJSONObject.has("alertMsg"))
		{
			if (paramJSONObject.isNull("alertMsg"))
				localMemberInfo.realmSet$alertMsg(null);
			else
				localMemberInfo.realmSet$alertMsg(paramJSONObject.getString("alertMsg"));
		}
		if (paramJSONObject.has("statusCd"))
		{
			if (paramJSONObject.isNull("statusCd"))
				localMemberInfo.realmSet$statusCd(null);
			else
				localMemberInfo.realmSet$statusCd(paramJSONObject.getString("statusCd"));
		}
		if (paramJSONObject.has("confirmYn"))
		{
			if (paramJSONObject.isNull("confirmYn"))
				localMemberInfo.realmSet$confirmYn(null);
			else
				localMemberInfo.realmSet$confirmYn(paramJSONObject.getString("confirmYn"));
		}
		// Returns the managed object itself, which already holds every value written above.
		return localMemberInfo;
	}

	/**
	 * Returns a managed MemberInfo in paramRealm for paramMemberInfo. Check order matters here.
	 * The threadId comparison runs first, so a managed object from a realm whose threadId differs from
	 * paramRealm.threadId is rejected, even when both point at the same file path.
	 */
	public static MemberInfo copyOrUpdate(Realm paramRealm, MemberInfo paramMemberInfo, boolean update, Map<RealmModel, RealmObjectProxy> paramMap)
	{
		if (((paramMemberInfo instanceof RealmObjectProxy)) && (((RealmObjectProxy)paramMemberInfo).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)paramMemberInfo).realmGet$proxyState().getRealm$realm().threadId != paramRealm.threadId))
			throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		// A managed object from a realm with the same file path is returned unchanged, with no row
		// copied.
		if (((paramMemberInfo instanceof RealmObjectProxy)) && (((RealmObjectProxy)paramMemberInfo).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)paramMemberInfo).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
			return paramMemberInfo;
		BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.objectContext.get();
		// paramMap holds the proxies made earlier in this copy pass. An object met a second time
		// returns the same proxy instead of a second row.
		RealmObjectProxy localCachedProxy = paramMap.get(paramMemberInfo);
		if (localCachedProxy != null)
			return (MemberInfo)localCachedProxy;
		// Only unmanaged objects, and managed objects from other paths on the same thread, get
		// this far and are copied field by field.
		return copy(paramRealm, paramMemberInfo, update, paramMap);
	}

	/**
	 * Writes one object as a new row and returns that row's index. Null fields are skipped rather
	 * than written. Unlike the Iterator overload, this one does not consult paramMap first, so
	 * calling it twice for one unmanaged object produces two rows.
	 */
	public static long insert(Realm paramRealm, MemberInfo paramMemberInfo, Map<RealmModel, Long> paramMap)
	{
		// An object already managed in a realm with the same path is not written again; its
		// existing row index is returned instead.
		if (((paramMemberInfo instanceof RealmObjectProxy)) && (((RealmObjectProxy)paramMemberInfo).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)paramMemberInfo).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
			return ((RealmObjectProxy)paramMemberInfo).realmGet$proxyState().getRow$realm().getIndex();
		// The table, its native pointer and the column indices are each looked up once per call
		// and then used for every column below.
		Table localTable = paramRealm.getTable(MemberInfo.class);
		long nativePtr = localTable.getNativePtr();
		MemberInfoColumnInfo localMemberInfoColumnInfo = (MemberInfoColumnInfo)paramRealm.schema.getColumnInfo(MemberInfo.class);
		long rowIndex = OsObject.createRow(paramRealm.sharedRealm, localTable);
		// The object-to-row mapping is recorded before any column is written, so paramMap already
		// names the row while it is being filled.
		paramMap.put(paramMemberInfo, Long.valueOf(rowIndex));
		// memNo is always written because an int has no null state. The trailing false differs
		// from the true that the setters pass during construction.
		Table.nativeSetLong(nativePtr, localMemberInfoColumnInfo.memNoIndex, rowIndex, paramMemberInfo.realmGet$memNo(), false);
		String nickname = paramMemberInfo.realmGet$nickname();
		// A null nickname is skipped, leaving the new cell as createRow made it; insertOrUpdate
		// writes an explicit null in this case instead.
		if (nickname != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.nicknameIndex, rowIndex, nickname, false);
		String email = paramMemberInfo.realmGet$email();
		if (email != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.emailIndex, rowIndex, email, false);
		String hp = paramMemberInfo.realmGet$hp();
		if (hp != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.hpIndex, rowIndex, hp, false);
		String dormancyPeriod = paramMemberInfo.realmGet$dormancyPeriod();
		if (dormancyPeriod != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.dormancyPeriodIndex, rowIndex, dormancyPeriod, false);
		String acceptTerms = paramMemberInfo.realmGet$acceptTerms();
		if (acceptTerms != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.acceptTermsIndex, rowIndex, acceptTerms, false);
		String privacyAgr = paramMemberInfo.realmGet$privacyAgr();
		if (privacyAgr != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacyAgrIndex, rowIndex, privacyAgr, false);
		String privacyUse = paramMemberInfo.realmGet$privacyUse();
		if (privacyUse != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacyUseIndex, rowIndex, privacyUse, false);
		String privacySelectYn = paramMemberInfo.realmGet$privacySelectYn();
		if (privacySelectYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacySelectYnIndex, rowIndex, privacySelectYn, false);
		String privateTrustYn = paramMemberInfo.realmGet$privateTrustYn();
		if (privateTrustYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateTrustYnIndex, rowIndex, privateTrustYn, false);
		String privateCollectYn = paramMemberInfo.realmGet$privateCollectYn();
		if (privateCollectYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateCollectYnIndex, rowIndex, privateCollectYn, false);
		String privateNotiYn = paramMemberInfo.realmGet$privateNotiYn();
		if (privateNotiYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateNotiYnIndex, rowIndex, privateNotiYn, false);
		String privateEmailYn = paramMemberInfo.realmGet$privateEmailYn();
		if (privateEmailYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateEmailYnIndex, rowIndex, privateEmailYn, false);
		String privateHpYn = paramMemberInfo.realmGet$privateHpYn();
		if (privateHpYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateHpYnIndex, rowIndex, privateHpYn, false);
		String privateSmsYn = paramMemberInfo.realmGet$privateSmsYn();
		if (privateSmsYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateSmsYnIndex, rowIndex, privateSmsYn, false);
		// joinStep is read as a Number and written with longValue(); a null is skipped like the
		// strings.
		Number joinStep = paramMemberInfo.realmGet$joinStep();
		if (joinStep != null)
			Table.nativeSetLong(nativePtr, localMemberInfoColumnInfo.joinStepIndex, rowIndex, joinStep.longValue(), false);
		String socialType = paramMemberInfo.realmGet$socialType();
		if (socialType != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.socialTypeIndex, rowIndex, socialType, false);
		String socialName = paramMemberInfo.realmGet$socialName();
		if (socialName != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.socialNameIndex, rowIndex, socialName, false);
		String dirCd = paramMemberInfo.realmGet$dirCd();
		if (dirCd != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.dirCdIndex, rowIndex, dirCd, false);
		String userImageUrl = paramMemberInfo.realmGet$userImageUrl();
		if (userImageUrl != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.userImageUrlIndex, rowIndex, userImageUrl, false);
		String joinSocialType = paramMemberInfo.realmGet$joinSocialType();
		if (joinSocialType != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.joinSocialTypeIndex, rowIndex, joinSocialType, false);
		String loginSocialType = paramMemberInfo.realmGet$loginSocialType();
		if (loginSocialType != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.loginSocialTypeIndex, rowIndex, loginSocialType, false);
		String useYn = paramMemberInfo.realmGet$useYn();
		if (useYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.useYnIndex, rowIndex, useYn, false);
		String alertMsg = paramMemberInfo.realmGet$alertMsg();
		if (alertMsg != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.alertMsgIndex, rowIndex, alertMsg, false);
		String statusCd = paramMemberInfo.realmGet$statusCd();
		if (statusCd != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.statusCdIndex, rowIndex, statusCd, false);
		String confirmYn = paramMemberInfo.realmGet$confirmYn();
		if (confirmYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.confirmYnIndex, rowIndex, confirmYn, false);
		// The returned index is the same value that was stored in paramMap for this object.
		return rowIndex;
	}

	/**
	 * Writes every object from the iterator, sharing one table lookup among all of them. Objects
	 * already in paramMap are skipped, so an object that appears twice gets a single row.
	 */
	public static void insert(Realm paramRealm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> paramMap)
	{
		Table localTable = paramRealm.getTable(MemberInfo.class);
		long nativePtr = localTable.getNativePtr();
		MemberInfoColumnInfo localMemberInfoColumnInfo = (MemberInfoColumnInfo)paramRealm.schema.getColumnInfo(MemberInfo.class);
		while (objects.hasNext())
		{
			// Each element is cast to MemberInfo; an element of another model throws
			// ClassCastException here.
			MemberInfo localMemberInfo = (MemberInfo)objects.next();
			if (paramMap.containsKey(localMemberInfo))
				continue;
			// A managed object from the same path is mapped to its existing row and not rewritten;
			// the loop then moves on to the next element.
			if (((localMemberInfo instanceof RealmObjectProxy)) && (((RealmObjectProxy)localMemberInfo).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)localMemberInfo).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
			{
				paramMap.put(localMemberInfo, Long.valueOf(((RealmObjectProxy)localMemberInfo).realmGet$proxyState().getRow$realm().getIndex()));
				continue;
			}
			// Each new row is created and mapped before its columns are written, in the same order
			// as the single-object insert.
			long rowIndex = OsObject.createRow(paramRealm.sharedRealm, localTable);
			paramMap.put(localMemberInfo, Long.valueOf(rowIndex));
			// As in the single insert, memNo is always written and each null field below is
			// skipped.
			Table.nativeSetLong(nativePtr, localMemberInfoColumnInfo.memNoIndex, rowIndex, localMemberInfo.realmGet$memNo(), false);
			String nickname = localMemberInfo.realmGet$nickname();
			if (nickname != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.nicknameIndex, rowIndex, nickname, false);
			String email = localMemberInfo.realmGet$email();
			if (email != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.emailIndex, rowIndex, email, false);
			String hp = localMemberInfo.realmGet$hp();
			if (hp != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.hpIndex, rowIndex, hp, false);
			String dormancyPeriod = localMemberInfo.realmGet$dormancyPeriod();
			if (dormancyPeriod != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.dormancyPeriodIndex, rowIndex, dormancyPeriod, false);
			String acceptTerms = localMemberInfo.realmGet$acceptTerms();
			if (acceptTerms != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.acceptTermsIndex, rowIndex, acceptTerms, false);
			String privacyAgr = localMemberInfo.realmGet$privacyAgr();
			if (privacyAgr != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacyAgrIndex, rowIndex, privacyAgr, false);
			String privacyUse = localMemberInfo.realmGet$privacyUse();
			if (privacyUse != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacyUseIndex, rowIndex, privacyUse, false);
			String privacySelectYn = localMemberInfo.realmGet$privacySelectYn();
			if (privacySelectYn != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacySelectYnIndex, rowIndex, privacySelectYn, false);
			String privateTrustYn = localMemberInfo.realmGet$privateTrustYn();
			if (privateTrustYn != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateTrustYnIndex, rowIndex, privateTrustYn, false);
			String privateCollectYn = localMemberInfo.realmGet$privateCollectYn();
			if (privateCollectYn != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateCollectYnIndex, rowIndex, privateCollectYn, false);
			String privateNotiYn = localMemberInfo.realmGet$privateNotiYn();
			if (privateNotiYn != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateNotiYnIndex, rowIndex, privateNotiYn, false);
			String privateEmailYn = localMemberInfo.realmGet$privateEmailYn();
			if (privateEmailYn != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateEmailYnIndex, rowIndex, privateEmailYn, false);
			String privateHpYn = localMemberInfo.realmGet$privateHpYn();
			if (privateHpYn != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateHpYnIndex, rowIndex, privateHpYn, false);
			String privateSmsYn = localMemberInfo.realmGet$privateSmsYn();
			if (privateSmsYn != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateSmsYnIndex, rowIndex, privateSmsYn, false);
			Number joinStep = localMemberInfo.realmGet$joinStep();
			if (joinStep != null)
				Table.nativeSetLong(nativePtr, localMemberInfoColumnInfo.joinStepIndex, rowIndex, joinStep.longValue(), false);
			String socialType = localMemberInfo.realmGet$socialType();
			if (socialType != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.socialTypeIndex, rowIndex, socialType, false);
			String socialName = localMemberInfo.realmGet$socialName();
			if (socialName != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.socialNameIndex, rowIndex, socialName, false);
			String dirCd = localMemberInfo.realmGet$dirCd();
			if (dirCd != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.dirCdIndex, rowIndex, dirCd, false);
			String userImageUrl = localMemberInfo.realmGet$userImageUrl();
			if (userImageUrl != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.userImageUrlIndex, rowIndex, userImageUrl, false);
			String joinSocialType = localMemberInfo.realmGet$joinSocialType();
			if (joinSocialType != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.joinSocialTypeIndex, rowIndex, joinSocialType, false);
			String loginSocialType = localMemberInfo.realmGet$loginSocialType();
			if (loginSocialType != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.loginSocialTypeIndex, rowIndex, loginSocialType, false);
			String useYn = localMemberInfo.realmGet$useYn();
			if (useYn != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.useYnIndex, rowIndex, useYn, false);
			String alertMsg = localMemberInfo.realmGet$alertMsg();
			if (alertMsg != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.alertMsgIndex, rowIndex, alertMsg, false);
			String statusCd = localMemberInfo.realmGet$statusCd();
			if (statusCd != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.statusCdIndex, rowIndex, statusCd, false);
			String confirmYn = localMemberInfo.realmGet$confirmYn();
			if (confirmYn != null)
				Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.confirmYnIndex, rowIndex, confirmYn, false);
		}
	}

	/**
	 * Follows the same flow as the single insert, except that every nullable column is written on
	 * every call: a null field stores an explicit null instead of being skipped. No existing row
	 * is searched for, so an unmanaged object always gets a new row.
	 */
	public static long insertOrUpdate(Realm paramRealm, MemberInfo paramMemberInfo, Map<RealmModel, Long> paramMap)
	{
		// A managed object from the same path returns its row index without any column being
		// rewritten.
		if (((paramMemberInfo instanceof RealmObjectProxy)) && (((RealmObjectProxy)paramMemberInfo).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)paramMemberInfo).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
			return ((RealmObjectProxy)paramMemberInfo).realmGet$proxyState().getRow$realm().getIndex();
		Table localTable = paramRealm.getTable(MemberInfo.class);
		long nativePtr = localTable.getNativePtr();
		MemberInfoColumnInfo localMemberInfoColumnInfo = (MemberInfoColumnInfo)paramRealm.schema.getColumnInfo(MemberInfo.class);
		long rowIndex = OsObject.createRow(paramRealm.sharedRealm, localTable);
		// Like insert, this records the mapping before the columns are written.
		paramMap.put(paramMemberInfo, Long.valueOf(rowIndex));
		Table.nativeSetLong(nativePtr, localMemberInfoColumnInfo.memNoIndex, rowIndex, paramMemberInfo.realmGet$memNo(), false);
		String nickname = paramMemberInfo.realmGet$nickname();
		if (nickname != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.nicknameIndex, rowIndex, nickname, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.nicknameIndex, rowIndex, false);
		String email = paramMemberInfo.realmGet$email();
		if (email != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.emailIndex, rowIndex, email, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.emailIndex, rowIndex, false);
		String hp = paramMemberInfo.realmGet$hp();
		if (hp != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.hpIndex, rowIndex, hp, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.hpIndex, rowIndex, false);
		String dormancyPeriod = paramMemberInfo.realmGet$dormancyPeriod();
		if (dormancyPeriod != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.dormancyPeriodIndex, rowIndex, dormancyPeriod, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.dormancyPeriodIndex, rowIndex, false);
		String acceptTerms = paramMemberInfo.realmGet$acceptTerms();
		if (acceptTerms != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.acceptTermsIndex, rowIndex, acceptTerms, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.acceptTermsIndex, rowIndex, false);
		String privacyAgr = paramMemberInfo.realmGet$privacyAgr();
		if (privacyAgr != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacyAgrIndex, rowIndex, privacyAgr, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privacyAgrIndex, rowIndex, false);
		String privacyUse = paramMemberInfo.realmGet$privacyUse();
		if (privacyUse != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacyUseIndex, rowIndex, privacyUse, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privacyUseIndex, rowIndex, false);
		String privacySelectYn = paramMemberInfo.realmGet$privacySelectYn();
		if (privacySelectYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacySelectYnIndex, rowIndex, privacySelectYn, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privacySelectYnIndex, rowIndex, false);
		String privateTrustYn = paramMemberInfo.realmGet$privateTrustYn();
		if (privateTrustYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateTrustYnIndex, rowIndex, privateTrustYn, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateTrustYnIndex, rowIndex, false);
		String privateCollectYn = paramMemberInfo.realmGet$privateCollectYn();
		if (privateCollectYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateCollectYnIndex, rowIndex, privateCollectYn, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateCollectYnIndex, rowIndex, false);
		String privateNotiYn = paramMemberInfo.realmGet$privateNotiYn();
		if (privateNotiYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateNotiYnIndex, rowIndex, privateNotiYn, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateNotiYnIndex, rowIndex, false);
		String privateEmailYn = paramMemberInfo.realmGet$privateEmailYn();
		if (privateEmailYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateEmailYnIndex, rowIndex, privateEmailYn, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateEmailYnIndex, rowIndex, false);
		String privateHpYn = paramMemberInfo.realmGet$privateHpYn();
		if (privateHpYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateHpYnIndex, rowIndex, privateHpYn, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateHpYnIndex, rowIndex, false);
		String privateSmsYn = paramMemberInfo.realmGet$privateSmsYn();
		if (privateSmsYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateSmsYnIndex, rowIndex, privateSmsYn, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateSmsYnIndex, rowIndex, false);
		// joinStep is written with longValue() when set, or as an explicit null otherwise.
		Number joinStep = paramMemberInfo.realmGet$joinStep();
		if (joinStep != null)
			Table.nativeSetLong(nativePtr, localMemberInfoColumnInfo.joinStepIndex, rowIndex, joinStep.longValue(), false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.joinStepIndex, rowIndex, false);
		String socialType = paramMemberInfo.realmGet$socialType();
		if (socialType != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.socialTypeIndex, rowIndex, socialType, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.socialTypeIndex, rowIndex, false);
		String socialName = paramMemberInfo.realmGet$socialName();
		if (socialName != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.socialNameIndex, rowIndex, socialName, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.socialNameIndex, rowIndex, false);
		String dirCd = paramMemberInfo.realmGet$dirCd();
		if (dirCd != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.dirCdIndex, rowIndex, dirCd, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.dirCdIndex, rowIndex, false);
		String userImageUrl = paramMemberInfo.realmGet$userImageUrl();
		if (userImageUrl != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.userImageUrlIndex, rowIndex, userImageUrl, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.userImageUrlIndex, rowIndex, false);
		String joinSocialType = paramMemberInfo.realmGet$joinSocialType();
		if (joinSocialType != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.joinSocialTypeIndex, rowIndex, joinSocialType, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.joinSocialTypeIndex, rowIndex, false);
		String loginSocialType = paramMemberInfo.realmGet$loginSocialType();
		if (loginSocialType != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.loginSocialTypeIndex, rowIndex, loginSocialType, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.loginSocialTypeIndex, rowIndex, false);
		String useYn = paramMemberInfo.realmGet$useYn();
		if (useYn != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.useYnIndex, rowIndex, useYn, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.useYnIndex, rowIndex, false);
		String alertMsg = paramMemberInfo.realmGet$alertMsg();
		if (alertMsg != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.alertMsgIndex, rowIndex, alertMsg, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.alertMsgIndex, rowIndex, false);
		String statusCd = paramMemberInfo.realmGet$statusCd();
		if (statusCd != null)
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.statusCdIndex, rowIndex, statusCd, false);
		else
			Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.statusCdIndex, rowIndex, false);
		String confirmYn = paramMemberInfo.realmGet$confirmYn();
		// The last field returns from inside each branch; both paths return the same rowIndex.
		if (confirmYn != null)
		{
			Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.confirmYnIndex, rowIndex, confirmYn, false);
			return rowIndex;
		}
		Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.confirmYnIndex, rowIndex, false);
		return rowIndex;
	}

	/**
	 * Batch form of insertOrUpdate, with the skip rules of the batch insert: objects already in
	 * paramMap are skipped, and managed objects from the same path map to their own rows.
	 */
	public static void insertOrUpdate(Realm paramRealm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> paramMap)
	{
		Table localTable = paramRealm.getTable(MemberInfo.class);
		long nativePtr = localTable.getNativePtr();
		MemberInfoColumnInfo localMemberInfoColumnInfo = (MemberInfoColumnInfo)paramRealm.schema.getColumnInfo(MemberInfo.class);
		// The loop ends only through the return when the iterator is exhausted; an empty iterator
		// returns at once.
		while (true)
		{
			if (!objects.hasNext())
				return;
			MemberInfo localMemberInfo = (MemberInfo)objects.next();
			// Objects already mapped fall through to the next pass of the loop without any write.
			if (!paramMap.containsKey(localMemberInfo))
				if (((localMemberInfo instanceof RealmObjectProxy)) && (((RealmObjectProxy)localMemberInfo).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)localMemberInfo).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
					paramMap.put(localMemberInfo, Long.valueOf(((RealmObjectProxy)localMemberInfo).realmGet$proxyState().getRow$realm().getIndex()));
				else
				{
					long rowIndex = OsObject.createRow(paramRealm.sharedRealm, localTable);
					paramMap.put(localMemberInfo, Long.valueOf(rowIndex));
					// Each unmapped object gets a new row, with memNo always set and every
					// nullable column set to its value or to an explicit null.
					Table.nativeSetLong(nativePtr, localMemberInfoColumnInfo.memNoIndex, rowIndex, localMemberInfo.realmGet$memNo(), false);
					String nickname = localMemberInfo.realmGet$nickname();
					if (nickname != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.nicknameIndex, rowIndex, nickname, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.nicknameIndex, rowIndex, false);
					String email = localMemberInfo.realmGet$email();
					if (email != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.emailIndex, rowIndex, email, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.emailIndex, rowIndex, false);
					String hp = localMemberInfo.realmGet$hp();
					if (hp != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.hpIndex, rowIndex, hp, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.hpIndex, rowIndex, false);
					String dormancyPeriod = localMemberInfo.realmGet$dormancyPeriod();
					if (dormancyPeriod != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.dormancyPeriodIndex, rowIndex, dormancyPeriod, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.dormancyPeriodIndex, rowIndex, false);
					String acceptTerms = localMemberInfo.realmGet$acceptTerms();
					if (acceptTerms != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.acceptTermsIndex, rowIndex, acceptTerms, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.acceptTermsIndex, rowIndex, false);
					String privacyAgr = localMemberInfo.realmGet$privacyAgr();
					if (privacyAgr != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacyAgrIndex, rowIndex, privacyAgr, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privacyAgrIndex, rowIndex, false);
					String privacyUse = localMemberInfo.realmGet$privacyUse();
					if (privacyUse != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacyUseIndex, rowIndex, privacyUse, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privacyUseIndex, rowIndex, false);
					String privacySelectYn = localMemberInfo.realmGet$privacySelectYn();
					if (privacySelectYn != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privacySelectYnIndex, rowIndex, privacySelectYn, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privacySelectYnIndex, rowIndex, false);
					String privateTrustYn = localMemberInfo.realmGet$privateTrustYn();
					if (privateTrustYn != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateTrustYnIndex, rowIndex, privateTrustYn, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateTrustYnIndex, rowIndex, false);
					String privateCollectYn = localMemberInfo.realmGet$privateCollectYn();
					if (privateCollectYn != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateCollectYnIndex, rowIndex, privateCollectYn, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateCollectYnIndex, rowIndex, false);
					String privateNotiYn = localMemberInfo.realmGet$privateNotiYn();
					if (privateNotiYn != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateNotiYnIndex, rowIndex, privateNotiYn, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateNotiYnIndex, rowIndex, false);
					String privateEmailYn = localMemberInfo.realmGet$privateEmailYn();
					if (privateEmailYn != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateEmailYnIndex, rowIndex, privateEmailYn, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateEmailYnIndex, rowIndex, false);
					String privateHpYn = localMemberInfo.realmGet$privateHpYn();
					if (privateHpYn != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateHpYnIndex, rowIndex, privateHpYn, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateHpYnIndex, rowIndex, false);
					String privateSmsYn = localMemberInfo.realmGet$privateSmsYn();
					if (privateSmsYn != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.privateSmsYnIndex, rowIndex, privateSmsYn, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.privateSmsYnIndex, rowIndex, false);
					Number joinStep = localMemberInfo.realmGet$joinStep();
					if (joinStep != null)
						Table.nativeSetLong(nativePtr, localMemberInfoColumnInfo.joinStepIndex, rowIndex, joinStep.longValue(), false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.joinStepIndex, rowIndex, false);
					String socialType = localMemberInfo.realmGet$socialType();
					if (socialType != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.socialTypeIndex, rowIndex, socialType, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.socialTypeIndex, rowIndex, false);
					String socialName = localMemberInfo.realmGet$socialName();
					if (socialName != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.socialNameIndex, rowIndex, socialName, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.socialNameIndex, rowIndex, false);
					String dirCd = localMemberInfo.realmGet$dirCd();
					if (dirCd != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.dirCdIndex, rowIndex, dirCd, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.dirCdIndex, rowIndex, false);
					String userImageUrl = localMemberInfo.realmGet$userImageUrl();
					if (userImageUrl != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.userImageUrlIndex, rowIndex, userImageUrl, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.userImageUrlIndex, rowIndex, false);
					String joinSocialType = localMemberInfo.realmGet$joinSocialType();
					if (joinSocialType != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.joinSocialTypeIndex, rowIndex, joinSocialType, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.joinSocialTypeIndex, rowIndex, false);
					String loginSocialType = localMemberInfo.realmGet$loginSocialType();
					if (loginSocialType != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.loginSocialTypeIndex, rowIndex, loginSocialType, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.loginSocialTypeIndex, rowIndex, false);
					String useYn = localMemberInfo.realmGet$useYn();
					if (useYn != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.useYnIndex, rowIndex, useYn, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.useYnIndex, rowIndex, false);
					String alertMsg = localMemberInfo.realmGet$alertMsg();
					if (alertMsg != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.alertMsgIndex, rowIndex, alertMsg, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.alertMsgIndex, rowIndex, false);
					String statusCd = localMemberInfo.realmGet$statusCd();
					if (statusCd != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.statusCdIndex, rowIndex, statusCd, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.statusCdIndex, rowIndex, false);
					String confirmYn = localMemberInfo.realmGet$confirmYn();
					if (confirmYn != null)
						Table.nativeSetString(nativePtr, localMemberInfoColumnInfo.confirmYnIndex, rowIndex, confirmYn, false);
					else
						Table.nativeSetNull(nativePtr, localMemberInfoColumnInfo.confirmYnIndex, rowIndex, false);
				}
		}
	}

	  /**
	   * Returns the existing MemberInfo schema when there already is one, so a repeated call never
	   * adds the fields twice. Otherwise it declares the 26 fields in fieldNames order.
	   */
	  public static RealmObjectSchema createRealmObjectSchema(RealmSchema paramRealmSchema)
	  {
	    if (!paramRealmSchema.contains("MemberInfo"))
	    {
	      RealmObjectSchema localRealmObjectSchema = paramRealmSchema.create("MemberInfo");
	      // memNo is the only field whose last flag is true. This agrees with validateTable, which
	      // requires memNo to be non-nullable and every other column to be nullable.
	      localRealmObjectSchema.add("memNo", RealmFieldType.INTEGER, false, false, true);
	      localRealmObjectSchema.add("nickname", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("email", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("hp", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("dormancyPeriod", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("acceptTerms", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("privacyAgr", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("privacyUse", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("privacySelectYn", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("privateTrustYn", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("privateCollectYn", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("privateNotiYn", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("privateEmailYn", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("privateHpYn", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("privateSmsYn", RealmFieldType.STRING, false, false, false);
	      // joinStep is INTEGER like memNo, but its last flag is false, which matches its nullable
	      // Integer type.
	      localRealmObjectSchema.add("joinStep", RealmFieldType.INTEGER, false, false, false);
	      localRealmObjectSchema.add("socialType", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("socialName", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("dirCd", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("userImageUrl", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("joinSocialType", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("loginSocialType", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("useYn", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("alertMsg", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("statusCd", RealmFieldType.STRING, false, false, false);
	      localRealmObjectSchema.add("confirmYn", RealmFieldType.STRING, false, false, false);
	      return localRealmObjectSchema;
	    }
	    return paramRealmSchema.get("MemberInfo");
	  }

	/**
	 * Creates a new managed row and fills every field from paramMemberInfo through the setters,
	 * nulls included. The source is registered in paramMap before the fields are set.
	 */
	public static MemberInfo copy(Realm paramRealm, MemberInfo paramMemberInfo, boolean update, Map<RealmModel, RealmObjectProxy> paramMap)
	{
		// Checks the cache again here because copy is also called without going through
		// copyOrUpdate.
		RealmObjectProxy localCachedProxy = paramMap.get(paramMemberInfo);
		if (localCachedProxy != null)
			return (MemberInfo)localCachedProxy;
		// Passes false to createObjectInternal, whereas createOrUpdateUsingJsonObject passes true.
		MemberInfo localMemberInfo = paramRealm.createObjectInternal(MemberInfo.class, false, Collections.emptyList());
		// The mapping is stored before any field is copied, so a repeated lookup during this pass
		// finds the new proxy.
		paramMap.put(paramMemberInfo, (RealmObjectProxy)localMemberInfo);
		// Copies memNo first and the rest in fieldNames order; nulls are copied too, so they clear
		// the cells of the new row.
		localMemberInfo.realmSet$memNo(paramMemberInfo.realmGet$memNo());
		localMemberInfo.realmSet$nickname(paramMemberInfo.realmGet$nickname());
		localMemberInfo.realmSet$email(paramMemberInfo.realmGet$email());
		localMemberInfo.realmSet$hp(paramMemberInfo.realmGet$hp());
		localMemberInfo.realmSet$dormancyPeriod(paramMemberInfo.realmGet$dormancyPeriod());
		localMemberInfo.realmSet$acceptTerms(paramMemberInfo.realmGet$acceptTerms());
		localMemberInfo.realmSet$privacyAgr(paramMemberInfo.realmGet$privacyAgr());
		localMemberInfo.realmSet$privacyUse(paramMemberInfo.realmGet$privacyUse());
		localMemberInfo.realmSet$privacySelectYn(paramMemberInfo.realmGet$privacySelectYn());
		localMemberInfo.realmSet$privateTrustYn(paramMemberInfo.realmGet$privateTrustYn());
		localMemberInfo.realmSet$privateCollectYn(paramMemberInfo.realmGet$privateCollectYn());
		localMemberInfo.realmSet$privateNotiYn(paramMemberInfo.realmGet$privateNotiYn());
		localMemberInfo.realmSet$privateEmailYn(paramMemberInfo.realmGet$privateEmailYn());
		localMemberInfo.realmSet$privateHpYn(paramMemberInfo.realmGet$privateHpYn());
		localMemberInfo.realmSet$privateSmsYn(paramMemberInfo.realmGet$privateSmsYn());
		localMemberInfo.realmSet$joinStep(paramMemberInfo.realmGet$joinStep());
		localMemberInfo.realmSet$socialType(paramMemberInfo.realmGet$socialType());
		localMemberInfo.realmSet$socialName(paramMemberInfo.realmGet$socialName());
		localMemberInfo.realmSet$dirCd(paramMemberInfo.realmGet$dirCd());
		localMemberInfo.realmSet$userImageUrl(paramMemberInfo.realmGet$userImageUrl());
		localMemberInfo.realmSet$joinSocialType(paramMemberInfo.realmGet$joinSocialType());
		localMemberInfo.realmSet$loginSocialType(paramMemberInfo.realmGet$loginSocialType());
		localMemberInfo.realmSet$useYn(paramMemberInfo.realmGet$useYn());
		localMemberInfo.realmSet$alertMsg(paramMemberInfo.realmGet$alertMsg());
		localMemberInfo.realmSet$statusCd(paramMemberInfo.realmGet$statusCd());
		localMemberInfo.realmSet$confirmYn(paramMemberInfo.realmGet$confirmYn());
		return localMemberInfo;
	}

	/**
	 * Builds a plain MemberInfo holding the values of paramMemberInfo, or returns null when
	 * paramMemberInfo is null or paramCurrentDepth is above paramMaxDepth. Example: with max depth
	 * 0, depth 0 copies and depth 1 returns null. paramMap tracks the shallowest depth at which
	 * each source has been detached.
	 */
	public static MemberInfo createDetachedCopy(MemberInfo paramMemberInfo, int paramCurrentDepth, int paramMaxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
	{
		if ((paramCurrentDepth > paramMaxDepth) || (paramMemberInfo == null))
			return null;
		RealmObjectProxy.CacheData<RealmModel> localCacheData = paramMap.get(paramMemberInfo);
		MemberInfo localMemberInfo;
		if (localCacheData == null)
		{
			// First visit: a new plain object is cached with the current depth as its minimum
			// depth.
			localMemberInfo = new MemberInfo();
			paramMap.put(paramMemberInfo, new RealmObjectProxy.CacheData<RealmModel>(paramCurrentDepth, localMemberInfo));
		}
		else
		{
			// Already detached at this depth or shallower
			if (paramCurrentDepth >= localCacheData.minDepth)
				return (MemberInfo)localCacheData.object;
			// Met again at a shallower depth: the cached object is reused, its minimum depth is
			// lowered, and its fields are filled again below. Example: seen first at depth 3 and
			// then at depth 1, minDepth becomes 1.
			localMemberInfo = (MemberInfo)localCacheData.object;
			localCacheData.minDepth = paramCurrentDepth;
		}
		// Copies all 26 fields straight across through the getters and setters; nulls are copied
		// as null.
		localMemberInfo.realmSet$memNo(paramMemberInfo.realmGet$memNo());
		localMemberInfo.realmSet$nickname(paramMemberInfo.realmGet$nickname());
		localMemberInfo.realmSet$email(paramMemberInfo.realmGet$email());
		localMemberInfo.realmSet$hp(paramMemberInfo.realmGet$hp());
		localMemberInfo.realmSet$dormancyPeriod(paramMemberInfo.realmGet$dormancyPeriod());
		localMemberInfo.realmSet$acceptTerms(paramMemberInfo.realmGet$acceptTerms());
		localMemberInfo.realmSet$privacyAgr(paramMemberInfo.realmGet$privacyAgr());
		localMemberInfo.realmSet$privacyUse(paramMemberInfo.realmGet$privacyUse());
		localMemberInfo.realmSet$privacySelectYn(paramMemberInfo.realmGet$privacySelectYn());
		localMemberInfo.realmSet$privateTrustYn(paramMemberInfo.realmGet$privateTrustYn());
		localMemberInfo.realmSet$privateCollectYn(paramMemberInfo.realmGet$privateCollectYn());
		localMemberInfo.realmSet$privateNotiYn(paramMemberInfo.realmGet$privateNotiYn());
		localMemberInfo.realmSet$privateEmailYn(paramMemberInfo.realmGet$privateEmailYn());
		localMemberInfo.realmSet$privateHpYn(paramMemberInfo.realmGet$privateHpYn());
		localMemberInfo.realmSet$privateSmsYn(paramMemberInfo.realmGet$privateSmsYn());
		localMemberInfo.realmSet$joinStep(paramMemberInfo.realmGet$joinStep());
		localMemberInfo.realmSet$socialType(paramMemberInfo.realmGet$socialType());
		localMemberInfo.realmSet$socialName(paramMemberInfo.realmGet$socialName());
		localMemberInfo.realmSet$dirCd(paramMemberInfo.realmGet$dirCd());
		localMemberInfo.realmSet$userImageUrl(paramMemberInfo.realmGet$userImageUrl());
		localMemberInfo.realmSet$joinSocialType(paramMemberInfo.realmGet$joinSocialType());
		localMemberInfo.realmSet$loginSocialType(paramMemberInfo.realmGet$loginSocialType());
		localMemberInfo.realmSet$useYn(paramMemberInfo.realmGet$useYn());
		localMemberInfo.realmSet$alertMsg(paramMemberInfo.realmGet$alertMsg());
		localMemberInfo.realmSet$statusCd(paramMemberInfo.realmGet$statusCd());
		localMemberInfo.realmSet$confirmYn(paramMemberInfo.realmGet$confirmYn());
		return localMemberInfo;
	}

	/**
	 * Checks the stored table against this model and returns the column indices found in it. Every
	 * mismatch throws RealmMigrationNeededException carrying the file path. allowExtraColumns only
	 * relaxes the case of extra columns; all field checks apply either way.
	 */
	public static MemberInfoColumnInfo validateTable(SharedRealm paramSharedRealm, boolean allowExtraColumns)
	{
		// Looks for the same table name that getTableName returns.
		if (!paramSharedRealm.hasTable("class_MemberInfo"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "The 'MemberInfo' class is missing from the schema for this Realm.");
		Table localTable = paramSharedRealm.getTable("class_MemberInfo");
		long localColumnCount = localTable.getColumnCount();
		// 26 is the number of model fields. It matches the size of fieldNames, the super(26) in
		// MemberInfoColumnInfo, and the fields added in createRealmObjectSchema. Example: 25
		// columns always fail. 27 columns fail when allowExtraColumns is false; when it is true, they
		// are only logged at debug level and checking goes on.
		if (localColumnCount != 26L)
		{
			if (localColumnCount < 26L)
				throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field count is less than expected - expected 26 but was " + localColumnCount);
			if (!allowExtraColumns)
				throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field count is more than expected - expected 26 but was " + localColumnCount);
			RealmLog.debug("Field count is more than expected - expected 26 but was %1$d", new Object[] { Long.valueOf(localColumnCount) });
		}
		// Maps every stored column name to its type, extra columns included, so the checks below
		// find fields by name rather than by position.
		HashMap<String, RealmFieldType> localHashMap = new HashMap<String, RealmFieldType>();
		for (long localColumnIndex = 0L; localColumnIndex < localColumnCount; localColumnIndex += 1L)
			localHashMap.put(localTable.getColumnName(localColumnIndex), localTable.getColumnType(localColumnIndex));
		// Built before the field checks, because the nullability tests need each column's index.
		MemberInfoColumnInfo localMemberInfoColumnInfo = new MemberInfoColumnInfo(paramSharedRealm, localTable);
		// The model declares no primary key, so a primary key in the stored table fails, with the
		// key's column named in the message.
		if (localTable.hasPrimaryKey())
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Primary Key defined for field " + localTable.getColumnName(localTable.getPrimaryKey()) + " was removed.");
		// Each field gets three checks in turn: presence, type, then nullability. The first one
		// that fails throws. Example: a nickname stored as INTEGER fails the type check before its
		// nullability is examined.
		if (!localHashMap.containsKey("memNo"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'memNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("memNo") != RealmFieldType.INTEGER)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'int' for field 'memNo' in existing Realm file.");
		// memNo is the one column that must not be nullable, matching its primitive int field.
		if (localTable.isColumnNullable(localMemberInfoColumnInfo.memNoIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'memNo' does support null values in the existing Realm file. Use corresponding boxed type for field 'memNo' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("nickname"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'nickname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("nickname") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'nickname' in existing Realm file.");
		// For string fields the nullability rule is reversed: the stored column must be nullable,
		// because the model's String fields accept null. A non-nullable nickname column fails
		// here.
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.nicknameIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'nickname' is required. Either set @Required to field 'nickname' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("email"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("email") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.emailIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'email' is required. Either set @Required to field 'email' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("hp"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'hp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("hp") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'hp' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.hpIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'hp' is required. Either set @Required to field 'hp' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("dormancyPeriod"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'dormancyPeriod' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("dormancyPeriod") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'dormancyPeriod' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.dormancyPeriodIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'dormancyPeriod' is required. Either set @Required to field 'dormancyPeriod' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("acceptTerms"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'acceptTerms' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("acceptTerms") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'acceptTerms' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.acceptTermsIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'acceptTerms' is required. Either set @Required to field 'acceptTerms' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("privacyAgr"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'privacyAgr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("privacyAgr") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'privacyAgr' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.privacyAgrIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'privacyAgr' is required. Either set @Required to field 'privacyAgr' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("privacyUse"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'privacyUse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("privacyUse") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'privacyUse' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.privacyUseIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'privacyUse' is required. Either set @Required to field 'privacyUse' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("privacySelectYn"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'privacySelectYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("privacySelectYn") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'privacySelectYn' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.privacySelectYnIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'privacySelectYn' is required. Either set @Required to field 'privacySelectYn' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("privateTrustYn"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'privateTrustYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("privateTrustYn") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'privateTrustYn' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.privateTrustYnIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'privateTrustYn' is required. Either set @Required to field 'privateTrustYn' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("privateCollectYn"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'privateCollectYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("privateCollectYn") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'privateCollectYn' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.privateCollectYnIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'privateCollectYn' is required. Either set @Required to field 'privateCollectYn' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("privateNotiYn"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'privateNotiYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("privateNotiYn") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'privateNotiYn' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.privateNotiYnIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'privateNotiYn' is required. Either set @Required to field 'privateNotiYn' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("privateEmailYn"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'privateEmailYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("privateEmailYn") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'privateEmailYn' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.privateEmailYnIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'privateEmailYn' is required. Either set @Required to field 'privateEmailYn' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("privateHpYn"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'privateHpYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("privateHpYn") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'privateHpYn' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.privateHpYnIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'privateHpYn' is required. Either set @Required to field 'privateHpYn' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("privateSmsYn"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'privateSmsYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("privateSmsYn") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'privateSmsYn' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.privateSmsYnIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'privateSmsYn' is required. Either set @Required to field 'privateSmsYn' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("joinStep"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'joinStep' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("joinStep") != RealmFieldType.INTEGER)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'Integer' for field 'joinStep' in existing Realm file.");
		// joinStep must be nullable as well, since its Integer field can hold null.
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.joinStepIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'joinStep' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'joinStep' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("socialType"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'socialType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("socialType") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'socialType' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.socialTypeIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'socialType' is required. Either set @Required to field 'socialType' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("socialName"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'socialName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("socialName") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'socialName' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.socialNameIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'socialName' is required. Either set @Required to field 'socialName' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("dirCd"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'dirCd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("dirCd") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'dirCd' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.dirCdIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'dirCd' is required. Either set @Required to field 'dirCd' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("userImageUrl"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'userImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("userImageUrl") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'userImageUrl' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.userImageUrlIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'userImageUrl' is required. Either set @Required to field 'userImageUrl' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("joinSocialType"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'joinSocialType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("joinSocialType") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'joinSocialType' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.joinSocialTypeIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'joinSocialType' is required. Either set @Required to field 'joinSocialType' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("loginSocialType"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'loginSocialType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("loginSocialType") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'loginSocialType' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.loginSocialTypeIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'loginSocialType' is required. Either set @Required to field 'loginSocialType' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("useYn"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'useYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("useYn") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'useYn' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.useYnIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'useYn' is required. Either set @Required to field 'useYn' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("alertMsg"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'alertMsg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("alertMsg") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'alertMsg' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.alertMsgIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'alertMsg' is required. Either set @Required to field 'alertMsg' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("statusCd"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'statusCd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("statusCd") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'statusCd' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.statusCdIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'statusCd' is required. Either set @Required to field 'statusCd' or migrate using RealmObjectSchema.setNullable().");
		if (!localHashMap.containsKey("confirmYn"))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Missing field 'confirmYn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		if (localHashMap.get("confirmYn") != RealmFieldType.STRING)
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Invalid type 'String' for field 'confirmYn' in existing Realm file.");
		if (!localTable.isColumnNullable(localMemberInfoColumnInfo.confirmYnIndex))
			throw new RealmMigrationNeededException(paramSharedRealm.getPath(), "Field 'confirmYn' is required. Either set @Required to field 'confirmYn' or migrate using RealmObjectSchema.setNullable().");
		// Reached only when all 26 fields have passed their checks; the indices returned come from
		// the table itself, not from positions fixed in this class.
		return localMemberInfoColumnInfo;
	}

	/**
	 * Returns the model name with the class_ prefix. validateTable looks up the same string.
	 */
	public static String getTableName()
	{
		return "class_MemberInfo";
	}

	/**
	 * Returns the shared unmodifiable list built in the static block; any call to change it throws
	 * UnsupportedOperationException.
	 */
	public static List<String> getFieldNames()
	{
		return fieldNames;
	}

	/**
	 * Runs once when the class loads, so fieldNames is ready before getFieldNames can be called.
	 * The order here matches createRealmObjectSchema, toString and the MemberInfoColumnInfo
	 * constructor.
	 */
	static 
	{
		ArrayList<String> localArrayList = new ArrayList<String>();
		localArrayList.add("memNo");
		localArrayList.add("nickname");
		localArrayList.add("email");
		localArrayList.add("hp");
		localArrayList.add("dormancyPeriod");
		localArrayList.add("acceptTerms");
		localArrayList.add("privacyAgr");
		localArrayList.add("privacyUse");
		localArrayList.add("privacySelectYn");
		localArrayList.add("privateTrustYn");
		localArrayList.add("privateCollectYn");
		localArrayList.add("privateNotiYn");
		localArrayList.add("privateEmailYn");
		localArrayList.add("privateHpYn");
		localArrayList.add("privateSmsYn");
		localArrayList.add("joinStep");
		localArrayList.add("socialType");
		localArrayList.add("socialName");
		localArrayList.add("dirCd");
		localArrayList.add("userImageUrl");
		localArrayList.add("joinSocialType");
		localArrayList.add("loginSocialType");
		localArrayList.add("useYn");
		localArrayList.add("alertMsg");
		localArrayList.add("statusCd");
		localArrayList.add("confirmYn");
		// Wraps the list so callers cannot add, remove or reorder names.
		fieldNames = Collections.unmodifiableList(localArrayList);
	}

	/**
	 * Holds one column index per model field, so the accessors and insert helpers reach cells by
	 * index instead of by name. The fields are declared alphabetically but filled in field order
	 * by the constructor.
	 */
	static final class MemberInfoColumnInfo extends ColumnInfo
	{
		  long acceptTermsIndex;
		  long alertMsgIndex;
		  long confirmYnIndex;
		  long dirCdIndex;
		  long dormancyPeriodIndex;
		  long emailIndex;
		  long hpIndex;
		  long joinSocialTypeIndex;
		  long joinStepIndex;
		  long loginSocialTypeIndex;
		  long memNoIndex;
		  long nicknameIndex;
		  long privacyAgrIndex;
		  long privacySelectYnIndex;
		  long privacyUseIndex;
		  long privateCollectYnIndex;
		  long privateEmailYnIndex;
		  long privateHpYnIndex;
		  long privateNotiYnIndex;
		  long privateSmsYnIndex;
		  long privateTrustYnIndex;
		  long socialNameIndex;
		  long socialTypeIndex;
		  long statusCdIndex;
		  long useYnIndex;
		  long userImageUrlIndex;

		MemberInfoColumnInfo(SharedRealm paramSharedRealm, Table paramTable)
		{
			// The 26 passed to super matches the number of addColumnDetails calls below and the
			// column count that validateTable expects.
			super(26);
			// Each index is whatever addColumnDetails returns for that name and type in
			// paramTable.
			this.memNoIndex = addColumnDetails(paramTable, "memNo", RealmFieldType.INTEGER);
			this.nicknameIndex = addColumnDetails(paramTable, "nickname", RealmFieldType.STRING);
			this.emailIndex = addColumnDetails(paramTable, "email", RealmFieldType.STRING);
			this.hpIndex = addColumnDetails(paramTable, "hp", RealmFieldType.STRING);
			this.dormancyPeriodIndex = addColumnDetails(paramTable, "dormancyPeriod", RealmFieldType.STRING);
			this.acceptTermsIndex = addColumnDetails(paramTable, "acceptTerms", RealmFieldType.STRING);
			this.privacyAgrIndex = addColumnDetails(paramTable, "privacyAgr", RealmFieldType.STRING);
			this.privacyUseIndex = addColumnDetails(paramTable, "privacyUse", RealmFieldType.STRING);
			this.privacySelectYnIndex = addColumnDetails(paramTable, "privacySelectYn", RealmFieldType.STRING);
			this.privateTrustYnIndex = addColumnDetails(paramTable, "privateTrustYn", RealmFieldType.STRING);
			this.privateCollectYnIndex = addColumnDetails(paramTable, "privateCollectYn", RealmFieldType.STRING);
			this.privateNotiYnIndex = addColumnDetails(paramTable, "privateNotiYn", RealmFieldType.STRING);
			this.privateEmailYnIndex = addColumnDetails(paramTable, "privateEmailYn", RealmFieldType.STRING);
			this.privateHpYnIndex = addColumnDetails(paramTable, "privateHpYn", RealmFieldType.STRING);
			this.privateSmsYnIndex = addColumnDetails(paramTable, "privateSmsYn", RealmFieldType.STRING);
			this.joinStepIndex = addColumnDetails(paramTable, "joinStep", RealmFieldType.INTEGER);
			this.socialTypeIndex = addColumnDetails(paramTable, "socialType", RealmFieldType.STRING);
			this.socialNameIndex = addColumnDetails(paramTable, "socialName", RealmFieldType.STRING);
			this.dirCdIndex = addColumnDetails(paramTable, "dirCd", RealmFieldType.STRING);
			this.userImageUrlIndex = addColumnDetails(paramTable, "userImageUrl", RealmFieldType.STRING);
			this.joinSocialTypeIndex = addColumnDetails(paramTable, "joinSocialType", RealmFieldType.STRING);
			this.loginSocialTypeIndex = addColumnDetails(paramTable, "loginSocialType", RealmFieldType.STRING);
			this.useYnIndex = addColumnDetails(paramTable, "useYn", RealmFieldType.STRING);
			this.alertMsgIndex = addColumnDetails(paramTable, "alertMsg", RealmFieldType.STRING);
			this.statusCdIndex = addColumnDetails(paramTable, "statusCd", RealmFieldType.STRING);
			this.confirmYnIndex = addColumnDetails(paramTable, "confirmYn", RealmFieldType.STRING);
		}

		/**
		 * The source must be a MemberInfoColumnInfo. copy(paramSource, this) casts it, and any other
		 * ColumnInfo throws ClassCastException.
		 */
		MemberInfoColumnInfo(ColumnInfo paramSource, boolean mutable)
		{
			super(paramSource, mutable);
			copy(paramSource, this);
		}

		/**
		 * Makes a new MemberInfoColumnInfo through the copying constructor and passes mutable on
		 * to ColumnInfo.
		 */
		@Override
		protected final ColumnInfo copy(boolean mutable)
		{
			return new MemberInfoColumnInfo(this, mutable);
		}

		/**
		 * Copies all 26 indices from source to target, and both must be MemberInfoColumnInfo or
		 * the casts throw. A field added to the model needs a line here too, or the copied info
		 * leaves its index at 0.
		 */
		@Override
		protected final void copy(ColumnInfo paramSource, ColumnInfo paramTarget)
		{
			MemberInfoColumnInfo localSourceInfo = (MemberInfoColumnInfo)paramSource;
			MemberInfoColumnInfo localTargetInfo = (MemberInfoColumnInfo)paramTarget;
			localTargetInfo.memNoIndex = localSourceInfo.memNoIndex;
			localTargetInfo.nicknameIndex = localSourceInfo.nicknameIndex;
			localTargetInfo.emailIndex = localSourceInfo.emailIndex;
			localTargetInfo.hpIndex = localSourceInfo.hpIndex;
			localTargetInfo.dormancyPeriodIndex = localSourceInfo.dormancyPeriodIndex;
			localTargetInfo.acceptTermsIndex = localSourceInfo.acceptTermsIndex;
			localTargetInfo.privacyAgrIndex = localSourceInfo.privacyAgrIndex;
			localTargetInfo.privacyUseIndex = localSourceInfo.privacyUseIndex;
			localTargetInfo.privacySelectYnIndex = localSourceInfo.privacySelectYnIndex;
			localTargetInfo.privateTrustYnIndex = localSourceInfo.privateTrustYnIndex;
			localTargetInfo.privateCollectYnIndex = localSourceInfo.privateCollectYnIndex;
			localTargetInfo.privateNotiYnIndex = localSourceInfo.privateNotiYnIndex;
			localTargetInfo.privateEmailYnIndex = localSourceInfo.privateEmailYnIndex;
			localTargetInfo.privateHpYnIndex = localSourceInfo.privateHpYnIndex;
			localTargetInfo.privateSmsYnIndex = localSourceInfo.privateSmsYnIndex;
			localTargetInfo.joinStepIndex = localSourceInfo.joinStepIndex;
			localTargetInfo.socialTypeIndex = localSourceInfo.socialTypeIndex;
			localTargetInfo.socialNameIndex = localSourceInfo.socialNameIndex;
			localTargetInfo.dirCdIndex = localSourceInfo.dirCdIndex;
			localTargetInfo.userImageUrlIndex = localSourceInfo.userImageUrlIndex;
			localTargetInfo.joinSocialTypeIndex = localSourceInfo.joinSocialTypeIndex;
			localTargetInfo.loginSocialTypeIndex = localSourceInfo.loginSocialTypeIndex;
			localTargetInfo.useYnIndex = localSourceInfo.useYnIndex;
			localTargetInfo.alertMsgIndex = localSourceInfo.alertMsgIndex;
			localTargetInfo.statusCdIndex = localSourceInfo.statusCdIndex;
			localTargetInfo.confirmYnIndex = localSourceInfo.confirmYnIndex;
		}
	}
}
