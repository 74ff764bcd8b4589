/*
 * Node interface pairing an int priority with an isEnabled boolean.
 */
package app.messaging;

public interface PriorityFlag extends GraphQlNodeMarker {
    int getPriority();
    boolean isEnabled();
}
