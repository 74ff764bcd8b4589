/*
 * A long timestamp with two booleans, which ModelSpec exposes through getTimedFlags.
 */
package app.messaging;

public interface TimedFlags extends GraphNode {
    long getTimestamp();
    boolean isFlagA();
    boolean isFlagB();
}
