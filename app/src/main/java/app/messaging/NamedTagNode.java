/*
 * Three strings from getCachedNullableString plus a name from readName; DetailHolderNode3 returns
 * this node as its detail, built under its own trailing int.
 */
package app.messaging;

public final class NamedTagNode extends GraphQlTree implements NamedTagSource {
    public NamedTagNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getSubtitle() {
        return super.getCachedNullableString(509082976);
    }

    @Override
    public String getCaption() {
        return super.getCachedNullableString(715085077);
    }

    @Override
    public String getTag() {
        return super.getCachedNullableString(1902653363);
    }

    @Override
    public String getName() {
        return super.readName();
    }
}
