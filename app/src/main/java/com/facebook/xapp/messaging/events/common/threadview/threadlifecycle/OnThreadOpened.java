package com.facebook.xapp.messaging.events.common.threadview.threadlifecycle;

import app.messaging.ComponentRegistry2;
import app.messaging.ComposerEvent3;
import app.messaging.DataProvider4;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Posted once a thread view has opened a thread and every plugin step has run: the view's
 * components, the thread's key and the dependencies the plugins collected.
 */
public final class OnThreadOpened implements ComposerEvent3 {
    public final ComponentRegistry2 components;
    public final ThreadKey threadKey;
    public final DataProvider4 dependencies;

    public OnThreadOpened(ComponentRegistry2 components, ThreadKey threadKey, DataProvider4 dependencies) {
        this.components = components;
        this.threadKey = threadKey;
        this.dependencies = dependencies;
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened";
    }
}
