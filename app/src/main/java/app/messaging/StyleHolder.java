/*
 * Style name string alongside a StyleKind value, which SectionSpec exposes.
 */
package app.messaging;

public interface StyleHolder extends GraphNode {
    String getStyleName();
    StyleKind getStyleKind();

    StringHolder getStyle();
}
