/*
 * Wraps one optional TimeNode2 child, read by getCachedNullableTree and cast to TimeLike.
 */
package app.messaging;

public final class TimeHolder3 extends GraphQlTree implements TimeHolderLike {
    public TimeHolder3(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public TimeLike getTimeLike() {
        return (TimeLike) getCachedNullableTree(1455985403, TimeNode2.class, -53376787);
    }
}
