/*
 * Reads a single tag name string from the node by its fixed key.
 */
package app.messaging;

public final class TagItem2 extends BaseModel implements Note3 {
    @Override
    public String getTagName() {
        return this.modelRuntime.getStringValue(-1759410662);
    }

    public TagItem2(ElementNode rootNode) {
        super(rootNode);
    }
}
