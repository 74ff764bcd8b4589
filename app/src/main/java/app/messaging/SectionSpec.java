/*
 * Section, style, style holder and threshold holder plus text, score, flag, id and name, and
 * TripleSpecHolder returns it as getLayout.
 */
package app.messaging;

public interface SectionSpec extends GraphNode {
    default GraphQlNodeMarker getSection() {
        return null;
    }
    default StyleNodeType getStyle() {
        return null;
    }
    default StyleHolder getStyleHolder() {
        return null;
    }
    default String getText() {
        return null;
    }
    default double getScore() {
        return 0;
    }
    default boolean isFlagA() {
        return false;
    }
    default ThresholdHolder getThreshold() {
        return null;
    }
    default String getId() {
        return null;
    }
    default String getName() {
        return null;
    }

    default CountHolderD getRatingBlock() {
        return null;
    }
    default CountHolderD getCountContainer() { return null; }

    default ScopeHolderF getEdgeListHolder() {
        return null;
    }
}
