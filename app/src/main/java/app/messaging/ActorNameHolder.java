/*
 * Exposes one keyed child of the wrapped node as an ActorNameWrapper, returning null when the
 * lookup finds nothing.
 */
package app.messaging;

public final class ActorNameHolder extends BaseModel2 implements ModeHolderF {
    @Override
    public ActorNameModel getModeC() {
        ElementNode ref = ModelRuntime.getChild(155510884);
        if (ref != null) {
            return new ActorNameWrapper(ref);
        }
        return null;
    }

    public ActorNameHolder(ElementNode model) {
        super(model);
    }
}
