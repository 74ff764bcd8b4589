/*
 * Read-only wrapper with one boolean field, fetched by numeric key from ModelRuntime on every
 * call.
 */
package app.messaging;

public final class EnabledNode5 extends BaseModel2 implements FlagHolderP {
    @Override // app.messaging.FlagHolderP
    public boolean isFlagF() {
        return ModelRuntime.getBooleanField(1983499613);
    }

    public EnabledNode5(ElementNode rawData) {
        super(rawData);
    }
}
