/*
 * Node interface with two double scale factors plus label and description strings.
 */
package app.messaging;

public interface ScaledText extends GraphQlNodeMarker {
    double getScaleX();
    double getScaleY();
    String getLabel();
    String getDescription();
}
