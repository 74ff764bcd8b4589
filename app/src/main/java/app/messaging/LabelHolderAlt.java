/*
 * Carries a single String label; ListWithText returns it from getEntryHolder.
 */
package app.messaging;

public interface LabelHolderAlt extends GraphQlNodeMarker {
    String getLabel();
}
