/*
 * A target that video frames are rendered into, as renderers and overlay renderers are handed it;
 * its flags are the ones a copy renderer is sized with.
 */
package app.messaging;

public interface RenderTarget {
    int getFlags();
}
