/*
 * Looks up a ViewRegistry through ServiceLocator3 by a fixed id when built and passes it through
 * Preconditions2.checkNotNull before storing it.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class LazyCompositeHolder {
    /**
     * The weak reference and composer link start null and are set later by callers.
     */
    public WeakReference ref;
    public ComposerLink link;
    public final ViewRegistry registry;

    public LazyCompositeHolder() {
        ViewRegistry viewRegistry = (ViewRegistry)ServiceLocator3.getService(98379);
        Preconditions2.checkNotNull(viewRegistry);
        this.registry = viewRegistry;
    }
}
