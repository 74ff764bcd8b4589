/*
 * Lays out a box that fills its modifier's space, with pull-to-refresh, and holds a lazy list plus
 * a refresh indicator. Change flags for seven slots decide whether the body runs. The pull-refresh
 * state is remembered from refreshing and onRefresh. The list content lambda is cached and rebuilt
 * only when contentBuilder or topInset changes. The indicator node is emitted only while
 * refreshing or while the pull progress is positive, and it reuses the node setters obtained for
 * the outer box. topInset moves the indicator down, and bottomInset enlarges the list's bottom
 * padding.
 */
package app.messaging;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import X.FHs;
import androidx.compose.runtime.ComposablesKt;
import X.GSc;
import X.GSf;
import X.GVs;
import X.GZY;
import X.GZb;
import X.GaF;
import X.Gal;
import X.GbR;
import X.Gbq;
import X.Gc5;
import X.Geh;
import X.Gel;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CollapsibleLazyList {
    public static final void render(LazyListState lazyListState, Composer composer, Modifier modifier, Function0 onRefresh,
            Function1 contentBuilder, float topInset, float bottomInset, int changed, int defaults,
            boolean refreshing) {
        Modifier resolvedModifier = modifier;
        // valid is computed once and reused for the box and indicator measure policies, the
        // semantics call, the Gal.A00 call and one of the closing calls.
        int valid = ArgChecks.checkBoth(lazyListState, onRefresh) ? 1 : 0;
        Intrinsics.checkNotNull(contentBuilder);
        composer.startRestartGroup(-966094028);
        int flags;
        // Slot layout: lazyListState 0, refreshing 1, onRefresh 2, modifier 3, topInset 4,
        // bottomInset 5, contentBuilder 6. Defaults bits 8, 0x10 and 0x20 cover modifier, topInset
        // and bottomInset.
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedAt0(composer, lazyListState) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ParamFlags.changedBoolean1(composer, refreshing);
        }
        if ((changed & 0x180) == 0) {
            flags |= BrowserHelpers.changedFunctionFlag256(composer, onRefresh);
        }
        int modifierDefaulted = defaults & 8;
        if (modifierDefaulted != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= BrowserHelpers.changedAt3(composer, modifier);
        }
        int topInsetDefaulted = defaults & 0x10;
        if (topInsetDefaulted != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= ParamFlags.changedFloat4(composer, topInset);
        }
        int bottomInsetDefaulted = defaults & 0x20;
        // 196608 is 0x30000, the full mask of bottomInset's slot, which is set when bottomInset is
        // defaulted.
        int bottomInsetFlag = 196608;
        if (bottomInsetDefaulted == 0) {
            if ((changed & 0x30000) == 0) {
                bottomInsetFlag = ParamFlags.changedFloat5(composer, bottomInset);
                flags |= bottomInsetFlag;
            }
        } else {
            flags |= bottomInsetFlag;
        }
        if ((changed & 0x180000) == 0) {
            flags |= ParamFlags.changedInstance6(composer, contentBuilder);
        }
        if (ComposerOutlines.shouldExecute(composer, flags, NodeOutlines.anyChanged7(flags))) {
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Defaulted insets become 0.0F, so the later sums fall back to their fixed parts.
            if (topInsetDefaulted != 0) {
                topInset = 0.0F;
            }
            if (bottomInsetDefaulted != 0) {
                bottomInset = 0.0F;
            }
            // Shifting right by 3 moves refreshing's slot into bits 1-3 and onRefresh's slot into
            // bits 4-6 for the state call. For example, a refreshing slot of 0x20 becomes 0x4.
            int shiftedFlags = flags >> 3;
            AnimatedPanelState refreshState = PullRefreshStateHolder.rememberPullRefreshState(composer, onRefresh,
                    shiftedFlags & 0xe | 0x30000 | shiftedFlags & 0x70, 28, refreshing, true);
            FHs fillMaxSize = Gc5.A01;
            Modifier boxModifier = PullRefreshModifiers.pullRefreshModifier(composer, resolvedModifier.then(fillMaxSize),
                    refreshState);
            MeasurePolicy boxPolicy = ComposerOutlines.boxMeasurePolicy(valid != 0);
            Composer composerImpl = (Composer) composer;
            int keyHash = ComposerOutlines.keyHash(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 factory = GSc.A00;
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeOutlines.emitNode(composer, composerImpl, factory);
            Function2 setMeasurePolicy = GbR.A01(composer, boxPolicy);
            Function2 setLocalMap = GSc.A06;
            Function2 setKeyHash = GbR.A04(composer, localMap, setLocalMap, keyHash);
            Function1 setModifierBlock = GSc.A02;
            Function2 setModifier = GbR.A03(composer, materialized, setModifierBlock);
            Geh boxScope = Geh.A00;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // With bottomInset 16.0F the list's bottom padding is 40.0F; with a defaulted inset it
            // is 24.0F.
            Gel contentPadding = new Gel(0.0F, 0.0F, 0.0F, 24.0F + bottomInset);
            // The cached content depends only on contentBuilder and topInset. It is recreated when
            // either slot reports a change or when the cache holds the Composer.Companion.getEmpty() empty marker.
            boolean contentChanged = ParamChecks.isSlot6Changed(flags) | ParamChecks.isSlot4Changed(flags);
            Object listContent = composerImpl.rememberedValue();
            if (contentChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = new ListContentLambda(contentBuilder, topInset, 6);
                composerImpl.updateRememberedValue(listContent);
            }
            // flags << 3 & 0x70 moves lazyListState's slot from bits 1-3 into bits 4-6, so 0x4
            // becomes 0x20; 6 is ORed into the low bits.
            GZY.A02(contentPadding, lazyListState, composer, fillMaxSize, (Function1) listContent,
                    flags << 3 & 0x70 | 6, 504);
            // the indicator is shown while refreshing or while the pull is in progress
            if (!refreshing && !(MutableStates.A01(refreshState.progress) > 0.0F)) {
                composer.startReplaceGroup(172565620);
            } else {
                composer.startReplaceGroup(171925594);
                String description = GZb.A00(composer, 2132024988);
                Modifier indicatorModifier = ComposerOutlines.indicatorModifier(
                        Gbq.A0E(boxScope.A9K(GSf.A0C, modifierCompanion), 0.0F, 8.0F + topInset, 0.0F, 0.0F));
                boolean stateChanged = composer.changedInstance(refreshState);
                Object cachedAction = composerImpl.rememberedValue();
                // The click action is reused from the cache unless AQx reports that refreshState
                // changed or the cache is empty.
                Modifier actionModifier = GVs.A01(indicatorModifier, stateChanged || cachedAction == Composer.Companion.getEmpty()
                        ? HatchActionLambda.createInScope(composerImpl, refreshState, 11) : cachedAction);
                ProvidableCompositionLocal colorsLocal = EnvironmentLocals.colors;
                Modifier backgroundModifier = GaF.A02(actionModifier,
                        ChangedFlags.readColors(composerImpl, colorsLocal).lightColor);
                boolean descriptionChanged = composer.changed(description);
                Object cachedSemantics = composerImpl.rememberedValue();
                // The semantics block is built from the localized description and rebuilt only
                // when that string changes.
                Modifier semanticsModifier = ComposerOutlines.semantics(backgroundModifier,
                        descriptionChanged || cachedSemantics == Composer.Companion.getEmpty()
                                ? LabelFunction.createRemembered(composerImpl, description, 82) : cachedSemantics,
                        valid != 0);
                MeasurePolicy indicatorPolicy = NodeOutlines.indicatorMeasurePolicy(valid != 0);
                int indicatorKeyHash = ComposerOutlines.compositeKeyHash(composerImpl);
                CompositionLocalMap indicatorLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier indicatorMaterialized = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
                NodeOutlines.emitNode(composer, composerImpl, factory);
                // The indicator node applies its own policy, local map, key hash and modifier
                // through the setters produced for the box node above.
                GbR.A08(composer, indicatorPolicy, setMeasurePolicy);
                GbR.A08(composer, indicatorLocalMap, setLocalMap);
                GbR.A0A(composer, setModifierBlock, setKeyHash, indicatorKeyHash);
                GbR.A08(composer, indicatorMaterialized, setModifier);
                Gal.A00(composer, Gc5.A0H(modifierCompanion, 24.0F), 6, valid,
                        ChangedFlags.readColors(composerImpl, colorsLocal).accentColor);
                UiComposerImpl.endGroup(composerImpl, true);
            }
            UiComposerImpl.endGroup(composerImpl, valid != 0);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved modifier and insets, so defaulted values travel as
            // concrete values alongside the original defaults bits.
            ComposerOutlines.updateScope(scope, new HatchListLambda(lazyListState, resolvedModifier, onRefresh,
                    contentBuilder, topInset, bottomInset, changed, defaults, valid, refreshing));
        }
    }
}
