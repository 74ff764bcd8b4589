/*
 * The image reference that ImageHolderNode4 reads as its primary image: a node with no accessors
 * of its own.
 */
package app.messaging;

public interface PrimaryRefType extends GraphQlNodeMarker {
}
