/*
 * Same shape as LayoutHolder3: one TextPairHolderAlt from getLayout.
 */
package app.messaging;

public interface LayoutHolderAlt extends GraphQlNodeMarker {
    TextPairHolderAlt getLayout();
}
