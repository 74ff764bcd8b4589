/*
 * The interface that EmojiPongScoreAvatar implements under the name AvatarSpec, which the first
 * commit also gives to a class (AvatarSpec.java); it stands here under its own name.
 */
package app.messaging;

public interface AvatarSpec2 {
}
