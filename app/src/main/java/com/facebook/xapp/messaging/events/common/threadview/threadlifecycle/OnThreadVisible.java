/*
 * An event carrying the key of the thread whose view became visible, the counterpart of
 * OnThreadNoLongerVisible.
 */
package com.facebook.xapp.messaging.events.common.threadview.threadlifecycle;

import app.messaging.ComposerEvent3;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Posted when a thread's view becomes visible.
 */
public final class OnThreadVisible implements ComposerEvent3 {
    public final ThreadKey threadKey;

    public OnThreadVisible(ThreadKey threadKey) {
        this.threadKey = threadKey;
    }

    @Override
    public String getEventName() {
        // A literal copy of this class's full name; moving or renaming the class leaves it
        // unchanged.
        return "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible";
    }
}
