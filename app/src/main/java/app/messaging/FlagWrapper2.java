/*
 * Exposes an optional FlagModel2 over the child node stored under a fixed key, returning null when
 * none exists.
 */
package app.messaging;

public final class FlagWrapper2 extends BaseModel2 implements app.messaging.FlagWrapper2Fields {
    @Override public app.messaging.FlagModel2Fields getLoadedFlag() {
        app.messaging.ElementNode node = resourceProvider.readNode(-1683751804);
        return node != null ? new app.messaging.FlagModel2(node) : null;
    }

    public FlagWrapper2(app.messaging.ElementNode node) { super(node); }
}
