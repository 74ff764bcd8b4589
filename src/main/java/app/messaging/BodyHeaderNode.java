/*
 * Exposes two optional children of the wrapped element node, one as TitledNode6 and one as
 * EntryListNode3, each null when absent.
 */
package app.messaging;

public final class BodyHeaderNode extends BaseModel2 implements BodyHeaderNodeApi {
    @Override
    public MusicAttribution getBodyNode() {
        ElementNode child = node.getChildNode(865478071);
        if (child != null) {
            return new TitledNode6(child);
        }
        return null;
    }

    @Override
    public EntryListNode3Api getHeaderNode() {
        // DetailHolder7 looks up this same key but wraps the child as InfoNode3.
        ElementNode child = node.getChildNode(-582417961);
        if (child != null) {
            return new EntryListNode3(child);
        }
        return null;
    }

    public BodyHeaderNode(ElementNode elementNode) {
        super(elementNode);
    }
}
