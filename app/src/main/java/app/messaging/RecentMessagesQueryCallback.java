/*
 * Runs one of three native list queries on a resolved database connection, passing a list from the
 * caller as the query argument. The id chosen at construction picks both the dispatcher and the
 * typed wrapper. The result always goes back inside a MailboxNullable, which holds null when the
 * dispatcher returned no result set.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.recentmessages.mca.MailboxRecentMessagesJNI;
import com.facebook.threadactionsystemlist.mca.MailboxThreadActionSystemListJNI;

import java.util.List;

public final class RecentMessagesQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
   public final int $id;
   /**
    * Passed unchanged to every dispatcher as the middle argument, whatever the case.
    */
   public final Object $list;
   public final Object $this;

   public RecentMessagesQueryCallback(RecentMessagesOwner owner, List list, int id) {
      this.$id = id;
      this.$list = list;
      this.$this = owner;
   }

   @Override
   public Object run(Mailbox mailbox, final SqliteHolder holder) {
      MailboxValue value;
      CQLResultSet resultSet;
      switch(this.$id) {
      case 0:
         resultSet = (CQLResultSet)MailboxRecentMessagesJNI.dispatchCqlOOO(0, this.$list, holder);
         value = resultSet != null ? new RecentMessagesResultSet(resultSet) : null;
         break;
      case 1:
         resultSet = (CQLResultSet)MailboxRecentMessagesJNI.dispatchCqlOOO(1, this.$list, holder);
         value = resultSet != null ? new RecentMessagesListResultSet(resultSet) : null;
         break;
      default:
         // Any id other than 0 or 1 lands here and queries the thread action system list instead
         // of recent messages.
         resultSet = (CQLResultSet)MailboxThreadActionSystemListJNI.dispatchCqlOOO(0, this.$list, holder);
         value = resultSet != null ? new ThreadActionResultSet(resultSet) : null;
      }

      return new MailboxNullable(value);
   }
}
