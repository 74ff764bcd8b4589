/*
 * Thread event listener whose every method has an empty default: cleared, muted, updated, leave,
 * and two onThreadAction overloads, one taking Context, session and ThreadKey, the other only a
 * ThreadKey.
 */
package app.messaging;

import android.content.Context;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadActionListener {
    default void onCleared() {
    }

    default void onThreadMuted(long j, String str, int i, Boolean bool) {
    }

    default void onThreadUpdated(long j, String str, int i, Boolean bool) {
    }

    default void onThreadAction(Context context, FbUserSession fbUserSession, ThreadKey threadKey) {
    }

    default void onLeaveThread(ThreadKey key) {
    }

    default void onThreadAction(ThreadKey key) {
    }
}
