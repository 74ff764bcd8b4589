/*
 * Small text and button composables. TextImpl draws a string through TextComposable after
 * resolving a default modifier, icon model, color and two int options, and several wrappers call
 * it with fixed changed and defaults masks. ClickableIcon and ClickableText emit a 48 by 48
 * shaped, clickable layout node whose color follows isActive, with an icon or a caption Text
 * inside. Every function uses Compose's changed and defaults bitmasks and registers a callback
 * holding its resolved arguments when a restart scope exists.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class CaptionBlock {
    /**
     * Slots are stringWrapper in bits 1 to 3, outerModifier 4 to 6, iconRequest 7 to 9, textColor
     * 10 to 12, flag1 13 to 15 and flag2 16 to 18. Defaults bits 2, 4, 8, 16 and 32 select
     * defaults for outerModifier, iconRequest, textColor, flag1 and flag2, and stringWrapper has
     * none.
     */
    public static final void TextImpl(Composer composer, Modifier outerModifier, IconModel iconRequest, String stringWrapper, int flag1, int flag2, int changed, int defaults, long textColor) {
        Modifier outerModifier2 = outerModifier;
        IconModel iconRequest2 = iconRequest;
        Preconditions2.requireString(stringWrapper, 0);
        composer.startRestartGroup(-632199253);
        int changed1 = changed;
        if ((changed & 6) == 0) {
            changed1 |= BrowserHelpers.changedStableFlagBit1(composer, stringWrapper);
        }
        if ((defaults & 2) != 0) {
            changed1 |= 48;
        } else if ((changed & 48) == 0) {
            changed1 |= BrowserHelpers.changedStableFlagBit5(composer, outerModifier);
        }
        if ((changed & 384) == 0) {
            changed1 |= (defaults & 4) == 0 && composer.changed(iconRequest) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed1 |= (defaults & 8) == 0 && composer.changed(textColor) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changed1 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed1 |= BrowserHelpers.changedIntFlagBit14(composer, flag1);
        }
        if ((defaults & 32) != 0) {
            changed1 |= 196608;
        } else if ((changed & 196608) == 0) {
            changed1 |= BrowserHelpers.changedIntFlagBit17(composer, flag2);
        }
        boolean shouldCompose = LayoutHelpers.flagBit(composer, changed1, UiHelpers2.isUnmatchedMaskOne(changed1));
        if (!shouldCompose) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // With bit 0 set and defaults still valid, maskSkippedFlags returns the updated
                // mask and the values passed in stand as given. A defaulted textColor slot is
                // still cleared, since -7169 is ~7168.
                changed1 = BrowserHelpers.maskSkippedFlags(composer, defaults, changed1);
                if ((defaults & 8) != 0) {
                    changed1 &= -7169;
                }
            } else {
                // A defaulted outerModifier becomes Modifier.Companion. A defaulted flag1 becomes
                // Integer.MAX_VALUE and flag2 becomes 2, and both keep their static slots.
                outerModifier2 = (defaults & 2) != 0 ? Modifier.Companion : outerModifier2;
                if ((defaults & 4) != 0) {
                    // The default icon model is resolved from defaultClockLocal, so its slot is
                    // cleared (-897 is ~896) to uncertain.
                    iconRequest2 = BrowserEvents.resolve((Composer) composer, EnvironmentLocals.defaultClockLocal);
                    changed1 &= -897;
                }
                if ((defaults & 8) != 0) {
                    // The default color is shortStyle from lookupOwnerEntry.
                    textColor = UiHelpers2.lookupOwnerEntry(composer).shortStyle;
                    changed1 &= -7169;
                }
                if ((defaults & 16) != 0) {
                    flag1 = Integer.MAX_VALUE;
                }
                if ((defaults & 32) != 0) {
                    flag2 = 2;
                }
            }
            composer.endDefaults();
            Modifier bodyModifier = outerModifier2;
            IconModel resolvedIcon = iconRequest2;
            int maxLinesValue = flag1;
            int minLinesValue = flag2;
            // textColor is folded into the icon model through withLongValue, and flag2 is passed
            // before flag1. In the mask, changed1 << 6 & 3670016 moves flag1's slot from bits 13
            // to 15 up to bits 19 to 21.
            TextComposable.compose(composer, bodyModifier, IconModel.withLongValue(resolvedIcon, textColor), stringWrapper, minLinesValue, maxLinesValue, LayoutHelpers.mergeSizeBits(changed1 >> 3, changed1 & 126) | changed1 << 6 & 3670016, 936);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback captures the resolved modifier, icon model, flags and color together
            // with the caller's original masks.
            LayoutHelpers.setBVRContent(scope, new CaptionLambda(outerModifier2, iconRequest2, stringWrapper, flag1, flag2, changed, defaults, 0, textColor));
        }
    }

    /**
     * Here flag1 and flag2 are forwarded as TextImpl's changed and defaults masks. TextImpl's own
     * flag1 and flag2 get 0, which holds only if defaults bits 16 and 32 are clear.
     */
    public static final void Text(Composer composer, Modifier modifier, IconModel iconRequest, String stringWrapper, int flag1, int flag2, long textColor) {
        TextImpl(composer, modifier, iconRequest, stringWrapper, 0, 0, flag1, flag2, textColor);
    }

    public static final void TextWithColor(Composer composer, Modifier modifier, IconModel iconRequest, String stringWrapper, long color) {
        // defaults 48 sets bits 16 and 32, so flag1 becomes Integer.MAX_VALUE and flag2 becomes 2.
        // The modifier, icon model and color are used as given.
        TextImpl(composer, modifier, iconRequest, stringWrapper, 0, 0, 0, 48, color);
    }

    /**
     * Slots are fileTypeValue in bits 1 to 3, contentDescription 4 to 6, onClick 7 to 9,
     * outerModifier 10 to 12, enabled 13 to 15 and isActive 16 to 18, and defaults bits 8, 16 and
     * 32 cover the last three. With no defaults group, defaults are resolved again on every pass
     * that is not skipped.
     */
    public static final void ClickableIcon(Composer composer, Modifier outerModifier, FileTypeValue fileTypeValue, String contentDescription, Function0 onClick, int changed, int defaults, boolean enabled, boolean isActive) {
        Modifier outerModifier2 = outerModifier;
        MessagingHelpers2.validateWithIndexStrict(0, fileTypeValue, contentDescription, onClick);
        composer.startRestartGroup(-1376957173);
        int changed1 = changed;
        if ((changed & 6) == 0) {
            changed1 |= UiHelpers2.enumChangeBits(composer, fileTypeValue);
        }
        if ((changed & 48) == 0) {
            changed1 |= BrowserHelpers.changedStableFlagBit5(composer, contentDescription);
        }
        if ((changed & 384) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit8(composer, onClick);
        }
        if ((defaults & 8) != 0) {
            changed1 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed1 |= BrowserHelpers.changedStableFlagBit11(composer, outerModifier);
        }
        if ((defaults & 16) != 0) {
            changed1 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed1 |= FlagHelpers.changedBooleanFlagBit14(composer, enabled);
        }
        if ((defaults & 32) != 0) {
            changed1 |= 196608;
        } else if ((changed & 196608) == 0) {
            changed1 |= BrowserHelpers.changedBooleanFlagBit17(composer, isActive);
        }
        boolean shouldCompose = LayoutHelpers.flagBit(composer, changed1, UiHelpers2.isUnmatchedMaskOne(changed1));
        if (!shouldCompose) {
            composer.skipToGroupEnd();
        } else {
            outerModifier2 = (defaults & 8) != 0 ? Modifier.Companion : outerModifier2;
            enabled = LayoutHelpers.nonZeroOr(defaults & 16, enabled);
            isActive = DefaultFlags.hasEitherValue(defaults & 32, isActive);
            ProvidableCompositionLocal clockLocal = EnvironmentLocals.clockLocal;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment env = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, clockLocal);
            // Active icons are tinted with longStyle and inactive ones with shortStyle.
            long iconTint = isActive ? env.longStyle : env.shortStyle;
            // fileTypeValue is recorded on every pass that is not skipped, so each recomposition
            // records it again.
            HatchBridgeKt.readScreenState(composerImpl).events.record(fileTypeValue);
            Modifier clickableModifier = Clickables.clickable(LayoutHelpers.applyIntAndGetUnit(composer, -405897847), null, onClick, 0, enabled);
            boolean descriptionChanged = UiHelpers2.isMatchedMaskFour(changed1);
            Object value = composerImpl.rememberedValue();
            // The description label is rebuilt with createCopy when descriptionChanged is true or
            // the value returned by rememberedValue is ComposerEmpty.EMPTY. Otherwise that stored value is
            // used.
            Modifier focusedModifier = LayoutHelpers.focusModifier(clickableModifier, descriptionChanged || value == ComposerEmpty.EMPTY ? LabelFunction.createRemembered(composerImpl, contentDescription, 50) : value, false);
            UiComposerImpl.endGroup(composerImpl, false);
            // The 48 by 48 box takes activeColor when active and ColorValue.fallbackColor
            // otherwise. The clickable, labeled modifier is chained after the size and shape.
            Modifier iconModifier = CardShapeUtils.shape(Modifiers.size(outerModifier2, 48.0F, 48.0F), isActive ? env.activeColor : ColorValue.fallbackColor).then(focusedModifier);
            MeasurePolicy measurePolicy = UiHelpers2.createBoolState(false);
            int compositeKeyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier copiedModifier2 = ModifierCompositor.materialize(composer, iconModifier);
            Function0 currentEntry = ColorDefaults.defaultCallback;
            // A layout node can only be emitted when the composer has an applier.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, currentEntry);
            NodeUpdater.setAll(composer, measurePolicy, localMap, copiedModifier2, compositeKeyHash);
            composer.startReplaceGroup(1846935794);
            // The icon is drawn at size 24 with the tint chosen above, and changed1 & 14 passes on
            // this method's fileTypeValue slot.
            IconBox.renderIcon(composer, null, fileTypeValue, 24.0F, changed1 & 14 | 384, 8, iconTint);
            ComposeHelpers.setStateTwice(composerImpl, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback captures the resolved modifier and flags along with the caller's
            // original masks.
            LayoutHelpers.setBVRContent(scope, new BrowserLambda(outerModifier2, fileTypeValue, onClick, contentDescription, changed, defaults, 2, isActive, enabled));
        }
    }

    /**
     * Slots are contentDescription in bits 1 to 3, onClick 4 to 6, outerModifier 7 to 9, enabled
     * 10 to 12 and isActive 13 to 15. Defaults bits 4, 8 and 16 cover the last three, and a
     * defaulted isActive is false.
     */
    public static final void ClickableText(Composer composer, Modifier outerModifier, String contentDescription, Function0 onClick, int changed, int defaults, boolean enabled, boolean isActive) {
        Modifier outerModifier2 = outerModifier;
        // argFlag is computed once, before the group starts. It drives both the spacer passed to
        // createLabeled and the measure policy, and the callback registered at the end carries it
        // along.
        int argFlag = ArgumentChecks.checkArguments(contentDescription, onClick) ? 1 : 0;
        composer.startRestartGroup(-791566607);
        int changed1 = changed;
        if ((changed & 6) == 0) {
            changed1 |= BrowserHelpers.changedStableFlagBit1(composer, contentDescription);
        }
        if ((changed & 48) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit5(composer, onClick);
        }
        if ((defaults & 4) != 0) {
            changed1 |= 384;
        } else if ((changed & 384) == 0) {
            changed1 |= BrowserHelpers.changedStableFlagBit8(composer, outerModifier);
        }
        if ((defaults & 8) != 0) {
            changed1 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed1 |= BrowserHelpers.changedBooleanFlagBit11(composer, enabled);
        }
        if ((defaults & 16) != 0) {
            changed1 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed1 |= FlagHelpers.changedBooleanFlagBit14(composer, isActive);
        }
        boolean shouldCompose = LayoutHelpers.flagBit(composer, changed1, UiHelpers2.isUnmatchedMaskNine(changed1));
        if (!shouldCompose) {
            composer.skipToGroupEnd();
        } else {
            outerModifier2 = (defaults & 4) != 0 ? Modifier.Companion : outerModifier2;
            enabled = LayoutHelpers.nonZeroOr(defaults & 8, enabled);
            if ((defaults & 16) != 0) {
                isActive = false;
            }
            ProvidableCompositionLocal clockLocal = EnvironmentLocals.clockLocal;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment env = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, clockLocal);
            // An inactive button uses inactiveColor here, while ClickableIcon falls back to
            // ColorValue.fallbackColor.
            Modifier shapeModifier = CardShapeUtils.shape(Modifiers.size(outerModifier2, 48.0F, 48.0F), isActive ? env.activeColor : env.inactiveColor);
            Modifier styledButtonModifier = Clickables.clickable(shapeModifier, LayoutHelpers.newSpacer(argFlag), null, onClick, enabled);
            // Padding of 12 is applied after the size, shape and click modifiers.
            Modifier paddedModifier = PaddingModifier.padding(styledButtonModifier, 12.0F);
            MeasurePolicy measurePolicy = UiHelpers2.createBoolState(argFlag != 0);
            int compositeKeyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier copiedModifier2 = ModifierCompositor.materialize(composer, paddedModifier);
            Function0 currentEntry = ColorDefaults.defaultCallback;
            // A layout node can only be emitted when the composer has an applier.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, currentEntry);
            NodeUpdater.setAll(composer, measurePolicy, localMap, copiedModifier2, compositeKeyHash);
            // changed1 & 14 hands contentDescription's slot to Text as its changed mask, where it
            // lands on TextImpl's stringWrapper slot. Defaults 50, which is 2 + 16 + 32, gives an
            // empty modifier, flag1 Integer.MAX_VALUE and flag2 2. The caption style and the color
            // chosen by isActive are passed explicitly.
            Text(composer, null, BrowserHelpers.getBrowserEvents(composerImpl).caption, contentDescription, changed1 & 14, 50, isActive ? env.longStyle : env.shortStyle);
            // The value from rememberModifier replaces outerModifier2, and that value is what the
            // callback below captures.
            outerModifier2 = UiHelpers2.rememberModifier(composerImpl, outerModifier2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new TextCallbackC(outerModifier2, contentDescription, onClick, changed, defaults, argFlag, enabled, isActive));
        }
    }

    public static final void TextDefault(Composer composer, IconModel iconRequest, String stringWrapper) {
        // defaults 58 is 2 + 8 + 16 + 32, so the modifier, textColor, flag1 and flag2 are all
        // defaulted and the 0L color is never used. Only iconRequest and the string come from the
        // caller.
        TextImpl(composer, null, iconRequest, stringWrapper, 0, 0, 0, 58, 0L);
    }

    public static final void TextWithSize(Composer composer, IconModel iconRequest, String stringWrapper, int charSize) {
        // charSize is used as TextImpl's defaults mask. changed 24576 marks the flag1 slot static
        // so the constant 1 never counts as a change, and flag1 stays 1 unless charSize has bit 16
        // set.
        TextImpl(composer, null, iconRequest, stringWrapper, 1, 0, 24576, charSize, 0L);
    }

    public static final void TextWithLongStyle(Composer composer, IconModel iconRequest, String stringWrapper, long textColor) {
        // defaults 34 is 2 + 32, so the modifier becomes empty and flag2 becomes 2. flag1 is the
        // constant 1, marked static by 24576, and textColor comes from the caller.
        TextImpl(composer, null, iconRequest, stringWrapper, 1, 0, 24576, 34, textColor);
    }

    public static final void TextWithLongOptions(Composer composer, IconModel iconRequest, String stringWrapper, long textColor) {
        // defaults 50 is 2 + 16 + 32, so the modifier becomes empty, flag1 becomes
        // Integer.MAX_VALUE and flag2 becomes 2, while the caller's color is kept.
        TextImpl(composer, null, iconRequest, stringWrapper, 0, 0, 0, 50, textColor);
    }
}
