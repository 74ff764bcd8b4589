/*
 * Abstract failure callback that resumes a continuation with NoOpSingletonOne.INSTANCE when the
 * snapshot post-processing step reports failure.
 */
package com.alvador;

import app.messaging.NoOpSingletonOne;
import app.messaging.ThreadSnapshotFailureCallback;

public abstract class AlvaDorMCFBridgeCallbacks$MPSThreadSnapshotPostProcessingFailureCallback
{
    public AlvaDorMCFBridgeCallbacks$MPSThreadSnapshotPostProcessingFailureCallback() {
    }

    public AlvaDorMCFBridgeCallbacks$MPSThreadSnapshotPostProcessingFailureCallback(final int i) {
    }

    /**
     * The continuation resumes with the same value whatever failureFlag holds, and this must be a
     * ThreadSnapshotFailureCallback or the cast throws.
     */
    private void callbackJNI(final boolean failureFlag) {
        ((ThreadSnapshotFailureCallback)this).continuation.resumeWith(NoOpSingletonOne.INSTANCE);
    }
}
