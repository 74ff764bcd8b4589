/*
 * Body node leading to a LabelHolder, then a LabelNode, then LabelData.
 */
package app.messaging;

public interface BodyNode6 extends GraphQlNodeMarker {
    LabelHolder getBody();
}
