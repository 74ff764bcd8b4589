/*
 * A builder that takes a label for what it builds (LabeledIconBuilder keeps it for its icon).
 */
package app.messaging;

public interface LabelAware {
    void setLabel(CharSequence label);
}
