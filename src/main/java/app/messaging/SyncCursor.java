/*
 * Builds its cursor on each call by passing itself and two fixed keys to RectFactory.toObjectType.
 */
package app.messaging;

public final class SyncCursor extends BaseModelWithTree implements DetailApi {
    public SyncCursor(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GraphQLObjectTypeBaseService getCursor() {
        return RectFactory.toObjectType(this, -1174116827, -1003936475);
    }
}
