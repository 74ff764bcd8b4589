/*
 * Draws a button whose body is a text label with an optional subtitle, styled spans, or a loading
 * spinner. Corner radius, height, background and content colors all come from the variant's
 * ordinal and the enabled flag. Both entry points use the same calling pattern. A changed mask
 * holds three bits per parameter slot, and a defaults mask sets bit 1<<i when parameter i was
 * omitted. The body is skipped through composer.endReplaceGroup() when nothing changed, and a recompose action
 * is always attached to the current scope. ButtonWithText only wraps its string in a
 * ButtonTextContent and forwards to ButtonWithContent along with its own dirty bits for the shared
 * parameters.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds only static composable functions; the class is abstract and keeps no state.
 */
public abstract class MdsButtons {
    /**
     * Slots are content 0, modifier 1, variant 2, enabled 3 and onClick 4. Omitted parameters
     * resolve to Modifier.Companion, SmallPrimaryFilled, true and a remembered function. content has no
     * default and is null-checked first. Any content subtype other than ButtonTextContent,
     * ButtonSpanContent or LoadingState4 throws. A non-empty subtitle on a variant whose ordinal
     * is below 10 also throws.
     */
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void ButtonWithContent(Composer composer, Modifier modifier, ButtonContent2 content, ButtonVariant3 variant, Function0 onClick, int changed, int defaults, boolean enabled) {
        Modifier currentModifier = modifier;
        ButtonVariant3 currentVariant = variant;
        Function0 currentOnClick = onClick;
        Preconditions2.checkNotNullParameter(content, 0);
        composer.startRestartGroup(1122391431);
        int dirty;
        // Slot 0 occupies mask 6. When the caller left those bits clear, content is compared
        // against the stored value and the result is merged in. Otherwise the caller's verdict is
        // kept.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, content, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 1<<i matches slot i, so modifier in slot 1 uses bit 2. A defaulted
        // parameter gets both state bits of its slot, 0x30 here, instead of being compared.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedObjectAt1(composer, modifier);
        }
        int variantDefault = defaults & 4;
        if (variantDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // The variant is compared by ordinal only, so two variants with the same ordinal count
            // as unchanged.
            dirty |= BrowserHelpers.changedIndex(composer, EnumHelpers.ordinalOf(variant));
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedBooleanAt3(composer, enabled);
        }
        int onClickDefault = defaults & 0x10;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedFunctionAt4(composer, onClick);
        }
        // The body runs only when shouldExecute accepts the merged dirty bits together with
        // whether any of the five slots changed; otherwise composer.endReplaceGroup() is called instead.
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {
            // Defaults are resolved only in this branch. On the skip path the recompose action
            // therefore captures the arguments exactly as passed.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (variantDefault != 0) {
                currentVariant = ButtonVariant3.SmallPrimaryFilled;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // A defaulted onClick reuses the value remembered in the composition. A new one is
            // built through ServiceFactory2.bindTo with argument 103 only when the remembered
            // value equals Composer.Companion.getEmpty().
            if (onClickDefault != 0) {
                Composer composerImpl = (Composer) composer;
                Object remembered = composerImpl.rememberedValue();
                currentOnClick = (Function0) (remembered == Composer.Companion.getEmpty() ? ServiceFactory2.bindTo(composerImpl, 103) : remembered);
            }
            // Flat variants draw no background.
            ButtonColorHolder colorHolder;
            if (currentVariant != ButtonVariant3.SmallPrimaryFlat && currentVariant != ButtonVariant3.SmallSecondaryFlat && currentVariant != ButtonVariant3.SmallTertiaryFlat
                    && currentVariant != ButtonVariant3.LargePrimaryFlat) {
                // A disabled button always takes primaryColor, whatever its variant. An enabled
                // one picks its color by ordinal inside a group that is closed afterwards.
                int colorGroupKey;
                long backgroundColor;
                if (!enabled) {
                    colorGroupKey = -782300971;
                    backgroundColor = MdsTheme.colors(composer, colorGroupKey).primaryColor;
                } else {
                    Composer groupComposer = GroupHelpers.startGroup(composer, -782247155, false);
                    // Enabled backgrounds by ordinal: 0 and 10 take secondaryColor, 1 and 11 take
                    // tertiaryColor, and 3 takes flatColor. Ordinals 4, 5, 7, 8, 13 and 14 take
                    // primaryColor. Ordinals 2, 6, 9 and 12 close the group and throw
                    // IllegalStateException, so a variant with one of those ordinals only renders
                    // if the flat check above excludes it. Ordinals past 14 throw from the default
                    // branch.
                    switch (currentVariant.ordinal()) {
                        case 0:
                        case 10:
                            backgroundColor = MdsTheme.colors(composer, 251864162).secondaryColor;
                            break;
                        case 1:
                        case 11:
                            backgroundColor = MdsTheme.colors(composer, 251867686).tertiaryColor;
                            break;
                        case 2:
                        case 6:
                        case 9:
                        case 12:
                            composer.startReplaceGroup(251871753);
                            UiComposerImpl.endGroup(groupComposer, false);
                            throw CollectionUtils2.createIllegalState("Unreachable");
                        case 3:
                            backgroundColor = MdsTheme.colors(composer, 251873822).flatColor;
                            break;
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 13:
                        case 14:
                            colorGroupKey = 251881476;
                            backgroundColor = MdsTheme.colors(composer, colorGroupKey).primaryColor;
                            break;
                        default:
                            throw BrowserHelpers.createGroupScope(composer, groupComposer, 251861985, false);
                    }
                }
                LayoutHelpers.setFlagOnState(composer, false);
                colorHolder = new ButtonColorHolder();
                colorHolder.color = backgroundColor;
                // Writing the volatile field after storing color places that store before the
                // volatile write. Any thread that later reads DUMMY_VOLATILE therefore sees it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                colorHolder = null;
            }
            // The ordinal is read once and reused by the radius, height, subtitle, spinner-color
            // and icon-size switches below.
            int ordinal = currentVariant.ordinal();
            float cornerRadius;
            // Radius by ordinal: 0 to 6 give 10, 7 to 9 give 100, and 10 to 14 give 15. For
            // example, ordinal 8 yields radius 100 here and height 32 below. Any other ordinal
            // throws.
            switch (ordinal) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    cornerRadius = 10.0F;
                    break;
                case 7:
                case 8:
                case 9:
                    cornerRadius = 100.0F;
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    cornerRadius = 15.0F;
                    break;
                default:
                    throw CoroutineUtils.createUnreachableError();
            }
            // The modifier is built in a fixed order: the radius first, then the background when
            // colorHolder is set, then the height, then the click handler built from
            // currentOnClick and enabled.
            Modifier shapedModifier = GbA.A07(currentModifier, cornerRadius);
            if (colorHolder != null) {
                long color = colorHolder.color;
                shapedModifier = shapedModifier.then(GaF.A03(Modifier.Companion, color));
            }
            float height;
            // Unlike the radius switch, heights never throw. Ordinals 7 to 9 give 32, 10 to 14
            // give 48, and every other ordinal, including 0 to 6, falls to 36.
            switch (ordinal) {
                case 7:
                case 8:
                case 9:
                    height = 32.0F;
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    height = 48.0F;
                    break;
                default:
                    height = 36.0F;
                    break;
            }
            Modifier clickableModifier = Gbq.A04(GaG.A06(Gc5.A0D(shapedModifier, height), null, currentOnClick, 0, enabled));
            // Gathers the measure policy, composite key hash, local map and materialized modifier,
            // then passes them to GbR.A06 after nodeFactory is applied. composerImpl.getApplier() must be
            // non-null, or the call throws before any node work.
            MeasurePolicy measurePolicy = GXw.A01(GbL.A02, composer, GSf.A00);
            Composer composerImpl = (Composer) composer;
            int compositeKeyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = bF7.A01(composer, clickableModifier);
            Function0 nodeFactory = GSc.A00;
            if (composerImpl.getApplier() == null) {
                GOj.A01();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            GbR.A06(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            // For text content, the label comes from prefix and is drawn in labelStyle with the
            // variant's content color for the current enabled state.
            if (content instanceof ButtonTextContent) {
                composer.startReplaceGroup(1212016679);
                ButtonTextContent textContent = (ButtonTextContent) content;
                String label = textContent.prefix;
                TextComponents.showTextStyled(composer, null, MdsTheme.typography(composer).labelStyle, label, 1, 12582912, 1890, currentVariant.contentColor(composer, enabled));
                String subtitle = textContent.suffix;
                // A null or empty suffix draws no subtitle. A non-empty suffix is drawn in
                // subtitleStyle only for ordinals 10 to 14; any other ordinal closes the group and
                // throws. ButtonWithText always sets suffix to null, so it never reaches the
                // throw.
                if (subtitle != null && subtitle.length() != 0) {
                    composer.startReplaceGroup(1212327485);
                    switch (ordinal) {
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            {
                                composer.startReplaceGroup(971514973);
                                Gc8 subtitleStyle = MdsTheme.typography(composer).subtitleStyle;
                                UiComposerImpl.endGroup(composerImpl, false);
                                TextComponents.showTextStyled(composer, null, subtitleStyle, subtitle, 1, 12582912, 1890, currentVariant.contentColor(composer, enabled));
                                break;
                            }
                        default:
                            composer.startReplaceGroup(971506546);
                            UiComposerImpl.endGroup(composerImpl, false);
                            throw CollectionUtils2.createIllegalState("Subtitle only supported for Large button variants");
                    }
                } else {
                    composer.startReplaceGroup(1212541137);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (content instanceof ButtonSpanContent) {
                composer.startReplaceGroup(1212602238);
                SpanContent spanContent = ((ButtonSpanContent) content).node;
                FCD anchor = spanContent.anchor;
                Gc8 labelStyle = MdsTheme.typography(composer).labelStyle;
                long contentColor = currentVariant.contentColor(composer, enabled);
                TextComponents.renderSlot(composer, null, null, anchor, labelStyle, spanContent.spans, null, 3, 0, 0, 1, 12582912, 0, 1890, contentColor, false);
            } else {
                // LoadingState4 is the last accepted subtype; any other content closes the group
                // through createGroupScope and throws.
                if (!(content instanceof LoadingState4)) {
                    throw BrowserHelpers.createGroupScope(composer, composerImpl, -1207829165, false);
                }
                composer.startReplaceGroup(1212917198);
                String loadingLabel = GZb.A00(composer, 2132027896);
                Modifier alignedModifier = Gbq.A0D(Modifier.Companion, GSY.A00, 0.0F);
                // The function passed to the spinner's modifier is rebuilt when the label string
                // changes or when the remembered value equals Composer.Companion.getEmpty(); otherwise the remembered
                // one is reused.
                boolean labelChanged = composer.changed(loadingLabel);
                Object remembered = composerImpl.rememberedValue();
                Modifier spinnerModifier = bFb.A00(alignedModifier, (Function1) (labelChanged || remembered == Composer.Companion.getEmpty() ? LabelFunction.createRemembered(composerImpl, loadingLabel, 4) : remembered));
                int spinnerGroupKey;
                long spinnerColor;
                // Spinner colors: a disabled button takes onPrimaryColor. An enabled one takes
                // disabledColor for ordinals 0, 1, 10 and 11, onPrimaryColor for 2, 6, 9 and 12,
                // and pressedColor for all the rest.
                if (!enabled) {
                    spinnerGroupKey = 1022370767;
                    spinnerColor = MdsTheme.colors(composer, spinnerGroupKey).onPrimaryColor;
                } else {
                    composer.startReplaceGroup(1022422661);
                    UiComposerImpl.endGroup(composerImpl, false);
                    switch (ordinal) {
                        case 0:
                        case 1:
                        case 10:
                        case 11:
                            spinnerColor = MdsTheme.colors(composer, 1002818476).disabledColor;
                            break;
                        case 2:
                        case 6:
                        case 9:
                        case 12:
                            spinnerGroupKey = 1002822986;
                            spinnerColor = MdsTheme.colors(composer, spinnerGroupKey).onPrimaryColor;
                            break;
                        default:
                            spinnerColor = MdsTheme.colors(composer, 1002831592).pressedColor;
                            break;
                    }
                }
                UiComposerImpl.endGroup(composerImpl, false);
                IconSize iconSize;
                // Ordinals 10 to 14, the ones given height 48, get SIZE_24; every other ordinal
                // gets SIZE_16.
                switch (ordinal) {
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        iconSize = IconSize.SIZE_24;
                        break;
                    default:
                        iconSize = IconSize.SIZE_16;
                        break;
                }
                SpinnerKt.SpinnerWithSize(composer, spinnerModifier, iconSize, null, 0, 4, spinnerColor);
            }
            ComposeHelpers.setStateTwice(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        // Reached on both the executed and the skipped path. When a scope exists, it receives a
        // ButtonRecomposeAction holding the current values plus the original changed and defaults
        // masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new ButtonRecomposeAction(currentVariant, content, currentModifier, currentOnClick, changed, defaults, 0, enabled));
        }
    }

    /**
     * Uses the same slot layout as ButtonWithContent, with text in slot 0 compared as an object. A
     * defaulted onClick is built with argument 102 instead of 103.
     */
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void ButtonWithText(Composer composer, Modifier modifier, ButtonVariant3 variant, String text, Function0 onClick, int changed, int defaults, boolean enabled) {
        Modifier currentModifier = modifier;
        ButtonVariant3 currentVariant = variant;
        Function0 currentOnClick = onClick;
        Preconditions2.checkNotNullParameter(text, 0);
        composer.startRestartGroup(779017119);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedObjectAt0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedObjectAt1(composer, modifier);
        }
        int variantDefault = defaults & 4;
        if (variantDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedIndex(composer, EnumHelpers.ordinalOf(variant));
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedBooleanAt3(composer, enabled);
        }
        int onClickDefault = defaults & 0x10;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedFunctionAt4(composer, onClick);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (variantDefault != 0) {
                currentVariant = ButtonVariant3.SmallPrimaryFilled;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (onClickDefault != 0) {
                Composer composerImpl = (Composer) composer;
                Object remembered = composerImpl.rememberedValue();
                currentOnClick = (Function0) (remembered == Composer.Companion.getEmpty() ? ServiceFactory2.bindTo(composerImpl, 102) : remembered);
            }
            // The text becomes prefix and suffix is null, so ButtonWithContent never takes its
            // subtitle branch for this entry point.
            ButtonTextContent textContent = new ButtonTextContent();
            textContent.prefix = text;
            textContent.suffix = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // dirty & 0xfff0 clears slot 0 and bit 3 but keeps slots 1 to 4, which sit in the same
            // positions in ButtonWithContent. The fresh content object is therefore compared
            // there. For example, dirty 0x6d96 becomes 0x6d90. Defaults pass as 0 because they
            // were already resolved here.
            ButtonWithContent(composer, currentModifier, textContent, currentVariant, currentOnClick, dirty & 0xfff0, 0, enabled);
        } else {
            composer.endReplaceGroup();
        }
        // Also runs on the skip path, registering ButtonTextRecomposeAction with the original
        // changed and defaults masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new ButtonTextRecomposeAction(currentVariant, currentOnClick, currentModifier, text, changed, defaults, 0, enabled));
        }
    }
}
