/*
 * Composable that runs its content inside a child ContextChain tagged "MdsListCell". It reads the
 * current chain from contextChainKey, remembers a child chain built on top of it, and provides
 * that child to the content lambda. It also registers a restart lambda so the scope can recompose
 * with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.facebook.common.callercontext.ContextChain;
import androidx.compose.runtime.Composer;

public abstract class MdsListCellComposer {
    public static final ProvidableCompositionLocal contextChainKey = ListFactory2.createKey(97);

    public static final void MdsListCell(Composer composer, String str, String str2, SuspendFunction2 suspendFunction2, int i) {
        NullChecks.checkNotNulls(str, str2, suspendFunction2);
        composer.startRestartGroup(-1316174989);
        int i2;
        // When i leaves bits 384 clear, the caller has not supplied change state for
        // suspendFunction2, so the composer compares it now and merges the result into i2.
        if ((i & 384) == 0) {
            i2 = BrowserHelpers.changedObjectFlagBit8(composer, suspendFunction2) | i;
        } else {
            i2 = i;
        }
        if (LayoutHelpers.flagBit(composer, i2, MessagingHelpers2.notEqual(i2 & 129, 128))) {
            Composer composerImpl = (Composer) composer;
            ContextChain contextChain = (ContextChain) ComposeHelpers.getResultFromState(composerImpl, contextChainKey);
            boolean changed = composer.changed(contextChain);
            Object rememberedValue = composerImpl.rememberedValue();
            // The child chain is rebuilt only when the parent chain changed or nothing was
            // remembered yet, so the content sees the same object across recompositions.
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ContextChain(contextChain, "i", "MdsListCell");
                composerImpl.updateRememberedValue(rememberedValue);
            }
            LayoutHelpers.applyWithKey(composer, contextChainKey.provides(rememberedValue), LambdaDispatcher4.create(suspendFunction2, 7), -1925753165);
        } else {
            // When the body is skipped, the previously emitted content is kept as is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps all arguments, including str and str2, so this cell can be
            // recomposed on its own later.
            LayoutHelpers.setBVRContent(scopeUpdate, new SwitchedTextLambda(suspendFunction2, str2, str, i, 0));
        }
    }
}
