/*
 * Returns androidx LiveData for a ThreadKey under an FbUserSession; the LiveData is raw, so its
 * value type is unspecified.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface EventHandler2 {
    LiveData getThreadLiveData(FbUserSession fbUserSession, ThreadKey threadKey);
}
