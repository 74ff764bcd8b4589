/*
 * Leads from Content2 to TagSet6 and on to Tags3; Layout5 uses the same first constant for
 * Section10.
 */
package app.messaging;

public final class Meta5 extends GraphQlTree implements ListHolderY {
    public Meta5(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ListHolderX getListRefL() {
        return getCachedNullableTree(-566933834, TagSet6.class, -52601546);
    }
}
