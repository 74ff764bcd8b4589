/*
 * Sits between Meta5 and Tags3 and returns the Tags3 sub-tree that carries the tag item list.
 */
package app.messaging;

public final class TagSet6 extends GraphQlTree implements ListHolderX {
    public TagSet6(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ListHolderW getListRefK() {
        return getCachedNullableTree(-582638088, Tags3.class, 2010439625);
    }
}
