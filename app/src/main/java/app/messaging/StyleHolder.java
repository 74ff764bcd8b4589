/*
 * Style name string alongside a StyleKind value, which SectionSpec exposes.
 */
package app.messaging;

public interface StyleHolder extends GraphNode {
    default String getStyleName() {
        return null;
    }
    default StyleKind getStyleKind() {
        return null;
    }

    StringHolder getStyle();
}
