/*
 * Lets a node hand out the action list holder nested inside it.
 */
package app.messaging;

public interface ActionContainer extends GraphQlNodeMarker {
    ActionListHolder getActionList();
}
