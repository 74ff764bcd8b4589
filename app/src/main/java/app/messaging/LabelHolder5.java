/*
 * Carries a single String label, in the same shape as LabelHolderAlt.
 */
package app.messaging;

public interface LabelHolder5 extends GraphQlNodeMarker {
    String getLabel();
}
