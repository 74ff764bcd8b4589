/*
 * Resolves a daily game challenge's id and title from a query result and hands both to a callback.
 * The id comes from column 11 of row 0, but only when it is a positive number. The title comes
 * from column 12 of row 0, or from the fallback node's target_title field when the result has no
 * rows. Either value may reach the callback as null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class DailyGameChallengeResolveRunnable implements Runnable {
   public static final String __redex_internal_original_name = "DailyGameChallengeDisableAdminMessageCta$resolveChallengeMetadata$1$1";
   public final CqlResultSetWrapper cursor;
   public final SuspendFunction2 callback;
   public final GraphQlNode fallbackMetadata;

   @NeverInline
   public DailyGameChallengeResolveRunnable(CqlResultSetWrapper cursor, GraphQlNode fallbackMetadata, SuspendFunction2 callback) {
      super();
      this.cursor = cursor;
      this.callback = callback;
      this.fallbackMetadata = fallbackMetadata;
   }

   @Override
   public final void run() {
      ResultSetWrapper results = this.cursor;
      int rowCount = CoroutineUtils.getRowCount(results);
      String title = null;
      Number nullableLong;
      long longValue;
      String challengeId;
      // Only a positive id counts as a resolved challenge
      if (rowCount > 0 && (nullableLong = results.resultSet.getNullableLong(0, 11)) != null
            && (longValue = nullableLong.longValue()) > 0L) {
         // For example, a stored 42 becomes "42", while 0, a negative number or a null column
         // leaves challengeId null.
         challengeId = String.valueOf(longValue);
      } else {
         challengeId = null;
      }

      SuspendFunction2 resultCallback = this.callback;
      // When rows are present the fallback node is never read, even if the title column is null.
      if (CoroutineUtils.getRowCount(results) > 0) {
         title = results.resultSet.getString(0, 12);
      } else {
         BaseGraphQlNode fallback = this.fallbackMetadata;
         if (fallback != null) {
            title = fallback.getStringField("target_title");
         }
      }

      resultCallback.invoke(challengeId, title);
   }
}
