/*
 * Node interface with two independent booleans, isOpen and isSelected.
 */
package app.messaging;

public interface VisibilityPair extends GraphQlNodeMarker {
    boolean isOpen();
    boolean isSelected();
}
