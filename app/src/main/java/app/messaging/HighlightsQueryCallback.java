/*
 * Runs one of two native queries that take a single string argument, choosing by the constructor
 * id. Id 0 queries the highlights tab and returns the dispatcher's object as it is. Any other id
 * runs a user-prefs integer query and wraps the result in a MailboxNullable.
 */
package app.messaging;

import com.facebook.highlightstab.mca.MailboxHighlightsTabJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.userprefsint.mca.MailboxUserPrefsIntJNI;

public final class HighlightsQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
   public final int $id;
   public final String $string0;
   public final Object $this;

   public HighlightsQueryCallback(HighlightsOwner owner, String value, int id) {
      this.$id = id;
      this.$string0 = value;
      this.$this = owner;
   }

   @Override
   public Object run(Mailbox mailbox, final SqliteHolder holder) {
      // Any non-zero id, not only 1, takes the user-prefs path.
      if (this.$id != 0) {
         CQLResultSet resultSet = (CQLResultSet)MailboxUserPrefsIntJNI.dispatchCqlOOO(0, this.$string0, holder);
         UserPrefsIntResultSet value = resultSet == null ? null : new UserPrefsIntResultSet(resultSet);
         return new MailboxNullable(value);
      }

      // There is no MailboxNullable wrapping on this path, so whatever the dispatcher returns,
      // null included, goes straight to the caller.
      return MailboxHighlightsTabJNI.dispatchCqlOOO(8, this.$string0, holder);
   }
}
