/*
 * Wraps the child under the key PolicyWrapper also reads as LimitHolder, creating a new one each
 * call, or returns null.
 */
package app.messaging;

public final class LimitWrapper extends BaseModel implements LimitWrapperData {
    @Override
    public LimitHolderData getLimitHolder() {
        ElementNode limitHolderNode = this.modelRuntime.getTreeValue(1026442562);
        if (limitHolderNode != null) {
            return new LimitHolder(limitHolderNode);
        }
        return null;
    }

    public LimitWrapper(ElementNode rootNode) {
        super(rootNode);
    }
}
