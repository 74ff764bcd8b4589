/*
 * Wraps one color child, read through the concrete-reinterpret lookup with two keys and built as
 * ColorNode9.
 */
package app.messaging;

public final class ColorWrapperNode extends GraphQLTreeNode implements ColorWrapperNodeInterface {
    public ColorWrapperNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ColorNode9Interface getColor() {
        return (ColorNode9Interface) super.getCachedNullableConcreteReinterpret(1007450101, 482265276, ColorNode9.class, 651613031);
    }
}
