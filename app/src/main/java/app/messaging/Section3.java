/*
 * Exposes a GraphQlTree node as Section13 with a display name, a header and a child built as
 * MetaHolder.
 */
package app.messaging;

public final class Section3 extends GraphQlTree implements Section13 {

    public Section3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getDisplayName() {
        return getDisplayNameString();
    }

    @Override
    public String getHeader() {
        return getCachedNullableString(1286453052);
    }

    @Override
    public SpanProvider getMetaHolder() {
        // Entry4.getItem and Item2.getActionHolder read the same key.
        return (SpanProvider) getCachedNullableTree(-1422950858, MetaHolder.class, -1911361731);
    }
}
