/*
 * A node that holds a media uri source (read as its media or its source, the same field), so each
 * name hands on to the other.
 */
package app.messaging;

public interface MediaSource4 {
	default MediaUriSource getMedia() {
		return getSource();
	}

	default MediaUriSource getSource() {
		return getMedia();
	}
}
