/*
 * The interface that MediaFields implements under the name MediaModel, which the first commit also
 * gives to a class (MediaModel.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaModel7 {
    ParentHolderB getMediaImage();
    ValueHolderC2 getMediaPreview();
    ValueHolderD2 getMediaSize();
    int getHeight();
    int getWidth();
}
