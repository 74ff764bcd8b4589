/*
 * Acts as a one-argument callback that ignores its argument, turns off animations on the dialog's
 * window and, on API 29 or later, stops the system enforcing navigation bar contrast. Both steps
 * are skipped for a null window, and the callback returns a DisposeCallback.
 */
package app.messaging;

import android.os.Build;
import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class DialogWindowSetup extends LambdaBase implements Function1 {
    public final Window dialogWindow;

    public DialogWindowSetup(Window dialogWindow) {
        super(1);
        this.dialogWindow = dialogWindow;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Window window = this.dialogWindow;
        if (window != null) {
            window.setWindowAnimations(0);
        }
        if (Build.VERSION.SDK_INT >= 29 && (window = this.dialogWindow) != null) {
            window.setNavigationBarContrastEnforced(false);
        }
        return new DisposeCallback(77);
    }
}
