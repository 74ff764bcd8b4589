/*
 * Atomic boolean that starts false; compareAndSet lets exactly one caller switch it to true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartedFlag {
    public final AtomicBoolean flag = new AtomicBoolean(false);
}
