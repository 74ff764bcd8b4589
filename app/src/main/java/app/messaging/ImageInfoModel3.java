/*
 * The interface that Image5 implements under the name ImageInfoModel, which the first commit also
 * gives to a class (ImageInfoModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageInfoModel3 {
    int getHeight();
    int getWidth();
}
