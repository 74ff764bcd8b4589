/*
 * Combines a MediaPair2 child with a caption string. Both use cached nullable lookups: the string
 * takes one key and the tree takes two.
 */
package app.messaging;

public final class Holder16 extends GraphQlTree implements HolderModel {
    public Holder16(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public MediaPairModel getPair() {
        return (MediaPairModel)this.getCachedNullableTree(768356679, MediaPair2.class, 720348024);
    }

    @Override
    public String getCaption() {
        return this.getCachedNullableString(146402121);
    }
}
