/*
 * Holds the last value handed to it; readers take it from value.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder23 {
    public final AtomicReference value = new AtomicReference();
}
