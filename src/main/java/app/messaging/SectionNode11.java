/*
 * Holds two optional typed children, each fetched with a type name string plus a key and wrapped
 * as HistoryNode or PersonaSectionNode.
 */
package app.messaging;

public final class SectionNode11 extends BaseModel2 implements SectionNode11Api {
    @Override
    public HistoryNodeApi getHistorySection() {
        // Either getter may return null independently, and nothing here requires exactly one of
        // them to be set.
        ElementNode child = node.getTypedChildNode("XFBGENAIChatHistorySection", 1950049549);
        if (child != null) {
            return new HistoryNode(child);
        }
        return null;
    }

    @Override
    public PersonaSectionNodeApi getPersonaSectionRef() {
        ElementNode child = node.getTypedChildNode("XFBGENAIPersonaSection", -1148830851);
        if (child != null) {
            return new PersonaSectionNode(child);
        }
        return null;
    }

    public SectionNode11(ElementNode elementNode) {
        super(elementNode);
    }
}
