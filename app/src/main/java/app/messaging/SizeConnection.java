package app.messaging;

/**
 * Size entry combining a NameConnection name chain, a SizeNode2 value and four style booleans. The
 * two children come from getCachedNullableTree and may be absent.
 */
public final class SizeConnection extends GraphQlTree implements SizeConnectionModel {
    public SizeConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public TextWrapperProvider3 getSizeNameEdge() {
        return (TextWrapperProvider3) this.getCachedNullableTree(-2010378037, NameConnection.class, -1317003097);
    }
    
    @Override
    public SizeNodeModel getSizeNode() {
        return (SizeNodeModel) this.getCachedNullableTree(697257428, SizeNode2.class, 1421125849);
    }
    
    /**
     * Each of the four booleans reads its own key, so more than one can be true at once; nothing
     * in this class limits the entry to a single size.
     */
    @Override
    public boolean isCompact() {
        return this.getBooleanValue(-126487283);
    }
    
    @Override
    public boolean isLarge() {
        return this.getBooleanValue(-1228616029);
    }
    
    @Override
    public boolean isSmall() {
        return this.getBooleanValue(-126389261);
    }
    
    @Override
    public boolean isRounded() {
        return this.getBooleanValue(605244427);
    }
}
