/*
 * A node that carries a name; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface NamedStringHolder {
	default String getName() {
	    return null;
	}

    default String getAltText() {
        return null;
    }
}
