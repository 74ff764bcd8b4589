/*
 * A line item node with one child under key -1766107077: LineItemNode reads it as a caption
 * (getMetaB), MediaRefAltNode as a child node with two texts (getChildNode); a model answers null
 * for the view it doesn't give.
 */
package app.messaging;

public interface MetaHolderB extends GraphQlNodeMarker {
    default CaptionApi getMetaB() {
        return null;
    }

    default ChildNodeApi getChildNode() {
        return null;
    }
}
