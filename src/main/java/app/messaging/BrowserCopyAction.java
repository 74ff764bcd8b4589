/*
 * Handles a copy-URL tap in the in-app browser, with one class serving several call sites and
 * label choosing the branch at invoke time. Each branch logs a copy event carrying the source
 * parameter, then calls one of two HatchBrowserDestinationKt helpers with the captured values cast
 * to concrete types. The fields are typed Object so that $clipboardManager can hold either a
 * platform ClipboardManager or a Compose Clipboard. The label must match what was stored there, or
 * the cast throws ClassCastException.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrowserCopyAction extends LambdaBase implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int label;
    public final Object $interactionLogger;
    public final String $source;
    public final boolean $copyUrlSelectionContainer;
    public final Object $browserController;
    public final Object $clipboardManager;
    public final Object $browserState;
    public final Object $context;
    public final Object $copyUrlScope;
    public final Object $state;

    /**
     * copyUrlSelectionContainer reaches the helper unchanged in every branch, while source is used
     * only as the SOURCE parameter of the logged event.
     */
    public BrowserCopyAction(Object clipboardManager, Object context, Object state, Object browserState, Object interactionLogger, Object browserController, Object copyUrlScope, String source, int label, boolean copyUrlSelectionContainer) {
        super(0);
        this.label = label;
        this.$interactionLogger = interactionLogger;
        this.$source = source;
        this.$copyUrlSelectionContainer = copyUrlSelectionContainer;
        this.$browserController = browserController;
        this.$clipboardManager = clipboardManager;
        this.$browserState = browserState;
        this.$context = context;
        this.$copyUrlScope = copyUrlScope;
        this.$state = state;
    }

    @Override
    public Object invoke() {
        int label = this.label;
        // The logger cast happens before the switch, so a wrongly typed $interactionLogger fails
        // for every label.
        AnalyticsLogger interactionLogger = (AnalyticsLogger) this.$interactionLogger;
        switch (label) {
            // Labels 0 and 2 run the same body: they log BROWSER_COPY_URL and copy through the
            // platform ClipboardManager, passed as the first argument.
            case 0:
                AnalyticsLogger.logWithParam(AnalyticsEventName.BROWSER_COPY_URL, interactionLogger, ParamKey.SOURCE.value, this.$source);
                HatchBrowserDestinationKt.copyUrlWithManager((ClipboardManager) this.$clipboardManager, (Context) this.$context, (MutableState) this.$state, (ModeSetter) this.$browserState, (HatchBrowserController) this.$browserController, (CoroutineScope) this.$copyUrlScope, this.$copyUrlSelectionContainer);
                return Unit.INSTANCE;
            // Label 1 logs BROWSER_COPY_URL_COMPOSE and copies through the Compose Clipboard. This
            // helper takes the clipboard after browserState, not first as copyUrlWithManager does.
            case 1:
                AnalyticsLogger.logWithParam(AnalyticsEventName.BROWSER_COPY_URL_COMPOSE, interactionLogger, ParamKey.SOURCE.value, this.$source);
                HatchBrowserDestinationKt.copyUrlWithClipboard((Context) this.$context, (MutableState) this.$state, (ModeSetter) this.$browserState, (Clipboard) this.$clipboardManager, (HatchBrowserController) this.$browserController, (CoroutineScope) this.$copyUrlScope, this.$copyUrlSelectionContainer);
                return Unit.INSTANCE;
            case 2:
                AnalyticsLogger.logWithParam(AnalyticsEventName.BROWSER_COPY_URL, interactionLogger, ParamKey.SOURCE.value, this.$source);
                HatchBrowserDestinationKt.copyUrlWithManager((ClipboardManager) this.$clipboardManager, (Context) this.$context, (MutableState) this.$state, (ModeSetter) this.$browserState, (HatchBrowserController) this.$browserController, (CoroutineScope) this.$copyUrlScope, this.$copyUrlSelectionContainer);
                return Unit.INSTANCE;
            // Any label other than 0, 1 or 2 lands here and behaves like label 1, so a label of 3
            // or -1 also needs a Clipboard in $clipboardManager.
            default:
                AnalyticsLogger.logWithParam(AnalyticsEventName.BROWSER_COPY_URL_COMPOSE, interactionLogger, ParamKey.SOURCE.value, this.$source);
                HatchBrowserDestinationKt.copyUrlWithClipboard((Context) this.$context, (MutableState) this.$state, (ModeSetter) this.$browserState, (Clipboard) this.$clipboardManager, (HatchBrowserController) this.$browserController, (CoroutineScope) this.$copyUrlScope, this.$copyUrlSelectionContainer);
                return Unit.INSTANCE;
        }
    }
}
