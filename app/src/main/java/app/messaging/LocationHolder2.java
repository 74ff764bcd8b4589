/*
 * A node that holds a location; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface LocationHolder2 {
	LocationProvider2 getLocation();
}
