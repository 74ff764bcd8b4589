/*
 * Exposes an asset label read as a string field by key, plus an id and name read through
 * ContinuationHelper's shared readers.
 */
package app.messaging;

public final class NamedAsset extends BaseModel2 implements NamedAssetLike {
    @Override
    public String getAssetLabel() {
        return this.node.getString(749514962);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public NamedAsset(ElementNode elementNode) {
        super(elementNode);
    }
}
