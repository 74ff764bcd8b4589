/*
 * Two required texts; LayoutHolder3 and LayoutHolderAlt both return this type.
 */
package app.messaging;

public interface TextPairHolderAlt extends GraphQlNodeMarker {
    String getFirstTextAlt();

    String getSecondTextAlt();
}
