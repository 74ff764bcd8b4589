/*
 * Exposes a ContainerListModel2 over the node that getNonNullChild returns for a fixed key,
 * wrapping it with no null check.
 */
package app.messaging;

public final class LinkedListModel extends BaseModel2 implements app.messaging.LinkedListModelFields {
    @Override public app.messaging.ContainerListModel2Fields getChoiceList() {
        app.messaging.ElementNode node = app.messaging.MessagingHelpers2.getNonNullChild(resourceProvider, -136725384);
        return new app.messaging.ContainerListModel2(node);
    }

    public LinkedListModel(app.messaging.ElementNode node) { super(node); }
}
