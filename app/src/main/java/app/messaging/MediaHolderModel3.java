/*
 * The interface that MediaHolderHolder implements under the name MediaHolderModel, which the first
 * commit also gives to a class (MediaHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaHolderModel3 {
    MediaModel8 getMediaHolder();
}
