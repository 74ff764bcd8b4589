/*
 * Looks up a child by both name and key through getNodeByName and wraps it as a TagNode11,
 * returning null when none is found.
 */
package app.messaging;

public final class TagRefNode extends BaseModel2 implements TagRefType {
    public TagRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public TagType getTag() {
        ElementNode nodeByName = modelRuntime.getNodeByName(SharedStrings.lookupString(327), -1435863574);
        if (nodeByName != null) {
            return new TagNode11(nodeByName);
        }
        return null;
    }
}
