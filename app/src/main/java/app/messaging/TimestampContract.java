/*
 * The interface that TimestampRecord2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TimestampContract {
    boolean hasTimestamp();
    boolean isPinned();
    long getTimestamp();
}
