/*
 * Exposes one nested object, fetched as SearchResultsNode through the inherited nullable-tree
 * lookup and handed out as ScopeNode.
 */
package app.messaging;

public final class NodeRefModel extends GraphQlTree implements SearchSectionData {
    public NodeRefModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ScopeNode getScope() {
        return (ScopeNode) getCachedNullableTree(648617679, SearchResultsNode.class, -356473382);
    }

}
