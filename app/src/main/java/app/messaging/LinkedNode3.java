/*
 * Read-only pair of string fields, url and href, each fetched by its own numeric key from
 * ModelRuntime whenever its getter runs.
 */
package app.messaging;

public final class LinkedNode3 extends BaseModel2 implements TextPairModel2 {
    @Override // app.messaging.TextPairModel2
    public String getUrl() {
        return ModelRuntime.getStringValue(-2012413625);
    }

    @Override // app.messaging.TextPairModel2
    public String getHref() {
        return ModelRuntime.getStringValue(-663982936);
    }

    public LinkedNode3(ElementNode rawData) {
        super(rawData);
    }
}
