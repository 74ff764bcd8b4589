/*
 * Exposes one description string, read from ModelRuntime under a fixed key on each call.
 */
package app.messaging;

public final class CountryWrapper extends BaseModel2 implements DescriptionSource {
    @Override
    public String getDescription() {
        return ModelRuntime.getString(-724044987);
    }

    public CountryWrapper(ElementNode h) {
        super(h);
    }
}
