/*
 * A node that carries a media uri; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface MediaUriSource {
	String getUri();
}
