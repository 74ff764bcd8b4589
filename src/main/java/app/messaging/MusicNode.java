/*
 * View implementing cancelIfNotDoneReturning with an optional album child wrapped as DetailHolder,
 * an optional song child wrapped as IdNode22, and an id. Missing children give null, and each
 * present child gets a new wrapper on every call.
 */
package app.messaging;

public final class MusicNode extends BaseModel2 implements cancelIfNotDoneReturning {
    @Override
    public AlbumSubview getAlbum() {
        ElementNode child = modelRuntime.getObjectField(384096265);
        if (child != null) {
            return new DetailHolder(child);
        }
        return null;
    }

    @Override
    public IdView2 getSong() {
        ElementNode child = modelRuntime.getObjectField(1591703009);
        if (child != null) {
            return new IdNode22(child);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public MusicNode(ElementNode node) {
        super(node);
    }
}
