/*
 * Holds one nullable string returned by getText.
 */
package app.messaging;

public final class NameNode2 extends GraphQlTree implements TextHolder2 {
    public NameNode2(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public String getText() {
        return this.getCachedNullableString(1502950793);
    }
}
