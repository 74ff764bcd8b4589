/*
 * Wraps a TextPairHolderAlt layout with two Alt-named text getters.
 */
package app.messaging;

public interface LayoutHolder3 extends GraphQlNodeMarker {
    TextPairHolderAlt getLayout();
}
