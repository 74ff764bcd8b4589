/*
 * Releases one of three kinds of target, picked by the tag fixed at construction: it clears a
 * KeyedValue's source, marks a DisposableFlagHolder disposed, or runs an ActionHolder's action.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class TaggedDisposable implements ScopeDisposable {
    public final int tag;
    public final Object target;

    @NeverInline
    public TaggedDisposable(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void dispose() {
        // The tag selects which kind of target this instance releases.
        switch (tag) {
            case 0:
                ((KeyedValue) target).valueSource = null;
                return;
            case 1:
                ((DisposableFlagHolder) target).disposed = true;
                return;
            // Every tag other than 0 or 1 lands here, so the target must then be an ActionHolder
            // or the cast throws.
            default:
                ((ActionHolder) target).action.invoke();
                return;
        }
    }
}
