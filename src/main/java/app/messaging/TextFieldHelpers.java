/*
 * Renders a composable text input and works out its look. resolveFontSize turns a style's font
 * size into pixels, and renderTextFieldDefaults passes a shorter argument list on to
 * renderTextField. renderTextField first packs per-parameter change flags into dirty and dirty1.
 * It then either skips its body or fills in defaults for the parameters flagged in defaults. Next
 * it reads environment, base style and settings from composition locals, remembers an animator, a
 * focus flag and a focus effect, and builds a ResolvedFieldStyle from either the TextFieldParams
 * alone or the context's TextFieldMeasure. That style drives the modifier chain and the decoration
 * passed to BasicTextFieldHelpers.layoutTextField, and a RecomposeCallback lets the same call be
 * replayed.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnit;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class TextFieldHelpers {
    /**
     * Tries the primary text style's font size first and the fallback style's second, each gated
     * by TextUnit.A02 on the packed value. The first one that passes is converted through
     * settings.toPx. If neither passes, the result is 0, which the vertical padding arithmetic in
     * renderTextField then treats as a font that takes no room.
     */
    public static final float resolveFontSize(IconModel style, BrowserSettings settings) {
        long size = style.textStyle.fontSize;
        TextUnit unit = new TextUnit(size);
        if (!TextUnit.A02(unit.packedValue)) {
            long fallbackSize = style.fallbackStyle.fontSize;
            unit = new TextUnit(fallbackSize);
            if (!TextUnit.A02(unit.packedValue)) {
                return 0.0F;
            }
        }
        return settings.toPx(unit.packedValue);
    }

    public static final void renderTextField(TextFieldScope scope, TextFieldState fieldState, Composer composer,
            Modifier modifier, ShaderProvider shaderProvider, TextFieldParams params, String text, String label,
            Function1 onValueChange, SuspendFunction2 leadingIcon, SuspendFunction2 trailingIcon, int minLines,
            int maxLines, int changed, int changed1, int defaults, boolean plainBackground, boolean enabled,
            boolean readOnly, boolean singleLine, boolean isError) {
        TextFieldParams activeParams = params;
        SuspendFunction2 activeLeading = leadingIcon;
        Modifier activeModifier = modifier;
        ShaderProvider activeShader = shaderProvider;
        TextFieldState activeFieldState = fieldState;
        TextFieldScope activeScope = scope;
        // Becomes 1 when ArgChecks.checkArgs accepts the text, callback and label, and 0
        // otherwise. Its only use is the comparison with minLines that decides the shrunk shape.
        int argFlag = ArgChecks.checkArgs(text, onValueChange, label) ? 1 : 0;
        // Opens the restart group with a fixed key. It must stay paired with endRestartGroup at
        // the end of the method on both the compose and skip paths, or the composer's group
        // structure breaks.
        composer.startRestartGroup(1074364064);
        // Change flags for each parameter
        int dirty;
        // Each parameter owns a small bit slot in dirty or dirty1. When the caller's changed bits
        // for a slot are zero, the composer is asked whether the value changed. When the
        // parameter's bit in defaults is set, the slot is filled with a fixed pattern instead,
        // because the value will be replaced below anyway.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit5(composer, onValueChange);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, label);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit11(composer, modifier);
        }
        int paramsDefault = defaults & 0x10;
        // These preset values serve two purposes: they are the patterns written when a default is
        // used, and for scope, leading and trailing they are also the candidate results of the
        // change checks further down.
        int scopeChangedFlag = 16384;
        if (paramsDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit14(composer, params);
        }
        int plainBackgroundDefault = defaults & 0x20;
        int leadingFlag = 196608;
        if (plainBackgroundDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit17(composer, plainBackground);
        }
        int enabledDefault = defaults & 0x40;
        int trailingFlag = 1572864;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= HatchMessageHelpers.pickFlag1048576Or524288Bool(composer, enabled);
        }
        int readOnlyDefault = defaults & 0x80;
        int readOnlyFlag = 12582912;
        if (readOnlyDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                readOnlyFlag = BrowserHelpers.changedBooleanFlagBit23(composer, readOnly);
                dirty |= readOnlyFlag;
            }
        } else {
            dirty |= readOnlyFlag;
        }
        int singleLineDefault = defaults & 0x100;
        int singleLineFlag = 100663296;
        if (singleLineDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                singleLineFlag = BrowserHelpers.changedBooleanFlagBit26(composer, singleLine);
                dirty |= singleLineFlag;
            }
        } else {
            dirty |= singleLineFlag;
        }
        int minLinesDefault = defaults & 0x200;
        // For minLines the check result is picked by hand: 536870912 if composer.changed reports a
        // change and 268435456 if not.
        int minLinesFlag = 805306368;
        if (minLinesDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                minLinesDefault = 0;
                boolean minLinesChanged = composer.changed(minLines);
                minLinesFlag = 268435456;
                if (minLinesChanged) {
                    minLinesFlag = 536870912;
                }
                dirty |= minLinesFlag;
            }
        } else {
            dirty |= minLinesFlag;
        }
        int dirty1;
        // maxLines sits in the lowest slot of dirty1. It gets 4 when the composer reports a change
        // and 2 when it does not or when its default is used.
        if ((changed1 & 6) == 0) {
            int maxLinesFlag;
            if ((defaults & 0x400) == 0) {
                boolean maxLinesChanged = composer.changed(maxLines);
                maxLinesFlag = 4;
                if (!maxLinesChanged) {
                    maxLinesFlag = 2;
                }
            } else {
                maxLinesFlag = 2;
            }
            dirty1 = changed1 | maxLinesFlag;
        } else {
            dirty1 = changed1;
        }
        int isErrorDefault = defaults & 0x800;
        if (isErrorDefault != 0) {
            dirty1 |= 0x30;
        } else {
            isErrorDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= HatchMessageHelpers.pickFlag32Or16Bool(composer, isError);
            }
        }
        int shaderDefault = defaults & 0x1000;
        if (shaderDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= BrowserHelpers.changedStableFlagBit8(composer, shaderProvider);
        }
        int fieldStateDefault = defaults & 0x2000;
        if (fieldStateDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= BrowserHelpers.changedStableFlagBit11(composer, fieldState);
        }
        int scopeDefault = defaults & 0x4000;
        if (scopeDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            // For scope, composer.changed picks 16384 (scopeChangedFlag) for a changed value and
            // 8192 for an unchanged one.
            dirty1 |= !composer.changed(scope) ? 8192 : scopeChangedFlag;
        }
        int leadingDefault = defaults & 0x8000;
        if (leadingDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                leadingFlag = HatchMessageHelpers.pickFlag131072Or65536Object(composer, leadingIcon);
                dirty1 |= leadingFlag;
            }
        } else {
            dirty1 |= leadingFlag;
        }
        int trailingDefault = defaults & 0x10000;
        SuspendFunction2 trailingArg = trailingIcon;
        if (trailingDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                trailingFlag = HatchMessageHelpers.pickFlag1048576Or524288Object(composer, trailingIcon);
                dirty1 |= trailingFlag;
            }
        } else {
            dirty1 |= trailingFlag;
        }
        boolean shouldCompose;
        // shouldCompose becomes false only when both masked flag words equal their fixed patterns.
        // LayoutHelpers.flagBit then decides from this and dirty whether the body runs or the
        // group is skipped.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 0x92493) != 599186) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        SuspendFunction2 activeTrailing;
        if (LayoutHelpers.flagBit(composer, dirty, shouldCompose)) {
            composer.startDefaults();
            // When bit 1 of changed is set and the composer has not invalidated defaults, the
            // defaults block is skipped and the values passed in are kept. The maxLines slot is
            // still cleared if maxLines was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                activeTrailing = trailingArg;
            } else {
                // Defaults for parameters that were not passed
                if (modifierDefault != 0) {
                    activeModifier = Modifier.Companion;
                }
                if (paramsDefault != 0) {
                    activeParams = new TextFieldParams(null, null, null, null, 0.0F, 2047, 0L, 0L, 0L, 0L, 0L, 0L);
                }
                if (plainBackgroundDefault != 0) {
                    plainBackground = false;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                // singleLine must be resolved before the maxLines default below, because that
                // default depends on it.
                singleLine = MiscUtils.boolIfZero(singleLineDefault, singleLine);
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                // A defaulted maxLines becomes Integer.MAX_VALUE, or 1 for a single-line field.
                // Its change bits are then cleared, since the value was computed here rather than
                // passed in.
                if ((defaults & 0x400) != 0) {
                    maxLines = Integer.MAX_VALUE;
                    if (singleLine) {
                        maxLines = 1;
                    }
                    dirty1 &= ~0xe;
                }
                isError = MiscUtils.boolIfZero(isErrorDefault, isError);
                if (shaderDefault != 0) {
                    activeShader = TextFieldInteractionDefaults.DEFAULT_INTERACTION_SOURCE;
                }
                if (fieldStateDefault != 0) {
                    activeFieldState = TextFieldState.DEFAULT_STATE;
                }
                if (scopeDefault != 0) {
                    activeScope = TextFieldScope.DEFAULT_SCOPE;
                }
                if (leadingDefault != 0) {
                    activeLeading = null;
                }
                // activeTrailing is null unless the trailing icon was passed, that is, unless its
                // default bit is clear.
                activeTrailing = null;
                if (trailingDefault == 0) {
                    activeTrailing = trailingArg;
                }
            }
            composer.endDefaults();
            ProvidableCompositionLocal environmentKey = EnvironmentLocals.CLOCK;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment environment = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, environmentKey);
            IconModel baseStyle = BrowserEvents.getIconModel(composerImpl);
            BrowserSettings settings = BrowserHelpers.getBrowserSettings(composerImpl);
            // Composer slots are read by position, so this run of rememberedValue calls must keep
            // the same order in every composition. The animator, the focus flag and the focus
            // effect are each stored once and reused afterwards.
            Object rememberedAnimator = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            AnchorAnimator animator = (AnchorAnimator) HatchMessageHelpers.rememberAnchorAnimator(composerImpl,
                    rememberedAnimator, empty, rememberedAnimator);
            Object rememberedState = composerImpl.rememberedValue();
            MutableState focusedState = (MutableState) HatchBridgeKt.rememberBooleanState(composerImpl, rememberedState,
                    empty, rememberedState, false);
            Object focusEffect = composerImpl.rememberedValue();
            // The focus effect is created only while its slot still holds ComposerEmpty.EMPTY,
            // which means on the first composition. It is then stored so later passes reuse it.
            if (focusEffect == empty) {
                focusEffect = FocusStateEffects.create(focusedState, animator, null, 15);
                composerImpl.updateRememberedValue(focusEffect);
            }
            LayoutHelpers.applyFrLambda(composer, focusEffect, animator);
            Object focusSource = ComposeHelpers.getResultFromState(composerImpl, BrowserLocals.FOCUS_KEY);
            boolean hasTrailing;
            // A trailing area is reserved when a trailing icon exists, and also when isError is
            // true even without an icon.
            if (activeTrailing == null) {
                hasTrailing = false;
                if (isError) {
                    hasTrailing = true;
                }
            } else {
                hasTrailing = true;
            }
            TextFieldMeasure measure = ((TextFieldContext) ComposeHelpers.getResultFromState(composerImpl,
                    EnvironmentLocals.TEXT_FIELD_CONTEXT)).measure;
            long contentColor;
            float trailingOffset;
            ResolvedFieldStyle style;
            // With no TextFieldMeasure in the context, the style comes straight from the
            // TextFieldParams, and only the text style and colors fall back to environment values.
            if (measure == null) {
                // Style taken from the parameters alone
                boolean focused = MutableStates.A0Z(focusedState);
                IconModel textStyle = activeParams.leadingStyle;
                if (textStyle == null) {
                    textStyle = BrowserEnvironment.defaultIconModel(baseStyle, environment);
                }
                FrameBinder brush = activeParams.cursorBrush;
                long backgroundColor = activeParams.containerColor;
                // The border color follows priority: an error uses hoverColor, then focus uses
                // focusedColor, and otherwise defaultColor is used.
                long borderColor = isError ? activeParams.hoverColor
                        : focused ? activeParams.focusedColor : activeParams.defaultColor;
                TextPaddingValues padding = activeParams.textPadding;
                float paddingValue = activeParams.borderWidth;
                Shape shape = activeParams.shape;
                long labelColor = activeParams.labelColor;
                // A label color equal to 16 is replaced by environment.labelColorDefault before it
                // is merged into the text style. The placeholder color at contentColor is handled
                // the same way with environment.defaultContentColor.
                IconModel placeholderStyle = IconModel.mergeStyle(textStyle,
                        labelColor == 16L ? environment.labelColorDefault : labelColor);
                contentColor = activeParams.placeholderColor;
                if (contentColor == 16L) {
                    contentColor = environment.defaultContentColor;
                }
                trailingOffset = 0.0F;
                // The brush, padding and shape are checked through Preconditions2 before they are
                // stored in the style.
                Preconditions2.requireNonNullAt(brush, 0);
                Preconditions2.requireNonNull(padding);
                Preconditions2.requireNonNullAt(shape, 6);
                style = new ResolvedFieldStyle();
                style.cursorBrush = brush;
                style.backgroundColor = backgroundColor;
                // This branch always uses a 1.0 border width, so a border is drawn whenever
                // borderColor has alpha above zero. The params' borderWidth is stored as
                // paddingValue instead.
                style.borderWidth = 1.0F;
                style.borderColor = borderColor;
                style.textPadding = padding;
                style.paddingValue = paddingValue;
                style.shape = shape;
                style.textStyle = textStyle;
                style.placeholderStyle = placeholderStyle;
                style.trailingStyle = null;
                style.labelOffset = 0.0F;
            } else {
                // Style sized from the context measure
                int shrink;
                // The shrunk shape and the label offset are chosen only for multi-line fields. For
                // example, with singleLine false and argFlag 0, a minLines of 2 selects it, as
                // does a params borderWidth larger than measure.height.
                if (!singleLine && (minLines > argFlag
                        || FloatComparator.compare(activeParams.borderWidth, measure.height) > 0)) {
                    shrink = 1;
                } else {
                    shrink = 0;
                }
                boolean focused = MutableStates.A0Z(focusedState);
                boolean noLeading = CollectionFactory.isNullLambda(activeLeading);
                // A disabled field multiplies the alpha of its text, trailing and placeholder
                // colors by 0.3, while an enabled field keeps full alpha.
                float alpha = 0.3F;
                if (enabled) {
                    alpha = 1.0F;
                }
                IconModel mergedStyle = baseStyle.withTextColor(measure.textColor);
                long contentDefault = environment.defaultContentColor;
                IconModel textStyle = IconModel.mergeStyle(mergedStyle,
                        ColorUtil.withAlpha(ColorUtil.alphaOf(contentDefault) * alpha, contentDefault));
                IconModel trailingSource = measure.trailingStyle;
                IconModel trailingStyle;
                if (trailingSource != null) {
                    trailingStyle = IconModel.mergeStyle(baseStyle.withTextColor(trailingSource),
                            BrowserHelpers.scaleSizeByFactor(alpha, environment.labelColorDefault));
                } else {
                    trailingStyle = null;
                }
                float density = settings.getDensity();
                float trailingSize = 0.0F;
                DensityScope densityScope = new DensityScope(density, 1.0F);
                if (trailingStyle != null) {
                    trailingSize = resolveFontSize(trailingStyle, densityScope);
                }
                float height = measure.height;
                // Centers the text vertically. For example, with height 56, a text font of 16 px
                // and a trailing size of 12 px, the padding is (56 - 16 - 12) / 2 = 14. A negative
                // result is raised to 0.
                float verticalPadding = FloatComparator.coerceAtLeast(FloatComparator.of(
                        (height - resolveFontSize(textStyle, densityScope) - trailingSize) / 2.0F), 0.0F).value;
                long backgroundColor;
                FrameBinder brush;
                // A plain background keeps the params' cursor brush and a transparent container.
                // Otherwise the brush comes from the measure's brush color and the container color
                // from the environment.
                if (plainBackground) {
                    brush = activeParams.cursorBrush;
                    backgroundColor = ColorUtil.TRANSPARENT;
                } else {
                    brush = FrameBinders.fromValue(measure.brushColor);
                    backgroundColor = environment.containerColorDefault;
                }
                long borderColor = isError ? environment.errorBorderColor
                        : focused ? environment.focusedBorderColor : ColorUtil.TRANSPARENT;
                // The start padding is dropped to 0 when CollectionFactory.isNullLambda reports no
                // leading content. The end padding always uses measure.spacing.
                float startPadding = noLeading ? 0.0F : measure.spacing;
                float spacing = measure.spacing;
                DimensSpec padding = new DimensSpec(startPadding, verticalPadding, spacing, verticalPadding);
                FloatComparator heightValue = FloatComparator.of(height);
                FloatComparator minHeightValue = FloatComparator.of(activeParams.borderWidth);
                // The larger of measure.height and the params' borderWidth is used. For example,
                // 56 against 40 gives 56.
                float minHeight = (heightValue.compareTo(minHeightValue) >= 0 ? heightValue : minHeightValue).value;
                Shape shape = shrink != 0 ? AlignmentTokens.SHAPE_SHRUNK : AlignmentTokens.SHAPE_DEFAULT;
                IconModel placeholderStyle = IconModel.mergeStyle(textStyle,
                        BrowserHelpers.scaleSizeByFactor(alpha, environment.cursorColor));
                float labelOffset = shrink == 0 ? 0.0F : trailingSize;
                contentColor = environment.supportingTextColor;
                // With a trailing area the offset is spacing minus 12, but never less than 0. For
                // example, a spacing of 16 gives 4, and a spacing of 8 gives 0.
                trailingOffset = hasTrailing
                        ? FloatComparator.coerceAtLeast(FloatComparator.of(spacing - (48.0F - 24.0F) / 2.0F), 0.0F).value
                        : 0.0F;
                Preconditions2.requireNonNullAt(brush, 0);
                style = new ResolvedFieldStyle();
                style.cursorBrush = brush;
                style.backgroundColor = backgroundColor;
                // A 0 border width here means the border step below never draws a border for
                // measured fields, whatever borderColor is.
                style.borderWidth = 0.0F;
                style.borderColor = borderColor;
                style.textPadding = padding;
                style.paddingValue = minHeight;
                style.shape = shape;
                style.textStyle = textStyle;
                style.placeholderStyle = placeholderStyle;
                style.trailingStyle = trailingStyle;
                style.labelOffset = labelOffset;
            }
            style.contentColor = contentColor;
            style.trailingOffset = trailingOffset;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            LayoutConfig layoutConfig = BrowserHelpers.getBrowserConfig(composerImpl);
            TextPaddingValues padding;
            // With a trailing area, the end padding is set to 0. The start padding is recomputed
            // through PaddingModifier.calculateStartPadding with the layout config, and top and
            // bottom are kept.
            if (!hasTrailing) {
                padding = style.textPadding;
            } else {
                TextPaddingValues basePadding = style.textPadding;
                float startPadding = PaddingModifier.calculateStartPadding(basePadding, layoutConfig);
                float top = basePadding.getTop();
                float bottom = basePadding.getBottom();
                padding = new DimensSpec(startPadding, top, 0.0F, bottom);
            }
            Modifier paddedModifier = Modifiers.padded(LayoutHelpers.withDefaultPadding(activeModifier),
                    style.paddingValue);
            long backgroundColor = style.backgroundColor;
            Modifier borderModifier;
            Modifier backgroundModifier;
            // The background modifier is added only when the background color has alpha above
            // zero, and the border only when both the width and the border color's alpha are above
            // zero. Otherwise a bare Modifier.Companion takes the place of each.
            if (ColorUtil.alphaOf(backgroundColor) > 0.0F) {
                borderModifier = Modifier.Companion;
                backgroundModifier = BackgroundModifier.background(borderModifier, style.cursorBrush, backgroundColor);
            } else {
                backgroundModifier = Modifier.Companion;
                borderModifier = backgroundModifier;
            }
            Modifier withBackground = paddedModifier.then(backgroundModifier);
            float borderWidth = style.borderWidth;
            if (FloatComparator.compare(borderWidth, 0.0F) > 0) {
                long borderColor = style.borderColor;
                if (ColorUtil.alphaOf(borderColor) > 0.0F) {
                    borderModifier = BorderModifier.border(borderModifier, style.cursorBrush, borderWidth, borderColor);
                }
            }
            Modifier decorated = withBackground.then(borderModifier);
            // The focus sender is rebuilt and stored again when the focus source instance changes
            // or on the first composition. Otherwise the remembered one is reused.
            boolean sourceChanged = composer.changedInstance(focusSource);
            Object rememberedSender = composerImpl.rememberedValue();
            if (sourceChanged || rememberedSender == empty) {
                rememberedSender = new IndexedFunction(focusSource, 146);
                composerImpl.updateRememberedValue(rememberedSender);
            }
            Function1 sender = (Function1) rememberedSender;
            TextFieldFocusHandler focusHandler = new TextFieldFocusHandler();
            focusHandler.callback = sender;
            focusHandler.secondaryCallback = null;
            Modifier focusModifier = LayoutHelpers.chainModifier(decorated, focusHandler);
            boolean labelChanged = UiHelpers2.isMatchedMaskSix(dirty);
            Object rememberedSemantics = composerImpl.rememberedValue();
            // A new label lambda is built from the label when UiHelpers2.isMatchedMaskSix accepts
            // dirty or when the slot is empty. Otherwise the value remembered in that slot is
            // used.
            Modifier fieldModifier = ClickableModifier.clickable(focusModifier,
                    (Function1) (labelChanged || rememberedSemantics == empty
                            ? LabelFunction.create(composerImpl, label, 71)
                            : rememberedSemantics),
                    false);
            IconModel fieldTextStyle = style.textStyle;
            long cursorColor = style.contentColor;
            TextFieldColorProvider colorProvider = new TextFieldColorProvider(cursorColor);
            // The decoration captures the resolved padding, focus state, environment, style, text,
            // label, both icons and hasTrailing, and it is remembered under a fixed key through
            // LambdaFactory.
            DecorationLambda decoration = LambdaFactory.rememberLambda(composer, new InputFieldLambda(padding,
                    focusedState, environment, style, text, label, activeLeading, activeTrailing, hasTrailing),
                    2038445187);
            // The two flag words passed on are rebuilt from dirty and dirty1 by shifting and
            // masking, so the slot positions depend on the argument order of layoutTextField.
            // Reordering either parameter list shifts which bits land where.
            int shiftedDirty = dirty >> 9;
            BasicTextFieldHelpers.layoutTextField(animator, activeScope, activeFieldState, composer, fieldModifier,
                    colorProvider, fieldTextStyle, activeShader, text, onValueChange, null, decoration, maxLines,
                    minLines,
                    UiHelpers2.mergeBitsMaskedSecond(dirty1 << 9,
                            LayoutHelpers.mergeBitsMasked(shiftedDirty, dirty & 0x7e | shiftedDirty & 0x1c00))
                            | 0xe000000 & dirty | dirty1 << 27 & 0x70000000,
                    LayoutHelpers.combineFlags(dirty1, dirty >> 27 & 0xe | 0x30c00), 4096, enabled, readOnly,
                    singleLine);
        } else {
            // On the skip path nothing is laid out, and the trailing argument is kept as passed so
            // the restart callback below receives it.
            composer.skipToGroupEnd();
            activeTrailing = trailingArg;
        }
        // endRestartGroup returns a scope only when this call can be recomposed. The
        // RecomposeCallback gets the resolved values together with the original changed, changed1
        // and defaults words, so a replay goes through the same default handling again.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope,
                    new RecomposeCallback(activeScope, activeFieldState, activeModifier, activeShader, activeParams,
                            text, label, onValueChange, activeLeading, activeTrailing, minLines, maxLines, changed,
                            changed1, defaults, plainBackground, enabled, readOnly, singleLine, isError));
        }
    }

    public static final void renderTextFieldDefaults(TextFieldState fieldState, Composer composer, Modifier modifier,
            TextFieldParams params, String text, String label, Function1 onValueChange, int changed, int changed1,
            int defaults, boolean enabled, boolean singleLine) {
        // Passes null for scope, shader, leading and trailing, 0 for minLines and maxLines, and
        // false for plainBackground, readOnly and isError. These stand only where the caller's
        // defaults word leaves the matching bit clear; where a bit is set, renderTextField
        // replaces them with its own defaults.
        renderTextField(null, fieldState, composer, modifier, null, params, text, label, onValueChange, null, null, 0,
                0, changed, changed1, defaults, false, enabled, false, singleLine, false);
    }
}
