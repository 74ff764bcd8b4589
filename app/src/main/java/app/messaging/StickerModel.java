/*
 * Returns its animation through the tree's cached reinterpret call, which needs tree to be a
 * GraphQlTree or the cast throws.
 */
package app.messaging;

public final class StickerModel extends BaseModel2 implements Sticker {

    @Override
    public GraphQLOperationModel getAnimation() {
        return (GraphQLOperationModel) ((GraphQlTree) tree).getCachedReinterpret(-137250823, GraphQLOperationModel.class, -1010146059);
    }

    public StickerModel(ElementNode node) {
        super(node);
    }
}
