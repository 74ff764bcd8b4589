/*
 * Exposes only the wrapped node's name, read through ContinuationHelper.getName with this wrapper.
 */
package app.messaging;

public final class NameWrapper extends BaseModel2 implements NameModel2 {
    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public NameWrapper(ElementNode model) {
        super(model);
    }
}
