/*
 * Reads one boolean loaded flag from the node under a fixed key.
 */
package app.messaging;

public final class FlagModel2 extends BaseModel2 implements app.messaging.FlagModel2Fields {
    @Override public boolean isLoaded() { return resourceProvider.readBoolean(-1644484996); }

    public FlagModel2(app.messaging.ElementNode node) { super(node); }
}
