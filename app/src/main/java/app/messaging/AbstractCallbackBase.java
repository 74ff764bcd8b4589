/*
 * Base class of a future that its subclass completes itself (Guava's AbstractFuture, the base of
 * the settable futures the app uses).
 */
package app.messaging;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class AbstractCallbackBase extends AbstractFuture<Object> {
    public AbstractCallbackBase() {
        super();
    }
}
