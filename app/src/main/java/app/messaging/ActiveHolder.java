/*
 * Reports whether the node is marked as active.
 */
package app.messaging;

public interface ActiveHolder extends GraphQlNodeMarker {
    boolean isActive();
}
