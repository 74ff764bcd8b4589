/*
 * Node interface with label, id and name; ItemWithAttachments returns it from getAttachment.
 */
package app.messaging;

public interface LabeledNamed extends GraphQlNodeMarker {
    String getLabel();
    String getId();
    String getName();
}
