/*
 * The interface that ImageHolder implements under the name ImageHolderModel, which the first
 * commit also gives to a class (ImageHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageHolderModel3 {
    ThumbHolderModel getImage();
}
