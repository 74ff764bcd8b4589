/*
 * Wraps a call on target at position as a no-argument Kotlin function and chooses what to do by
 * kind only when invoke runs.
 */
package app.messaging;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function, Function0 {

    public final int kind;
    public final Object target;
    public final int position;

    public DeferredAction(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is run for its effect on the ActionRunner2 at the stored position.
                ActionRunner2.runAction((ActionRunner2) this.target, this.position);
                return CollectionFactory.unitValue();
            default:
                // Every other kind treats target as an ActionHost and returns the adapter item at
                // position, so the item is read at call time rather than at construction.
                ActionHost ampStoryAccessibilityWrapperActionHost = (ActionHost) this.target;
                int i = this.position;
                return ampStoryAccessibilityWrapperActionHost.panel.adapter.getItem(i);
        }
    }
}
