/*
 * Returns one IdNamed child through getCachedNullableConcreteReinterpret. It is the only getter
 * here that passes an extra constant before the class.
 */
package app.messaging;

public final class TreeModelNamedHolder extends GraphQlTree implements GraphFieldHolderJ {
    public TreeModelNamedHolder(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    @Override
    public final IdNamed getIdNamed() {
        return (IdNamed) getCachedNullableConcreteReinterpret(
            -1523556120,
            2479791,
            TreeModelNamed.class,
            -1534409954
        );
    }
}
