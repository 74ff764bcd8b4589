/*
 * A node that carries a key and its value; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface KeyValueLikeB {
	default String getKey() {
	    return null;
	}

	String getValue();

    default String getKeyName() {
        return null;
    }
}
