/*
 * Identifies one element by type, id and name and links an optional URI child. getUriNode finds
 * that child via TreeReaders.getSponsorTree and returns null when absent; type uses a
 * ModelRuntime key, while id and name come from FieldReaders.
 */
package app.messaging;

public final class IdentifiedNode6 extends BaseModel2 implements IdentifiedNodeApi {
    @Override // app.messaging.IdentifiedNodeApi
    public UriSource6 getUriNode() {
        ElementNode node = TreeReaders.getSponsorTree(this);
        if (node != null) {
            return new UriNode27(node);
        }
        return null;
    }

    @Override // app.messaging.IdentifiedNodeApi
    public String getType() {
        return ModelRuntime.getStringValue(1565793390);
    }

    @Override // app.messaging.IdentifiedNodeApi
    public String getId() {
        return FieldReaders.readId(this);
    }

    @Override // app.messaging.IdentifiedNodeApi
    public String getName() {
        return FieldReaders.readName(this);
    }

    public IdentifiedNode6(ElementNode rawData) {
        super(rawData);
    }
}
