/*
 * One send call taking context, fragment manager, session, thread key, SendParams, EventBus3, a
 * string, two ints and a long; the two ints compile if swapped.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface SendCallback {
    void onSend(Context context, FragmentManager fragmentHost, FbUserSession fbUserSession, ThreadKey threadKey, SendParams sendParams, EventBus3 eventBus3, String str, int i, int i2, long j);
}
