/*
 * Describes a span for LengthedBase as two int fields read by key plus an optional nested
 * LeafHolder; RangeList.getRanges lists these.
 */
package app.messaging;

public final class LengthedRange extends TreeWithGraphQL implements LengthedBase {
    public LengthedRange(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.LengthedBase
    public final LeafHolderBase getSpan() {
        return (LeafHolderBase) super.getCachedNullableTree(-1298275357, LeafHolder.class, -1472356614);
    }

    /**
     * getStart and getLength are independent keyed reads, and no relation between them is enforced
     * here.
     */
    @Override // app.messaging.LengthedBase
    public final int getStart() {
        return super.getIntValue(-1019779949);
    }

    @Override // app.messaging.LengthedBase
    public final int getLength() {
        return super.getIntValue(-1106363674);
    }
}
