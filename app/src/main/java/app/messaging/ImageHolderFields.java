/*
 * What AttachmentNode7 gives (ActionFields3.getAction returns it): one image and a list of images.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageHolderFields {
    ImageFields getImage();
    ImmutableList getImages();
}
