/*
 * Exposes the enabled state holder nested inside this node.
 */
package app.messaging;

public interface EnabledContainer extends GraphQlNodeMarker {
    EnabledHolder2 getEnabledState();
}
