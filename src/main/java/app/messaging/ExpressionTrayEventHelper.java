/*
 * Reacts to the expression tray drawer opening or closing. It posts a matching logging event
 * first. On expand it hands the shared drawer state to the callback, and on collapse it hides the
 * soft keyboard and then posts the caller's event. Finally it posts a soft-input mode that depends
 * on both the expand state and the flag b.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCollapseLoggingEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayExpandLoggingEvent;
import com.facebook.xapp.messaging.composer.softinput.event.RequestHideSoftInput;

import kotlin.jvm.functions.Function1;

public abstract class ExpressionTrayEventHelper {
    public static final void handleDrawerExpandStatus(final ComposerContext2 composerContext, final ComposerEvent composerEvent, final DrawerExpandStatusChangedEvent composerLoggingParams, final DrawerController drawerController, final DrawerState composerSharedData, final Function1 function1, final boolean b) {
        // The expand or collapse logging event is always posted before any other side effect.
        ComposerEventDispatcher.post(composerContext, (composerLoggingParams.isExpanded ? ExpressionTrayExpandLoggingEvent.instance : ExpressionTrayCollapseLoggingEvent.instance));
        if (composerLoggingParams.isExpanded) {
            // On expand the callback runs only when shared drawer state exists; a null state skips
            // it silently.
            if (composerSharedData != null) {
                function1.invoke(composerSharedData);
            }
        }
        else {
            // On collapse the keyboard hide request goes out before the caller's event, so
            // listeners see the keyboard hidden first.
            ComposerEventDispatcher.post(composerContext, RequestHideSoftInput.INSTANCE);
            ComposerEventDispatcher.post(composerContext, composerEvent);
        }
        int n = 48;
        final boolean isExpanded = composerLoggingParams.isExpanded;
        // When b is true, the mode of 48 is posted only if the drawer expanded, a controller
        // exists and the config check passes; otherwise nothing is posted. When b is false,
        // expanded posts 48 and collapsed posts 16.
        if (b) {
            if (!isExpanded || drawerController == null || !MobileConfigUnsafeContext.isEnabled()) {
                return;
            }
        }
        else if (!isExpanded) {
            n = 16;
        }
        ComposerEventDispatcher.postSoftInputMode(composerContext, n);
    }
}
