/*
 * Reports a click on a jewel notification: logNotificationClick gathers the provider's current id
 * and the model's fields, then passes them all to JewelEventLogger.INSTANCE.logClick.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.jewel.data.JewelDataProvider;

public final class JewelClickLogger {
   public JewelClickLogger() {
   }

   public static final void logNotificationClick(FbUserSession session, FriendRequestModel model, int position) {
      Preconditions2.requireNonNull(session);
      Preconditions2.requireNonNullParam(model);

      // Anything thrown while fetching the provider or logging is logged and swallowed, but the
      // argument checks above sit outside the try and can still throw.
      try {
         JewelDataProvider provider = (JewelDataProvider)ServiceLocator4.getService(session, 114753);
         JewelEventLogger eventLogger = JewelEventLogger.INSTANCE;
         Long currentId = provider.getCurrentId();
         String senderId = model.senderId;
         String recipientUserId = model.recipientUserId;
         String source = model.source;
         // The logged unread flag is the inverse of isRead.
         boolean unread = !model.isRead();
         JewelTagInfo tagInfo = JewelTagResolver.DEFAULT.resolve(model);
         // A tag that cannot be resolved gives a null log tag instead of failing.
         String logTag = tagInfo != null ? tagInfo.logTag : null;
         String label = model.getLabel();
         Long boxedPosition = CoroutineUtils.boxLong(position);
         eventLogger.logClick(session, null, model.id, currentId, boxedPosition, senderId, recipientUserId, source, logTag, label, unread);
      } catch (Exception e) {
         Logger4.logException("JewelNotificationClickLogger", e, "[jewel] Failed to log jewel notification click");
      }
   }

   public JewelClickLogger(int unused) {
   }
}
