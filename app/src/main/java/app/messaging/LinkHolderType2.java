/*
 * A node that holds a link's details; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface LinkHolderType2 {
	LinkDetailsType getLinkDetails();
}
