/*
 * The data at the end of the LinkedNodeRoot chain (LinkedNodeRoot, LinkedNodeWrapper,
 * LinkedNodeHolder, LinkedNode.getNode).
 */
package app.messaging;

public interface LinkedNodeData {
}
