/*
 * Edge with a nullable UrlHolder3 child, fetched by getNullableTree and typed as UriHolder, plus
 * the node id.
 */
package app.messaging;

public final class UrlEdge extends GraphQlTree implements UrlEdgeModel {
    public UrlEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public UriHolder getUrlHolder() {
        return (UriHolder) this.getNullableTree(UrlHolder3.class, -1423217213);
    }
    
    @Override
    public String getId() {
        return this.getNodeId();
    }
}
