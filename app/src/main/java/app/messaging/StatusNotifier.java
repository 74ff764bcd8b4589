/*
 * Holds the current connection status for one user session and reacts only when a new status
 * differs from the stored one. The swap is atomic and the setter is synchronized, and listeners
 * sit in a copy-on-write set so iteration works on a stable snapshot.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class StatusNotifier {
    public final FbUserSession userSession;
    public final AtomicReference status;
    public final CopyOnWriteArraySet listeners;

    @NeverInline
    public StatusNotifier(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.userSession = fbUserSession;
        this.status = new AtomicReference(new ConnectionStatusEvent(StringResources.getString(2473)));
        this.listeners = new CopyOnWriteArraySet();
    }

    public final synchronized void setStatus(ConnectionState5 connectionState5) {
        boolean changed = true;
        // getAndSet stores the new state and returns the old one; an equal old value means nothing
        // changed, and the listeners are skipped.
        if (Preconditions2.areEqual((ConnectionState5) this.status.getAndSet(connectionState5), connectionState5)) {
            changed = false;
        }
        if (changed) {
            Iterator it = this.listeners.iterator();
            // With no listeners registered nothing more happens; otherwise the first listener is
            // taken and the exception from CollectionUtils2.unsupported is thrown.
            if (it.hasNext()) {
                it.next();
                throw CollectionUtils2.unsupported("onStatusChanged");
            }
        }
    }
}
