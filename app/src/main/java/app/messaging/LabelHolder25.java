/*
 * Middle link between BodyNode and LabelNode in the label chain.
 */
package app.messaging;

public interface LabelHolder25 extends GraphQlNodeMarker {
    LabelNode getLabelNode();
}
