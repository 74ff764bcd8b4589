/*
 * Holds one alias string, read with the same key Alias uses, as an entry of AliasList2.
 */
package app.messaging;

public final class AliasEntry extends GraphQlTree implements TextHolderP {
    public AliasEntry(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTextL() {
        return getCachedNullableString(-1621505110);
    }
}
