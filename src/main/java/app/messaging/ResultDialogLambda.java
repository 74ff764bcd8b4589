/*
 * Draws a result dialog with padding, the environment's primary and content colors, an action slot
 * and a message slot. The action slot holds the context, completion state, logger, result and the
 * open and failed strings, and the message slot holds the message and the colors. The body runs
 * only when the flag check passes; otherwise the group is skipped.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultDialogLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final BrowserEnvironment $colors;
    public final String $open;
    public final AnalyticsLogger $interactionLogger;
    public final DialogResult $result;
    public final Context $context;
    public final String $failed;
    public final MutableState $completed$delegate;
    public final String $message;

    /**
     * str becomes $open, str2 becomes $failed and str3 becomes $message; mixing them up changes
     * which strings reach the action and which reach the message slot.
     */
    public ResultDialogLambda(
            Context context,
            MutableState mutableState,
            Modifier modifier2,
            AnalyticsLogger analyticsLogger,
            BrowserEnvironment browserEnvironment,
            DialogResult resultEvent,
            String str,
            String str2,
            String str3) {
        super(2);
        this.$modifier = modifier2;
        this.$colors = browserEnvironment;
        this.$open = str;
        this.$interactionLogger = analyticsLogger;
        this.$result = resultEvent;
        this.$context = context;
        this.$failed = str2;
        this.$completed$delegate = mutableState;
        this.$message = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = CollectionFactory.asInt(obj2);
        if (LayoutHelpers.flagBit(composer, intValue, MessagingHelpers2.notEqual(intValue & 3, 2))) {
            Modifier modifier2WithPadding = PaddingModifier.withPadding(this.$modifier);
            BrowserEnvironment browserEnvironment = this.$colors;
            long j = browserEnvironment.primaryColor;
            long j2 = browserEnvironment.contentColor;
            // A new action object is built on every run and handed to rememberBlock under its own
            // fixed key, as is the message card below.
            ResultDialogAction resultDialogAction = new ResultDialogAction(this.$context, this.$completed$delegate, this.$interactionLogger, this.$result, this.$open, this.$failed, 2);
            CompositeHandle compositeHandleRememberBlock = ComposableHelpers.composableLambda(composer, resultDialogAction, -1837457006);
            InternalLinkCardLambda internalLinkCardLambda = new InternalLinkCardLambda(this.$message, this.$colors, 2);
            CompositeHandle compositeHandleRememberBlock2 = ComposableHelpers.composableLambda(composer, internalLinkCardLambda, -2086267494);
            // Only the primary and content colors are supplied; the two remaining color arguments
            // get 0L and the final boolean is false.
            ResultDialogComposables.ResultDialog(composer, modifier2WithPadding, null, compositeHandleRememberBlock, null, compositeHandleRememberBlock2, 805306416, 412, j, j2, 0L, 0L, false);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
