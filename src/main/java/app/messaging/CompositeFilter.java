/*
 * Matches an item when the primary filter matches it, or else when the secondary check accepts the
 * item's send context.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class CompositeFilter implements MessageFilter2 {
    public MessageFilter2 primary;
    public LegacyUserCompat secondary;

    public CompositeFilter(MessageFilter2 primary, LegacyUserCompat secondary) {
        this.primary = primary;
        this.secondary = secondary;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean matches(ItemKey itemKey, int index) {
        Preconditions2.checkNotNullArg(itemKey, 0);
        // Short-circuit: secondary runs only if primary rejects. The cast requires every ItemKey
        // passed to be a MessageHolder.
        return primary.matches(itemKey, index) || secondary.isCompatible(((MessageHolder) itemKey).sendContext);
    }

    public CompositeFilter() {
    }
}
