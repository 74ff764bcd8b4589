/*
 * A view that JewelClientNotificationDataSource implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import android.content.Context;
import app.messaging.FriendRequestModel;
import com.facebook.auth.usersession.FbUserSession;
import java.util.List;

public interface ClientNotificationDataSource {
    void dismissNotification(Context context, FbUserSession session, FriendRequestModel notification);

    void acknowledgeNotification(Context context, FbUserSession session, FriendRequestModel notification);

    void dismissNotifications(Context context, FbUserSession session, List notifications);
}
