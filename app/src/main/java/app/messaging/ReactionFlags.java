/*
 * Three independent boolean reaction fields (liked, loved and hidden), each read on demand from
 * the wrapped node. The class keeps no state of its own.
 */
package app.messaging;

public final class ReactionFlags extends BaseModel2 implements ReactionFlagInfo {
    @Override
    public boolean isReactionLiked() {
        return delegate.getBoolean(-341029381);
    }

    @Override
    public boolean isReactionLoved() {
        return delegate.getBoolean(-467986482);
    }

    @Override
    public boolean isReactionHidden() {
        return delegate.getBoolean(-355056683);
    }

    public ReactionFlags(ElementNode node) {
        super(node);
    }
}
