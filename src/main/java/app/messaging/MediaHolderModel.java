/*
 * getMedia always returns an object: it passes getNonNullChild's result straight to
 * ChildListModel, with no null branch like the keyed holders.
 */
package app.messaging;

public final class MediaHolderModel extends BaseModel2 implements MediaHolder29 {
    public MediaHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public ChildListNode4 getMedia() {
        return new ChildListModel(MessagingHelpers2.getNonNullChild(this.modelRuntime, 12682726));
    }
}
