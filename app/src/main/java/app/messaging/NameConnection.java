/*
 * Outer wrapper in the name chain that returns a NameEdge, which in turn holds the NameNode2 text.
 */
package app.messaging;

public final class NameConnection extends GraphQlTree implements TextWrapperProvider3 {
    public NameConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public TextHolderProvider getTextWrapper() {
        return (TextHolderProvider) this.getCachedNullableTree(-1399907075, NameEdge.class, 138816330);
    }
}
