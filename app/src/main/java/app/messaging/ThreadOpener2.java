/*
 * openThread takes a Context, FbUserSession and ThreadKey plus a boxed Long message id that may be
 * null, a String and a flag.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadOpener2 {
    void openThread(Context context, FbUserSession fbUserSession, ThreadKey threadKey, Long messageId, String str, boolean flag);
}
