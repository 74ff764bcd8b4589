/*
 * A node that carries a count value; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface CountProvider6 {
	int getCountValue();
}
