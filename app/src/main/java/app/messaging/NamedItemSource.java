/*
 * An item of the ItemsHolder3 list: its id, its name and a sub-label that may be null.
 */
package app.messaging;

public interface NamedItemSource {
    String getSubLabel();
    String getId();
    default String getName() { return null; }
    default String getDescription() { return null; }
    default String getDisplayName() { return null; }
    default String getLabel() { return null; }
    default String getSubtitle() { return null; }
}
