/*
 * A node that carries a text; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface HasText {
	default String getText() { return null; }

    default String getNote() {
        return null;
    }
}
