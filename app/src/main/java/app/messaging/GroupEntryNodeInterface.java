/*
 * A group entry: its label and whether it is expanded.
 */
package app.messaging;

public interface GroupEntryNodeInterface {
    GroupLabelNodeInterface getGroupLabel();

    boolean isExpanded();
}
