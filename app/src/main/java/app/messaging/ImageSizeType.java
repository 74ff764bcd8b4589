/*
 * The GraphQL enum of an image list item's size type (ImageListItem.getImageSizeType), read by name. It
 * holds only UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback the model names, so every value read reads as it.
 */
package app.messaging;

public enum ImageSizeType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
