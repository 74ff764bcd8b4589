/*
 * Node whose one declared getter returns the nested ImageNode2.
 */
package app.messaging;

public interface ImageHolderNode extends GraphQlNodeMarker {
    ImageNode2 getImageNode();
}
