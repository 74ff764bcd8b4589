/*
 * A node that carries a design token (a colour style, an icon preview); the tree nodes that stand for
 * it implement it.
 */
package app.messaging;

public interface TokenSource {
	String getToken();
}
