/*
 * Exposes the clickable state holder nested inside this node.
 */
package app.messaging;

public interface ClickableContainer extends GraphQlNodeMarker {
    ClickableHolder getClickableState();
}
