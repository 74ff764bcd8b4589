/*
 * Node pairing an integer count with a string label.
 */
package app.messaging;

public interface LabeledCountNode extends GraphQlNodeMarker {
    int getCount();

    String getLabel();
}
