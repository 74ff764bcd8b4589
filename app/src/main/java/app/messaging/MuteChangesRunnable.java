/*
 * Runnable that calls onEvent on each listener held by source, in iteration order. Every element
 * must be a VoidListenerF.
 */
package app.messaging;

import java.util.Iterator;

public final class MuteChangesRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MuseNotificationMuteRepository$changes$1$1$1";
    public final Holder3 source;

    public MuteChangesRunnable(Holder3 source) {
        this.source = source;
    }

    @Override
    public final void run() {
        Iterator iterator = source.listeners.iterator();
        while (iterator.hasNext()) {
            ((VoidListenerF) iterator.next()).onEvent();
        }
    }
}
