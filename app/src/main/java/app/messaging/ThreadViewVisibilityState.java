/*
 * Tracks whether a thread view is active (it starts active) and runs an optional callback when it
 * comes back from a pause; isReady just reports pendingUpdate.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ThreadViewVisibilityState implements LifecycleGate, ResumableState {
    public Function0 resumeCallback;
    public boolean pendingUpdate;
    public boolean isActive = true;

    @Override
    public void pause() {
        this.isActive = false;
    }

    @Override
    public boolean isReady() {
        return this.pendingUpdate;
    }

    @Override
    public boolean isResumed() {
        return this.isActive;
    }

    @Override
    public void resume() {
        // The old state is read before it is overwritten, so the callback fires only on a
        // paused-to-active change, never on a repeated resume.
        boolean z = this.isActive;
        this.isActive = true;
        if (!z) {
            Function0 function0 = this.resumeCallback;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public boolean isPaused() {
        return !this.isActive;
    }
}
