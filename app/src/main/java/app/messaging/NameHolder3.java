/*
 * Returns the display name string held by this node.
 */
package app.messaging;

public interface NameHolder3 extends GraphQlNodeMarker {
    String getDisplayName();
}
