/*
 * A node that holds a count provider; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface CountHolder11 {
	CountProvider6 getCountProvider();
}
