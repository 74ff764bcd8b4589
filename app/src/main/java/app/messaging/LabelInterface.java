/*
 * The interface that FinalLabelNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface LabelInterface {
    String getLabel();
    boolean isFinal();
}
