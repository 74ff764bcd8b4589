/*
 * Reports whether notifications are silenced by passing the NotificationManager from a lazily
 * provided service to isDndActive on each call.
 */
package app.messaging;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationState {
    public final Context context = AppContextProvider.get();
    public final ServiceLocator7 notificationManagerLazy = ContextualProviderFactory.create(this.context, 131444);

    public final boolean isNotificationsSilenced() {
        return NotificationFilterUtil.isDndActive((NotificationManager) this.notificationManagerLazy.provider.get());
    }
}
