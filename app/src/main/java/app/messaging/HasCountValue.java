/*
 * A node that carries a position; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface HasCountValue {
	int getPosition();
}
