/*
 * SecondaryMediaInterface view that wraps its reactions child as Reactions, returning null when
 * the runtime finds no such child.
 */
package app.messaging;

public final class ReactionsWrapper extends BaseModel implements SecondaryMediaInterface {
    @Override
    public FlagList getReactions() {
        ElementNode actualNode = this.modelRuntime.getChildNode(-664008627);
        if (actualNode != null) {
            return new Reactions(actualNode);
        }
        return null;
    }

    public ReactionsWrapper(ElementNode node) {
        super(node);
    }
}
