/*
 * A suggestion node: its id and the kind of suggestion it is; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface SuggestionType2 {
	default String getSuggestionType() {
	    return null;
	}

	String getId();
}
