/*
 * A node that holds an id owner child; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface IdOwnerHolder {
	IdOwner2 getIdOwnerHolder();
}
