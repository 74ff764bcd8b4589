/*
 * An entity with an id, a name and an image uri (read as its image or its share uri, the same
 * field), so those two names hand on to each other.
 */
package app.messaging;

public interface EntitySource {
	default UriSource5 getImage() {
		return getShareUri();
	}

	default UriSource5 getShareUri() {
		return getImage();
	}

	String getId();

	String getName();
}
