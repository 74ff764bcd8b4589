package app.messaging;

/** Indexed model at a specific position */
public final class IndexedModelHolder {
    /**
     * count is boxed and may be null, unlike the primitive position.
     */
    public ItemModel model;
    public int position;
    public Integer count;
}
