/*
 * Wraps a required child as FlagValue without a null check, so the helper's result is passed on
 * directly.
 */
package app.messaging;

public final class FlagHolder36 extends ReactionEntry implements StateProvider {
    public FlagHolder36(ElementNode element) {
        super(element);
    }

    @Override
    public FlagHolder22 getState() {
        var state = MessagingHelpers2.getNonNullChild(treeReader, 975016669);
        return new FlagValue(state);
    }
}
