/*
 * Groups a SectionSpec layout, a StyledNode style and a StyledSpec.
 */
package app.messaging;

public interface TripleSpecHolder extends GraphNode {
    SectionSpec getLayout();
    StyledNode getStyle();
    StyledSpec getSpec();
}
