/*
 * Delegates rendering entirely to a default flow built from a deferred task bound to this
 * component; no field is read directly here.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyComponent extends BaseComponent {
    public ComponentBox padding;
    public List children;
    public Function1 onClick;

    @Override
    public Component2 render(ComponentContext3 context) {
        return ViewHelpers.createDefaultFlow(DeferredTask.of(this, 74));
    }
}
