/*
 * Role node with a name string and an icon subtree; the icon is built as Icon4 through getUriTree.
 */
package app.messaging;

public final class Role extends GraphQlTree implements NodeApi {
    public Role(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Icon5 getIcon() {
        return (Icon5) getUriTree(Icon4.class, 1736948713);
    }

    @Override
    public final String getName() {
        return getNameString();
    }
}
