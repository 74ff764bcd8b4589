/*
 * Section, style, style holder and threshold holder plus text, score, flag, id and name, and
 * TripleSpecHolder returns it as getLayout.
 */
package app.messaging;

public interface SectionSpec extends GraphNode {
    Section5 getSection();
    Style getStyle();
    StyleHolder getStyleHolder();
    String getText();
    double getScore();
    boolean isFlagA();
    default ThresholdHolder getThreshold() {
        return null;
    }
    String getId();
    String getName();

    default CountHolderD getRatingBlock() {
        return null;
    }
    default CountHolderD getCountContainer() { return null; }
}
