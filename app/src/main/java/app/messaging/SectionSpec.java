/*
 * Section, style, style holder and threshold holder plus text, score, flag, id and name, and
 * TripleSpecHolder returns it as getLayout.
 */
package app.messaging;

public interface SectionSpec extends GraphNode {
    GraphQlNodeMarker getSection();
    StyleNodeType getStyle();
    StyleHolder getStyleHolder();
    String getText();
    double getScore();
    boolean isFlagA();
    ThresholdHolder getThreshold();
    String getId();
    String getName();

    default CountHolderD getRatingBlock() {
        return null;
    }
    default CountHolderD getCountContainer() { return null; }

    default ScopeHolderF getEdgeListHolder() {
        return null;
    }
}
