/*
 * Turns a push token registration failure into the shared default settings result, logging the
 * throwable's message first.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ErrorMessageFunction implements Function {
   public static final ErrorMessageFunction INSTANCE = new ErrorMessageFunction();

   @Override
   public final Object apply(Object input) {
      Throwable error = (Throwable)input;
      String message = null;
      if(error != null) {
         message = error.getMessage();
      }

      // Covers both a null throwable and one without a message, so the log line always has text.
      if(message == null) {
         message = "unknown";
      }

      Logger4.logFormatted("GraphQLRegisterPushTokenSender", "[PushTokenReg] GraphQL registration threw: %s", message);
      return DefaultSettingsHolder.defaultSettings;
   }
}
