/*
 * Holds one shared EmptyState instance.
 */
package app.messaging;

public abstract class EmptyHolder2 {
    public static final EmptyState instance = new EmptyState();
}
