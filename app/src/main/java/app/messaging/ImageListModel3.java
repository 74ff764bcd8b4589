/*
 * The interface that ImageListNode implements under the name ImageListModel, which the first
 * commit also gives to a class (ImageListModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageListModel3 {
    ImageHolderModel2 getImageSet();
}
