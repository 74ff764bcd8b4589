/*
 * Reports whether the node is marked as clickable.
 */
package app.messaging;

public interface ClickableHolder extends GraphQlNodeMarker {
    boolean isClickable();
}
