/*
 * Exposes a name string and an optional Meta3 view of the child node. getMeta returns null when
 * that child is absent.
 */
package app.messaging;

public final class MetaOwner extends BaseModel2 implements MetaHolder2 {

    @Override
    public ItemTimestamps getMeta() {
        ElementNode elementNode = ModelRuntime.getNode(-1147692044);
        if (elementNode != null) {
            return new Meta3(elementNode);
        }
        return null;
    }

    @Override
    public String getMetaName() {
        return ModelRuntime.getString(96619420);
    }

    public MetaOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
