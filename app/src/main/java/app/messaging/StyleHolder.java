/*
 * Style name string alongside a StyleKind value, which SectionSpec exposes.
 */
package app.messaging;

public interface StyleHolder extends GraphNode {
    String getStyleName();
    default StyleKind getStyleKind() {
        return null;
    }

    StringHolder getStyle();
}
