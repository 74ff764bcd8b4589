/*
 * Reads one child as an IconAltNode through getCachedNullableTree, returning it as IconAltType for
 * access to its icon.
 */
package app.messaging;

public final class IconAltHolderNode extends GraphQlTree implements IconAltHolderType {
    public IconAltHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IconAltType getIconAlt() {
        return (IconAltType) getCachedNullableTree(1288224875, IconAltNode.class, -29489948);
    }
}
