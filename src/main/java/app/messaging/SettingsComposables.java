/*
 * Builds settings screen pieces with a Compose-style runtime: switch, action and dropdown rows, a
 * text field card, styled text, a section that stacks rows, a footer, a link row, a screen with a
 * snackbar, and one analytics call. Each composable function wraps its body in a restart group. It
 * folds the caller's changed bits and its own per-parameter change checks into dirty, and skips
 * its body when flagBit reports nothing to redraw. settingsSection calls the three row functions,
 * and settingsText is reused by the rows, the link row and the footer; each caller passes changed
 * and defaults bits that describe its arguments. When a group ends, the returned scope receives an
 * object built from the same arguments.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.material3.SnackbarHostState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static functions. Every composable takes the Composer explicitly and a changed int
 * whose 2-bit slots start at bit 1 and advance 3 bits per parameter (masks 6, 0x30, 0x180, 0xc00,
 * 0x6000, ...).
 */
public abstract class SettingsComposables {
    /**
     * Draws a ColumnInset whose content is SwitchRowContent, then a padded hint text in the
     * primary color only when isChecked is true. Slots: settingsItem 0, title 1, description 2,
     * isChecked 3, isEnabled 4, onToggle 5, onClick 6.
     */
    public static final void settingsSwitchRow(SettingsItem settingsItem, Composer composer, String title, String description,
            Function1 onToggle, Function1 onClick, int changed, boolean isChecked, boolean isEnabled) {
        // Every path, including the skip branch, reaches endRestartGroup below, which this start
        // requires.
        composer.startRestartGroup(840197739);
        // Collect which parameters changed since the last composition, a few bits per parameter.
        int dirty;
        // A slot the caller already filled is kept; only an empty slot asks the composer whether
        // that argument differs from the last composition.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, settingsItem) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slot2ObjectFlag(composer, description);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.fourthBooleanFlags(composer, isChecked);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlagsExt.changedBoolean4(composer, isEnabled);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeFlagsExt.changedInstance5(composer, onToggle);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ChangeFlagsExt.changedInstance6(composer, onClick);
        }
        // 0x92493 keeps bit 0 and the low bit of slots 0 to 6, and 599186 is 0x92492, the same
        // mask without bit 0. The comparison is false only when every slot shows just its low bit
        // (the bit an equal value sets, as in settingsCard's lineCount check) and bit 0 is clear.
        // flagBit then chooses between the body and skipToGroupEnd.
        if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(0x92493 & dirty, 599186))) {
            // The row body is passed as a composable lambda so ColumnInset composes it in its own
            // scope; the trailing 6 sets both bits of the callee's slot 0.
            SecureFlagEffect.ColumnInset(composer, ComposableHelpers.composableLambda(composer,
                    new SwitchRowContent(settingsItem, title, description, onToggle, onClick, isEnabled, isChecked), -781478516), 6);
            // Each branch opens a replaceable group with its own key, so toggling isChecked swaps
            // the hint in or out instead of reusing one group for different content; the shared
            // endReplaceableGroup closes whichever was opened.
            if (isChecked) {
                composer.startReplaceableGroup(-737158670);
                String hint = StringResources.getString(composer, 2132021479);
                Modifier padded = PaddingModifier.padding(Modifier.Companion, 4.0F);
                Composer composerImpl = (Composer) composer;
                // On first composition the slot holds ComposerEmpty.EMPTY, so a semantics lambda
                // is made through RememberedLambdas.create; later passes reuse the stored value.
                Object remembered = composerImpl.rememberedValue();
                Modifier hintModifier = SemanticsModifier.semantics(padded,
                        (Function1) (remembered == ComposerEmpty.EMPTY ? RememberedLambdas.create(composerImpl, 36) : remembered), false);
                long hintColor = BrowserEnvironment.current(composerImpl).primaryColor;
                // defaults 16 (0x10) marks only the alignment as omitted, so settingsText uses
                // this modifier and hintColor and takes the tint's first value from the style
                // itself.
                settingsText(composer, hintModifier, BrowserEvents.defaultTextStyle(composerImpl), null, hint, 0, 16, hintColor);
            } else {
                composer.startReplaceableGroup(-736811625);
            }
            LayoutHelpers.endReplaceableGroup(composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it gets an object holding this call's arguments and the
        // caller's original changed, not dirty, so a rerun repeats the change checks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new SwitchRowRecompose(settingsItem, title, description, onToggle, onClick, changed, isChecked, isEnabled));
        }
    }

    /**
     * Draws a ColumnInset holding ActionRowContent and, when showHint is true, a full-width hint
     * formatted with the argument 1800 in the primary color. Slots: settingsItem 0, title 1,
     * isEnabled 2, showHint 3, onClick 4.
     */
    public static final void settingsActionRow(SettingsItem settingsItem, Composer composer, String title, Function1 onClick, int changed,
            boolean isEnabled, boolean showHint) {
        composer.startRestartGroup(217067123);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, settingsItem) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.thirdBooleanFlags(composer, isEnabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.fourthBooleanFlags(composer, showHint);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.slot4InstanceFlag(composer, onClick);
        }
        // Same skip test as settingsSwitchRow over five slots: 9362 is 0x2492, the 0x2493 mask
        // without bit 0.
        if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x2493, 9362))) {
            SecureFlagEffect.ColumnInset(composer, ComposableHelpers.composableLambda(composer,
                    new ActionRowContent(settingsItem, title, onClick, isEnabled), 1521402226), 6);
            if (showHint) {
                composer.startReplaceableGroup(-1573292199);
                String hint = StringResources.getFormattedString(composer, BoxHelpers.formatArgs(1800), 2132021477);
                Modifier padded = PaddingModifier.padding(Modifiers.FILL_WIDTH, 4.0F);
                Composer composerImpl = (Composer) composer;
                Object remembered = composerImpl.rememberedValue();
                Modifier hintModifier = LayoutHelpers.semanticsOf(padded,
                        remembered == ComposerEmpty.EMPTY ? RememberedLambdas.create(composerImpl, 38) : remembered, false);
                long hintColor = BrowserEnvironment.current(composerImpl).primaryColor;
                // defaults 0 means modifier, color and alignment all come from these arguments;
                // the non-null IntPair(6) makes settingsText take the tint's first value from it
                // rather than from the style.
                settingsText(composer, hintModifier, BrowserEvents.defaultTextStyle(composerImpl), new IntPair(6), hint, 0, 0, hintColor);
            } else {
                composer.startReplaceableGroup(-1572805809);
            }
            LayoutHelpers.endReplaceableGroup(composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new ActionRowRecompose(settingsItem, title, onClick, changed, isEnabled, showHint));
        }
    }

    /**
     * Remembers a DropdownSelectHandler and hands it to SettingsRowBinder.bind together with
     * SuspendBlocks.EMPTY. Slots: settingsItem 0, selectedItemState 1, title 2, isEnabled 3,
     * onItemSelected 4.
     */
    public static final void settingsDropdownRow(SettingsItem settingsItem, Composer composer, String title, Function1 onItemSelected,
            ImmutableList selectedItemState, int changed, boolean isEnabled) {
        composer.startRestartGroup(-2116599326);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, settingsItem) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slot 1 comes from DefaultMasks.changedParam1, which also sees the caller's changed
            // bits; FlagBits.flagSlot1 turns its boolean result into slot bits.
            dirty |= FlagBits.flagSlot1(DefaultMasks.changedParam1(composer, selectedItemState, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slot2ObjectFlag(composer, title);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.fourthBooleanFlags(composer, isEnabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.slot4InstanceFlag(composer, onItemSelected);
        }
        boolean fallback = false;
        // The invalid test below reads each slot's high bit: 32 for selectedItemState, 256 for
        // title, 2048 for isEnabled and 16384 for onItemSelected. When slot 1 instead has bit
        // 0x40, composer.changed decides. A new handler is built and stored only when invalid or
        // on first composition, so an unchanged row keeps the same handler instance.
        if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x2493, 9362))) {
            Lambda2 emptyBlock = SuspendBlocks.EMPTY;
            // The selection handler is recreated whenever one of its inputs changed.
            boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(selectedItemState))
                    | BoxHelpers.isEqual(dirty & 0x380, 256)
                    | BoxHelpers.isEqual(dirty & 0x1c00, 2048) | ((0xe000 & dirty) == 16384 ? true : fallback);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                remembered = new DropdownSelectHandler(selectedItemState, onItemSelected, title, 2, isEnabled);
                composerImpl.updateRememberedValue(remembered);
            }
            // dirty & 0xe passes settingsItem's slot through, and 0x180 sets both bits of the
            // binder's slot 2.
            SettingsRowBinder.bind(settingsItem, composer, (Function1) remembered, emptyBlock, dirty & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // VoiceWidgetHandler receives the same arguments as this call, with the original
            // changed value.
            LayoutHelpers.setBVRContent(scope, new VoiceWidgetHandler(settingsItem, onItemSelected, selectedItemState, title, changed, 2, isEnabled));
        }
    }

    /**
     * Renders TextFieldComposable.textField with a TextFieldParams carrying frameBinder and the
     * owner's primary color. Slots 0 to 5 are title, label, isFocused, isError, frameBinder and
     * onActionClick. modifier, isEnabled, lineCount and textFieldState are optional, selected by
     * defaults bits 0x40, 0x80, 0x100 and 0x200.
     */
    public static final void settingsCard(TextFieldState textFieldState, Composer composer, Modifier modifier, FrameBinder frameBinder,
            String title, String label, Function1 onActionClick, int lineCount, int changed, int defaults, boolean isFocused,
            boolean isError, boolean isEnabled) {
        Modifier resolvedModifier = modifier;
        TextFieldState resolvedState = textFieldState;
        composer.startRestartGroup(906436405);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, label);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.thirdBooleanFlags(composer, isFocused);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.fourthBooleanFlags(composer, isError);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.slot4ObjectFlag(composer, frameBinder);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeFlagsExt.changedInstance5(composer, onActionClick);
        }
        // Parameters with defaults are marked as "static" in the dirty bits when the default is used.
        int modifierDefault = defaults & 0x40;
        // 1572864 is 0x180000, both bits of slot 6, which is what an omitted modifier adds to
        // dirty. The later starting flags do the same for slots 7, 8 and 9 (0xC00000, 0x6000000,
        // 0x30000000).
        int modifierFlag = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierFlag = ChangeFlagsExt.changed6(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        int enabledDefault = defaults & 0x80;
        int enabledFlag = 12582912;
        if (enabledDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                enabledFlag = BrowserHelpers.changedBooleanFlagBit23(composer, isEnabled);
                dirty |= enabledFlag;
            }
        } else {
            dirty |= enabledFlag;
        }
        int lineCountDefault = defaults & 0x100;
        int lineCountFlag = 100663296;
        if (lineCountDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                // lineCount is checked directly: a changed value sets 0x4000000, the high bit of
                // slot 8, and an equal one sets 0x2000000, the low bit.
                boolean lineCountChanged = composer.changed(lineCount);
                lineCountFlag = 33554432;
                if (lineCountChanged) {
                    lineCountFlag = 67108864;
                }
                dirty |= lineCountFlag;
            }
        } else {
            dirty |= lineCountFlag;
        }
        int stateDefault = defaults & 0x200;
        int stateFlag = 805306368;
        if (stateDefault == 0) {
            if ((0x30000000 & changed) == 0) {
                stateDefault = 0;
                stateFlag = ChangeFlags.tenthFlags(composer, textFieldState);
                dirty |= stateFlag;
            }
        } else {
            dirty |= stateFlag;
        }
        // DefaultMasks.lacksPatternD supplies the skip test here. Defaults are substituted only
        // when the body runs: Modifier.Companion, isEnabled false, lineCount 1 and
        // TextFieldState.DEFAULT.
        if (LayoutHelpers.flagBit(composer, dirty, DefaultMasks.lacksPatternD(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                isEnabled = false;
            }
            if (lineCountDefault != 0) {
                lineCount = 1;
            }
            if (stateDefault != 0) {
                resolvedState = TextFieldState.DEFAULT;
            }
            long primaryColor = UiHelpers2.lookupOwnerEntry(composer).primaryColor;
            TextFieldParams params = new TextFieldParams(null, null, frameBinder, null, 0.0F, 2030, 0L, 0L, 0L, primaryColor, 0L, 0L);
            // The flag arguments repack dirty into textField's own slot order with shifts such as
            // dirty << 3 and dirty >> 12, so reordering parameters on either side means redoing
            // these shifts.
            int shifted = dirty << 3;
            TextFieldComposable.textField(null, resolvedState, composer, resolvedModifier, null, params, title, label, onActionClick, null, null,
                    lineCount, 0,
                    LayoutHelpers.combineFlags(dirty << 15,
                    dirty & 0xe | 0x30000 | dirty >> 12 & 0x70 | shifted & 0x380 | dirty >> 9 & 0x1c00 | 0x380000 & dirty << 12)
                    | shifted & 0x70000000, dirty >> 18 & 0x1c70, 119936, true, isFocused, false, isError, isEnabled);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // resolvedState and resolvedModifier may already hold substituted defaults, while
            // changed and defaults are passed on unchanged so a rerun applies the same
            // substitutions.
            LayoutHelpers.setBVRContent(scope, new TextFieldLambda3(resolvedState, resolvedModifier, frameBinder, title, label, onActionClick,
                    lineCount, changed, defaults, isFocused, isError, isEnabled));
        }
    }

    /**
     * Draws text whose style comes from IconModel.withTint. Slots: text 0, style 1, modifier 2,
     * color 3, alignment 4. Defaults bit 4 marks the modifier as omitted, 8 the color and 0x10 the
     * alignment.
     */
    public static final void settingsText(Composer composer, Modifier modifier, IconModel style, IntPair alignment, String text,
            int changed, int defaults, long color) {
        Modifier resolvedModifier = modifier;
        IntPair resolvedAlignment = alignment;
        composer.startRestartGroup(1901061112);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, style);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slot2ObjectFlag(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            int colorFlag;
            // An explicit color sets 2048 when it changed and 1024 when equal; an omitted color
            // always reports 1024, because its substitute is read later.
            if ((defaults & 8) == 0) {
                boolean colorChanged = composer.changed(color);
                colorFlag = 2048;
                if (!colorChanged) {
                    colorFlag = 1024;
                }
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        int alignmentDefault = defaults & 0x10;
        if (alignmentDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.slot4ObjectFlag(composer, alignment);
        }
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, skipDefaults keeps the earlier
            // values; otherwise each omitted argument is replaced. For example, defaults 24 from
            // settingsLinkRow swaps the color for the owner's secondaryColor and leaves alignment
            // null.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ChangeFlagsExt.skipDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    color = UiHelpers2.lookupOwnerEntry(composer).secondaryColor;
                    // Clearing the color slot keeps dirty from carrying the change state of the
                    // color argument that was just ignored.
                    dirty &= ~0x1c00;
                }
                if (alignmentDefault != 0) {
                    resolvedAlignment = null;
                }
            }
            composer.endDefaults();
            // With no alignment, the tint's first value is style.iconStyle.color. mergeSpacingBits
            // combines dirty with the text slot bits for TextComposable.text.
            TextComposable.text(composer, resolvedModifier,
                    IconModel.withTint(style, resolvedAlignment != null ? resolvedAlignment.first : style.iconStyle.color, color), text,
                    LayoutHelpers.mergeSpacingBits(dirty, dirty & 0xe));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new SettingsTextRecompose(resolvedModifier, style, resolvedAlignment, text, changed, defaults, 1, color));
        }
    }

    /**
     * Lays out a column holding a weighted, horizontally padded inner column. The inner column
     * stacks a top spacer, switch row, dropdown row, action row, a labelled button and a bottom
     * spacer, separated by 16-unit spacers. Slots: section 0, showFooter 1, onSwitchChange 2,
     * onSwitchClick 3, onDropdownSelected 4, onActionClick 5, onButtonClick 6, topPadding 7,
     * bottomPadding 8, modifier 9 (defaults bit 0x200).
     */
    public static final void settingsSection(Composer composer, Modifier modifier, SectionModel section, Function0 onButtonClick,
            Function1 onSwitchChange, Function1 onSwitchClick, Function1 onDropdownSelected, Function1 onActionClick, float topPadding,
            float bottomPadding, int changed, int defaults, boolean showFooter) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(1232358406);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = FlagBits.flagSlot0(BrowserHelpers.changedStableIfMasked(composer, section, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlagsExt.changedBoolean1(composer, showFooter);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slot2InstanceFlag(composer, onSwitchChange);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedObjectFlagBit11(composer, onSwitchClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.slot4InstanceFlag(composer, onDropdownSelected);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeFlagsExt.changedInstance5(composer, onActionClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ChangeFlagsExt.changedInstance6(composer, onButtonClick);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ChangeFlagsExt.changedFloat7(composer, topPadding);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ChangeFlagsExt.changedFloat8(composer, bottomPadding);
        }
        int modifierDefault = defaults & 0x200;
        int modifierFlag = 805306368;
        if (modifierDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                modifierFlag = ChangeFlags.tenthFlags(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        if (LayoutHelpers.flagBit(composer, dirty, DefaultMasks.lacksPatternD(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Modifier columnModifier = ContainerModifiers.decorate(UiHelpers2.orEmpty(resolvedModifier));
            ArrangementSpec arrangement = Arrangements.TOP;
            Alignment.Horizontal alignment = AlignmentTokens.START;
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, composer, alignment, 0);
            Composer composerImpl = (Composer) composer;
            int keyHash = LayoutHelpers.compoundKeyHash(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, columnModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            // A node can be emitted only when the composer has an applier; otherwise an error is
            // reported and an exception is thrown before any node starts.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // After the outer node starts, its policy, locals, key hash and modifier are set. The
            // setter lambdas obtained here are reused below to update the inner node in the same
            // way.
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            Lambda2 policyUpdate = Updater.policySetter(composer, columnPolicy);
            Lambda2 localsSetter = NodeOps.SET_LOCALS;
            Lambda2 keyUpdate = Updater.localsSetter(composer, locals, localsSetter, keyHash);
            Function1 keyHashSetter = NodeOps.SET_KEY_HASH;
            Lambda2 modifierUpdate = Updater.modifierSetter(composer, materialized, keyHashSetter);
            IconResources column = IconResources.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The inner column gets a filling weight from the outer column scope, an offset and 16
            // units of horizontal padding.
            Modifier innerModifier = PaddingModifier.padding(OffsetBuilder.offset(composer, column.weight(companion, true), 0), 16.0F, 0.0F);
            MeasurePolicy innerPolicy = ColumnPolicies.columnPolicy(arrangement, composer, alignment, 0);
            int innerKeyHash = LayoutHelpers.compoundKeyHashOf(composerImpl);
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ModifierCompositor.materialize(composer, innerModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            Updater.update(composer, innerPolicy, policyUpdate);
            Updater.update(composer, innerLocals, localsSetter);
            Updater.updateKeyHash(composer, keyHashSetter, keyUpdate, innerKeyHash);
            Updater.update(composer, innerMaterialized, modifierUpdate);
            SpacerComposable.spacer(composer, companion, topPadding);
            String title = section.title;
            String subtitle = section.subtitle;
            // The hint under the switch is shown only for a non-blank subtitle that isn't hidden.
            boolean showHint;
            if (!StringUtils.isBlank(subtitle)) {
                boolean hintHidden = section.hideSubtitleHint;
                showHint = true;
                if (hintHidden) {
                    showHint = false;
                }
            } else {
                showHint = false;
            }
            // section.disabled is inverted once and used as enabled for all three rows, while the
            // button below receives the raw disabled flag.
            boolean disabled = section.disabled;
            boolean enabled = !disabled;
            int shiftedDirty = dirty << 9;
            // showHint goes into settingsSwitchRow's isChecked parameter, which decides whether
            // that row draws its hint. dirty << 9 moves onSwitchChange's slot 2 (0x180) to
            // 0x30000, the switch row's slot 5 for onToggle. The 6 marks the column scope as
            // static.
            settingsSwitchRow(column, composer, title, subtitle, onSwitchChange, onSwitchClick,
                    LayoutHelpers.mergeLayoutBits(shiftedDirty, 0x70000 & shiftedDirty | 6), showHint, enabled);
            SpacerComposable.spacer(composer, companion, 16.0F);
            ImmutableList item = section.item;
            // dirty & 0xe000 forwards onDropdownSelected's slot 4 into the same slot of
            // settingsDropdownRow, where onItemSelected sits.
            settingsDropdownRow(column, composer, section.dropdownLabel, onDropdownSelected, item, dirty & 0xe000 | 6, enabled);
            SpacerComposable.spacer(composer, companion, 16.0F);
            String actionLabel = section.actionLabel;
            // dirty >> 3 moves onActionClick from slot 5 (0x30000) to slot 4 (0x6000), which holds
            // onClick in settingsActionRow. actionLabel must not be null because its length is
            // read. The hint flag comes from IntChecks.lengthCheck against 1800, the same number
            // formatted into that hint.
            settingsActionRow(column, composer, actionLabel, onActionClick, 0xe000 & dirty >> 3 | 6, enabled,
                    IntChecks.lengthCheck(actionLabel.length(), 1800));
            SpacerComposable.spacerSized(composer, composerImpl, companion, 16.0F, true);
            String buttonLabel = StringResources.getString(composer, 2132021483);
            // dirty >> 15 & 0x70 brings onButtonClick from slot 6 down to slot 1, and dirty << 6 &
            // 0x1c00 lifts showFooter from slot 1 to slot 3 of renderLabel's flags.
            ConnectorDialogComposable.renderLabel(composer, PaddingModifier.padding(Modifiers.FILL_WIDTH, 24.0F, 0.0F, 24.0F, 8.0F),
                    buttonLabel, onButtonClick, dirty >> 15 & 0x70 | 0x30180 | dirty << 6 & 0x1c00, 32656, showFooter, true, disabled);
            SpacerComposable.spacerSized(composer, composerImpl, companion, bottomPadding, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new FeedbackFormLambda(resolvedModifier, section, onButtonClick, onSwitchChange, onSwitchClick,
                    onDropdownSelected, onActionClick, topPadding, bottomPadding, changed, defaults, showFooter));
        }
    }

    /**
     * Shows a screen scaffold and a snackbar host in a box, and launches a task that can post a
     * snackbar built from two string resources. Slots: onClearAll 0, draftViewModel 1, modifier 2
     * (defaults bit 4).
     */
    public static final void settingsWithSnackbar(Composer composer, Modifier modifier, DraftViewModel draftViewModel, Function0 onClearAll,
            int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        // The box's layout flag is computed from both arguments before the restart group opens, so
        // it is recomputed on every call.
        boolean boxFlag = ArgChecks.checkBoth(onClearAll, draftViewModel);
        composer.startRestartGroup(1617093108);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag(composer, onClearAll) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.slot1InstanceFlag(composer, draftViewModel);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slot2ObjectFlag(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            StateFlowConnector draftState = StateFlowHelper.collectAsState(composer, draftViewModel.scope);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The SnackbarHostState is created once and kept with updateCachedValue, so the
            // scaffold and the task below share one instance across recompositions.
            if (remembered == empty) {
                remembered = new SnackbarHostState();
                composerImpl.updateRememberedValue(remembered);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
            String messageText = StringResources.getString(composer, 2132025236);
            String actionText = StringResources.getString(composer, 2132018126);
            Object coroutineScope = ChangeFlagsExt.rememberScope(composerImpl);
            // The task is rebuilt whenever the coroutine scope, either string or draftViewModel
            // changed. launchEffect then runs it keyed on draftViewModel.
            boolean invalid = LayoutHelpers.changedOr(composer, coroutineScope,
                    BrowserHelpers.changedStablePair(composer, messageText, actionText, composer.changed(draftViewModel)));
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == empty) {
                effect = new SnackbarMessageTask(snackbarHostState, coroutineScope, draftViewModel, messageText, actionText, null, 8);
                composerImpl.updateRememberedValue(effect);
            }
            LayoutHelpers.launchEffect(composer, effect, draftViewModel);
            Modifier boxModifier = UiHelpers2.orEmpty(resolvedModifier);
            MeasurePolicy boxPolicy = LayoutHelpers.visibleSpec(boxFlag);
            int keyHash = FlagBits.keyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            Updater.updateNode(composer, boxPolicy, locals, materialized, keyHash);
            BoxScopes box = BoxScopes.INSTANCE;
            // dirty << 3 & 0x70 moves onClearAll's slot 0 into slot 1 of the scaffold's flags. The
            // content lambda gets the collected draftState and the shared coroutine scope.
            ScreenScaffold.scaffold(composer, null, StringResources.getString(composer, 2132021486), onClearAll,
                    ComposableHelpers.composableLambda(composer, new SnackbarScreenContent(7, draftViewModel, onClearAll, draftState, coroutineScope), 969218109),
                    dirty << 3 & 0x70, 1020);
            Modifier.Companion companion = Modifier.Companion;
            // The host is aligned to the bottom of the box and padded by insets, so snackbars
            // appear at the box's lower edge.
            SnackbarHosts.snackbarHost(snackbarHostState, composer, PaddingModifier.insetsPadding(box.align(AlignmentTokens.BOTTOM, companion)), null, 6, 4);
            // The return value of endColumn replaces resolvedModifier, and that value is what the
            // restart scope receives.
            resolvedModifier = UiHelpers2.endColumn(composerImpl, resolvedModifier);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new SnackbarScreenRecompose(draftViewModel, resolvedModifier, onClearAll, changed, defaults, 52));
        }
    }

    /**
     * Draws a 56-high, full-width clickable row with 8 units of padding. It holds the title in
     * weighted space and, when showAction is true, an icon tinted with the secondary color. Slots:
     * title 0, showAction 1, isExternalLinkIcon 2, onClick 3, modifier 4 (defaults bit 0x10).
     */
    public static final void settingsLinkRow(Composer composer, Modifier modifier, String title, Function0 onClick, int changed,
            int defaults, boolean showAction, boolean isExternalLinkIcon) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-1866478860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlagsExt.changedBoolean1(composer, showAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.thirdBooleanFlags(composer, isExternalLinkIcon);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedObjectFlagBit11(composer, onClick);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.slot4ObjectFlag(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // showAction and isExternalLinkIcon are handed to clickableSurface together with
            // onClick, in addition to steering the icon below.
            Modifier rowModifier = PaddingModifier.padding(Modifiers.height(SurfaceModifiers.clickableSurface(LayoutHelpers.fillWidth(resolvedModifier),
                    RowDefaults.interactionSource(), onClick, showAction, isExternalLinkIcon), 56.0F), 8.0F);
            MeasurePolicy rowPolicy = RowDefaults.createCenteredLayout(composer);
            Composer composerImpl = (Composer) composer;
            int keyHash = FlagBits.keyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            Updater.updateNode(composer, rowPolicy, locals, materialized, keyHash);
            RowScopes row = RowScopes.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // dirty & 0xe forwards the title's slot. defaults 24 (8 | 0x10) lets settingsText pick
            // the secondary color, so the 0L passed here is ignored.
            settingsText(composer, row.weight(companion, true), BrowserEvents.defaultStyle(composerImpl), null, title, dirty & 0xe, 24, 0L);
            if (showAction) {
                composer.startReplaceableGroup(99112616);
                Painter painter = Painters.painterResource(composer, 2132542202, 0);
                ImageComposable.render(composer, Modifiers.iconModifier(companion), painter, BrowserEnvironment.current(composerImpl).secondaryColor);
            } else {
                composer.startReplaceableGroup(99368242);
            }
            resolvedModifier = LayoutHelpers.endRow(composerImpl, resolvedModifier, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new TextCallbackC(resolvedModifier, title, onClick, changed, defaults, 6, showAction, isExternalLinkIcon));
        }
    }

    /**
     * Draws a padded column: a top spacer, equal weighted fillers around an image and two text
     * lines, then a full-width button that calls onClick and a bottom spacer. Slots: onClick 0,
     * topPadding 1, bottomPadding 2, modifier 3 (defaults bit 8).
     */
    public static final void settingsFooter(Composer composer, Modifier modifier, Function0 onClick, float topPadding, float bottomPadding,
            int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(1442279306);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlagsExt.changedFloat1(composer, topPadding);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.floatFlags(composer, bottomPadding);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.fourthFlags(composer, modifier);
        }
        // Skip test over four slots: 1170 is 0x492, the 0x493 mask without bit 0.
        if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Modifier paddedModifier = PaddingModifier.padding(UiHelpers2.orEmpty(resolvedModifier), 16.0F);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            Modifier columnModifier = LayoutHelpers.semanticsOf(paddedModifier,
                    remembered == ComposerEmpty.EMPTY ? RememberedLambdas.create(composerImpl, 37) : remembered, false);
            MeasurePolicy columnPolicy = ChangeFlagsExt.columnPolicy(composer);
            int keyHash = FlagBits.keyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, columnModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            Updater.updateNode(composer, columnPolicy, locals, materialized, keyHash);
            IconResources column = IconResources.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            SpacerComposable.spacer(composer, companion, topPadding);
            // This filler and the one after the texts have equal weight, so leftover height is
            // split between them and the image and text sit in the middle.
            SpacerComposable.spacerFill(composer, column.weight(companion, true));
            Painter painter = Painters.painterResource(composer, 2132542164, 0);
            Modifier imageModifier = Modifiers.imageModifier(companion);
            EnvironmentLocal primaryLocal = EnvironmentLocals.PRIMARY;
            ImageComposable.render(composer, imageModifier, painter, ChangeFlags.colorSchemeFor(composerImpl, primaryLocal).tint);
            SpacerComposable.spacer(composer, companion, 16.0F);
            String firstLabel = StringResources.getString(composer, 2132021485);
            EnvironmentLocal secondaryLocal = EnvironmentLocals.SECONDARY;
            // defaults 12 (8 | 4) replaces the modifier and the 0L color with the owner's
            // secondaryColor, while IntPair(3) gives the tint's first value.
            settingsText(composer, null, ChangeFlags.typographyFor(composerImpl, secondaryLocal).bodyStyle, new IntPair(3), firstLabel, 0, 12, 0L);
            SpacerComposable.spacer(composer, companion, 4.0F);
            String secondLabel = StringResources.getString(composer, 2132021484);
            long secondColor = BrowserEnvironment.resolveColor(composerImpl, primaryLocal);
            // defaults 4 replaces only the modifier, so secondColor, resolved from the primary
            // local, is used.
            settingsText(composer, null, BrowserEvents.styleFor(composerImpl, secondaryLocal), new IntPair(3), secondLabel, 0, 4, secondColor);
            SpacerComposable.spacerFill(composer, column.weight(companion, true));
            String buttonLabel = StringResources.getString(composer, 2132021478);
            // dirty << 3 & 0x70 moves onClick's slot 0 into slot 1 of renderLabel's flags, the
            // same slot settingsSection fills with onButtonClick.
            ConnectorDialogComposable.renderLabel(composer, Modifiers.FILL_WIDTH, buttonLabel, onClick, dirty << 3 & 0x70 | 0x30180, 32728,
                    false, true, false);
            SpacerComposable.spacerSized(composer, composerImpl, companion, bottomPadding, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new FooterRecompose(resolvedModifier, onClick, topPadding, bottomPadding, changed, defaults, 1));
        }
    }

    /**
     * Logs eventName for the settings surface with the default subsurface. analyticsLogger is
     * checked for null first, and contactId is passed through as given.
     */
    public static final void openSettingsScreen(AnalyticsEventName eventName, AnalyticsLogger analyticsLogger, AnalyticsScreen screen, String contactId) {
        Preconditions2.checkNotNull(analyticsLogger);
        AnalyticsSurface surface = AnalyticsSurface.SETTINGS;
        AnalyticsLogger.logEvent(eventName, analyticsLogger, screen, AnalyticsSubsurface.DEFAULT, surface, contactId);
    }
}
