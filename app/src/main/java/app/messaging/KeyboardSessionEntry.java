/*
 * Records one open keyboard session as the registry's map stores it: its start context, weak view
 * and activity references, and an associated Future.
 */
package app.messaging;

import java.util.concurrent.Future;

public final class KeyboardSessionEntry {

    public final Future future;

    public final KeyboardSessionInfo info;

    public final WeakViewActivityRef ref;

    public KeyboardSessionEntry(KeyboardSessionInfo keyboardSessionInfo, WeakViewActivityRef weakViewActivityRef, Future future) {
        this.info = keyboardSessionInfo;
        this.ref = weakViewActivityRef;
        this.future = future;
    }
}
