/*
 * Holds one AtomicBoolean from its own call to AtomicFlags.newFlag.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder4 {
    public static final AtomicBoolean flag = AtomicFlags.newFlag();
}
