/*
 * A node that carries a cursor text (an icon style, an image preview); the tree nodes that stand for
 * it implement it.
 */
package app.messaging;

public interface CursorText {
	String getCursorText();
}
