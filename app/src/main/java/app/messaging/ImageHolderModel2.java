/*
 * The interface that ImageHolderNode2 implements under the name ImageHolderModel, which the first
 * commit also gives to a class (ImageHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageHolderModel2 {
    ImageModel getImage();
}
