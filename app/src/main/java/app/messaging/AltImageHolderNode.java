/*
 * Extends GraphQlNodeMarker; its one declared getter returns the nested AltImageNode.
 */
package app.messaging;

public interface AltImageHolderNode extends GraphQlNodeMarker {
    AltImageNode getAltImageNode();
}
