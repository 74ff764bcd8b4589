/*
 * Finds its child through ContinuationHelper.readChildTree instead of a keyed field and wraps it
 * in PinStatusHolder, or returns null when no child node is found.
 */
package app.messaging;

public final class PinStatusWrapper extends BaseModel implements PinStatusWrapperData {
    @Override
    public PinHolder2 getPinStatusHolder() {
        ElementNode pinStatusHolderNode = ContinuationHelper.readChildTree(this);
        if (pinStatusHolderNode != null) {
            return new PinStatusHolder(pinStatusHolderNode);
        }
        return null;
    }

    public PinStatusWrapper(ElementNode rootNode) {
        super(rootNode);
    }
}
