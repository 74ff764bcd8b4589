/*
 * Offset and length ints with a LengthNode, and no bounds are enforced here.
 */
package app.messaging;

public interface LengthHolder extends GraphNode {
    LengthNode getLengthNode();
    int getOffset();
    int getLength();
}
