/*
 * Reads three boolean states of a limit: capped, deferred and required. This type offers no
 * has-check to show whether a flag is actually stored.
 */
package app.messaging;

public final class Limit extends BaseModel implements LimitData {
    @Override
    public boolean getIsCapped() {
        return this.modelRuntime.getBooleanValue(779865409);
    }

    @Override
    public boolean getIsDeferred() {
        return this.modelRuntime.getBooleanValue(-1097481769);
    }

    @Override
    public boolean getIsRequired() {
        return this.modelRuntime.getBooleanValue(-265953066);
    }

    public Limit(ElementNode rootNode) {
        super(rootNode);
    }
}
