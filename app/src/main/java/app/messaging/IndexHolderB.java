/*
 * IndexNodeB child plus an int index, laid out like IndexHolder.
 */
package app.messaging;

public interface IndexHolderB extends GraphNode {
    IndexNodeB getIndexNode();
    int getIndex();
}
