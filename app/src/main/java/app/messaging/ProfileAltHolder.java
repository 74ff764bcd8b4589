/*
 * Returns the optional child under the key that ProfileHolder7 also uses, wrapped here as
 * ProfileAltNode, or null when the node has no such field.
 */
package app.messaging;

public final class ProfileAltHolder extends BaseModel2 implements ProfileAltHolderModel {
    public ProfileAltHolder(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final Strings7 getProfileAlt() {
        ElementNode nodeField = this.treeReader.getNodeField(139401606);
        if (nodeField != null) {
            return new ProfileAltNode(nodeField);
        }
        return null;
    }
}
