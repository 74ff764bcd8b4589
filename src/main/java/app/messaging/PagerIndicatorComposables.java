/*
 * Draws a row of page dots for a PagerState. renderPagerDots emits one layout node from a fixed
 * layout policy and, inside it, calls renderPagerDot once for each of its i dots. It passes a flag
 * computed by compareInts from the dot index and the pager's current page. renderPagerDot colors
 * its element with accentColor when that flag is true, and otherwise with cgB.A04 applied to 0.24F
 * and contentColor. Both follow the same sequence: change flags, defaults, a skip check and
 * registration of a restart lambda.
 */
package app.messaging;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import X.GaF;
import X.GbA;
import X.GbL;
import X.GbR;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import X.cgB;

import kotlin.jvm.functions.Function0;

public abstract class PagerIndicatorComposables {
    /**
     * i is the dot count, i2 holds the change flags (count 6, pagerState 48, modifier 384) and i3
     * the defaults. When i3 & 4 is set, modifier defaults to Modifier.Companion.
     */
    public static final void renderPagerDots(PagerState pagerState, Composer composer, Modifier modifier2, int i, int i2, int i3) {
        Modifier modifier = modifier2;
        // pagerState is checked before the restart group opens, so a null fails before anything is
        // emitted.
        Preconditions2.checkNotNullState(pagerState);
        composer.startRestartGroup(-749116252);
        int i4;
        if ((i2 & 6) == 0) {
            // The dot count has no default, so its slot 6 is filled either by the caller or by
            // comparing i.
            i4 = BrowserHelpers.changedIntFlagBit1(composer, i) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= BrowserHelpers.changedStableFlagBit5(composer, pagerState);
        }
        int i5 = i3 & 4;
        if (i5 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= BrowserHelpers.changedStableFlagBit8(composer, modifier2);
        }
        // The body runs when flagBit returns true given whether i4 & 147 differs from 146. For
        // example, i4 = 146 passes false.
        if (LayoutHelpers.flagBit(composer, i4, MessagingHelpers2.notEqual(i4 & 147, 146))) {
            if (i5 != 0) {
                modifier = Modifier.Companion;
            }
            MeasurePolicy layoutPolicyCreateFixedLayout = BooleanStateFactory.createFixedLayout(GbL.A02(), composer);
            Composer composerImpl = (Composer) composer;
            int i6 = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                // Without an applier no node can be created, so the method throws here.
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeConstructor);
            GbR.A06(composer, layoutPolicyCreateFixedLayout, compositionLocalMap, materializedModifier, i6);
            composer.startReplaceGroup(-241344485);
            // A count of zero or less runs no iterations, leaving the node empty. Each dot gets a
            // null modifier with default bit 2, so it falls back to Modifier.Companion, and flag
            // 0, so it checks its own selection flag.
            for (int i7 = 0; i7 < i; i7++) {
                // getCurrentPage is read during composition, so a page change reaches the dots
                // through recomposition.
                renderPagerDot(composer, null, 0, 2, CollectionFactory.compareInts(i7, pagerState.getCurrentPage()));
            }
            ComposeHelpers.setStateTwice(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart lambda receives the original count and both flag words, so the default
        // modifier is applied again on restart.
        LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new PagerIndicatorLambda(modifier, pagerState, i, i2, i3, 3));
    }

    /**
     * Flag slots are z 6 and modifier 48, and i2 & 2 defaults modifier.
     */
    public static final void renderPagerDot(Composer composer, Modifier modifier2, int i, int i2, boolean z) {
        Modifier modifier = modifier2;
        composer.startRestartGroup(-1627925563);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedBooleanFlagBit1(composer, z) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        // Mask 19 covers bit 0 and both slots. For example, i3 = 18 passes false to flagBit and i3
        // = 19 passes true.
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            HatchColors colors = UiHelpers2.lookupOwnerEntry(composer);
            // GbA.A08 is applied to the modifier with 8.0F, and the color follows z as described
            // above.
            GaF.A06(composer, GbA.A08(modifier, 8.0F), z ? colors.accentColor : cgB.A04(0.24F, colors.contentColor));
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart lambda receives z and the original flag words.
        LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new PagerDotLambda(modifier, i, i2, 4, z));
    }
}
