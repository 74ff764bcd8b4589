/*
 * Groups a profile, a name and a long timestamp: the profile child becomes ProfileNode3 and the
 * name child becomes NameNode3, each null when ModelRuntime has no node, while the timestamp is
 * read directly.
 */
package app.messaging;

public final class ProfileHolder5 extends BaseModel2 implements ProfileSource2 {
    @Override
    public ProfileLike getProfile() {
        ElementNode node = ModelRuntime.getTreeValue(-1406328437);
        if (node == null) {
            return null;
        }
        return new ProfileNode3(node);
    }

    @Override
    public LabelProvider3 getLabelProvider() {
        ElementNode node = ModelRuntime.getTreeValue(3029410);
        if (node == null) {
            return null;
        }
        return new NameNode3(node);
    }

    @Override
    public long getTimestamp() {
        return ModelRuntime.getLongValue(2003148228);
    }

    public ProfileHolder5(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
