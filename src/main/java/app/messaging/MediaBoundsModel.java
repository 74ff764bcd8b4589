/*
 * Bounds view whose getBounds returns whatever AppHelpers.unwrapCachedResult yields for this
 * model.
 */
package app.messaging;

public final class MediaBoundsModel extends BaseModel2 implements MediaBounds {

    public MediaBoundsModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public ResultNode getBounds() {
        return AppHelpers.unwrapCachedResult(this);
    }

}
