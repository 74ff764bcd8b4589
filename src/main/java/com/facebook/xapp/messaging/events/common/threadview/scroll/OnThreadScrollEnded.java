package com.facebook.xapp.messaging.events.common.threadview.scroll;

import app.messaging.Preconditions2;
import app.messaging.ComposerEvent3;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class OnThreadScrollEnded implements ComposerEvent3 {
    public final ThreadKey threadKey;

    public OnThreadScrollEnded(ThreadKey threadKey) {
        // Checked before assignment, so the final threadKey never holds a key the check rejects.
        Preconditions2.checkNotNull(threadKey, 0);
        this.threadKey = threadKey;
    }

    @Override
    public String getEventName() {
        return "com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollEnded";
    }

    /**
     * No pages: returns null, not an empty list.
     */
    @Override
    public List getPages() {
        return null;
    }
}
