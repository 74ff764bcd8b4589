/*
 * Reports a failed attempt to mark a promo cell seen, then logs an error naming the cell. Unlike
 * the singleton handlers, one instance is built per promo cell, so the name given at construction
 * appears in the log text.
 */
package app.messaging;

public final class PromoSeenFailureHandler implements ResponseCallback {
   public final String promoCellName;

   public PromoSeenFailureHandler(String promoCellName) {
      this.promoCellName = promoCellName;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      Preconditions2.reportFailure(throwable);
      String str = StringUtils2.concatThreeStrings("Failed to mark ", this.promoCellName, " promo cell seen");
      Logger4.error("PeopleTabActionHandler", str, throwable);
   }
}
