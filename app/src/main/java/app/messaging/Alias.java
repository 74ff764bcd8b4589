/*
 * Holds one alias string; AliasEntry reads the same field key for its text.
 */
package app.messaging;

public final class Alias extends GraphQlTree implements TextHolderO {
    public Alias(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTextK() {
        return getCachedNullableString(-1621505110);
    }
}
