/*
 * Routes a touch on a bound item to an override chosen by the binding's action type when the
 * binding is a TemplateBinding with a registered handler, and otherwise to the fallback; every
 * handler is resolved lazily at touch time, not at construction.
 */
package app.messaging;

import android.view.View;

import java.util.Map;

public final class OverridingClickHandler implements ThreadDataSupplier {
    public final LazyValue4 fallbackHandler;
    public final Map overridesByType;

    public OverridingClickHandler(Map map, LazyValue4 fallback) {
        this.overridesByType = map;
        this.fallbackHandler = fallback;
    }

    @Override
    public boolean onTouch(View view, Binding binding, ContentSubtype item) {
        boolean handled = ParameterChecks.checkBothNotNull(view, item);
        Preconditions2.checkNotNullArg2(binding);
        if (binding instanceof TemplateBinding) {
            LazyValue4 lazyHandler = (LazyValue4) this.overridesByType.get(((TemplateBinding) binding).actionType);
            if (lazyHandler != null) {
                ThreadDataSupplier threadDataSupplier = (ThreadDataSupplier) lazyHandler.getValue();
                // An override that resolves to null, or whose result differs from the check's
                // value, does not end handling; control drops to the fallback below.
                if (threadDataSupplier != null && threadDataSupplier.onTouch(view, binding, item) == handled) {
                    return handled;
                }
            }
        }
        return ((ThreadDataSupplier) this.fallbackHandler.getValue()).onTouch(view, binding, item);
    }
}
