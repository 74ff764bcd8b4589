/*
 * Switches the window's soft input mode from adjustResize to adjustNothing around keyboard use and
 * later puts it back. onPrepare, or a state-1 event, applies the switch and keeps a restore
 * callback. A state-0 event, or destroy, runs that callback once and then drops it.
 */
package app.messaging;

import android.view.Window;

import kotlin.jvm.functions.Function0;

public final class QuicksnapSoftInputModeController implements SoftInputListener2 {
    public Window window;
    public Function0 restoreCallback;

    // Switches an adjustResize window to adjustNothing once.
    private final void adjustSoftInputMode() {
        if (this.restoreCallback == null) {
            Window window = this.window;
            // 240 is the adjust mask of softInputMode and 16 is adjustResize. The other bits are
            // kept, and 48, adjustNothing, is OR-ed in.
            if ((window.getAttributes().softInputMode & 240) == 16) {
                window.setSoftInputMode((window.getAttributes().softInputMode & -241) | 48);
                this.restoreCallback = CallbackFactory4.create(window, 1);
            } else {
                this.restoreCallback = null;
            }
        }
    }

    @Override
    public void onHeightChanged(int i) {
    }

    @Override
    public void onPrepare() {
        adjustSoftInputMode();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEvent(SoftInputEvent softInputEvent) {
        // State 2 leaves the mode as it is; any value other than 0, 1 or 2 throws.
        switch (softInputEvent.state.intValue()) {
            case 0:
                Function0 function0 = this.restoreCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                this.restoreCallback = null;
                return;
            case 1:
                adjustSoftInputMode();
                return;
            case 2:
                return;
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }
    }

    @Override
    public void destroy() {
        Function0 function0 = this.restoreCallback;
        if (function0 != null) {
            function0.invoke();
        }
        this.restoreCallback = null;
    }
}
