/*
 * Pairs a Handler with an AtomicReference; the int constructor leaves both null.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

public final class HandlerHolder10 {
    public Handler handler;
    public AtomicReference ref;

    public HandlerHolder10() {
        // The handler comes from CollectionFactory.newHandler, and the reference starts empty.
        Handler uiHandler = CollectionFactory.newHandler();
        this.handler = uiHandler;
        this.ref = new AtomicReference(null);
    }

    public HandlerHolder10(int unused) {}
}
