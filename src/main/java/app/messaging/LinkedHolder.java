/*
 * Holds two optional branches, a LinkedModel and a LinkedWrapper, each read from its own keyed
 * child node.
 */
package app.messaging;

public final class LinkedHolder extends BaseModel2 implements app.messaging.LinkedHolderFields {
    @Override public app.messaging.LinkedModelFields getLinkedValue() {
        app.messaging.ElementNode node = resourceProvider.readNode(-1945839877);
        return node != null ? new app.messaging.LinkedModel(node) : null;
    }
    /**
     * The two getters are independent, so either may return null while the other returns a model.
     */
    @Override public app.messaging.LinkedWrapperFields getLinkedWrapper() {
        app.messaging.ElementNode node = resourceProvider.readNode(-535495492);
        return node != null ? new app.messaging.LinkedWrapper(node) : null;
    }

    public LinkedHolder(app.messaging.ElementNode node) { super(node); }
}
