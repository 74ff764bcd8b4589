/*
 * The interface that MediaHolder23 implements under the name MediaHolderModel, which the first
 * commit also gives to a class (MediaHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaHolderModel4 {
    MediaModel getMediaData();
}
