/*
 * The interface that TimestampNode5 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TimestampFields {
    boolean hasTimestamp();
    long getTimestamp();
}
