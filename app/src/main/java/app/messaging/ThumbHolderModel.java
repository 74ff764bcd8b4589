/*
 * The thumb holder that ThumbHolder implements; ImageHolder hands it out as its image.
 */
package app.messaging;

public interface ThumbHolderModel {
    TextHolderModel getThumb();
}
