/*
 * Wraps an optional child node as TextList3; a missing child gives null, which callers must check
 * before they read entries.
 */
package app.messaging;

final public class TextListHolder3 extends BaseModel2 implements TimeHolder2 {
    @Override
    public TextEntryList getTextList() {
        ElementNode node = ModelRuntime.getTreeValue(-970120752);
        if (node != null) {
            return new TextList3(node);
        }
        return null;
    }

    public TextListHolder3(ElementNode elementNode) {
        super(elementNode);
    }
}
