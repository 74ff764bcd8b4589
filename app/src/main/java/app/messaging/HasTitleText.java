/*
 * A node that carries a title text and a subtitle text; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface HasTitleText {
	default String getTitleText() {
	    return null;
	}

	default String getSubtitleText() {
	    return null;
	}

    default String getHref() {
        return null;
    }
}
