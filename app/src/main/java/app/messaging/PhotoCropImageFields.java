package app.messaging;

/**
 * The crop image of a photo, as PhotoDetails.getCropImage returns it.
 */
public interface PhotoCropImageFields {
}
