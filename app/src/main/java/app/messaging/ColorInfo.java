/*
 * Holds three strings for ColorBase, each read through getCachedNullableString under its own fixed
 * key; LinkRef2.getInfo produces instances of this class through a two-key superclass lookup.
 */
package app.messaging;

public final class ColorInfo extends TreeWithGraphQL implements ColorBase {
    public ColorInfo(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ColorBase
    public final String getHexCode() {
        return super.getCachedNullableString(1837164432);
    }

    @Override // app.messaging.ColorBase
    public final String getRedName() {
        return super.getCachedNullableString(1367356604);
    }

    @Override // app.messaging.ColorBase
    public final String getBlueName() {
        return super.getCachedNullableString(2004281842);
    }
}
