/*
 * One entry of ItemsWrapper2.getItemsA: exposes a keyed child as a NameHolder13, or null when
 * absent.
 */
package app.messaging;

public final class NameHolderItem extends BaseModel2 implements NameHolderItemModel {
    @Override
    public NameHolderModel getNameHolderItem() {
        ElementNode ref = ModelRuntime.getChild(-1473853826);
        if (ref != null) {
            return new NameHolder13(ref);
        }
        return null;
    }

    public NameHolderItem(ElementNode model) {
        super(model);
    }
}
