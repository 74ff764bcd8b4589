/*
 * Reports a failed saveable-state restore to the debug reporter under a fixed category. The
 * message and exception are passed in a callback.
 */
package app.messaging;

import com.facebook.litho.debug.DebugInfoReporter;

public abstract class SaveableStateRestorer {
    public static final void reportRestoreFailure(RuntimeException runtimeException, String str) {
        Preconditions2.checkArgumentNotNull(runtimeException);
        DebugInfoReporter.A01("LithoSaveableState:RestoreFailed", new RestoreFailureCallback(str, runtimeException, 0));
    }
}
