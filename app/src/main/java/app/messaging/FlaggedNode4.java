/*
 * Read-only wrapper exposing one boolean field, read by key from ModelRuntime on every call.
 */
package app.messaging;

public final class FlaggedNode4 extends BaseModel2 implements FlagHolderI {
    @Override // app.messaging.FlagHolderI
    public boolean isFlagD() {
        return ModelRuntime.getBooleanField(-389546216);
    }

    public FlaggedNode4(ElementNode rawData) {
        super(rawData);
    }
}
