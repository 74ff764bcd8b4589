/*
 * Node type extending GraphQlNodeMarker; its one declared getter yields an AltImageHolderNode.
 */
package app.messaging;

public interface AltHolderNode extends GraphQlNodeMarker {
    AltImageHolderNode getAltImageHolder();
}
