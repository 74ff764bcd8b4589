/*
 * A node that carries a score, its label and whether it is set; the tree nodes and models that stand for
 * it implement it.
 */
package app.messaging;

public interface ScoreType {
	default int getScore() {
	    return 0;
	}

	default String getScoreLabel() {
	    return null;
	}

	default boolean hasScore() {
	    return false;
	}

    default int getCount() {
        return 0;
    }

    default boolean hasCount() {
        return false;
    }
}
