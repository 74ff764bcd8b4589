/*
 * Builds its cursor on each call by passing itself and two fixed keys to RectFactory.readTypedTree.
 */
package app.messaging;

public final class SyncCursor extends BaseModelWithTree implements DetailApi {
    public SyncCursor(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GraphQlTreeType getCursor() {
        return RectFactory.readTypedTree(this, -1174116827, -1003936475);
    }
}
