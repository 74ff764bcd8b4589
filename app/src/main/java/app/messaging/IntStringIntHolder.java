/*
 * Text between left and right ints, and ThreadSpec returns one from getIntHolder.
 */
package app.messaging;

public interface IntStringIntHolder extends GraphNode {
    int getLeft();
    String getText();
    int getRight();
}
