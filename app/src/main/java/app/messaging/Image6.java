/*
 * A node that carries an image: its urls and uri, thumbnail, badge and alt text; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface Image6 {
	default String getBadge() {
	    return null;
	}

	default String getUrl() {
	    return null;
	}

	default String getUri() {
	    return null;
	}

	default String getAltText() {
	    return null;
	}

	default String getThumbUrl() {
	    return null;
	}

	default String getImageUrl() {
	    return null;
	}

    default String getAccentColor() {
        return null;
    }

    default String getTitleColor() {
        return null;
    }

    default String getBackgroundColor() {
        return null;
    }

    default String getHighlightColor() {
        return null;
    }

    default String getBorderColor() {
        return null;
    }

    default String getTextColor() {
        return null;
    }
}
