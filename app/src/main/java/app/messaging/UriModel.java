/*
 * Exposes one URI string read through ContinuationHelper.readUri, which picks the key.
 */
package app.messaging;

public final class UriModel extends BaseModel2 implements app.messaging.UriModelFields {
    @Override public String getUri() { return app.messaging.ContinuationHelper.readUri(this); }

    public UriModel(app.messaging.ElementNode node) { super(node); }
}
