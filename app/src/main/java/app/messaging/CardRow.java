/*
 * Pairs a template sub-tree, read as a CardTemplate, with a label string; Banner3 reaches this
 * row, and callers descend from it into the template.
 */
package app.messaging;

public final class CardRow extends GraphQlTree implements RootOwnerView {
    public CardRow(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public OwnerRefView2 getTemplate() {
        return getCachedNullableTree(266399994, CardTemplate.class, -1744545268);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(70690926);
    }
}
