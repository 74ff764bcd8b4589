/*
 * Node interface with three strings: label, description and id.
 */
package app.messaging;

public interface LabeledIdItem extends GraphQlNodeMarker {
    String getLabel();
    String getDescription();
    String getId();
}
