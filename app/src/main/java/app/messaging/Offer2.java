/*
 * Sits between Deal and Price and returns the Price sub-tree that carries the label and value
 * strings.
 */
package app.messaging;

public final class Offer2 extends GraphQlTree implements ModeHolderC {
    public Offer2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public StoryLabelsSpec getModeB() {
        return getCachedNullableTree(-735247370, Price.class, -725011598);
    }
}
