/*
 * A single shared Callable whose call returns CollectionFactory.create(), for code that takes a
 * Callable.
 */
package app.messaging;

import java.util.concurrent.Callable;

public final class DefaultValueCallable implements Callable {
    public static final DefaultValueCallable INSTANCE = new DefaultValueCallable();

    @Override // java.util.concurrent.Callable
    public Object call() {
        return CollectionFactory.create();
    }
}
