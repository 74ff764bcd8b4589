/*
 * An item of the ItemsHolder3 list: its id, its name and a sub-label that may be null.
 */
package app.messaging;

public interface NamedItemSource {
    String getSubLabel();
    String getId();
    String getName();
}
