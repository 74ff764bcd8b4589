/*
 * Reads two string labels from the wrapped node by fixed keys and hands the name lookup to
 * ContinuationHelper, passing this wrapper.
 */
package app.messaging;

public final class ActorNameWrapper extends BaseModel2 implements ActorNameModel {
    @Override
    public String getActorTypeLabel() {
        return ModelRuntime.getString(-1022634752);
    }

    @Override
    public String getActorSubtypeLabel() {
        return ModelRuntime.getString(715085080);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public ActorNameWrapper(ElementNode model) {
        super(model);
    }
}
