/*
 * A node that carries a link target's uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface SourceRefI {
	String getUri();
}
