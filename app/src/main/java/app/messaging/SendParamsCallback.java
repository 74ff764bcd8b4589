/*
 * Receives three strings, or a send request with context, session, thread key, three strings, two
 * ints and two flags; same-typed neighbours compile if swapped.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface SendParamsCallback {
    void onParams(String str, String str2, String str3);

    void onSendRequest(Context context, FbUserSession fbUserSession, ThreadKey threadKey, String str, String str2, String str3, int i, int i2, boolean z, boolean z2);
}
