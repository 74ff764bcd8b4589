/*
 * Returns one child read with getCachedReinterpret, built as the general GraphQlTreeType class and
 * cast to that type.
 */
package app.messaging;

public final class ExtraHolder extends GraphQlTree implements ExtraLike {
    public ExtraHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GraphQlTreeType getExtra() {
        return (GraphQlTreeType) getCachedReinterpret(-2001308789, GraphQlTreeType.class, -389748053);
    }
}
