/*
 * Draws settings-style rows with the composer: a themed indicator image, a clickable row, and a
 * padded caption line. The row can hold optional leading content, a title and subtitle column,
 * trailing content and an end icon. Each drawing method builds a dirty bitmask from the caller's
 * changed and defaults words, and uses it to choose between emitting its layout and skipping to
 * the group end. It then registers a restart lambda holding the resolved arguments, so the same
 * call can be replayed. The short methods at the end all forward to drawTextField or drawCaption
 * with fixed masks that mark which arguments take their defaults. Colours, sizes and icon
 * resources all come from the current theme.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Holds only static drawing functions; no field keeps state between calls, so all state lives in
 * the composer's slots.
 */
public abstract class ButtonSection2 {
    /**
     * Draws a box from the caller's modifier that, while showImage resolves to true, holds the
     * theme's default icon tinted with the highlight colour. Bit 0 of defaults gives showImage its
     * default of true, and bit 1 makes the modifier Modifier.Companion.
     */
    public static final void drawIndicator(Composer composer, Modifier modifier, int changed, int defaults, boolean showImage) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(-1863892043);
        int showImageDefault = defaults & 1;
        int dirty;
        // A defaulted argument gets both bits of its group set in dirty, so no change check runs
        // for it. Otherwise the check runs only when the caller left that group at zero.
        if (showImageDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedBooleanFlagBit1(composer, showImage) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        boolean actualShowImage = true;
        // The body runs unless flagBit returns false for the comparison of dirty & 0x13 with 18
        // (bits 1 and 4 set, bit 0 clear). On that path the else branch skips the group and keeps
        // the passed showImage for the restart.
        if (LayoutHelpers.flagBit(composer, dirty, FlagMath.differs(dirty & 0x13, 18))) {
            if (showImageDefault == 0) {
                actualShowImage = showImage;
            }
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ThemeHolder2 theme = SnowfallStyles.current(composer);
            Modifier boxModifier = Modifiers.fillMax(actualModifier);
            MeasurePolicy measurePolicy = NodeHelpers.createBoolState(false);
            Composer composerImpl = (Composer) composer;
            int hash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierCompositor.materialize(composer, boxModifier);
            Function0 factory = ColorDefaults.defaultCallback;
            // Emitting a layout node needs an applier on the composer; without one, the call ends
            // in a thrown exception before any node is set up.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.setUpdater(composer, composerImpl, factory);
            NodeUpdater.setAll(composer, measurePolicy, locals, composedModifier, hash);
            // Each branch opens its own replace group under a distinct key, so the two shapes use
            // separate slots. The empty else group keeps the opening and closing calls the same on
            // both paths.
            if (actualShowImage) {
                composer.startReplaceGroup(2032382196);
                Number iconResId = theme.textStyles.style.defaultIconResId;
                // The theme may supply the icon resource; a null id falls back to the fixed
                // resource number.
                Painter painter = Painters.painterResource(composer, iconResId != null ? iconResId.intValue() : 2132541687, 0);
                ImageComposable.render(composer, Modifiers.fillMax(Modifier.Companion), painter, theme.colors.highlightColor);
            } else {
                composer.startReplaceGroup(2032707975);
            }
            ComposeHelpers.setStateTwice(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
            actualShowImage = showImage;
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda
        // captures the resolved modifier and showImage along with the original changed and
        // defaults words, so a replay resolves defaults in the same way.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new IndicatorRestart(actualModifier, changed, defaults, 8, actualShowImage));
        }
    }

    /**
     * Draws a clickable settings row in which only title is required. Bits 0x2 to 0x800 of
     * defaults mark, in order, modifier, subtitle, leading, trailing, enabled, monochrome,
     * titleColor, subtitleColor, showEndIcon, onClick and onLongClick as defaulted. The changed
     * words carry the caller's per-argument bits, and the second word holds the bits for the two
     * click handlers.
     */
    public static final void drawTextField(Composer composer, Modifier modifier, ColorUtil titleColor, ColorUtil subtitleColor, String title, String subtitle, Function0 onClick, Function0 onLongClick, Function3 leadingContent, Function3 trailingContent, int changed, int changed1, int defaults, boolean enabled, boolean monochrome, boolean showEndIcon) {
        Modifier actualModifier = modifier;
        ColorUtil actualTitleColor = titleColor;
        ColorUtil actualSubtitleColor = subtitleColor;
        String actualSubtitle = subtitle;
        Function0 actualOnClick = onClick;
        Function0 actualOnLongClick = onLongClick;
        Function3 actualLeading = leadingContent;
        Function3 actualTrailing = trailingContent;
        // The title check runs before the group starts, so it applies even when composition is
        // later skipped.
        Preconditions2.requireParam(title, 0);
        composer.startRestartGroup(598883696);
        // Each argument owns a group of bits recording whether it changed since the last composition.
        int dirty;
        // title has no default bit; its change bits use mask 6 and are computed only when the
        // caller left them at zero.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, title) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, subtitle);
        }
        int leadingDefault = defaults & 8;
        if (leadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit11(composer, leadingContent);
        }
        int trailingDefault = defaults & 0x10;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit14(composer, trailingContent);
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit17(composer, enabled);
        }
        int monochromeDefault = defaults & 0x40;
        if (monochromeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= HatchMessageHelpers.pickFlag1048576Or524288Bool(composer, monochrome);
        }
        int titleColorDefault = defaults & 0x80;
        if (titleColorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= HatchMessageHelpers.pickFlag8388608Or4194304ObjectAlt(composer, titleColor);
        }
        int subtitleColorDefault = defaults & 0x100;
        if (subtitleColorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= HatchMessageHelpers.pickFlag67108864Or33554432Object(composer, subtitleColor);
        }
        int showEndIconDefault = defaults & 0x200;
        if (showEndIconDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= HatchMessageHelpers.pickFlag536870912Or268435456Bool(composer, showEndIcon);
        }
        // The first word is full once showEndIcon takes 0x30000000, so onClick and onLongClick are
        // tracked in dirty1 with the low groups 6 and 0x30.
        int onClickDefault = defaults & 0x400;
        int dirty1;
        if (onClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | BrowserHelpers.changedObjectFlagBit1(composer, onClick);
        } else {
            dirty1 = changed1;
        }
        int onLongClickDefault = defaults & 0x800;
        if (onLongClickDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= BrowserHelpers.changedObjectFlagBit5(composer, onLongClick);
        }
        boolean shouldCompose;
        // 0x12492493 keeps bit 0 plus one bit from each of the ten argument groups in dirty, and
        // 306783378 is 0x12492492, the same mask without bit 0. Only when bit 0 is clear and all
        // those bits are set does dirty1 get its own test: dirty1 & 0x13 equal to 18 makes
        // shouldCompose false, and the else branch then skips the group.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = (dirty1 & 0x13) != 18;
        } else {
            shouldCompose = true;
        }
        if (LayoutHelpers.flagBit(composer, dirty, shouldCompose)) {
            // Defaults are applied only on the compose path. Null is the default for subtitle,
            // leading, trailing, both colours and both click handlers, and each of these is met
            // later by a null check.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            }
            if (leadingDefault != 0) {
                actualLeading = null;
            }
            if (trailingDefault != 0) {
                actualTrailing = null;
            }
            enabled = LayoutHelpers.boolIfZero(enabledDefault, enabled);
            monochrome = MiscUtils.boolIfZero(monochromeDefault, monochrome);
            if (titleColorDefault != 0) {
                actualTitleColor = null;
            }
            if (subtitleColorDefault != 0) {
                actualSubtitleColor = null;
            }
            showEndIcon = MiscUtils.boolIfZero(showEndIconDefault, showEndIcon);
            if (onClickDefault != 0) {
                actualOnClick = null;
            }
            if (onLongClickDefault != 0) {
                actualOnLongClick = null;
            }
            ThemeHolder2 theme = SnowfallStyles.current(composer);
            TextStyleHolder3 textStyles = theme.textStyles;
            TextStyle4 style = textStyles.style;
            ButtonPalette colors = theme.colors;
            long containerColor = colors.containerColor;
            // The container colour's alpha is scaled by 0.4 when disabled, so an alpha of 1.0
            // becomes 0.4. Only the monochrome branch keeps this scaled value, and it uses it for
            // both content and background; the other branches replace the background with a
            // palette colour.
            long backgroundColor = ColorUtil.withAlpha(ColorUtil.alphaOf(containerColor) * (enabled ? 1.0F : 0.4F), containerColor);
            long contentColor;
            if (monochrome) {
                contentColor = backgroundColor;
            } else if (!enabled) {
                contentColor = colors.borderColor;
                backgroundColor = colors.secondaryColor;
            } else {
                contentColor = colors.accentColor;
                backgroundColor = colors.highlightColor;
            }
            float ratio = style.ratio;
            // The holder carries the resolved background, content colour, ratio and enabled flag,
            // and it is handed to the leading and trailing content lambdas when they are invoked.
            ContentItemHolder contentItemHolder = new ContentItemHolder();
            contentItemHolder.backgroundColor = backgroundColor;
            contentItemHolder.ratio = ratio;
            contentItemHolder.contentColor = contentColor;
            contentItemHolder.enabled = enabled;
            // The volatile write after the holder's fields are set orders those stores before
            // anything that follows.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ProvidableCompositionLocal modeKey = BrowserLocals.clockKey;
            Composer composerImpl = (Composer) composer;
            ModeSetter modeSetter = (ModeSetter) ComposeHelpers.getResultFromState(composerImpl, modeKey);
            float elevation = textStyles.elevation;
            Modifier empty = Modifier.Companion;
            Modifier base = empty;
            // An elevation modifier starts the chain only when the theme elevation is positive;
            // otherwise the chain starts from Modifier.Companion.
            if (Float.compare(elevation, 0.0F) > 0) {
                ElevationModifier elevationModifier = new ElevationModifier();
                base = elevationModifier;
                elevationModifier.elevation = elevation;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // The chain has a fixed order: elevation, then the caller's modifier, then full width,
            // then a fixed width only when style.width is positive. applyFrame then wraps the
            // result with the frame binder read from the composition.
            Modifier withModifier = base.then(actualModifier);
            FillModifier fillWidth = Modifiers.fillWidth;
            Modifier filled = withModifier.then(fillWidth);
            float width = style.width;
            Modifier framed = Boxing.applyFrame(filled.then(Float.compare(width, 0.0F) > 0 ? Modifiers.width(empty, width) : empty), (FrameBinder) ComposeHelpers.getResultFromState(composerImpl, FrameBinderKey.key));
            Modifier clickModifier;
            // There are three click shapes. A long-click handler builds a combined clickable whose
            // tap action wraps onClick with the mode setter. A plain onClick builds a toggle
            // action, and with neither handler no click modifier is added.
            if (actualOnLongClick != null) {
                composer.startReplaceGroup(1663736);
                Arrangement arrangement = LayoutHelpers.newSpacer(0);
                boolean modeChanged = LayoutHelpers.orChangedObjectX(composer, modeSetter, HatchBridge.hasLowNibbleFour(dirty1));
                Object remembered = composerImpl.rememberedValue();
                // ComposerEmpty.empty means this slot holds nothing yet. The action is created on
                // first composition and rebuilt only when the mode setter or onClick's bits in
                // dirty1 report a change; otherwise the stored action is reused.
                if (modeChanged || remembered == ComposerEmpty.empty) {
                    remembered = new ModeClickAction(modeSetter, actualOnClick, 31);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 clickAction = (Function0) remembered;
                clickModifier = empty.then(new ClickableOptions(null, null, arrangement, null, clickAction, actualOnLongClick, true, enabled));
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (actualOnClick == null) {
                composer.startReplaceGroup(1686904);
                UiComposerImpl.endGroup(composerImpl, false);
                clickModifier = empty;
            } else {
                composer.startReplaceGroup(1678222);
                Arrangement arrangement = LayoutHelpers.newSpacer(0);
                // The toggle action also captures enabled, so it is rebuilt when enabled's bits
                // change (0x70000 covers enabled's group 0x30000), when onClick's bits change, or
                // when the mode setter changes.
                boolean modeChanged = LayoutHelpers.orChangedObjectX(composer, modeSetter, HatchBridge.hasBitsA(dirty, 458752));
                boolean invalid = HatchBridge.hasLowNibbleFour(dirty1) | modeChanged;
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == ComposerEmpty.empty) {
                    remembered = new ModeToggleAction(3, actualOnClick, modeSetter, enabled);
                    composerImpl.updateRememberedValue(remembered);
                }
                clickModifier = Clickables.clickable(empty, arrangement, remembered, null, enabled);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            Modifier clickable = framed.then(clickModifier);
            boolean enabledChanged = HatchBridge.hasBitsA(dirty, 458752);
            Object rememberedState = composerImpl.rememberedValue();
            // The focus state is remembered together with enabled and rebuilt when enabled's bits
            // change or no state is stored yet. Elevation is then applied to the clickable chain,
            // and the theme padding goes on last.
            Modifier elevated = PaddingModifier.elevated(LayoutHelpers.focusModifier(clickable, enabledChanged || rememberedState == ComposerEmpty.empty ? ModifierState.remember(composerImpl, 11, enabled) : rememberedState, false), elevation, 0.0F);
            Modifier padded = PaddingModifier.padding(style.padding, elevated);
            MeasurePolicy rowPolicy = BooleanStateFactory.createCenteredLayout(composer);
            int rowHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierCompositor.materialize(composer, padded);
            Function0 factory = ColorDefaults.defaultCallback;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.setUpdater(composer, composerImpl, factory);
            // The policy, locals, hash and modifier setters are obtained once for the row and
            // reused for each child layout below, so the leading box and the text column are set
            // up the same way.
            SuspendFunction2 setPolicy = NodeUpdater.applyPolicy(composer, rowPolicy);
            SuspendFunction2 setLocals = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            SuspendFunction2 setHash = NodeUpdater.applyLocals(composer, rowLocals, setLocals, rowHash);
            Function1 setCompositeHash = ColorDefaults.setModifierCallback;
            SuspendFunction2 setModifier = NodeUpdater.applyModifier(composer, rowModifier, setCompositeHash);
            RowScope rowScope = RowScope.instance;
            // Leading content is drawn in an offset box, followed by a spacer. The shift dirty >>
            // 6 & 0x70 moves leading's group 0xc00 down to 0x30, so the lambda receives its own
            // change bits.
            if (actualLeading != null) {
                composer.startReplaceGroup(980508155);
                Modifier leadingModifier = Modifiers.withOffset(empty, style.paddingOffset);
                MeasurePolicy leadingPolicy = NodeHelpers.createBoolState(false);
                int leadingHash = LayoutHelpers.compoundHash(composerImpl);
                CompositionLocalMap leadingLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier leadingComposed = ModifierCompositor.materialize(composer, leadingModifier);
                NodeHelpers.setUpdater(composer, composerImpl, factory);
                LayoutHelper.set(composer, leadingPolicy, setPolicy);
                LayoutHelper.set(composer, leadingLocals, setLocals);
                NodeUpdater.setHash(composer, setCompositeHash, setHash, leadingHash);
                LayoutHelper.set(composer, leadingComposed, setModifier);
                BrowserHelpers.invokeWithChange(composerImpl, contentItemHolder, composer, actualLeading, dirty >> 6 & 0x70);
                SpacerComposable.spacer(composer, empty, style.spacerHeight);
            } else {
                composer.startReplaceGroup(980680174);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            Modifier textModifier = rowScope.weight(empty, true);
            // The column's arrangement comes from the theme style, and its children are centred.
            MeasurePolicy columnPolicy = ColumnMeasure.measurePolicy(ArrangementTokens.toArrangement(style.arrangement), composer, AlignmentTokens.centered, 0);
            int columnHash = LayoutHelpers.compoundHash(composerImpl);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnComposed = ModifierCompositor.materialize(composer, textModifier);
            NodeHelpers.setUpdater(composer, composerImpl, factory);
            LayoutHelper.set(composer, columnPolicy, setPolicy);
            LayoutHelper.set(composer, columnLocals, setLocals);
            NodeUpdater.setHash(composer, setCompositeHash, setHash, columnHash);
            LayoutHelper.set(composer, columnComposed, setModifier);
            // The title colour falls back to the computed content colour when no titleColor is
            // given. dirty & 0xe forwards title's bits unchanged because title's group already
            // sits at 6, and 0x6030 adds fixed flags.
            TextComposable.text(composer, fillWidth, IconModel.create(style.titleStyle, actualTitleColor != null ? actualTitleColor.value : contentColor), title, 2, 0, dirty & 0xe | 0x6030, 1000);
            if (actualSubtitle != null) {
                composer.startReplaceGroup(1311258824);
                // The shift by 6 moves the subtitle's bits from 0x180 to 0x6. Its colour falls
                // back to iconColor when enabled and to borderColor when not.
                TextComposable.text(composer, fillWidth, IconModel.create(style.subtitleStyle, actualSubtitleColor != null ? actualSubtitleColor.value : enabled ? colors.iconColor : colors.borderColor), actualSubtitle, 2, 0,
                        dirty >> 6 & 0xe | 0x6030, 1000);
            } else {
                composer.startReplaceGroup(1311673976);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            // dirty >> 9 & 0x70 moves trailing's group 0x6000 down to 0x30 before the lambda is
            // invoked after a spacer.
            if (actualTrailing != null) {
                composer.startReplaceGroup(981477308);
                SpacerComposable.spacer(composer, empty, style.spacerWidth);
                LayoutHelpers.invokeTriple(contentItemHolder, composer, actualTrailing, dirty >> 9 & 0x70);
            } else {
                composer.startReplaceGroup(981556110);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The end icon needs both the argument and the theme's showIcon to be true. Its tint
            // follows enabled, and a null resource id falls back to the fixed number.
            if (showEndIcon && style.showIcon) {
                composer.startReplaceGroup(981623473);
                SpacerComposable.spacer(composer, empty, style.spacerWidth);
                Number iconResId = style.iconResId;
                Painter painter = Painters.painterResource(composer, iconResId != null ? iconResId.intValue() : 2132542019, 0);
                ImageComposable.render(composer, Modifiers.withIconOffset(empty, style.iconOffset), painter, enabled ? colors.iconColor : colors.secondaryColor);
            } else {
                composer.startReplaceGroup(982112622);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // On the compose path the captured values are the resolved ones, and on the skip path they
        // are the values passed in. The original changed and defaults words go along in both
        // cases.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new SettingsRowContent2(actualModifier, actualTitleColor, actualSubtitleColor, title, actualSubtitle, actualOnClick, actualOnLongClick, actualLeading, actualTrailing, changed, changed1, defaults, enabled, monochrome, showEndIcon));
        }
    }

    /**
     * Draws one line of caption text at full width inside a start-aligned box whose width and
     * padding come from the theme's font-family style. Bit 1 of defaults makes the modifier
     * Modifier.Companion; text has no default and uses change bits 6.
     */
    public static final void drawCaption(Composer composer, Modifier modifier, String text, int changed, int defaults) {
        Modifier actualModifier = modifier;
        Preconditions2.requireParam(text, 0);
        composer.startRestartGroup(-737550292);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        // isDirty decides from dirty whether to compose, and when it returns false the body is
        // skipped to the group end.
        if (LayoutHelpers.flagBit(composer, dirty, NodeHelpers.isDirty(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ThemeHolder2 theme = SnowfallStyles.current(composer);
            FontFamilyHolder2 captionStyle = theme.textStyles.fontFamily;
            FillModifier fillWidth = Modifiers.fillWidth;
            Modifier sized = Modifiers.width(actualModifier.then(fillWidth), captionStyle.spacing);
            Modifier padded = PaddingModifier.padding(captionStyle.padding, sized);
            MeasurePolicy measurePolicy = AlignmentSpecs.alignmentFor(AlignmentTokens.startAligned, false);
            Composer composerImpl = (Composer) composer;
            int hash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierCompositor.materialize(composer, padded);
            Function0 factory = ColorDefaults.defaultCallback;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.setUpdater(composer, composerImpl, factory);
            NodeUpdater.setAll(composer, measurePolicy, locals, composedModifier, hash);
            Object remembered = composerImpl.rememberedValue();
            // The text semantics state is remembered without any key, so it is built on first
            // composition only and reused afterwards.
            Modifier textModifier = LayoutHelpers.focusModifier(fillWidth, remembered == ComposerEmpty.empty ? TextSemantics.remember(composerImpl, 160) : remembered, false);
            IconModel textStyle = captionStyle.iconStyle;
            boolean useSecondary = captionStyle.useSecondary;
            ButtonPalette colors = theme.colors;
            // The text colour is iconColor when the style sets useSecondary and accentColor
            // otherwise; dirty & 0xe forwards text's change bits.
            TextComposable.text(composer, textModifier, IconModel.create(textStyle, useSecondary ? colors.iconColor : colors.accentColor), text, 2, 0, dirty & 0xe | 0x6000, 1000);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, NamedDispatchLambda.create(actualModifier, text, changed, defaults, 27));
        }
    }

    /**
     * Forwards with no colours, no leading content, no long click, monochrome off and enabled
     * false. The caller's defaults word decides which arguments are defaulted, so enabled is
     * resolved by drawTextField's default handling only when bit 0x20 is set.
     */
    public static final void drawTitledButton(Composer composer, Modifier modifier, String title, String subtitle, Function0 onClick, Function3 trailingContent, int changed, int defaults, boolean showEndIcon) {
        drawTextField(composer, modifier, null, null, title, subtitle, onClick, null, null, trailingContent, changed, 0, defaults, false, false, showEndIcon);
    }

    /**
     * Forwards the same way as drawTitledButton, but passes the leading content and the caller's
     * enabled flag.
     */
    public static final void drawTitledIconField(Composer composer, Modifier modifier, String title, String subtitle, Function0 onClick, Function3 leadingContent, Function3 trailingContent, int changed, int defaults, boolean enabled, boolean showEndIcon) {
        drawTextField(composer, modifier, null, null, title, subtitle, onClick, null, leadingContent, trailingContent, changed, 0, defaults, enabled, false, showEndIcon);
    }

    /**
     * 3052 is 0xBEC, which defaults everything except modifier, trailing and onClick. 24624 is
     * 0x6030, which presets the modifier and trailing groups so that only title is change-checked.
     */
    public static final void drawIconButton(Composer composer, Modifier modifier, String title, Function0 onClick, Function3 trailingContent) {
        drawTextField(composer, modifier, null, null, title, null, onClick, null, null, trailingContent, 24624, 0, 3052, false, false, false);
    }

    /**
     * 4076 is 3052 plus 0x400, so onClick is defaulted as well. 24576 is 0x6000, which presets
     * only the trailing group, so title and modifier are still checked.
     */
    public static final void drawTrailingIcon(Composer composer, Modifier modifier, String title, Function3 trailingContent) {
        drawTextField(composer, modifier, null, null, title, null, null, null, null, trailingContent, 24576, 0, 4076, false, false, false);
    }

    /**
     * changed 48 is 0x30, which presets the modifier group for the padding-free modifier; defaults
     * 0 keeps that modifier as given.
     */
    public static void drawText(Composer composer, String text) {
        drawCaption(composer, PaddingModifier.paddingNone(Modifier.Companion), text, 48, 0);
    }

    /**
     * 2558 is 0x9FE, which defaults modifier through subtitleColor plus onLongClick, so the null
     * modifier becomes Modifier.Companion while showEndIcon and onClick are kept. 805306368 is
     * 0x30000000, which presets showEndIcon's group.
     */
    public static final void drawSingleLine(Composer composer, String title, Function0 onClick) {
        drawTextField(composer, null, null, null, title, null, onClick, null, null, null, 805306368, 0, 2558, false, false, true);
    }
}
