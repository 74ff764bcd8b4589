/*
 * A node that carries a video or profile link's uri; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface VideoLinkModel {
	String getUri();
}
