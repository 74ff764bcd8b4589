/*
 * The source node that an id-and-name node links to; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface SourceRefH {
	String getUri();
}
