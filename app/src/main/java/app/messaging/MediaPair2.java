/*
 * Pairs two children, built as TextValue22 and TextValue32 under separate key pairs; each child
 * carries only one string.
 */
package app.messaging;

public final class MediaPair2 extends GraphQlTree implements MediaPairModel {
    public MediaPair2(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public TextValue2Model getFirst() {
        return (TextValue2Model)this.getCachedNullableTree(1258734948, TextValue22.class, 869620425);
    }

    @Override
    public TextValue3Model getSecond() {
        return (TextValue3Model)this.getCachedNullableTree(-1466137445, TextValue32.class, 697353681);
    }
}
