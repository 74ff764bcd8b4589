/*
 * Wraps a node exposing one boolean read by a fixed key; OptionHolderModel returns it as a
 * verification status.
 */
package app.messaging;

public final class SelectableModel extends BaseModel2 implements VerificationStatus {
    @Override
    public boolean isVerified() {
        return this.modelRuntime.getBoolean(-1449512650);
    }

    public SelectableModel(ElementNode node) {
        super(node);
    }
}
