/*
 * Creator metadata for EventNode4: an IconSetNode icon set plus a label string read by a cached
 * nullable string lookup.
 */
package app.messaging;

public final class MetaNode9 extends GraphQlTree implements MetaParent {
    public MetaNode9(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final IconSetParent getIconSet() {
        return (IconSetParent) getCachedNullableTree(768356679, IconSetNode.class, 1964649461);
    }

    @Override
    public final String getLabel() {
        return getCachedNullableString(146402121);
    }
}
