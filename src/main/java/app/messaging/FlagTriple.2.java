/*
 * Three independent booleans; HeaderItems returns this node from getEnabledItem.
 */
package app.messaging;

public interface FlagTriple extends GraphQlNodeMarker {
    boolean isOpen();
    boolean isVisible();
    boolean isSelected();
}
