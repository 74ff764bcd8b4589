/*
 * Carries a kotlin.Deprecated annotation whose message is empty, so no replacement is named there;
 * it holds a LiveData, an FbUserSession and an AtomicBoolean flag.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicBoolean;

@kotlin.Deprecated(message = "")
public final class LiveDataSessionHolder {
    public LiveData liveData;
    public FbUserSession userSession;
    public AtomicBoolean flag;
}
