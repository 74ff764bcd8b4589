package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import kotlin.Lazy;

/** Container of a thread view: its user session and its lazily made container state. */
public final class ThreadViewContainer2 {
    public Lazy stateLazy;
    public FbUserSession userSession;
}
