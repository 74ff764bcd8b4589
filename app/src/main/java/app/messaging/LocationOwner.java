/*
 * A node that holds a location holder; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface LocationOwner {
	LocationHolder2 getLocationHolder();
}
