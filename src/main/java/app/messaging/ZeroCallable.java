/*
 * Shares one IndexedCallable built with 0, exposed as a Callable.
 */
package app.messaging;

import java.util.concurrent.Callable;

public abstract class ZeroCallable {
    public static final Callable callable = new IndexedCallable(0);
}
