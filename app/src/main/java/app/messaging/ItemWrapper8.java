/*
 * Exposes two keyed strings, read by getAlias and getUrl, and an id read through
 * ContinuationHelper.
 */
package app.messaging;

public final class ItemWrapper8 extends BaseModel2 implements ItemModel6 {
    @Override
    public String getAlias() {
        return ModelRuntime.getString(-1473781449);
    }

    @Override
    public String getUrl() {
        return ModelRuntime.getString(1663147559);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public ItemWrapper8(ElementNode model) {
        super(model);
    }
}
