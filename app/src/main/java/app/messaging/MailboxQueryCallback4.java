/*
 * Runs one of eleven fixed native queries on the database connection the mailbox resolves,
 * choosing the query by the id given at construction. The mailbox calls run with a SqliteHolder,
 * and each case passes that holder to a feature's JNI dispatcher along with a query index. When a
 * CQLResultSet comes back, the case wraps it in the matching typed result set. Every case but one
 * returns that wrapper inside a MailboxNullable, so a query that yields nothing reaches the caller
 * as an empty nullable rather than as a bare null.
 */
package app.messaging;

import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.contactsharesettings.mca.MailboxContactShareSettingsJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.rtc.mca.MailboxRTCJNI;
import com.facebook.safetyinterventions.mca.MailboxSafetyInterventionsJNI;
import com.facebook.syncstates.mca.MailboxSyncStatesJNI;
import com.facebook.topbanners.mca.MailboxTopBannersJNI;
import com.facebook.userprefsbool.mca.MailboxUserPrefsBoolJNI;
import com.facebook.userprefsstring.mca.MailboxUserPrefsStringJNI;
import com.facebook.xmareceivedlogging.mca.MailboxXmaReceivedLoggingJNI;

public final class MailboxQueryCallback4 implements MailboxFeature.DbConnectionResolutionCallback {
   /**
    * Selects the query: 0 to 9 pick specific cases, and any other value, negatives included, falls
    * through to the XmaReceivedLogging query.
    */
   public final int $id;
   public final Object $this;

   public MailboxQueryCallback4(MailboxQueryOwner owner, int id) {
      this.$id = id;
      this.$this = owner;
   }

   @Override
   public Object run(Mailbox mailbox, final SqliteHolder holder) {
      MailboxValue value;
      CQLResultSet resultSet;
      switch(this.$id) {
      case 0:
         resultSet = (CQLResultSet)MailboxCommunityJNI.dispatchCqlOO(8, holder);
         // A null result set becomes a null value instead of an error, so the caller gets an empty
         // MailboxNullable; every wrapped case below follows the same rule.
         value = resultSet != null ? new CommunityResultSet(resultSet) : null;
         break;
      case 1:
         // Unlike every other case, this one returns the dispatcher's object unwrapped and skips
         // the MailboxNullable at the end.
         return MailboxContactShareSettingsJNI.dispatchDasmOO(0, holder);
      case 2:
         resultSet = (CQLResultSet)MailboxRTCJNI.dispatchCqlOO(0, holder);
         value = resultSet != null ? new RtcResultSet(resultSet) : null;
         break;
      case 3:
         resultSet = (CQLResultSet)MailboxSafetyInterventionsJNI.dispatchCqlOO(0, holder);
         value = resultSet != null ? new SafetyResultSet(resultSet) : null;
         break;
      case 4:
         resultSet = (CQLResultSet)MailboxSyncStatesJNI.dispatchCqlOO(0, holder);
         value = resultSet != null ? new SyncStatesResultSet(resultSet) : null;
         break;
      case 5:
         // The three TopBanners cases share one dispatcher and differ only in the query index
         // passed first (8, 3 and 7), each paired with its own result-set type.
         resultSet = (CQLResultSet)MailboxTopBannersJNI.dispatchCqlOO(8, holder);
         value = resultSet != null ? new TopBannersQuery8ResultSet(resultSet) : null;
         break;
      case 6:
         resultSet = (CQLResultSet)MailboxTopBannersJNI.dispatchCqlOO(3, holder);
         value = resultSet != null ? new TopBannersQuery3ResultSet(resultSet) : null;
         break;
      case 7:
         resultSet = (CQLResultSet)MailboxTopBannersJNI.dispatchCqlOO(7, holder);
         value = resultSet != null ? new TopBannersQuery7ResultSet(resultSet) : null;
         break;
      case 8:
         // The user-prefs dispatchers take an extra argument between the index and the holder, and
         // both user-prefs cases pass null for it.
         resultSet = (CQLResultSet)MailboxUserPrefsBoolJNI.dispatchCqlOOO(0, null, holder);
         value = resultSet != null ? new UserPrefsBoolResultSet(resultSet) : null;
         break;
      case 9:
         resultSet = (CQLResultSet)MailboxUserPrefsStringJNI.dispatchCqlOOO(0, null, holder);
         value = resultSet != null ? new UserPrefsStringResultSet(resultSet) : null;
         break;
      default:
         resultSet = (CQLResultSet)MailboxXmaReceivedLoggingJNI.dispatchCqlOO(1, holder);
         value = resultSet != null ? new XmaReceivedLoggingResultSet(resultSet) : null;
      }

      return new MailboxNullable(value);
   }
}
