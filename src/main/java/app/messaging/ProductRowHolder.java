/*
 * Builds small Compose-style row elements. The first is a rounded, shadowed icon tile that shows a
 * resource image, a compact input for a string, or a placeholder. The others are a formatted text
 * label and a wrapper that applies snowfall colors with an adjusted typography. Each function
 * follows the same restart protocol: caller flags plus a default mask decide which arguments get
 * compared, an all-unchanged mask skips the body, and the restart scope receives the arguments for
 * a later recomposition.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class ProductRowHolder {
    /**
     * Bits 2, 4, 8 and 16 of i2 mark modifier2, f, f2 and num as omitted. Their defaults are
     * Modifier.Companion, a size of 48, a shape value of 14, and no image. str has no default bit
     * and is always compared.
     */
    public static final void LabeledIcon(Composer composer, Modifier modifier2, Integer num, String str, float f, float f2, int i, int i2) {
        Modifier modifier22 = modifier2;
        Integer num2 = num;
        composer.startRestartGroup(-2062787783);
        int i3;
        if ((i & 6) == 0) {
            i3 = ColorUtils2.changedStableFlagBit1(composer, str) | i;
        } else {
            i3 = i;
        }
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ColorUtils2.changedStableFlagBit5(composer, modifier2);
        }
        int i7 = i2 & 4;
        if (i7 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ColorUtils2.changedFloatFlag(composer, f);
        }
        int i8 = i2 & 8;
        if (i8 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= HatchMessageHelpers.pickFlag2048Or1024(composer, f2);
        }
        int i9 = i2 & 16;
        if (i9 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ColorUtils2.changedStableFlagBit14(composer, num);
        }
        boolean z = true;
        // 9362 is 2+16+128+1024+8192, one bit per group for str, modifier, f, f2 and num. With bit
        // 0 added by the 9363 mask, the body is skipped only when all five groups report unchanged
        // and nothing forces a run.
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 9363, 9362))) {
            if (i6 != 0) {
                modifier22 = Modifier.Companion;
            }
            if (i7 != 0) {
                f = 48.0f;
            }
            if (i8 != 0) {
                f2 = 14.0f;
            }
            if (i9 != 0) {
                num2 = null;
            }
            ProvidableCompositionLocal staticProvidableCompositionLocal = EnvironmentLocals.localEnvironment;
            Composer composerCompositionLocal = (Composer) composer;
            BrowserEnvironment browserEnvironment = ColorUtils2.getBrowserEnvironmentFromLocal(composerCompositionLocal, staticProvidableCompositionLocal);
            // f2 is converted once and reused as the shape for the shadow, the background and the
            // padding.
            MessageShape messageShapeDp = DimensionDp.dp(f2);
            int i4 = i3 & 14;
            // The remembered boolean is reset to false whenever str's bits report a change, or
            // when num's group (i3 & 57344) equals 16384. So a new string or image starts again
            // from the text branch.
            boolean changedFlags = ColorUtils2.isFlagChanged(i4) | ((i3 & 57344) != 16384 ? false : z);
            Object objNextSlot = composerCompositionLocal.rememberedValue();
            if (changedFlags || objNextSlot == ComposerEmpty.EMPTY) {
                objNextSlot = MutableStateFactory.create(false);
                composerCompositionLocal.updateRememberedValue(objNextSlot);
            }
            MutableState mutableState = (MutableState) objNextSlot;
            Modifier modifier2SizeModifier = Modifiers.size(modifier22, f);
            long j = browserEnvironment.shadowColor;
            Preconditions2.checkNotNullParam(modifier2SizeModifier, 0);
            // Background uses surfaceColor only when both str and num2 are null, which is the
            // placeholder tile; otherwise it uses borderColor.
            Modifier modifier2PadModifier = Boxing.padding(CardShapeUtils.backgroundWithShape(ShadowModifiers.shadow(modifier2SizeModifier, new ShadowDrawLambda(messageShapeDp, j)), messageShapeDp, (str == null && num2 == null) ? browserEnvironment.surfaceColor : browserEnvironment.borderColor), messageShapeDp);
            MeasurePolicy layoutPolicy = UiHelpers2.createBoolState(false);
            int iHashLongField = ComposeHelpers.hashLongField(composerCompositionLocal);
            CompositionLocalMap localValuesMap = composerCompositionLocal.getCurrentCompositionLocalMap();
            Modifier modifier2Compose = ModifierCompositor.materialize(composer, modifier2PadModifier);
            Function0 function0 = ColorDefaults.noOp;
            if (composerCompositionLocal.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerCompositionLocal, function0);
            NodeUpdater.setAll(composer, layoutPolicy, localValuesMap, modifier2Compose, iHashLongField);
            OnboardingColors onboardingColors = OnboardingColors.INSTANCE;
            // Branch order is fixed. An image resource takes precedence over text, text shows only
            // while mutableState is false, and everything else falls back to the tinted
            // placeholder resource.
            if (num2 != null) {
                composer.startReplaceGroup(-1107230615);
                // (i3 >> 12) & 14 moves num's bits from positions 13-15 down to 1-3, the first
                // argument group of Resolver.resolve.
                ImageResource imageResource = Resolver.resolve(composer, num2.intValue(), (i3 >> 12) & 14);
                ImageComposable.Image(composer, onboardingColors.colorOf(Modifier.Companion), imageResource);
            } else if (str != null && !MutableStates.A0Z(mutableState)) {
                composer.startReplaceGroup(-1107225491);
                HatchCompactInput compactInput = HatchMessageHelpers.resolveCompactInput(composerCompositionLocal);
                Modifier modifier2ColorOf = onboardingColors.colorOf(Modifier.Companion);
                LongCombiner placeholder = AttachmentPreviewContent.PLACEHOLDER;
                boolean zChangedInstance = composer.changedInstance(mutableState);
                Object objNextSlot2 = composerCompositionLocal.rememberedValue();
                // The callback is built over mutableState and rebuilt when that state instance
                // changes. Once mutableState reads true, later compositions drop to the
                // placeholder branch.
                compactInput.onComposeAction(composer, modifier2ColorOf, placeholder, str, null,
                        (Function0) (zChangedInstance || objNextSlot2 == ComposerEmpty.EMPTY ? ChatDispatchLambda.attachNew(composerCompositionLocal, mutableState, 167) : objNextSlot2),
                        null, i4 | 0x61b6c30, false, true, false);
            } else {
                composer.startReplaceGroup(-1107214123);
                ImageResource imageResource = Painters.painterResource(composer, 2132541973, 0);
                ImageComposable.render(composer, Modifiers.fillMax(Modifier.Companion), imageResource, browserEnvironment.placeholderColor);
            }
            ComposeHelpers.setStateTwice(composerCompositionLocal, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The update gets the arguments as they stand after defaulting, together with the
            // original i and i2.
            LayoutHelpers.updateScope(restartScope, new LabeledIconUpdate(modifier22, num2, str, f, f2, i, i2));
        }
    }

    /**
     * Formats str into a string resource template. WrappedContent gets a content lambda cached per
     * formatted result, so unchanged text reuses the same lambda. Bit 2 of i2 defaults modifier2
     * to Modifier.Companion.
     */
    public static final void TextLabel(Composer composer, Modifier modifier2, String str, int i, int i2) {
        Preconditions2.checkNotNullParam(str, 0);
        composer.startRestartGroup(1432585657);
        int i3;
        if ((i & 6) == 0) {
            i3 = ColorUtils2.changedStableFlagBit1(composer, str) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ColorUtils2.changedStableFlagBit5(composer, modifier2);
        }
        if (LayoutHelpers.flagBit(composer, i3, UiHelpers2.isUnmatchedMaskThree(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            String formatString = StringResources.formatString(composer, str, 2132024961);
            boolean zChangedInstance = composer.changedInstance(formatString);
            Composer composerImpl = (Composer) composer;
            Object objNextSlot = composerImpl.rememberedValue();
            WrappedContentRow.WrappedContent(composer, modifier2, zChangedInstance || objNextSlot == ComposerEmpty.EMPTY ? LabelFunction.create(composerImpl, formatString, 87) : objNextSlot);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, NamedDispatchLambda.create(modifier2, str, i, i2, 34));
        }
    }

    /**
     * Wraps content in SnowfallBackground using remembered snowfall colors and a copy of the
     * typography. The copy is built from a style carrying the typography's color and the fixed
     * values 32, 32 and 12, and is recomputed only when the typography instance changes.
     */
    public static final void ThemedIcon(Composer composer, SuspendFunction2 content, int i) {
        Preconditions2.checkNotNullParam(content, 0);
        composer.startRestartGroup(-1325798627);
        int i1;
        if ((i & 6) == 0) {
            i1 = ColorUtils2.changedObjectFlagBit1(composer, content) | i;
        } else {
            i1 = i;
        }
        if (LayoutHelpers.flagBit(composer, i1, ColorUtils2.isNotSkippingFlag2(i1))) {
            ThemeHolder2 themeHolder2RememberSnowfallColors = SnowfallStyles.rememberSnowfallColors(composer);
            TextStyleHolder3 textStyleHolder3 = themeHolder2RememberSnowfallColors.typography;
            boolean zChangedInstance = composer.changedInstance(textStyleHolder3);
            Composer composerImpl = (Composer) composer;
            Object objNextSlot = composerImpl.rememberedValue();
            if (zChangedInstance || objNextSlot == ComposerEmpty.EMPTY) {
                objNextSlot = TextStyleHolder3.copy(TextStyle4.create(null, null, textStyleHolder3.color, null, null, 32.0f, 32.0f, 12.0f, 0.0f, 65507, false), textStyleHolder3);
                composerImpl.updateRememberedValue(objNextSlot);
            }
            TextStyleHolder3 textStyleHolderCopy = (TextStyleHolder3) objNextSlot;
            // (i1 << 6) & 896 moves content's bits from positions 1-3 to 7-9, the group of the
            // third argument after the colors and the style.
            SnowfallStyles.SnowfallBackground(composer, themeHolder2RememberSnowfallColors.colors, textStyleHolderCopy, content, (i1 << 6) & 896);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            HatchSceneLambda.register(i, 38, content, restartScope);
        }
    }
}
