/*
 * The interface that LabelModel4 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface LabelModelType {
    String getSubtitle();
    String getTitle();
}
