/*
 * The interface that FrameHolderWrapper implements under the name FrameHolder, which the first
 * commit also gives to a class (FrameHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface FrameHolder4 {
    ResultNode getFrame();
}
