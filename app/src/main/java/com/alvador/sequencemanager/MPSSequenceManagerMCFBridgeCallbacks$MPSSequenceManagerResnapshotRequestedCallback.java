/*
 * Turns a native resnapshot request into a sequence-manager event. callbackJNI scans
 * SyncFailureReason.values() for the constant whose value field equals the integer code and
 * forwards it to onResnapshotRequested. It casts this to MpsResnapshotRequestedCallback, so any
 * other subclass fails at the cast.
 */
package com.alvador.sequencemanager;

import app.messaging.MpsResnapshotRequestedCallback;
import app.messaging.StringHelpers;
import app.messaging.SyncFailureReason;

public abstract class MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerResnapshotRequestedCallback {
    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerResnapshotRequestedCallback() {}

    // Invoked from native code.
    private void callbackJNI(int reasonValue) {
        for (SyncFailureReason syncFailureReason : SyncFailureReason.values()) {
            if (syncFailureReason.value == reasonValue) {
                ((MpsResnapshotRequestedCallback) this).delegate.sequenceManager.onResnapshotRequested(syncFailureReason);
                return;
            }
        }
        // Reached only when no constant matches, for example a code absent from the enum; the
        // exception message carries the raw value.
        throw StringHelpers.newIllegalArgumentInt("Unknown MPSSequenceManagerResnapshotRequestedReason value: ", reasonValue);
    }

    public MPSSequenceManagerMCFBridgeCallbacks$MPSSequenceManagerResnapshotRequestedCallback(int ignored) {}
}
