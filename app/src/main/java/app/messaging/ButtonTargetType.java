/*
 * A node that carries the uri a button targets (a photo's thumbnail); the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface ButtonTargetType {
	String getUri();
}
