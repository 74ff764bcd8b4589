/*
 * Makes the callbacks that put a window's soft input setting back. Kind 1, the one that
 * QuicksnapSoftInputModeController keeps after switching an adjustResize window to adjustNothing,
 * puts the adjust bits back to adjustResize and leaves the other bits as they are then.
 */
package app.messaging;

import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackFactory4 implements Function0 {
    public final Window window;
    public final int kind;

    public CallbackFactory4(Window window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    public static Function0 create(Window window, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("No window callback of kind " + kind);
        }
        return new CallbackFactory4(window, kind);
    }

    @Override
    public final Object invoke() {
        // 240 is the adjust mask of softInputMode and 16 is adjustResize.
        Window window = this.window;
        window.setSoftInputMode((window.getAttributes().softInputMode & -241) | 16);
        return Unit.INSTANCE;
    }
}
