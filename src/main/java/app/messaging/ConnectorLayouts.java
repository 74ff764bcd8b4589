/*
 * Two composable functions draw a connector row card and a padded text button, and both follow the
 * same sequence. Each compares every argument against the caller's changed bits to build a dirty
 * mask and asks shouldExecute whether the body must run. If it runs, it fills in omitted arguments
 * and emits layout nodes. Either way it ends by registering a restart object that can re-invoke
 * the function with the values it used. The card is a row holding an avatar box with an image or a
 * text fallback, a text column with the title and an optional subtitle, and the caller's trailing
 * content. The button wraps a label in a clickable box whose text color depends on the enabled
 * flag.
 */
package app.messaging;

import X.Gbq;
import X.GbA;
import X.GbL;
import X.GbR;
import X.Gc5;
import X.Gc8;
import X.GaF;
import X.GaG;
import X.Gel;
import X.Gem;
import androidx.compose.runtime.ComposablesKt;
import X.GSc;
import X.GSf;
import X.GXx;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ConnectorLayouts {
    /**
     * Bit groups in dirty are: title 0x6, imageUrl 0x30, modifier 0x180, emphasized 0xc00, compact
     * 0x6000, subtitle 0x30000, subtitleColor 0x180000 and trailing 0xc00000. In defaults, bits 4,
     * 8, 0x10, 0x20, 0x40 and 0x80 mark modifier, emphasized, compact, subtitle, subtitleColor and
     * trailing as omitted. title must be non-null, while imageUrl and subtitle may be null.
     */
    public static final void ConnectorCard(Composer composer, Modifier modifier, String title, String imageUrl, String subtitle,
            Function2 trailing, int changed, int defaults, long subtitleColor, boolean emphasized, boolean compact) {
        Modifier currentModifier = modifier;
        String currentSubtitle = subtitle;
        Function2 currentTrailing = trailing;
        Preconditions2.checkNotNullParam(title, 0);
        composer.startRestartGroup(-1692596196);
        // Each parameter owns a group of bits in the dirty mask.
        int dirty;
        // If a group is already set in changed, the caller knows this argument's status, so the
        // composer is not asked again; the value is compared only when that group is zero.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, imageUrl);
        }
        int modifierDefault = defaults & 4;
        // An omitted argument forces its group to a fixed pattern (here 0x180) without any
        // comparison, because the passed value is ignored and replaced by its default below.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, modifier);
        }
        int emphasizedDefault = defaults & 8;
        if (emphasizedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot3(composer, emphasized);
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotHelpers.changedBoolSlot4(composer, compact);
        }
        int subtitleDefault = defaults & 0x20;
        if (subtitleDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 0x30000) == 0) {
            dirty |= BrowserHelpers.changedSlot5(composer, subtitle);
        }
        // The color is a primitive long, so AQu compares it. A differing value sets 0x100000, and
        // an equal or defaulted value sets 0x80000; both lie inside the 0x180000 group.
        if ((changed & 0x180000) == 0) {
            int colorFlag;
            if ((defaults & 0x40) == 0) {
                colorFlag = composer.changed(subtitleColor) ? 1048576 : 524288;
            } else {
                colorFlag = 524288;
            }
            dirty |= colorFlag;
        }
        int trailingDefault = defaults & 0x80;
        if (trailingDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= SlotHelpers.changedInstanceSlot7(composer, trailing);
        }
        // If shouldExecute returns false, the else branch calls FAX and emits nothing, but the
        // restart scope is still updated afterwards.
        if (LayoutHelpers.shouldExecute(composer, dirty, HatchBridge.lacksPatternA(dirty))) {
            composer.skipToGroupEnd();
            // When bit 0 of changed is set and BIk() returns false, the incoming values are kept
            // instead of being re-defaulted. The subtitleColor bits (0x380000) are still cleared
            // when that argument was defaulted, so dirty never describes a color that was not
            // compared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.endReplaceGroup();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Omitted arguments get these defaults: the empty Modifier.Companion modifier, emphasized
                // false, no subtitle, the owner entry's defaultColor and EMPTY_CONTENT for
                // trailing. The color's dirty bits are cleared because the computed color is not
                // the value compared above.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (emphasizedDefault != 0) {
                    emphasized = false;
                }
                compact = BooleanHelper.boolIfZero(compactDefault, compact);
                if (subtitleDefault != 0) {
                    currentSubtitle = null;
                }
                if ((defaults & 0x40) != 0) {
                    subtitleColor = UiHelpers2.lookupOwnerEntry(composer).defaultColor;
                    dirty &= ~0x380000;
                }
                if (trailingDefault != 0) {
                    currentTrailing = ComposableDefaults.EMPTY_CONTENT;
                }
            }
            composer.endDefaults();
            ThemeHolder2 theme = AppTheme.current(composer);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            Composer composerImpl = (Composer) composer;
            LayoutDirection layoutDirection = (LayoutDirection) ComposeHelpers.getResultFromState(composerImpl, localLayoutDirection);
            // A compact row uses 32 for the avatar and passes 48 to Gc5.A0F; a regular row uses 44
            // and 61.
            float avatarSize = compact ? 32 : 44;
            Modifier sized = Gc5.A0F(LayoutHelpers.withDefaultPadding(currentModifier), compact ? 48 : 61);
            TextStyle4 textStyle = theme.typography.textStyle;
            androidx.compose.foundation.layout.PaddingValues padding = textStyle.padding;
            // The theme padding is replaced only when the card is compact or emphasized. Both
            // cases keep the theme's start and end for the current layout direction and set top
            // and bottom to 8 when compact or 14 when emphasized. A regular, non-emphasized card
            // breaks out of the block and keeps the theme padding unchanged. If both flags are
            // set, compact wins.
            adjustPadding: {
                float start;
                float end;
                float vertical;
                if (compact) {
                    start = Gbq.A01(padding, layoutDirection);
                    end = Gbq.A00(padding, layoutDirection);
                    vertical = 8.0F;
                } else {
                    if (!emphasized) {
                        break adjustPadding;
                    }
                    start = Gbq.A01(padding, layoutDirection);
                    end = Gbq.A00(padding, layoutDirection);
                    vertical = 14.0F;
                }
                padding = new Gel(start, vertical, end, vertical);
            }
            Modifier padded = Gbq.A02(padding, sized);
            Alignment.Vertical verticalAlignment = GSf.A04;
            // Each node (the row, the avatar box and the text column) follows the same order:
            // obtain a measure policy, a hash key, a local map and a materialized modifier, check
            // getApplier(), register the constructor, then apply the setters. The setters created here for
            // the row are reused by the box and the column.
            MeasurePolicy rowPolicy = GXx.A00(GbL.A00(), composer, verticalAlignment);
            int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = GSc.A00;
            // When getApplier() is null, ComposablesKt.invalidApplier() runs and an exception is thrown, so no node is
            // registered on that composer.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, constructor);
            Function2 measureSetter = GbR.A01(composer, rowPolicy);
            Function2 localMapSetter = GSc.A06;
            Function2 keyHashSetter = GbR.A04(composer, localMap, localMapSetter, keyHash);
            Function1 modifierSetter = GSc.A02;
            Function2 materializedSetter = GbR.A03(composer, materialized, modifierSetter);
            Gem rowScope = Gem.A00;
            Modifier.Companion companion = Modifier.Companion;
            // The avatar box gets a square of avatarSize, painted with the environment's cardColor
            // through GaF.A03.
            Modifier avatarModifier = GaF.A03(GbA.A08(companion, avatarSize),
                    BrowserHelpers.getBrowserEnvironment(composerImpl).cardColor);
            MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
            int boxKeyHash = LayoutHelpers.currentHashKey(composerImpl);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            UiHelpers2.createNode(composer, composerImpl, constructor);
            GbR.A08(composer, boxPolicy, measureSetter);
            GbR.A08(composer, boxLocalMap, localMapSetter);
            GbR.A0A(composer, modifierSetter, keyHashSetter, boxKeyHash);
            GbR.A08(composer, boxModifier, materializedSetter);
            // A null or blank URL falls back to text. For example, a URL of three spaces counts as
            // blank, so the title character is shown instead of an attachment.
            if (imageUrl != null && !StringUtils.isBlankString(imageUrl)) {
                composer.startReplaceGroup(-287022995);
                // dirty >> 3 & 0xe moves imageUrl's 0x30 group down to 0x6, so the attachment
                // receives the URL's change status in its own first group.
                AttachmentComposablesKt.renderAttachment(composer, Gc5.A0H(companion, avatarSize),
                        AttachmentPreviewContent.PLACEHOLDER, SlotHelpers.currentImageStyle(composerImpl), imageUrl,
                        dirty >> 3 & 0xe | 0xc30);
            } else {
                composer.startReplaceGroup(-286843505);
                // Without an image the avatar shows the title's initial.
                String initial = StringCase.upperCaseRoot(StringSuffixHelper.lastChars(title, 1));
                // The single character that lastChars(title, 1) yields is upper-cased and drawn in
                // the theme's primary color, using the browser events style.
                TextComposable.text(composer, BrowserHelpers.getBrowserEvents(composerImpl).style, initial,
                        theme.colors.primary);
            }
            // Each FCJ branch is followed by A16 with false, and each node registered through
            // registerCallback by A16 with true. Here the first call ends the image or text branch
            // and the second ends the avatar box; the same pairing recurs below, so the calls must
            // stay balanced.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            Modifier textColumnModifier = rowScope.FMu(companion, true);
            MeasurePolicy columnPolicy = ComposeNodes.columnPolicy(composer, 0);
            int columnKeyHash = LayoutHelpers.currentHashKey(composerImpl);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            UiHelpers2.createNode(composer, composerImpl, constructor);
            GbR.A08(composer, columnPolicy, measureSetter);
            GbR.A08(composer, columnLocalMap, localMapSetter);
            GbR.A0A(composer, modifierSetter, keyHashSetter, columnKeyHash);
            GbR.A08(composer, columnModifier, materializedSetter);
            Gc8 titleStyle;
            // An emphasized title uses the browser events style and any other title uses the
            // theme's textStyle.icon. Both are recolored with the theme's secondary color.
            if (emphasized) {
                composer.startReplaceGroup(885310139);
                titleStyle = BrowserHelpers.getBrowserEvents(composerImpl).style;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(885311008);
                UiComposerImpl.endGroup(composerImpl, false);
                titleStyle = textStyle.icon;
            }
            // title's change bits already sit in 0x6, so dirty & 0xe passes them through without
            // shifting.
            TextComposable.textButton(composer, Gc8.A06(titleStyle, theme.colors.secondary), title,
                    dirty & 0xe | 0x186000);
            if (currentSubtitle != null) {
                composer.startReplaceGroup(1675067463);
                // dirty >> 15 & 0xe shifts subtitle's 0x30000 group down to 0x6. The subtitle text
                // uses the defaultTint style recolored with subtitleColor, which may be the
                // defaulted color.
                TextComposable.textButton(composer, Gc8.A06(BrowserEvents.defaultTint(composerImpl), subtitleColor),
                        currentSubtitle, dirty >> 15 & 0xe | 0x186000);
            } else {
                composer.startReplaceGroup(1675264716);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            // dirty >> 21 brings trailing's 0xc00000 group down to 0x6 for the trailing content
            // call, which also closes the row.
            SlotHelpers.invokeAndFinish(composerImpl, composer, currentTrailing, dirty >> 21, true);
        } else {
            composer.endReplaceGroup();
        }
        // When Ago() yields a scope, the restart object captures the values used in this pass,
        // including defaulted ones, along with the original changed and defaults bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new ConnectorCardRecompose(currentModifier, title, imageUrl,
                    currentSubtitle, currentTrailing, changed, defaults, subtitleColor, emphasized, compact));
        }
    }

    /**
     * Bit groups in dirty are: label 0x6, onClick 0x30, modifier 0x180, enabled 0xc00, color
     * 0x6000 and wrapContent 0x30000. Defaults bits 4, 8, 0x10 and 0x20 mark modifier, enabled,
     * color and wrapContent as omitted. Those then become the empty modifier, true, the owner
     * entry's defaultTint and false.
     */
    public static final void ConnectorActionButton(Composer composer, Modifier modifier, String label, Function0 onClick,
            int changed, int defaults, long color, boolean enabled, boolean wrapContent) {
        Modifier currentModifier = modifier;
        boolean validLabel = BooleanUtils2.isValidLabel(label, onClick);
        composer.startRestartGroup(-1795215229);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceSlot1(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, modifier);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot3(composer, enabled);
        }
        // textColor starts as the passed color. It can be replaced by the default tint, or by the
        // environment's default color when the button is disabled. color itself changes only when
        // defaulted, and color is what the restart object receives.
        long textColor = color;
        if ((changed & 0x6000) == 0) {
            int colorFlag;
            if ((defaults & 0x10) == 0) {
                // 0x4000 marks a changed color and 0x2000 an equal or defaulted one. The 0xe000
                // mask used below clears this group when the color is defaulted.
                colorFlag = composer.changed(color) ? 16384 : 8192;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        int wrapDefault = defaults & 0x20;
        if (wrapDefault != 0) {
            dirty |= 196608;
        } else if ((0x30000 & changed) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot5(composer, wrapContent);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskOne(dirty))) {
            composer.skipToGroupEnd();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.endReplaceGroup();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x10) != 0) {
                    textColor = color = UiHelpers2.lookupOwnerEntry(composer).defaultTint;
                    dirty &= ~0xe000;
                }
                if (wrapDefault != 0) {
                    wrapContent = false;
                }
            }
            composer.endDefaults();
            Modifier companion = Modifier.Companion;
            // Unless wrapContent is set, Gc5.A07 is chained onto the modifier with FEy. GaG.A06,
            // which receives onClick and enabled, wraps that chain, and Gbq.A08 with 8.0 is
            // applied outermost.
            Modifier buttonModifier = Gbq.A08(GaG.A06(GbA.A02(currentModifier.then(!wrapContent ? Gc5.A07(companion) : companion)),
                    null, onClick, 0, enabled), 8.0F);
            MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
            Composer composerImpl = (Composer) composer;
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0 constructor = GSc.A00;
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, constructor);
            GbR.A06(composer, boxPolicy, localMap, materialized, keyHash);
            Gc8 style = BrowserHelpers.getBrowserEvents(composerImpl).style;
            // Disabling swaps only the text color, replacing it with
            // BrowserEnvironment.defaultColor; enabled has already been passed to GaG.A06 above.
            if (enabled) {
                composer.startReplaceGroup(-54262930);
            } else {
                composer.startReplaceGroup(-54261770);
                textColor = BrowserEnvironment.defaultColor(composerImpl);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            TextComposable.textButton(composer, Gc8.A08(style, textColor), label, UiHelpers2.packLowBitsTagOne(dirty));
            UiComposerImpl.endGroup(composerImpl, validLabel);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // Because the restart object gets color rather than textColor, the disabled override is
        // worked out again on every run.
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new ActionButtonRecompose(currentModifier, label, onClick, changed,
                    defaults, color, enabled, wrapContent));
        }
    }
}
