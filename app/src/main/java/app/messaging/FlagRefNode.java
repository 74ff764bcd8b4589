/*
 * Lighter flag view holding only the name, read under the same key as FlagNode27.getFlagName.
 */
package app.messaging;

public final class FlagRefNode extends GraphQlTree implements TextHolderF {
    public FlagRefNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getFlagName() {
        return getCachedNullableString(2065770551);
    }
}
