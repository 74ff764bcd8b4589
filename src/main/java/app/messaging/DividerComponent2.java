/*
 * Does no layout of its own: after a non-null check on the context, it returns a lazy component on
 * the base box whose content comes from a dispatch function bound to this component.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class DividerComponent2 extends BaseComponent {
    public NuxContentData nuxData;
    public MigColorScheme colorScheme;
    public Function0 onAction;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.requireNonNull(c);
        DispatchFunction content = DispatchFunction.of(this, 124);
        return UiFactory.lazyComponent(ComponentBox.BASE, content);
    }
}
