/*
 * Holds a shared instance and a main-thread Handler that is created eagerly when the class first
 * loads.
 */
package app.messaging;

import android.os.Handler;

public final class UiHandlerHolder {
    public static final UiHandlerHolder INSTANCE = new UiHandlerHolder(0);
    public static final Handler uiHandler = CollectionUtils2.newMainHandler();

    public UiHandlerHolder() {
    }

    public UiHandlerHolder(int i) {
    }
}
