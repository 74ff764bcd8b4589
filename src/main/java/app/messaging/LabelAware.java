/*
 * A view that LabeledIconBuilder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LabelAware {
    void setLabel(CharSequence label);
}
