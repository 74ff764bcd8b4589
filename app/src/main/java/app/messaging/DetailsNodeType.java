/*
 * A node's details: its text and the tree that leads to its parent list.
 */
package app.messaging;

public interface DetailsNodeType {
    String getDetailText();

    ListParentType getDetailNode();
}
