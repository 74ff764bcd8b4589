/*
 * A node with an id, a name and a uri node; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface NamedUriHolder {
	UriHolder5 getUriNode();

	String getId();

	String getName();
}
