/*
 * A node that carries a video's playback state and its width and height; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface VideoApi {
	UriResolver3 getPlaybackState();

	int getWidth();

	int getHeight();
}
