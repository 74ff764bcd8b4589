/*
 * Exposes an id and a name for the wrapped node, both read through ContinuationHelper with this
 * wrapper as the argument.
 */
package app.messaging;

public final class MediaIdWrapper extends BaseModel2 implements MediaIdModel2 {
    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public MediaIdWrapper(ElementNode model) {
        super(model);
    }
}
