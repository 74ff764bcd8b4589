/*
 * A node that carries a headline; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface Headline2 {
	default String getHeadline() {
	    return null;
	}

    default String getCaption() {
        return null;
    }
}
