/*
 * Wraps the node returned by ContinuationHelper.readChildNode in Flag8, or returns null when that
 * lookup finds nothing.
 */
package app.messaging;

public final class FlagHolder57 extends BaseModel implements FlagHolder61 {
    @Override
    public Flag12 getFlag() {
        ElementNode flagNode = ContinuationHelper.readChildNode(this);
        if (flagNode != null) {
            return new Flag8(flagNode);
        }
        return null;
    }

    public FlagHolder57(ElementNode rootNode) {
        super(rootNode);
    }
}
