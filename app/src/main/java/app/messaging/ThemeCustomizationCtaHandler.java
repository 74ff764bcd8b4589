/*
 * Posts an event on the event bus that opens theme customization, but only when the binding is a
 * ThemeCustomizationBinding.
 */
package app.messaging;

import android.content.Context;

import com.facebook.xapp.messaging.composer.theme.customization.event.OpenThemeCustomizationEvent;

public final class ThemeCustomizationCtaHandler implements ContextCallback {
    public EventBus3 eventBus;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.requireNotNull(binding);
        if (binding instanceof ThemeCustomizationBinding) {
            EventBus3 eventBus3 = this.eventBus;
            Integer num = LazyMode.DEFAULT;
            // The event carries LazyMode.DEFAULT, and eventBus must be set before a matching
            // binding arrives.
            eventBus3.dispatchEvent(new OpenThemeCustomizationEvent(num));
        }
    }
}
