/*
 * Exposes an optional DescriptionSource: the subtree at its key is wrapped in a CountryWrapper, or
 * null is returned when it is absent.
 */
package app.messaging;

public final class CountryHolder extends BaseModel2 implements DescriptionHolder {
    @Override
    public DescriptionSource getDescriptionSource() {
        ElementNode h = ModelRuntime.getTree(-847746627);
        if (h != null) {
            return new CountryWrapper(h);
        }
        return null;
    }

    public CountryHolder(ElementNode h) {
        super(h);
    }
}
