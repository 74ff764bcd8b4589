/*
 * Reads a single source URL string from the wrapped tree under a fixed key.
 */
package app.messaging;

public final class CallNameRef extends BaseModel2 implements SourceUrlHolderType {
    @Override
    public String getSourceUrl() {
        return this.tree.getStringField(1930607596);
    }

    public CallNameRef(ElementNode elementNode) {
        super(elementNode);
    }
}
