/*
 * Marks the pet gadget as dismissed for the thread of an incoming message notification and
 * refreshes that thread's home screen widgets. It returns without changing anything when the
 * thread key is missing, the message is a system or hidden message, the current user sent it, or
 * the store has no pet for the thread. The store and the widget registry are both keyed by the
 * thread key's string form.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.gadget.widget.GadgetPetAppWidgetProvider;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.NewMessageNotification;
import com.facebook.user.model.UserKey;

import java.util.Iterator;
import java.util.List;

public abstract class NotificationDismisser {
    public static final void dismissNotificationWidgets(Context context, GadgetPetStore store, NewMessageNotification notification, String myUserId) {
        Preconditions2.requireNonNullAt(store, 1);
        // The notification must be non-null; myUserId is not checked here but must also be
        // non-null, because equals is called on it below.
        Preconditions2.requireNonNullArgument(notification);
        com.facebook.messaging.model.messages.Message message = notification.message;

        ThreadKey threadKey = message.threadKey;
        if (threadKey == null) return;
        String threadKeyStr = threadKey.toString();

        // System and hidden messages never dismiss the pet.
        if (message.isSystemMessage || message.isHidden) return;

        ParticipantInfo senderInfo = message.sender;
        // The sender id stays null when the sender or its user key is missing; null never equals
        // myUserId, so such messages still go on to the store check.
        String senderId = null;
        if (senderInfo != null) {
            UserKey senderKey = senderInfo.userKey;
            if (senderKey != null) {
                senderId = senderKey.id;
            }
        }
        // Messages the current user sent leave the pet untouched.
        if (myUserId.equals(senderId)) return;

        if (store.getPet(threadKeyStr) == null) return;

        // The dismissed flag is stored before the widgets are refreshed.
        store.setDismissed(threadKeyStr, true);

        GadgetWidgetRegistry registry = GadgetWidgetRegistry.INSTANCE;
        List widgetIds = registry.getWidgetIds(threadKeyStr);
        Iterator iterator = widgetIds.iterator();
        while (iterator.hasNext()) {
            // Each registered widget id for the thread is refreshed one at a time; an empty list
            // refreshes nothing.
            int widgetId = BooleanUtils2.nextInt(iterator);
            GadgetPetAppWidgetProvider.refreshWidget(context, widgetId);
        }
    }
}
