/*
 * A listing model's pair of labels.
 */
package app.messaging;

public interface ListingPhotoFields {
    String getFirstLabel();

    String getSecondLabel();
}
