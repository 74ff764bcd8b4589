/*
 * Draws a horizontal row of five slider layers that together show one fractional value:
 * drawStaggered splits the value across the layers, and drawTintedLayer draws each layer through
 * SliderComposable with a remembered draw lambda. Both functions follow the same steps. They build
 * a bitmask of which parameters changed, skip the body when nothing did, and register a restart
 * lambda holding their arguments so the scope can be redrawn on its own.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AnimationDrawers {
    /**
     * Fill color handed to every layer by drawStaggered, while the track color comes from the
     * theme instead.
     */
    public static final long SCRIM_COLOR = LayoutHelpers.shiftLeft32(4294948864L);

    public static final void drawStaggered(Composer composer, Modifier modifier, double value, float size, int changed, int defaults) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(1961327431);
        int flags;
        // Bits 1-2 of changed carry the caller's knowledge of value. When they are zero, value is
        // compared with the double in the next slot: equal gives 2, and a differing value is
        // stored and gives 4.
        if ((changed & 6) == 0) {
            Composer composerImpl = (Composer) composer;
            Object slot = composerImpl.rememberedValue();
            int valueFlag;
            if (slot instanceof Double && value == CoroutineErrors.unboxDouble(slot)) {
                valueFlag = 2;
            } else {
                composerImpl.updateRememberedValue(value);
                valueFlag = 4;
            }
            flags = valueFlag | changed;
        } else {
            flags = changed;
        }
        // Defaults bit 2 means the modifier was omitted and bit 4 means size was omitted. An
        // omitted parameter is marked static (48 or 384), so it is never compared.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= BrowserHelpers.changedFloatFlag(composer, size);
        }
        // The body runs only when some parameter slot reports a change or the composer cannot
        // skip; otherwise skipToGroupEnd keeps the previous output.
        if (LayoutHelpers.flagBit(composer, flags, UiHelpers2.isUnmatchedMaskFive(flags))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (sizeDefault != 0) {
                size = 16.0f;
            }
            ProvidableCompositionLocal localKey = EnvironmentLocals.LOCAL_COLORS;
            Composer composerImpl = (Composer) composer;
            // The unfilled part of each layer uses the muted color from LOCAL_COLORS.
            long trackColor = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, localKey).mutedColor;
            MeasurePolicy alignmentSpec = BooleanStateFactory.createFixedLayout(ArrangementTokens.defaultRow(), composer);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, modifier2);
            Function0 function0 = ColorDefaults.NODE_FACTORY;
            // Creating the row node needs an applier; without one the call throws instead of
            // emitting a node.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0);
            LayoutHelper.updateNode(composer, alignmentSpec, localMap, materialized, keyHash);
            composer.startReplaceableGroup(-993295996);
            // Five layers, each filled by its clamped share of the value
            int index = 0;
            do {
                // flags << 3 & 7168 moves size's change bits from the 384 slot into the 3072 slot
                // that drawTintedLayer uses for size, 48 marks the constant fill color as static,
                // and defaults 16 lets the null modifier fall back to Modifier.Companion. Layer i gets
                // value - i clamped, so value 2.5 gives raw shares 2.5, 1.5, 0.5, -0.5 and -1.5,
                // and only the third layer is partly filled.
                drawTintedLayer(composer, null, (float) MathUtils.clampFraction(value - index), size, flags << 3 & 7168 | 48, 16, SCRIM_COLOR, trackColor);
            } while (++index < 5);
            ComposeHelpers.setStateTwice(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps the resolved modifier and size, so recomposing this scope
            // alone replays the same call.
            LayoutHelpers.changedObjectAndBoolean(scopeUpdate, new StaggeredRestartLambda(modifier2, value, size, changed, defaults));
        }
    }

    // Used by drawStaggered
    public static final void drawTintedLayer(Composer composer, Modifier modifier, float fraction, float size, int changed, int defaults, long fillColor, long trackColor) {
        // Each parameter owns a three-bit slot in changed: fraction at 6, fillColor at 48,
        // trackColor at 384, size at 3072 and modifier at 24576. A zero slot is filled by asking
        // the composer whether the value differs from the last call.
        Modifier modifier2 = modifier;
        composer.startRestartGroup(764221216);
        int flags;
        if ((changed & 6) == 0) {
            flags = HatchMessageHelpers.pickFlag4Or2(composer, fraction) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= BrowserHelpers.changedLongFlag(composer, fillColor);
        }
        if ((changed & 384) == 0) {
            flags |= HatchMessageHelpers.pickFlag256Or128Long(composer, trackColor);
        }
        if ((changed & 3072) == 0) {
            flags |= HatchMessageHelpers.pickFlag2048Or1024(composer, size);
        }
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit14(composer, modifier);
        }
        // Mask 9363 takes bit 0 and the lowest bit of each of the five slots. Only the pattern
        // 9362, with every slot unchanged and no forced run, lets the body be skipped.
        if (LayoutHelpers.flagBit(composer, flags, IteratorUtil.differs(flags & 9363, 9362))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            Modifier sizedModifier = Modifiers.size(modifier2, size);
            // The draw lambda captures fraction and both colors, so it is rebuilt when their slots
            // report a change (flags & 896 equal to 256 is trackColor's changed state). Otherwise
            // the lambda is reused from the slot.
            boolean z = CollectionUtils2.equalsInt(flags & 896, 256) | HatchBridge.isFirstArgChanged(flags) | BrowserHelpers.changedBooleanFlagBit1(flags);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            if (z || remembered == ComposerEmpty.EMPTY) {
                remembered = new TintedLayerDrawLambda(fraction, 1, trackColor, fillColor);
                composerImpl.updateRememberedValue(remembered);
            }
            // The remembered lambda is drawn by SliderComposable inside a modifier sized by size.
            SliderComposable.draw(composer, sizedModifier, (Function1) remembered, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.changedObjectAndBoolean(scopeUpdate, new TintedLayerRestartLambda(modifier2, fraction, size, changed, defaults, fillColor, trackColor));
        }
    }
}
