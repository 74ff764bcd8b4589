/*
 * The interface that MediaHolder16 implements under the name MediaModel, which the first commit
 * also gives to a class (MediaModel.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaModel8 {
    PhotoModel6 getSourceQ();
    SizedMediaModel getDimensions2();
    String getLabelG();
    VideoModel4 getDimensions();
}
