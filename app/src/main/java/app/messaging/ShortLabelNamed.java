/*
 * Node interface with three strings: short label, subtitle and name.
 */
package app.messaging;

public interface ShortLabelNamed extends GraphQlNodeMarker {
    String getShortLabel();
    String getSubtitle();
    String getName();
}
