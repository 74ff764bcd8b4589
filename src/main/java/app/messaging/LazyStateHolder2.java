/*
 * Remembers a LazyStateSource per call site and exposes it to content through a ProvidableCompositionLocal.
 * rememberLazyState creates the source with options, a ScrollPosition and a null visible state,
 * then attaches a lambda tied to that instance. lazyStateContent adds a remembered MutableState,
 * provides the source under the key, and composes LazyStateLambda.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

public abstract class LazyStateHolder2 {
    public static final LazyStateSource rememberLazyState(Composer s,
            MessageOptions options,
            int index) {
        // index carries the options slot in bits 1-3. Values 0, 8, 10 and 14 ask the composer
        // whether options changed, 4 and 12 always rebuild, and 2 and 6 never do; for example, 6
        // gives 6 ^ 6 = 0.
        boolean invalidate = ((index & 0xE) ^ 6) > 4 && s.changedInstance(options) || (index & 6) == 4;
        Composer sa = (Composer) s;

        Object rememberedValue = sa.rememberedValue();
        if (invalidate || rememberedValue == ComposerEmpty.EMPTY) {
            LazyStateSource f = new LazyStateSource();
            rememberedValue = f;
            f.options = options;
            f.scrollState = new ScrollPosition();
            f.visibleState = MutableStateFactory.create(null);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            sa.updateRememberedValue(rememberedValue);
        }
        LazyStateSource f = (LazyStateSource) rememberedValue;

        // The lambda from PlacementBlock.create is rebuilt whenever a different source instance
        // comes back, so it always refers to the current one.
        boolean shouldInvalidate = s.changedInstance(f);
        Object sideEffectSlot = sa.rememberedValue();
        if (shouldInvalidate || sideEffectSlot == ComposerEmpty.EMPTY) {
            sideEffectSlot = PlacementBlock.create(sa, f, 57);
        }
        LayoutHelpers.applyUnitLambda(s, sideEffectSlot, f);

        return f;
    }

    public static final void lazyStateContent(Composer composer,
            ProvidableCompositionLocal key,
            Modifier modifier,
            SuspendFunction2 content,
            MessageOptions options,
            int flags) {
        composer.startRestartGroup(-714464401);

        // Slots are modifier bits 1-3, key 4-6, options 7-9 and content 10-12.
        int bitmask = flags;
        if ((flags & 6) == 0) {
            bitmask |= BrowserHelpers.changedStableFlagBit1(composer, modifier);
        }
        if ((flags & 48) == 0) {
            bitmask |= BrowserHelpers.changedStableFlagBit5(composer, key);
        }
        if ((flags & 384) == 0) {
            bitmask |= BrowserHelpers.changedBits256(composer, options);
        }
        if ((flags & 3072) == 0) {
            bitmask |= BrowserHelpers.changedAt3(composer, content);
        }

        if (LayoutHelpers.flagBit(composer, bitmask, UiHelpers2.isUnmatchedMaskSeven(bitmask))) {
            Composer sa = (Composer) composer;

            Object rememberedValue = sa.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = LayoutHelpers.newMutableState(MutableDefaults.Default, null);
                sa.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;

            // bitmask >> 6 & 0xE moves the options slot from bits 7-9 to bits 1-3, where
            // rememberLazyState reads it.
            LazyStateSource lazyState = rememberLazyState(composer, options, bitmask >> 6 & 0xE);
            ProvidedValue provider = key.provides(lazyState);

            LazyStateLambda lambda = new LazyStateLambda(lazyState, mutableState, modifier, content);
            LayoutHelpers.applyWithKey(composer, provider, lambda, 274270255);

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }

        // The restart lambda gets the original flags and the same arguments.
        LazyStateUpdate block = new LazyStateUpdate(flags, 0, key, modifier, content, options);
        LayoutHelpers.setBVRContent(scopeUpdate, block);
    }
}
