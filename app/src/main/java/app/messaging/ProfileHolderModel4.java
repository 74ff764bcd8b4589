/*
 * The interface that ProfileHolder14 implements under the name ProfileHolderModel, which the first
 * commit also gives to a class (ProfileHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ProfileHolderModel4 {
    ImageSize5Model getImageSize();
    String getBody();
    String getTimestamp();
}
