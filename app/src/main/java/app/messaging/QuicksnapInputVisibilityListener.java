/*
 * Reports keyboard visibility to visibilityCallback as a Boolean: true when an event's state is
 * OPENED, and false when its phase is OPENED or the listener is reset.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class QuicksnapInputVisibilityListener implements SoftInputListener2 {
    public Function1 visibilityCallback;

    @Override
    public void onHeightChanged(int i) {
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onReset() {
        ProviderFactory.invokeWith(false, this.visibilityCallback);
    }

    @Override
    public void onEvent(SoftInputEvent softInputEvent) {
        Function1 function1;
        Object valueOf;
        if (softInputEvent.state == LazyMode.OPENED) {
            function1 = this.visibilityCallback;
            valueOf = CommonHelpers.boxedTrue();
        } else if (softInputEvent.phase != LazyMode.OPENED) {
            return;
        } else {
            function1 = this.visibilityCallback;
            valueOf = Boolean.valueOf(false);
        }
        function1.invoke(valueOf);
    }

    @Override
    public void destroy() {
    }
}
