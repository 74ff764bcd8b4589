/*
 * Node interface with two independent booleans, isVisible and isPinned.
 */
package app.messaging;

public interface VisibilityFlags extends GraphQlNodeMarker {
    boolean isVisible();
    boolean isPinned();
}
