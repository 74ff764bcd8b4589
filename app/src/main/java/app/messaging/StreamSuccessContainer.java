/*
 * Adapts a container node to AttachmentsView by wrapping up to three optional children: a section
 * as HeaderModel2, an item group as ActionListModel and a summary as StreamSuccessSummary.
 */
package app.messaging;

public final class StreamSuccessContainer extends BaseModel2 implements AttachmentsView {

    @Override
    public VideoInfoView getSection() {
        ElementNode child = node.getNullableNode(1069376125);
        // A missing child yields null rather than an empty wrapper, so callers must null-check
        // each of the three getters.
        if (child == null) {
            return null;
        }
        return new HeaderModel2(child);
    }

    @Override
    public TextBlockView getItemGroup() {
        ElementNode child = node.getNullableNode(273808209);
        if (child == null) {
            return null;
        }
        return new ActionListModel(child);
    }

    @Override
    public LinkBlockView getSummary() {
        ElementNode child = node.getNullableNode(96891546);
        if (child == null) {
            return null;
        }
        return new StreamSuccessSummary(child);
    }

    public StreamSuccessContainer(ElementNode node) {
        super(node);
    }
}
