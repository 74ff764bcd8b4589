/*
 * Wraps the child from getNonNullChild as a MediaInfoWrapper with no null check, unlike most
 * sibling getters.
 */
package app.messaging;

public final class ItemHolder9 extends BaseModel2 implements ItemHolderModel {
    @Override
    public MediaInfoModel2 getItemInfo() {
        ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, -1546847679);
        return new MediaInfoWrapper(node);
    }

    public ItemHolder9(ElementNode model) {
        super(model);
    }
}
