/*
 * Shared singleton failure listener that writes one fixed log message and does not pass the
 * throwable to the logger.
 */
package app.messaging;

public final class JewelErrorHandler implements ErrorListener3
{
   public static final JewelErrorHandler INSTANCE;

   static
   {
      INSTANCE = new JewelErrorHandler();
   }

   /**
    * Log if error in fetching Jewel content.
    */
   @Override
   public final void onFailure(Throwable throwable)
   {
      Logger4.logMessage("MSGRJewelNotificationsGraphqlUtil", "updateJewelContent failed");
   }
}
