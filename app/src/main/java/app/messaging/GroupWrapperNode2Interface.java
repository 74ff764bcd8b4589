/*
 * A node that holds a group entry.
 */
package app.messaging;

public interface GroupWrapperNode2Interface {
    GroupEntryNodeInterface getGroupEntry();
}
