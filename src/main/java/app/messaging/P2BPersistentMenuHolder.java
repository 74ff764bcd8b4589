/*
 * Pairs a P2bBridge with a P2BPersistentMenuItemRepositoryImpl. The constructor takes the bridge
 * first, and each argument goes to its own final field.
 */
package app.messaging;

import com.facebook.messaging.composer.quickreply.p2bpersistentmenu.P2BPersistentMenuItemRepositoryImpl;

public final class P2BPersistentMenuHolder {
    public final P2BPersistentMenuItemRepositoryImpl repository;
    public final P2bBridge bridge;

    public P2BPersistentMenuHolder(final P2bBridge bridge, final P2BPersistentMenuItemRepositoryImpl repository) {
        this.repository = repository;
        this.bridge = bridge;
    }
}
