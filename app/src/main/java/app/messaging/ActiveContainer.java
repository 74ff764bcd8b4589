/*
 * Lets a node hand out the active state holder nested inside it.
 */
package app.messaging;

public interface ActiveContainer extends GraphQlNodeMarker {
    ActiveHolder getActiveState();
}
