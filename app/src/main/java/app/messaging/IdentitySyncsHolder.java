/*
 * Top of the identity-sync chain: its optional child becomes IdentitySyncHolder, then
 * IdentitySyncFieldList; null when the child is absent.
 */
package app.messaging;

public final class IdentitySyncsHolder extends BaseModel2 implements ItemListSourceProvider {
    @Override
    public ItemListSourceHolder getItemSourceHolder() {
        ElementNode node = ModelRuntime.getTreeValue(1089017719);
        if (node != null) {
            return new IdentitySyncHolder(node);
        }
        return null;
    }

    public IdentitySyncsHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
