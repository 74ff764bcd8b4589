/*
 * Acts as a TargetAttachmentSource. Its capabilities come from the shared static getSourceHolder,
 * and its media child is a DimensionsHolder2 cast to SizeSource.
 */
package app.messaging;

public final class MediaNode37 extends GraphQlTree implements TargetAttachmentSource {
    public MediaNode37(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final SourceHolder3 getCapabilities() {
        return GraphQlTree.getSourceHolder(this);
    }

    @Override
    public final SizeSource getMedia() {
        return (SizeSource) getCachedTreeFirst(DimensionsHolder2.class, 111537005);
    }
}
