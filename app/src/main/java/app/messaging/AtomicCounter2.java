/*
 * Holds one AtomicInteger for the whole process, starting at zero.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicCounter2 {
    public static final AtomicInteger counter = new AtomicInteger();
}
