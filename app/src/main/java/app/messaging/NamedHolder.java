/*
 * Exposes two optional nested models, a LabelModel2 and a NamedModel, each from its own keyed
 * child node.
 */
package app.messaging;

public final class NamedHolder extends BaseModel2 implements app.messaging.NamedHolderFields {
    @Override public app.messaging.LabelModel2Fields getLabelModel() {
        app.messaging.ElementNode node = resourceProvider.readNode(-28707597);
        return node != null ? new app.messaging.LabelModel2(node) : null;
    }
    /**
     * Returns null when this node is absent, whether or not the label node exists.
     */
    @Override public app.messaging.NamedModelFields getNamedModel() {
        app.messaging.ElementNode node = resourceProvider.readNode(-2045132926);
        return node != null ? new app.messaging.NamedModel(node) : null;
    }

    public NamedHolder(app.messaging.ElementNode node) { super(node); }
}
