/*
 * A node that an action or a reference points at, by its uri; the tree nodes that stand for it
 * implement it.
 */
package app.messaging;

public interface ReferenceProvider {
	String getUri();
}
