/*
 * Reads a highlight's preview, raw highlights list, score, id and name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Active now highlight with preview, highlights and score.
 */
public final class HighlightModel extends BaseModel2 implements Highlight {

    @Override
    public StyleNodeType getPreview() {
        // The preview child is required: it goes straight into DetailWrapperModel, whose own
        // detail link may still be null. PromotionalItemModel.getPreview reads the same field id
        // the same way.
        ElementNode node = MessagingHelpers2.getNonNullChild(tree, 1172569888);
        return new DetailWrapperModel(node);
    }

    @Override
    public ImmutableList getHighlights() {
        return tree.getImmutableList(-705627768);
    }

    @Override
    public double getScore() {
        return tree.getDoubleField(-1716261559);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    public HighlightModel(ElementNode node) {
        super(node);
    }
}
