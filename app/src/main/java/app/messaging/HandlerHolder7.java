/*
 * Creates its Handler through CollectionFactory.createHandler() when each holder is constructed.
 */
package app.messaging;

import android.os.Handler;

public final class HandlerHolder7 {

    public final Handler value = CollectionFactory.createHandler();
}
