/*
 * Composable that launches an asynchronous effect tied to two coroutine contexts and to the
 * messaging dependencies read from a composition local. Whether the two contexts are equal is
 * computed once up front and passed to AsyncStateEffect.launch as a flag. The effect lambda is
 * remembered and rebuilt only when an input it captures changes. Both exits register a
 * PairedScopeUpdates callback so the call can replay.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;

public abstract class AsyncStateKt {
    public static final void AsyncStateHandler(Composer composer, CoroutineContext coroutineContext, CoroutineContext coroutineContext2, int i) {
        // Holds 1 when the two contexts are equal and 0 otherwise; it becomes the flag argument of
        // AsyncStateEffect.launch.
        int areEqual = RuntimeHelpers.areEqual(coroutineContext, coroutineContext2) ? 1 : 0;
        composer.startRestartGroup(971934938);
        int i2;
        if ((i & 6) == 0) {
            i2 = ComposeChanges.instanceBits4(composer, coroutineContext) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChanges.instanceBits32(composer, coroutineContext2);
        }
        ScopeUpdateScope updateScope;
        int key;
        if (ComposeScopes.shouldExecute(composer, i2, UiHelpers2.isUnmatchedMaskThree(i2))) {
            ComposerCore composerCore = (ComposerCore) composer;
            Object dependencies = ComposeLocals.consume(composerCore, LocalGarvoriaMessagingDependencies.LOCAL);
            // Without dependencies nothing is launched, but the restart group must still be closed
            // before returning, and the replay is scheduled under key 25 rather than 24.
            if (dependencies == null) {
                updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    key = 25;
                    PairedScopeUpdates.schedule(i, key, coroutineContext, coroutineContext2, updateScope);
                    return;
                }
                return;
            }
            Object navigator = ComposeChecks.currentNavigator(composerCore);
            Object rememberedValue = ComposerCore.rememberedValue(composerCore);
            Object empty = ComposerEmpty.Empty;
            Object remembered = ComposeChanges.rememberInitial(composer, composerCore, rememberedValue, empty, rememberedValue);
            // A change in the remembered value, the navigator, either context or the dependencies
            // instance forces a new effect lambda.
            boolean changed = ComposeScopes.changedWith(composer, coroutineContext2, ComposeRemember.changedAll(composer, remembered, navigator, coroutineContext, composer.changedInstance(dependencies)));
            Object rememberedValue2 = ComposerCore.rememberedValue(composerCore);
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ComposerEffectLambda(3, dependencies, navigator, coroutineContext, coroutineContext2, remembered);
                ComposerCore.updateRememberedValue(composerCore, rememberedValue2);
            }
            AsyncStateEffect.launch(composer, null, dependencies, navigator, (Function1) rememberedValue2, areEqual, 4);
        } else {
            composer.skipToGroupEnd();
        }
        updateScope = composer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        key = 24;
        PairedScopeUpdates.schedule(i, key, coroutineContext, coroutineContext2, updateScope);
    }
}
