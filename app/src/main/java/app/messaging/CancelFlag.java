/*
 * Holds an AtomicBoolean reference, which is null until assigned.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlag {
    public AtomicBoolean isCancelled;
}
