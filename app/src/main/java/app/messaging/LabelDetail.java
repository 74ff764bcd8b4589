/*
 * Node interface with three strings: label, detail and hint.
 */
package app.messaging;

public interface LabelDetail extends GraphQlNodeMarker {
    String getLabel();
    String getDetail();
    String getHint();
}
