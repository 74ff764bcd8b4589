/*
 * The failure callback that the native thread-snapshot post-processing calls: it resumes the
 * coroutine that waits for the post-processing (the base class's callbackJNI resumes it).
 */
package app.messaging;

import com.alvador.AlvaDorMCFBridgeCallbacks$MPSThreadSnapshotPostProcessingFailureCallback;

import kotlin.coroutines.Continuation;

public final class ThreadSnapshotFailureCallback extends AlvaDorMCFBridgeCallbacks$MPSThreadSnapshotPostProcessingFailureCallback {
    public final Continuation continuation;

    public ThreadSnapshotFailureCallback(Continuation continuation) {
        super(0);
        this.continuation = continuation;
    }
}
