package com.facebook.xapp.messaging.events.common.threadview.threadlifecycle;

import app.messaging.ComponentRegistry2;
import app.messaging.ComposerEvent3;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Posted when a thread's view closes the thread, with the view's components and the thread's key.
 */
public final class OnThreadClosed implements ComposerEvent3 {
    public final ComponentRegistry2 components;
    public final ThreadKey threadKey;

    public OnThreadClosed(ComponentRegistry2 components, ThreadKey threadKey) {
        this.components = components;
        this.threadKey = threadKey;
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed";
    }
}
