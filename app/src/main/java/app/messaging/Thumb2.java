/*
 * Thumb2 returns only an id, through the inherited getIdValue accessor.
 */
package app.messaging;

public final class Thumb2 extends GraphQlTree implements ThumbInfo2 {
    public Thumb2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
