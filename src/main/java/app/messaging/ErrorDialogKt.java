/*
 * Composable that shows an AlertDialog whose message embeds a label derived from the current
 * Context. It reads the navigator, the context and the analytics logger from composition locals.
 * The label is recomputed only when the context changes, and the dialog's Function0 action is
 * rebuilt only when the logger or navigator instance changes.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.text.BidiFormatter;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public abstract class ErrorDialogKt {
    public static final void ErrorDialog(Composer composer, int i) {
        composer.startRestartGroup(-1585802928);
        if (ComposeScopes.shouldExecute(composer, i, CollectionFactory.hasChanges0(i))) {
            ComposerCore composerCore = (ComposerCore) composer;
            ChatNavigator hdr = (ChatNavigator) ComposeLocals.consume(composerCore, LocalNavController.KEY);
            Context context = ComposeChanges.currentContext(composerCore);
            ComposeChecks.readLocal(composerCore, AnalyticsLocals.LOCAL);
            AnalyticsLogger gc = ComposeState.currentLogger(composerCore);
            boolean changed = composer.changed(context);
            Object rememberedValue = ComposerCore.rememberedValue(composerCore);
            String str = (String) (changed || rememberedValue == ComposerEmpty.Empty ? ComposeRemember.contextLabel(context, composerCore) : rememberedValue);
            // The BidiFormatter is built for right-to-left when the layout direction equals
            // BrowserConfig.Rtl, and unicodeWrap adds direction marks so that a label of the other
            // direction still displays correctly inside the formatted message.
            String unicodeWrap = BidiFormatter.getInstance(CollectionFactory.isEqual(ComposeLocals.consume(composerCore, BrowserLocals.LocalLayoutDirection), BrowserConfig.Rtl)).unicodeWrap(str);
            String stringResource = StringResources.stringResource(composer, 2132036830);
            Preconditions2.checkNotNull(unicodeWrap);
            String message = StringResources.formattedStringResource(composer, unicodeWrap, 2132036829);
            boolean A1Q = ComposeChanges.changedInstances(composer, gc, hdr);
            Object rememberedValue2 = ComposerCore.rememberedValue(composerCore);
            // The content lambda receives the same context, logger and navigator as the action, so
            // both act on the same navigation and analytics objects.
            AlertDialog.show(composer, null, stringResource, message, (Function0) (A1Q || rememberedValue2 == ComposerEmpty.Empty ? PairLambdas.create(composerCore, gc, hdr, 68) : rememberedValue2), null,
                    ComposableLambdaKt.composableLambda(composer, new ErrorDialogContent(context, gc, hdr), -1418580901), 196608, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Replay needs only i, because the dialog takes no other arguments.
            ErrorDialogUpdate.schedule(updateScope, i, 13);
        }
    }
}
