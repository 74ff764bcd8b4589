/*
 * The render config of a media editor's controls: handed to the video overlay's panel when it
 * shows, and kept by the state of the avatar or file it renders.
 */
package app.messaging;

public interface ControlsDelegate {
}
