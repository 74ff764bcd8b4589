/*
 * The interface that MediaHolder24 implements under the name MediaHolderModel, which the first
 * commit also gives to a class (MediaHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaHolderModel2 {
    VideoLink2Model getVideoLink();
}
