/*
 * An item of the ItemsHolder3 list: its id, its name and a sub-label that may be null.
 */
package app.messaging;

public interface NamedItemSource {
    default String getSubLabel() { return null; }
    default String getId() { return null; }
    default String getName() { return null; }
    default String getDescription() { return null; }
    default String getDisplayName() { return null; }
    default String getLabel() { return null; }
    default String getSubtitle() { return null; }
}
