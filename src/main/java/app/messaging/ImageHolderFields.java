/*
 * The interface that AttachmentNode7 implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageHolderFields {
    ImageFields getImage();
    ImmutableList getImages();
}
