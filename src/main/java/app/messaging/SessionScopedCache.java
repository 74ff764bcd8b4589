/*
 * Keeps a single process-wide ScopedController in static fields and returns it while the same user
 * session and host are requested. A change of session or host builds a new SessionScopedController
 * that receives the previous controller. A null host stores null as the controller.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class SessionScopedCache {
    public static ScopedController cachedController = null;
    /**
     * Held weakly, so the cache alone does not keep the host reachable; once the reference is
     * cleared, get() returns null and a non-null host no longer matches.
     */
    public static WeakReference cachedHostReference = null;
    public static FbUserSession cachedSession = null;
    public static final MobileConfigContext mobileConfigContext = ConfigContexts.create();

    public static final ScopedController getOrCreate(Context context, ControllerHost host, FbUserSession fbUserSession) {
        NullChecks.checkNotNullParameter(fbUserSession);
        NullChecks.checkNotNullArgument(context);
        // Reuse the cached controller while both session and host are unchanged.
        ScopedController current = cachedController;
        if (current != null && NullChecks.areEqual(cachedSession, fbUserSession)) {
            Reference hostReference = cachedHostReference;
            if (NullChecks.areEqual(hostReference != null ? hostReference.get() : null, host)) {
                return cachedController;
            }
        }
        ScopedController previous = cachedController;
        SessionScopedController created;
        // With a null host the cached controller becomes null, so the next call always builds
        // again.
        if (host != null) {
            WeakReference contextReference = CommonHelpers.newWeakReference(context);
            WeakReference hostReference = CommonHelpers.newWeakReference(host);
            created = new SessionScopedController(fbUserSession, previous, contextReference, hostReference);
        } else {
            created = null;
        }
        cachedController = created;
        cachedSession = fbUserSession;
        cachedHostReference = host != null ? CommonHelpers.newWeakReference(host) : null;
        return cachedController;
    }
}
