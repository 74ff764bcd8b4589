/*
 * Outer link of the actor-name chain: finds its child through ContinuationHelper and wraps it as
 * an ActorNameHolder, or returns null when absent.
 */
package app.messaging;

public final class ActorNameHolderHolder extends BaseModel2 implements ModeHolderG {
    @Override
    public ModeHolderF getModeRefD() {
        ElementNode ref = ContinuationHelper.getNodeRef(this);
        if (ref != null) {
            return new ActorNameHolder(ref);
        }
        return null;
    }

    public ActorNameHolderHolder(ElementNode model) {
        super(model);
    }
}
