/*
 * Base class that constructs its AtomicEnumRef parent with the argument 0.
 */
package app.messaging;

public abstract class AbstractCallbackBase extends AtomicEnumRef {
    public AbstractCallbackBase() {
        super(0);
    }
}
