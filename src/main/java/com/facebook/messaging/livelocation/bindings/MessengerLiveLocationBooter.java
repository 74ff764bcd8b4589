/*
 * Builds a boot task keyed on Android's MY_PACKAGE_REPLACED broadcast action and hands it to the
 * base booter at construction.
 */
package com.facebook.messaging.livelocation.bindings;

import app.ActionHandler;
import app.BaseBooter;
import app.BooterTask;

public final class MessengerLiveLocationBooter extends BaseBooter {

    private static BooterTask createTask() {
        Object[] entries = new Object[2];
        entries[0] = "android.intent.action.MY_PACKAGE_REPLACED";
        // One handler instance fills the entry after the action string and is also passed as the
        // task's own handler argument.
        ActionHandler handler = new ActionHandler(0);
        entries[1] = handler;
        return new BooterTask(entries, handler);
    }

    public MessengerLiveLocationBooter() {
        super(createTask());
    }
}
