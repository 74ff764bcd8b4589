/*
 * Wraps the child under the key PolicyHolder4 also reads as Limit, or returns null when it is
 * absent.
 */
package app.messaging;

public final class LimitHolder extends BaseModel implements LimitHolderData {
    @Override
    public LimitData getLimit() {
        ElementNode limitNode = this.modelRuntime.getTreeValue(1226297707);
        if (limitNode != null) {
            return new Limit(limitNode);
        }
        return null;
    }

    public LimitHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
