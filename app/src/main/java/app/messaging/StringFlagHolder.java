/*
 * Text plus a boolean, and CountHolder reaches one through getFlagData.
 */
package app.messaging;

public interface StringFlagHolder extends GraphNode {
    String getText();
    boolean isFlagged();
}
