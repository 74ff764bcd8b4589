/*
 * Wraps a node and exposes its fields: an access level through a writer-backed SessionWrapper2, an
 * owner policy as ProfileHolder5, a visibility rule as LinkHolder8 and an audience as StatusNode4,
 * plus two strings, a restricted flag and an id. The nested getters return null when their child
 * is absent.
 */
package app.messaging;

public final class PageCommItemNode extends BaseModel2 implements InlinePageCommItemPart {
    @Override
    public ReadStateInputSetter getAccessLevel() {
        // Unlike the other getters, this builds a new SessionWrapper2 around a field writer on
        // every call and never returns null.
        GraphQlFieldWriter field = new GraphQLTreeUpdater(ModelRuntime);
        return new SessionWrapper2(field);
    }

    @Override
    public String getAccessNote() {
        return ModelRuntime.getStringValue(-1315071412);
    }

    @Override
    public ProfileSource2 getOwnerPolicy() {
        ElementNode node = ModelRuntime.getTreeValue(-1987376666);
        if (node == null) {
            return null;
        }
        return new ProfileHolder5(node);
    }

    @Override
    public LinkSource2 getVisibilityRule() {
        ElementNode node = ModelRuntime.getTreeValue(1014891912);
        if (node == null) {
            return null;
        }
        return new LinkHolder8(node);
    }

    @Override
    public String getShareMode() {
        return ModelRuntime.getStringValue(-1492909772);
    }

    @Override
    public ImageProvider3 getAudience() {
        ElementNode node = ModelRuntime.getTreeValue(-158729314);
        if (node == null) {
            return null;
        }
        return new StatusNode4(node);
    }

    @Override
    public boolean isRestricted() {
        return ModelRuntime.getBooleanValue(2082189195);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public PageCommItemNode(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
