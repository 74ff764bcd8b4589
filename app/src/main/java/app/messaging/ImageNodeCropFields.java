/*
 * The crop image that MediaDetails3.getCropImage gives, as ImageNodeCrop builds it; it adds no
 * accessors of its own.
 */
package app.messaging;

public interface ImageNodeCropFields {
}
