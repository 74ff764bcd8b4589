/*
 * A node that carries dimensions: width, height, depth and margin; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface Dimensions4 {
	default int getWidth() {
	    return 0;
	}

	default int getHeight() {
	    return 0;
	}

	default int getDepth() {
	    return 0;
	}

	default int getMargin() {
	    return 0;
	}

    default int getLikeCount() {
        return 0;
    }

    default int getShareCount() {
        return 0;
    }

    default int getCommentCount() {
        return 0;
    }

    default int getViewCount() {
        return 0;
    }
}
