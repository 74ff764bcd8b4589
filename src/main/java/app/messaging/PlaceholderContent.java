/*
 * Composable content that renders a loading placeholder. loadingContentDefault reads two flags
 * from LoadingLocals and chooses among four renderings: a box around content,
 * ScopedState.createWithIndex, PlaceholderLoader.show, or loadingContent. loadingContent is the
 * path for neither flag. It remembers a nullable MutableState and a Function0 built from it,
 * creates a lazy state and a scoped state, and provides them through LoadingLocals. It then
 * composes PlaceholderLambda under those values. Both functions use per-parameter change bits to
 * decide between running and skipping, and both register a restart lambda.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class PlaceholderContent {
    public static final void loadingContent(Composer composer,
            Modifier modifier,
            SuspendFunction2 content,
            int flags) {
        int bitMask;
        composer.startRestartGroup(790527681);

        // Slots are modifier bits 1-3 and content bits 4-6; a nonzero slot from the caller is kept
        // unchanged.
        bitMask = flags;
        if ((flags & 6) == 0) {
            bitMask |= BrowserHelpers.changedStableFlagBit1(composer, modifier);
        }
        if ((flags & 48) == 0) {
            bitMask |= BrowserHelpers.changedAt1(composer, content);
        }

        if (LayoutHelpers.flagBit(composer, bitMask, UiHelpers2.isUnmatchedMaskThree(bitMask))) {
            Composer impl = (Composer) composer;

            // Remembered once per call site and starts as null; the same state goes to
            // FlowMapper.create and to PlaceholderLambda.
            Object source = impl.rememberedValue();
            if (source == ComposerEmpty.EMPTY) {
                source = LayoutHelpers.newMutableState(MutableDefaults.Default, null);
                impl.updateRememberedValue(source);
            }
            MutableState mutableState = (MutableState) source;

            Object rememberedValue2 = impl.rememberedValue();
            if (rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = FlowMapper.create(impl, mutableState, 46);
            }
            Function0 lambda = (Function0) rememberedValue2;

            // Flags 6 keep the lazy state from being recreated. In rememberLazyState, (6 & 0xE) ^
            // 6 is 0, which is not above 4, and 6 & 6 is 6, not 4, so a new one is built only when
            // the slot is empty.
            LazyStateSource lazyState = LazyStateHolder2.rememberLazyState(composer, LazyDefaults.DEFAULT, 6);
            ScopedStateValue scopedState = ScopedState.create(composer, lambda, null, 2);
            ProvidedValue provider2 = LoadingLocals.second.provides(scopedState);
            // LoadingLocals.first, the provider for LoadingLocals.second and lazyState are
            // combined into the array applied around PlaceholderLambda.
            ProvidedValue[] providers = ComposeHelpers.providedValues(LoadingLocals.first, provider2, lazyState);

            LayoutHelpers.applyArrayWithKey(composer, new PlaceholderLambda(lazyState, mutableState, modifier, lambda, content), providers, 1070596993);

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-invokes with the caller's original flags.
            ComposeLambdaWrapper.attachLambda(flags, 11, content, modifier, scopeUpdate);
        }
    }

    public static final void loadingContentDefault(Composer composer,
            Modifier modifier,
            SuspendFunction2 content,
            int flags,
            int defaultFlags) {
        int bitMask;
        Modifier modifier2 = modifier;
        composer.startRestartGroup(155925518);

        // Bit 1 of defaultFlags means no modifier was supplied: its slot is set to 6 without
        // asking the composer, and Modifier.Companion is used.
        if ((defaultFlags & 1) != 0) {
            bitMask = flags | 6;
        } else if ((flags & 6) == 0) {
            bitMask = flags | BrowserHelpers.changedStableFlagBit1(composer, modifier);
        } else {
            bitMask = flags;
        }
        if ((flags & 48) == 0) {
            bitMask |= BrowserHelpers.changedAt1(composer, content);
        }

        // 19 covers bit 0 and bits 1 and 4; the third argument is false only when bitMask & 19 is
        // exactly 18.
        if (LayoutHelpers.flagBit(composer, bitMask, IteratorUtil.notEqual(bitMask & 19, 18))) {
            if ((defaultFlags & 1) != 0) {
                modifier2 = Modifier.Companion;
            }

            ProvidableCompositionLocal firstKey = LoadingLocals.first;
            Composer impl = (Composer) composer;
            Object loadingState = ComposeHelpers.getResultFromState(impl, firstKey);
            boolean shouldShowLoading = CollectionUtils2.isTrue(loadingState);

            Object errorState = ComposeHelpers.getResultFromState(impl, LoadingLocals.second);
            boolean shouldHideLoading = CollectionUtils2.isTrue(errorState);

            // Pick the variant from the two provided flags
            if (shouldShowLoading) {
                // Both flags set: content is composed directly in a box node whose policy is
                // createBoxPolicy(true). bitMask >> 3 moves content's slot from bits 4-6 down to
                // bits 1-3.
                if (shouldHideLoading) {
                    composer.startReplaceableGroup(-1977187922);
                    boolean containsWeight = true;
                    MeasurePolicy measurePolicy = LayoutHelpers.createBoxPolicy(containsWeight);
                    int compositeKeyHash = ComposeHelpers.hashLongField(impl);
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();

                    Modifier composedModifier = ModifierCompositor.materialize(composer, modifier2);
                    Function0 factory = LayoutNodeFactory.LAYOUT_NODE_CONSTRUCTOR;
                    if (impl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }

                    UiHelpers2.createNode(composer, impl, factory);
                    NodeUpdater.setAll(composer, measurePolicy, localMap, composedModifier, compositeKeyHash);

                    HatchMessageHelpers.invokeAndFinish(impl, composer, content, bitMask >> 3, true);
                } else {
                    // bitMask & 126 passes the modifier and content slots (bits 1-6) and drops bit
                    // 0.
                    composer.startReplaceableGroup(-1976997706);
                    ScopedState.createWithIndex(composer, modifier2, content, bitMask & 126, 0);
                }
            } else if (shouldHideLoading) {
                composer.startReplaceableGroup(-1976846922);
                PlaceholderLoader.show(composer, modifier2, content, bitMask & 126);
            } else {
                composer.startReplaceableGroup(-1976716505);
                // With neither flag set, loadingContent supplies both locals itself.
                loadingContent(composer, modifier2, content, bitMask & 126);
            }

            // One endGroup closes whichever replaceable group the chosen branch opened.
            UiComposerImpl.endGroup(impl, false);

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Restarts with the resolved modifier2 but the original flags and defaultFlags.
            PlaceholderRestart block = new PlaceholderRestart(content, flags, modifier2, defaultFlags, 1);
            LayoutHelpers.setBVRContent(scopeUpdate, block);
        }
    }
}
