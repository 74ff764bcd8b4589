/*
 * Wraps the given content in a modifier that calls a remembered handler when visibility reaches
 * the 0.5 thresholds. The handler is built from a callback bound to this component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class LazyComponent2 extends BaseComponent {
    public Component content;
    public long timestamp;
    public Function1 callback;

    @Override
    public Component render(ComponentContext4 c) {
        c.startGroup(948692044, 0);
        
        // Register visibility callback
        Function1 handler;
        try {
            handler = StringResolver.rememberCallback(c, CallbackFactory.create(this, 114));
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }
        
        Modifier modifier = ComponentPadding.onVisible(Modifier.Companion, handler, 0.5F, 0.5F);
        
        ComponentWrapperBuilder builder = ComponentBuilderFactory.create(c.baseContext);
        // The content itself is passed through unchanged; only the visibility modifier is added
        // around it.
        return UiHelpers.wrap(content, modifier, builder);
    }
}
