/*
 * Wraps the optional profile child node in a SectionHolderNode on each call, and returns null when
 * the profile key holds no node.
 */
package app.messaging;

public final class ProfileHolder11 extends BaseModel implements Feature4 {
    @Override
    public ProfileData getProfile() {
        ElementNode profileNode = this.modelRuntime.getTreeValue(2060203157);
        if (profileNode != null) {
            return new SectionHolderNode(profileNode);
        }
        return null;
    }

    public ProfileHolder11(ElementNode rootNode) {
        super(rootNode);
    }
}
