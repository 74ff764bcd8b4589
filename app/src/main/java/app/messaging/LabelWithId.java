/*
 * A label string with the debug id of the node that holds it; LabelContainer exposes it as its
 * extra label.
 */
package app.messaging;

public interface LabelWithId {
    String getLabelA();

    String getDebugId();
}
