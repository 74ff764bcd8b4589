/*
 * Wraps an optional child as MediaBundle; getMediaBundle returns null when the keyed child node is
 * absent.
 */
package app.messaging;

final public class MediaBundleHolder extends BaseModel2 implements StatusHolder {
    @Override
    public MediaBundleInfo getMediaBundle() {
        ElementNode node = ModelRuntime.getTreeValue(-309425751);
        if (node != null) {
            return new MediaBundle(node);
        }
        return null;
    }

    public MediaBundleHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
