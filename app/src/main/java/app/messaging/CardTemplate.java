/*
 * Gives the OwnerRefView2 reached from CardRow its frame, reinterpreted as a Thumbnail3, and its
 * caption, read as a Caption9 through the nullable concrete reinterpreting reader.
 */
package app.messaging;

public final class CardTemplate extends GraphQlTree implements OwnerRefView2 {
    public CardTemplate(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ActorSpec getFrame() {
        return getCachedReinterpret(-1589767999, Thumbnail3.class, 1531945064);
    }

    @Override
    public TextValueSpec getCaption() {
        return getCachedNullableConcreteReinterpret(-1442658308, 2645995, Caption9.class, 943169046);
    }
}
