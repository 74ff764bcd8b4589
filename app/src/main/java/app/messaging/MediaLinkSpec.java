/*
 * A node that carries a media link's uri (a cover); the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface MediaLinkSpec {
	String getUri();
}
