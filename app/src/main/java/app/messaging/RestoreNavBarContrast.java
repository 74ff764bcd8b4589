/*
 * Zero-argument callback that puts back a window's navigation-bar contrast setting: it keeps the
 * window and the earlier enforced flag, and each invoke reapplies that flag and returns Unit.
 */
package app.messaging;

import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestoreNavBarContrast extends LambdaBase implements Function0 {
    public final boolean $previousContrastEnforced;
    public final Window $window;

    public RestoreNavBarContrast(Window window, boolean z) {
        super(0);
        this.$window = window;
        this.$previousContrastEnforced = z;
    }

    @Override
    public final Object invoke() {
        this.$window.setNavigationBarContrastEnforced(this.$previousContrastEnforced);
        return Unit.INSTANCE;
    }
}
