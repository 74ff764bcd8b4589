/*
 * Shows content either at once or through a delay. A zero delay builds the content node directly,
 * and a positive delay returns a delegate component that holds the content, the delay and the key.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class DelayedRevealComponent extends BaseComponent {
    public final CacheStrategy content;
    public final long delayMs;
    public final Object key;

    @NeverInline
    public DelayedRevealComponent(CacheStrategy content, Object obj, long j) {
        this.content = content;
        this.delayMs = j;
        this.key = obj;
        // Negative delays are rejected after the fields are assigned, so render only sees zero or
        // positive values.
        if (j < 0) {
            throw CollectionFactory.createException("revealDelayMs must be non-negative");
        }
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkNotNull(componentContext);
        long j = this.delayMs;
        CacheStrategy strategy = this.content;
        if (j == 0) {
            return AvatarShapeFactory.buildShapeNode(strategy, componentContext);
        }
        Object obj = this.key;
        ConditionalDelegateComponent delegate = new ConditionalDelegateComponent();
        delegate.content = strategy;
        delegate.delayMs = j;
        delegate.key = obj;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return delegate;
    }
}
