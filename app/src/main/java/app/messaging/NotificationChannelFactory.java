/*
 * For a user session, initializes, creates Android NotificationChannel objects for a ThreadSummary
 * as single or group channels, and deletes channels; isSupported reports whether this is
 * available.
 */
package app.messaging;

import android.app.NotificationChannel;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public interface NotificationChannelFactory {
    NotificationChannel createChannel(FbUserSession fbUserSession, ThreadSummary threadSummary);

    NotificationChannel createGroupChannel(FbUserSession fbUserSession, ThreadSummary threadSummary);

    void deleteChannels(FbUserSession fbUserSession);

    void init(FbUserSession fbUserSession);

    boolean isSupported();
}
