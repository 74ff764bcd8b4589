/*
 * Returns the optional profile child wrapped as ProfileNode9, or null when it is absent.
 * ProfileAltHolder reads the same key but wraps it as ProfileAltNode.
 */
package app.messaging;

public final class ProfileHolder7 extends BaseModel2 implements ProfileHolderModel2 {
    public ProfileHolder7(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final Strings6 getProfile() {
        ElementNode nodeField = this.treeReader.getNodeField(139401606);
        if (nodeField != null) {
            return new ProfileNode9(nodeField);
        }
        return null;
    }
}
