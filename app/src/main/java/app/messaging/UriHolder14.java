/*
 * Exposes one URI string; ContinuationHelper.readUri picks the key and does the read, with this
 * model passed in.
 */
package app.messaging;

// Wrapper model for uri lookup
public final class UriHolder14 extends BaseModel2 implements app.messaging.UriHolder14Fields {
    @Override public String getUri() { return app.messaging.ContinuationHelper.readUri(this); }

    public UriHolder14(app.messaging.ElementNode node) { super(node); }
}
