/*
 * Holds a single context, reinterpreted as Style2; Thumbnail3 reaches it through getBadge, and
 * Style2 then yields the status enum.
 */
package app.messaging;

public final class Badge10 extends GraphQlTree implements ContextHolderA3 {
    public Badge10(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ContextHolderB4 getContextA() {
        return getCachedReinterpret(-1242919782, Style2.class, 998634129);
    }
}
