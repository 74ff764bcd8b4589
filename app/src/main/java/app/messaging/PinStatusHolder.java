/*
 * Wraps the optional pin-status child in a new PinStatus on every call, or returns null when the
 * key holds no node.
 */
package app.messaging;

public final class PinStatusHolder extends BaseModel implements PinHolder2 {
    @Override
    public Pin2 getPinStatus() {
        ElementNode pinStatusNode = this.modelRuntime.getTreeValue(2064228198);
        if (pinStatusNode != null) {
            return new PinStatus(pinStatusNode);
        }
        return null;
    }

    public PinStatusHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
