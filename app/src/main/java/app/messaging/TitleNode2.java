/*
 * Title entry read from the tree: three nullable strings, a nullable UrlEdge child, an enum type
 * and the node id.
 */
package app.messaging;

public final class TitleNode2 extends GraphQlTree implements TitleNodeModel {
    public TitleNode2(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public String getTitleText() {
        return this.getCachedNullableString(-582517280);
    }
    
    @Override
    public String getSubtitleText() {
        return this.getCachedNullableString(1117510486);
    }
    
    @Override
    public String getDescriptionText() {
        return this.getCachedNullableString(1615086568);
    }
    
    @Override
    public UrlEdgeModel getUrlEdge() {
        return (UrlEdgeModel) this.getCachedNullableTree(-991716523, UrlEdge.class, 198442890);
    }
    
    @Override
    public TitleType getTitleType() {
        // Passes TitleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default argument, so callers
        // must handle that constant as well as the real types.
        return (TitleType) this.getCachedEnum(3506294, TitleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    
    @Override
    public String getId() {
        return this.getNodeId();
    }
}
