/*
 * Adapts a GraphQlTree to TreeAccessors: each getter fetches one child tree through the inherited
 * getCachedNullableTree, passing two fixed integers and the expected class, then casts the result.
 */
package app.messaging;

public final class CachedTreeWrapper extends GraphQlTree implements TreeAccessors {
    public CachedTreeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ProfileTree getProfileTree() {
        return (ProfileTree) getCachedNullableTree(-1413853096, ProfileTree.class, 57213880);
    }

    @Override
    public TreeModelThemeLookup getContactTree() {
        return (TreeModelThemeLookup) getCachedNullableTree(1746691097, TreeModelThemeLookup.class, -685673103);
    }
}
