/*
 * Turns a sheet dismissal into a call of the host's dismiss callback. The callback is read at
 * dismissal time, so one set later is still used. Expand and collapse do nothing.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class SheetCallbackAdapter implements SheetCallbacks2 {
    public final SheetHost host;

    public SheetCallbackAdapter(SheetHost sheetHost) {
        this.host = sheetHost;
    }

    @Override
    public final void onSheetExpanded() {
    }

    @Override
    public final void onSheetCollapsed() {
    }

    @Override
    public final void onSheetDismissed() {
        Function0 function0 = this.host.dismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
