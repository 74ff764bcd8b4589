/*
 * A node that holds an auto reply; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface NodeWrapperB {
	NodeWrapperC getAutoReply();
}
