/*
 * Hands this model to AppHelpers.unwrapCachedResult and returns its ResultNode; no field id is
 * read here.
 */
package app.messaging;

/**
 * Wrapper for a metadata node.
 */
public final class MetadataWrapperModel extends BaseModel2 implements Metadata {

    @Override
    public ResultNode getMetadata() {
        return AppHelpers.unwrapCachedResult(this);
    }

    public MetadataWrapperModel(ElementNode node) {
        super(node);
    }
}
