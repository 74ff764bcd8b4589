/*
 * Edge that returns its TitleNode2 child, typed as TitleNodeModel, read with getTree under one
 * fixed key.
 */
package app.messaging;

public final class TitleEdge extends GraphQlTree implements FieldProvider {
    public TitleEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public TitleNodeModel getField() {
        return (TitleNodeModel) this.getTree(TitleNode2.class, -1769226081);
    }
}
