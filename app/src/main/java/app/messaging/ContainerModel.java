/*
 * Models one content item: four optional child nodes, each wrapped in its own model class, a flags
 * child, a string, an enum and an id. Each child getter returns null when runtime finds no child
 * for its key, so callers must check before use.
 */
package app.messaging;

public final class ContainerModel extends BaseModel2 implements ContentContainer {
    public ContainerModel(ElementNode node) {
        super(node);
    }

    @Override
    public MediaUriHolder getMediaA() {
        ElementNode node = runtime.getChildNode(-1421463617);
        // Each child key maps to exactly one wrapper class; a node is wrapped only after the null
        // check passes.
        return node != null ? new UriModelO(node) : null;
    }

    @Override
    public IdHolder7 getMediaB() {
        ElementNode node = runtime.getChildNode(-2120647680);
        return node != null ? new IdModelP(node) : null;
    }

    @Override
    public IdNameHolder getMetaInfo() {
        ElementNode node = runtime.getChildNode(-1599248542);
        return node != null ? new NamedIdModel(node) : null;
    }

    @Override
    public MediaUriHolderAlt getMediaC() {
        ElementNode node = runtime.getChildNode(100313435);
        return node != null ? new UriModelR(node) : null;
    }

    @Override
    public String getFirstUri() {
        return runtime.getStringField(102727412);
    }

    @Override
    public FlagHolder34 getFlags() {
        ElementNode node = runtime.getChildNode(3432985);
        return node != null ? new FlagsModel(node) : null;
    }

    @Override
    public ContentExtras getExtras() {
        // ContentExtras.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback passed to getEnumField.
        return (ContentExtras) runtime.getEnumField(-2030994180, ContentExtras.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getId() {
        // The id lookup is shared with FlagsModel, NamedIdModel and IdModelP through
        // ContinuationHelper.
        return ContinuationHelper.getIdValue(this);
    }
}
