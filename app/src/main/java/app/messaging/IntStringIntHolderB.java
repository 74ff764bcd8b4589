/*
 * The left/text/right shape again, which LinkGroupHolder exposes through getLinkHolder.
 */
package app.messaging;

public interface IntStringIntHolderB extends GraphNode {
    int getLeft();
    String getText();
    int getRight();
}
