/*
 * The interface that MediaChoiceHolder implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MediaChoiceModel {
    PhotoHolderModel getFirstMedia();
    VideoHolderModel getSecondMedia();
}
