/*
 * A node that carries a type name; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface TypeView {
	default String getType() {
	    return null;
	}

    default String getFormat() {
        return null;
    }
}
