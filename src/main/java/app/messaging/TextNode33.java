/*
 * View implementing isFlowOngoing that pairs a message string with an optional header and an
 * optional tag list. The header becomes a TitleNode17 and the tags a TagListNode6, so tags reach
 * callers as TagNode14 items through that list.
 */
package app.messaging;

public final class TextNode33 extends BaseModel2 implements isFlowOngoing {
    @Override
    public countMultiSelectSupplier getHeader() {
        ElementNode child = modelRuntime.getObjectField(-1655966961);
        if (child != null) {
            return new TitleNode17(child);
        }
        return null;
    }

    @Override
    public TagListView2 getTags() {
        ElementNode child = modelRuntime.getObjectField(-604069943);
        if (child != null) {
            return new TagListNode6(child);
        }
        return null;
    }

    @Override
    public String getMessage() {
        return modelRuntime.getStringField(954925063);
    }

    public TextNode33(ElementNode node) {
        super(node);
    }
}
