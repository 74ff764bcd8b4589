/*
 * A node that holds an image, as the call, caption and image models read it; CallTimeRange gives
 * its marker link. What a model doesn't read is absent.
 */
package app.messaging;

public interface ImageHolderType {
    default MarkerLinkC getMarker() {
        return null;
    }
    default ImageUrlType getCaptionDetail() { return null; }
    default ImageModelType getImageHolder() { return null; }
    default ImageUrlType getImageNode() { return null; }
    default ImageMetadataType getImageFragment() { return null; }
    default PrimaryRefType getImage() { return null; }
}
