/*
 * Holds two optional children, each found by a type name plus a field id: an external URL label
 * and a life event experience.
 */
package app.messaging;

public final class ExternalNodeImpl extends BaseModel2 implements ExternalParent {
    @Override
    public ExternalLinkLeaf getExternalUrl() {
        // A null result means no node matched that name and id. The other child is looked up
        // independently.
        ElementNode node = tree.getNamedNode("ExternalUrl", 514783620);
        if (node != null) {
            return new ExternalLinkLeafNode(node);
        }
        return null;
    }

    @Override
    public UrlExperienceParent getLifeEvent() {
        ElementNode node = tree.getNamedNode("LifeEventExperience", 1986275560);
        if (node != null) {
            return new UrlExperienceNodeImpl(node);
        }
        return null;
    }

    public ExternalNodeImpl(ElementNode node) {
        super(node);
    }
}
