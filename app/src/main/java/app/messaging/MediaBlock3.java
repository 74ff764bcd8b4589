/*
 * The interface that MediaBlock2 implements under the name MediaBlock, which the first commit also
 * gives to a class (MediaBlock.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaBlock3 {
    Description getImage();
    TextLeaf3 getVideo();
}
