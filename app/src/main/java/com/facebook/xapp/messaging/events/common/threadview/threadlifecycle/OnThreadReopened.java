package com.facebook.xapp.messaging.events.common.threadview.threadlifecycle;

import app.messaging.ComposerEvent3;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

/**
 * Posted when an open thread view is reused for the same thread, with the thread's new params.
 */
public final class OnThreadReopened implements ComposerEvent3 {
    public final HeterogeneousMap metadata;

    public OnThreadReopened(HeterogeneousMap metadata) {
        this.metadata = metadata;
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened";
    }
}
