/*
 * An event carrying the key of the thread whose view stopped being visible; OnThreadVisible
 * carries the same key for the opposite change.
 */
package com.facebook.xapp.messaging.events.common.threadview.threadlifecycle;

import app.messaging.ComposerEvent3;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Posted when a thread's view stops being visible.
 */
public final class OnThreadNoLongerVisible implements ComposerEvent3 {
    public final ThreadKey threadKey;

    public OnThreadNoLongerVisible(ThreadKey threadKey) {
        this.threadKey = threadKey;
    }

    @Override
    public String getEventName() {
        // A fixed copy of the class's full name, which stays as written if the class is moved or
        // renamed.
        return "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadNoLongerVisible";
    }
}
