/*
 * The interface that StatusHolderModel implements under the name StatusHolder2, which the first
 * commit also gives to an abstract class (StatusHolder2.java); it stands here under its own name.
 */
package app.messaging;

public interface StatusHolder23 {
    CaptionHolder getStatus();
}
