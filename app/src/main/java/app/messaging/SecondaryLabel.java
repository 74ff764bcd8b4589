/*
 * A secondary label of a node (SecondaryLabelHolderNode.getSecondaryLabel): its two texts.
 */
package app.messaging;

public interface SecondaryLabel {
    String getLabelA();

    String getLabelB();
}
