/*
 * IndexNode child together with a plain int index value.
 */
package app.messaging;

public interface IndexHolder extends GraphNode {
    IndexNode getIndexNode();
    int getIndex();
}
