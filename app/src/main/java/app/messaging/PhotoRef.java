/*
 * A node that carries a photo's uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface PhotoRef {
	String getUri();
}
