/*
 * Wraps each native sync payload in a new SequenceSync built from a fixed integer tag and the
 * McfTypeHolder, then calls the abstract callback; unlike the sync-info callback, a null holder is
 * still wrapped rather than turned into null.
 */
package com.alvador.sequencemanager;

import app.messaging.SequenceSync;

import com.mcftypeholder.McfTypeHolder;

public abstract class MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSyncCallback {
    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSyncCallback() {}

    public abstract void callback(SequenceSync sequenceSync);

    // Invoked from native code.
    private void callbackJNI(McfTypeHolder mcfTypeHolder) {
        callback(new SequenceSync(-1519328972, mcfTypeHolder));
    }

    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerSyncCallback(int ignored) {}
}
