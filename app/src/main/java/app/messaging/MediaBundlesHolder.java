/*
 * Outermost layer of the media chain, leading through MediaBundleHolder to MediaBundle; each level
 * returns null when its child is missing.
 */
package app.messaging;

final public class MediaBundlesHolder extends BaseModel2 implements StatusContainer {
    @Override
    public StatusHolder getStatus() {
        ElementNode node = ModelRuntime.getTreeValue(1976869878);
        if (node != null) {
            return new MediaBundleHolder(node);
        }
        return null;
    }

    public MediaBundlesHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
