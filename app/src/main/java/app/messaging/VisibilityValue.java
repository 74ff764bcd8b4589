/*
 * A visibility field of a node: whether it is set and whether it is visible (key -929870896).
 */
package app.messaging;

public interface VisibilityValue extends GraphQlNodeMarker {
    boolean isVisible();

    boolean hasVisibleValue();
}
