/*
 * Three independent booleans; HeaderItems returns this node from getEnabledItem.
 */
package app.messaging;

public interface FlagTriple5 extends GraphQlNodeMarker {
    boolean isOpen();
    boolean isVisible();
    boolean isSelected();
}
