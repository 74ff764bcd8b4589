/*
 * Always wraps the required provider child in a ReferenceHolder6, which has no fields, so
 * getProvider never returns null.
 */
package app.messaging;

public final class ProviderHolder28 extends BaseModel implements ProviderHolderData {
    @Override
    public EmptyFields getProvider() {
        return new ReferenceHolder6(MessagingHelpers2.getRequiredTree(this.modelRuntime, 571049604));
    }

    public ProviderHolder28(ElementNode rootNode) {
        super(rootNode);
    }
}
