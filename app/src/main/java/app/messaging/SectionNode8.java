/*
 * Exposes one offset in a flat int table as an ActorView: the primary and secondary parts are read
 * as ArticleState and ArticleLink sub-trees, and the id and name come from base fields.
 */
package app.messaging;

public final class SectionNode8 extends GraphQlTree implements ActorView {
    public SectionNode8(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public TypedKindView getPrimary() {
        return getTreeValue(ArticleState.class, 1526068425);
    }

    @Override
    public LinkView getSecondary() {
        return getTreeValueDirect(ArticleLink.class, 829674354);
    }

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
