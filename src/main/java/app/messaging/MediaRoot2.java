/*
 * Root view that fans out to six optional children, each read by key and wrapped in its own type:
 * Dimensions8, NamedNode15, NamedList5, NamedItem5, IdentifiedList and EntryList11. Every getter
 * returns null when its child is absent and builds a new wrapper per call, so callers must
 * null-check each one independently.
 */
package app.messaging;

public final class MediaRoot2 extends BaseModel2 implements MediaRootModel {
    public MediaRoot2(ElementNode root) {
        super(root);
    }

    @Override
    public DimensionsModel2 getRootMetrics() {
        ElementNode child = runtime.readChild(-1209078547);
        return child != null ? new Dimensions8(child) : null;
    }

    @Override
    public VideoModel2 getRootNamed() {
        ElementNode child = runtime.readChild(1468405873);
        return child != null ? new NamedNode15(child) : null;
    }

    @Override
    public StickerModel4 getRootList() {
        ElementNode child = runtime.readChild(-1063887310);
        return child != null ? new NamedList5(child) : null;
    }

    @Override
    public GifModel getRootItem() {
        ElementNode child = runtime.readChild(-485238799);
        return child != null ? new NamedItem5(child) : null;
    }

    @Override
    public LinkModel10 getRootIdList() {
        // This key is also the one CountedHolder uses for its child, read there from its own node.
        ElementNode child = runtime.readChild(1003689066);
        return child != null ? new IdentifiedList(child) : null;
    }

    @Override
    public AudioModel2 getRootCount() {
        ElementNode child = runtime.readChild(1397352475);
        return child != null ? new EntryList11(child) : null;
    }
}
