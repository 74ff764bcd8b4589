/*
 * A node with a name (a title node, a named reaction entry); the tree nodes that stand for it
 * implement it.
 */
package app.messaging;

public interface NamedNode19 {
	String getName();
}
