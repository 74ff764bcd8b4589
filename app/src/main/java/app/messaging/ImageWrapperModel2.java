/*
 * The interface that ImageWrapper implements under the name ImageWrapperModel, which the first
 * commit also gives to a class (ImageWrapperModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageWrapperModel2 {
    ImageHolderModel3 getImageHolder();
}
