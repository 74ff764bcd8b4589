/*
 * Renders a math expression to a bitmap through HatchKatexRenderer and shows it as an image sized
 * from the bitmap's pixels. It falls back to plain text when the state holds no bitmap. The color
 * is turned into an RGB string. That string, the text, the flag z and the font size i key a
 * remembered bitmap, a MutableState holding it, and an effect object. The effect gets the context,
 * that state and the Boolean read through mathKey. Modifier, padding, font size and color are
 * filled from defaults when bits in i3 ask for them.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.ui.chat.richmedia.HatchKatexRenderer;
import com.meta.hatch.ui.chat.richmedia.HatchMathContentKt$HatchMathContent$1$1;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class MathContentRenderer {
    public static final ProvidableCompositionLocal mathKey = MutableStateFactory.create(15);

    public static final void renderMath(Composer composer, Modifier modifier2, String str, float f, int i, int i2, int i3, long j, boolean z) {
        Modifier modifier = modifier2;
        Preconditions2.requireNonNullParam(str, 0);
        composer.startRestartGroup(1661365466);
        int dirty;
        // Each argument owns a slot of bits in i2: text 6, z 48, modifier 384, padding 3072, font
        // size 24576, color 196608. A clear slot means the value is compared here.
        if ((i2 & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, str) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 48) == 0) {
            dirty |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        int defaultModifier = i3 & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((i2 & 384) == 0) {
            dirty |= BrowserHelpers.changedBits256(composer, modifier2);
        }
        int defaultPadding = i3 & 8;
        if (defaultPadding != 0) {
            dirty |= 3072;
        } else if ((i2 & 3072) == 0) {
            dirty |= HatchMessageHelpers.pickFlag2048Or1024(composer, f);
        }
        int defaultFontSize = i3 & 16;
        if (defaultFontSize != 0) {
            dirty |= 24576;
        } else if ((i2 & 24576) == 0) {
            dirty |= BrowserHelpers.changedIntFlag16384(composer, i);
        }
        // The color slot gets 131072 when changed reports a new value, and 65536 when it is
        // unchanged or defaulted.
        if ((i2 & 196608) == 0) {
            int colorFlag;
            if ((i3 & 32) == 0) {
                boolean colorChanged = composer.changed(j);
                colorFlag = 131072;
                if (!colorChanged) {
                    colorFlag = 65536;
                }
            } else {
                colorFlag = 65536;
            }
            dirty |= colorFlag;
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskOne(dirty))) {
            composer.startDefaults();
            // When defaults were already resolved and remain valid, the passed values are kept,
            // and only a defaulted color has its slot bits cleared.
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i3 & 32) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // Missing arguments become Modifier.Companion, padding 12, font size 16 and the
                // owner entry's contentColor. A defaulted color drops its slot bits so it is not
                // treated as passed data.
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if (defaultPadding != 0) {
                    f = 12.0f;
                }
                if (defaultFontSize != 0) {
                    i = 16;
                }
                if ((i3 & 32) != 0) {
                    j = UiHelpers2.lookupOwnerEntry(composer).contentColor;
                    dirty &= ~0x70000;
                }
            }
            composer.endDefaults();
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            ClockImpl impl = (ClockImpl) composer;
            Context context = ComposeHelpers.readContext(impl, contextLocal);
            Boolean localFlag = (Boolean) CompositionHelpers.readLocal(impl, mathKey);
            boolean booleanValue = localFlag;
            int colorChanged;
            // colorChanged is 1 when the color slot bits equal 131072, or when the bit test
            // exceeds that bound and changed sees a new j. For example, slot bits 131072
            // rebuild the RGB string.
            if ((0x70000 & dirty ^ 0x30000) <= 131072 || !composer.changed(j)) {
                colorChanged = 0;
                if ((dirty & 0x30000) == 131072) {
                    colorChanged = 1;
                }
            } else {
                colorChanged = 1;
            }
            Object rememberedColor = ClockImpl.rememberedValue(impl);
            if (colorChanged != 0 || rememberedColor == ComposerEmpty.INSTANCE) {
                rememberedColor = ColorUtils.colorToRgbString(j);
                ClockImpl.updateRememberedValue(impl, rememberedColor);
            }
            String str2 = (String) rememberedColor;
            int textBits = dirty & 14;
            // The slot bits are decoded once and reused for the three remembered values below.
            boolean textChanged = BrowserHelpers.isFlagFour(textBits);
            int inlineBits = dirty & 112;
            boolean colorOrTextChanged = CompositionHelpers.changedWithFlags(composer, str2, textChanged, HatchChatUtils.changedAtSlot1(inlineBits));
            int fontSizeBits = dirty & 57344;
            boolean renderInputsChanged = colorOrTextChanged | HatchMessageHelpers.isFlag16384(fontSizeBits);
            Object rememberedBitmap = ClockImpl.rememberedValue(impl);
            // Rerenders only when the text, z, color string or font size change, so ordinary
            // recompositions reuse the bitmap.
            if (renderInputsChanged || rememberedBitmap == ComposerEmpty.INSTANCE) {
                rememberedBitmap = HatchKatexRenderer.INSTANCE.render(str, str2, i, z);
                ClockImpl.updateRememberedValue(impl, rememberedBitmap);
            }
            Bitmap bitmap = (Bitmap) rememberedBitmap;
            boolean textChangedAgain = BrowserHelpers.isFlagFour(textBits);
            boolean stateInputsChanged = CompositionHelpers.changedWithFlags(composer, str2, HatchChatUtils.changedAtSlot1(inlineBits), textChangedAgain) | HatchMessageHelpers.isFlag16384(fontSizeBits);
            Object rememberedState = ClockImpl.rememberedValue(impl);
            // A fresh state is created when those inputs change. A null bitmap leaves the state
            // empty, which later selects the text fallback.
            if (stateInputsChanged || rememberedState == ComposerEmpty.INSTANCE) {
                BitmapValue bitmapValue;
                if (bitmap != null) {
                    bitmapValue = new BitmapValue();
                    bitmapValue.bitmap = bitmap;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    bitmapValue = null;
                }
                rememberedState = MutableStateFactory.rememberState(impl, bitmapValue);
            }
            MutableState mutableState = (MutableState) rememberedState;
            // Keys that restart the rendering effect.
            Object[] effectKeys = {str, z, str2, i, localFlag};
            boolean flagChanged = composer.changed(booleanValue);
            boolean effectInputsChanged = BrowserHelpers.changedStablePair(composer, mutableState, context, CompositionHelpers.changedWithFlags(composer, str2, CollectionFactory.isEqual(textBits, 4) | flagChanged, HatchChatUtils.changedAtSlot1(inlineBits)) | HatchMessageHelpers.isFlag16384(fontSizeBits));
            Object rememberedEffect = ClockImpl.rememberedValue(impl);
            // The effect object is rebuilt when the state, context, color string, text, flag, z or
            // font size change, and it is applied with effectKeys.
            if (effectInputsChanged || rememberedEffect == ComposerEmpty.INSTANCE) {
                rememberedEffect = new HatchMathContentKt$HatchMathContent$1$1(context, mutableState, str, str2, null, i, booleanValue, z);
                ClockImpl.updateRememberedInstance(impl, rememberedEffect);
            }
            LayoutHelpers.applyObjectArray(composer, rememberedEffect, effectKeys);
            Modifier boxModifier;
            // When z is true, padding f and a scroll wrapper from BoxLayoutHost are added.
            // Otherwise the content is centered with a fixed padding of 2.
            if (z) {
                boxModifier = BoxLayoutHost.wrapInScroll(composer, PaddingModifier.padding(HatchChatUtils.startReplaceGroupFor(composer, modifier, -1462141657), f));
                ClockImpl.endReplaceGroup(impl, false);
            } else {
                composer.startReplaceGroup(-1461978845);
                ClockImpl.endReplaceGroup(impl, false);
                boxModifier = PaddingModifier.padding(Modifiers.wrapContent(AlignmentTokens.CENTER, modifier, false), 2.0f);
            }
            BoxMeasurePolicy measurePolicy = UiHelpers2.createBoolState(false);
            int keyHash = CompositionHelpers.compositeKeyHash(impl);
            CompositionLocalMap localMap = ClockImpl.currentLocalMap(impl);
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 function0 = ColorDefaults.NODE_FACTORY;
            // A node cannot be created without an applier, so composition stops here with an
            // exception.
            if (impl.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, impl, function0);
            LayoutHelper.setNodeProperties(composer, measurePolicy, localMap, materialized, keyHash);
            MathRenderState value = (MathRenderState) mutableState.getValue();
            if (value instanceof BitmapValue) {
                composer.startReplaceGroup(-212501097);
                PixelConverter density = ComposeHelpers.currentDensity(impl);
                Bitmap bitmap2 = ((BitmapValue) value).bitmap;
                // Pixel sizes are converted to dp, so a 300 px wide bitmap at density 2 is shown
                // 150 dp wide.
                float width = density.pxToDp(bitmap2.getWidth());
                float height = density.pxToDp(bitmap2.getHeight());
                BitmapImage image = new BitmapImage(bitmap2);
                ImageComposable.render(composer, null, Modifiers.size(Modifier.Companion, width, height), image, ContentScales.DEFAULT, str, dirty << 3 & 112 | 24576, 232);
            } else {
                composer.startReplaceGroup(-211710752);
                TextComposable.textWithOptions(composer, null,
                        IconModel.copy(null, BrowserEvents.alternateTextStyle(impl), ColorSpaceRegistry.DEFAULT, null, null, null, null, null, null, z ? 3 : 5, 0, 0,
                        16744414, j, 0L, 0L, 0L), str, 2, 0, textBits | 24576, 1002);
            }
            modifier = LayoutHelpers.endNodeGroup(impl, modifier, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the values after defaulting, together with the original i2 and
            // i3.
            LayoutHelpers.updateScope(scope, new MathContentRestart(modifier, str, f, i, i2, i3, j, z));
        }
    }
}
