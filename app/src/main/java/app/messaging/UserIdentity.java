/*
 * The key is read directly as a string field, while the id goes through the shared
 * ContinuationHelper.readId reader.
 */
package app.messaging;

public final class UserIdentity extends BaseModel2 implements LabeledNode2 {
    @Override
    public String getKey() {
        return this.node.getString(-1938933922);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public UserIdentity(ElementNode elementNode) {
        super(elementNode);
    }
}
