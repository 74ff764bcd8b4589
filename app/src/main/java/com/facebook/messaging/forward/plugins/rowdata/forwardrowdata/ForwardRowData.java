/*
 * Wraps one non-null ThreadViewContext as immutable row data; the check at index 0 rejects a null
 * argument before it is stored.
 */
package com.facebook.messaging.forward.plugins.rowdata.forwardrowdata;

import app.messaging.Preconditions2;
import app.messaging.ThreadViewContext;

public final class ForwardRowData {
    public final ThreadViewContext forwardData;

    public ForwardRowData(ThreadViewContext threadViewContext) {
        Preconditions2.checkNotNullAt(threadViewContext, 0);
        this.forwardData = threadViewContext;
    }
}
