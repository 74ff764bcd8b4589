/*
 * A node that has an address (a photo, a uri model); the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface Addressable {
	String getUri();
}
