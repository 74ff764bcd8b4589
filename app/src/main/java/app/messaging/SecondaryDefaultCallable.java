/*
 * A shared Callable that returns CollectionFactory.create() on each call, behaving exactly like
 * DefaultValueCallable.
 */
package app.messaging;

import java.util.concurrent.Callable;

public final class SecondaryDefaultCallable implements Callable {
    public static final SecondaryDefaultCallable INSTANCE = new SecondaryDefaultCallable();

    @Override // java.util.concurrent.Callable
    public Object call() {
        return CollectionFactory.create();
    }
}
