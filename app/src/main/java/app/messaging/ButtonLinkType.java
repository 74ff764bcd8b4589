/*
 * A node that carries the uri a button links to; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface ButtonLinkType {
	String getUri();
}
