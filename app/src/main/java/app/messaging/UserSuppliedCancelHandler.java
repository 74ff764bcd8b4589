/*
 * Adapts a Kotlin Function1 to CancelCallback: onCancel passes the cancellation cause straight to
 * the function.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class UserSuppliedCancelHandler implements CancelCallback {
   public final Function1 handler;

   public UserSuppliedCancelHandler(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public void onCancel(Throwable cause) {
      this.handler.invoke(cause);
   }

   @Override
   public String toString() {
      // The text is built as "CancelHandler.UserSupplied[", then the handler's text, then '@',
      // then this object's identity hash as appended by MessagingUtils2.
      StringBuilder builder = CollectionFactory.newStringBuilder("CancelHandler.UserSupplied[");
      builder.append(CollectionFactory.toStringOrNull(this.handler));
      builder.append('@');
      MessagingUtils2.appendIdentityHash(builder, this);
      return CollectionFactory.buildString(builder);
   }
}
