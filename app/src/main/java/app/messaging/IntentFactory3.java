/*
 * Declares one factory method that builds an Android Intent from a context, a user session and a
 * thread key.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface IntentFactory3 {
	Intent createIntent(Context context, FbUserSession fbUserSession, ThreadKey threadKey);
}
