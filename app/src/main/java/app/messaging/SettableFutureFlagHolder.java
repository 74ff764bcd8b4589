/*
 * Pairs a Guava SettableFuture with an AtomicBoolean; both fields start null until created
 * elsewhere.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SettableFutureFlagHolder {
    public SettableFuture future;
    public AtomicBoolean flag;
}
