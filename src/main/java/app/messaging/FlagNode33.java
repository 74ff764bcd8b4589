/*
 * Combines a boolean read by key with two optional children wrapped as TextListNode5 and
 * TextList4, each null when absent.
 */
package app.messaging;

public final class FlagNode33 extends BaseModel2 implements FlagNode33Api {
    @Override
    public TextListNode5Api getTextListNode() {
        ElementNode child = node.getChildNode(-1943273609);
        if (child != null) {
            return new TextListNode5(child);
        }
        return null;
    }

    @Override
    public boolean isFlagged() {
        return node.getBooleanValue(-2002826675);
    }

    @Override
    public TextList4Api getTextList() {
        // The two children sit under different keys and are looked up independently; both, one or
        // neither may be present.
        ElementNode child = node.getChildNode(-1494237465);
        if (child != null) {
            return new TextList4(child);
        }
        return null;
    }

    public FlagNode33(ElementNode elementNode) {
        super(elementNode);
    }
}
