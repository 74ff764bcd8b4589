/*
 * The interface that TimespanHolder2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface DelegateTarget {
    TimespanInfo getDelegateTarget();
}
