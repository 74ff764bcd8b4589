/*
 * Reference view combining an optional link, wrapped as SummaryHolder7, and an optional poster,
 * wrapped as GameDetailNode, with a slug string plus an id and name read through
 * ContinuationHelper. An absent link or poster returns null, and each present one gets a new
 * wrapper on every call.
 */
package app.messaging;

public final class RefNode2 extends BaseModel2 implements RefView {
    @Override
    public FlowPairType getLink() {
        ElementNode child = modelRuntime.getObjectField(-124360823);
        if (child != null) {
            return new SummaryHolder7(child);
        }
        return null;
    }

    @Override
    public PosterView getPoster() {
        ElementNode child = modelRuntime.getObjectField(-1058180099);
        if (child != null) {
            return new GameDetailNode(child);
        }
        return null;
    }

    @Override
    public String getSlug() {
        return modelRuntime.getStringField(1503728696);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public RefNode2(ElementNode node) {
        super(node);
    }
}
