/*
 * Outermost wrapper of a chain that runs through TreeModelNamedListHolder and TreeModelNamedList
 * to TreeModelNamedHolder and then TreeModelNamed.
 */
package app.messaging;

public final class TreeModelNamedListOuter extends GraphQlTree implements GraphFieldHolderM {
    public TreeModelNamedListOuter(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    @Override
    public final GraphFieldHolderL getOuter() {
        return (GraphFieldHolderL) getCachedNullableTree(269348155, TreeModelNamedListHolder.class, 1765237779);
    }
}
