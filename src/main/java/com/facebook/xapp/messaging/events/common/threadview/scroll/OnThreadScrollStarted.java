package com.facebook.xapp.messaging.events.common.threadview.scroll;

import app.messaging.Preconditions2;
import app.messaging.ComposerEvent3;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class OnThreadScrollStarted implements ComposerEvent3 {
    public final ThreadKey threadKey;

    public OnThreadScrollStarted(ThreadKey threadKey) {
        // The check precedes assignment, so threadKey is only stored after the check returns
        // normally.
        Preconditions2.checkNotNull(threadKey, 0);
        this.threadKey = threadKey;
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollStarted";
    }

    /**
     * Returns null, not an empty list, so callers must null-check pages.
     */
    @Override
    public List getPages() {
        return null;
    }
}
