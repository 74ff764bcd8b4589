/*
 * Renders the connected-devices settings UI as Compose functions called directly from Java with an
 * explicit Composer. ConnectedDevicesContent collects the view model's state flow and hands it to
 * a scaffold body. DeviceStatusSection wraps each device in DeviceListItem and keeps three
 * remembered states: card visibility, dialog visibility and anchor bounds. Its cached lambdas
 * receive these states, and the states decide whether DeviceCard opens as a bottom sheet or
 * ShowConfirmDialog opens for removal. DeviceSettingsGroup lays out two DeviceIconButton rows in a
 * bordered box. Remembered slots are read by position, so the order of rememberedValue calls in
 * each method must stay the same on every recomposition.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composables for the connected devices settings screen. Each entry point collects per-parameter
 * change bits into a "dirty" mask, skips when nothing changed and registers a restart lambda.
 */
public abstract class DeviceSettingsSections {
    /**
     * Passes a remembered selection callback, built from target and both handlers, to
     * SectionItems.render with the dual-action style. The parameter slots are scope 0 (mask 6),
     * target 1 (0x30), onPrimary 2 (0x180) and onSecondary 3 (0xc00). If the caller already filled
     * a slot in changed, that value is used as is and the composer is not asked again.
     */
    public static final void DeviceActionSection(SectionScope scope, Composer composer, Function1 onPrimary,
            Function1 onSecondary, SelectionTarget target, int changed) {
        composer.startRestartGroup(-338535639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceAt0(composer, scope) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt1(composer, target);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt2(composer, onPrimary);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt3(composer, onSecondary);
        }
        boolean noChange = false;
        // The mask 0x493 keeps the force bit 0 plus the low state bit of each of the four slots.
        // The value 1170 is 0x492, which is that low bit set in every slot with force clear. Under
        // Compose's encoding, slot 0 adds 2 when unchanged and 4 when changed. A changed scope
        // therefore leaves 0x490 after masking, and the comparison reports a difference.
        if (ComposeGroupHelpers.shouldExecute(composer, dirty, IteratorUtil.differs(dirty & 0x493, 1170))) {
            ItemStyle style = ItemStyles.dualAction;
            // The cached callback is rebuilt when the target instance changed, when onPrimary's
            // slot reads 256 (0x100) or when onSecondary's slot reads 2048 (0x800). These are the
            // changed values for slots 2 and 3; in every other case the previously remembered
            // callback is reused.
            boolean invalid = composer.changedInstance(target) | IntEquality.matches(dirty & 0x380, 256)
                    | ((dirty & 0x1c00) == 2048 ? true : noChange);
            Composer composerState = (Composer) composer;
            Object cached = composerState.rememberedValue();
            // RememberedSelectorCallback.create is called only when the cache is stale or empty.
            // The flags pass scope's slot-0 bits through (dirty & 0xe) and add 0x180, so render
            // treats its slot 2, the constant style, as static.
            SectionItems.render(scope, composer, (Function1) (invalid || cached == EmptySlot.MARKER
                    ? RememberedSelectorCallback.create(composerState, target, onPrimary, onSecondary, 70) : cached), style,
                    dirty & 0xe | 0x180);
        } else {
            // Skipping keeps the content already emitted, and no remembered slots are read on this
            // path.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group needs no recompose scope. The restart
        // lambda, which carries the original changed flags, is registered only when a scope is
        // returned.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeGroupHelpers.updateScope(restartScope,
                    new DeviceSelectorRestart(changed, 7, onSecondary, scope, onPrimary, target));
        }
    }

    /**
     * Single-action form of DeviceActionSection: scope, target and onAction use slots 0-2. The
     * skip check compares dirty & 0x93 with 146 (0x92), which is the low state bit of those three
     * slots with force clear.
     */
    public static final void DeviceActionRow(SectionScope scope, Composer composer, Function1 onAction,
            SelectionTarget target, int changed) {
        composer.startRestartGroup(-1654960451);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceAt0(composer, scope) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt1(composer, target);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt2(composer, onAction);
        }
        boolean noChange = false;
        if (ComposeGroupHelpers.shouldExecute(composer, dirty, IteratorUtil.differs(dirty & 0x93, 146))) {
            ItemStyle style = ItemStyles.singleAction;
            // Here the callback is built inline and stored with updateRememberedValue, so the next
            // pass reads it back from the same slot. It is replaced when target changed or when
            // onAction's slot-2 bits equal 256.
            boolean invalid = composer.changedInstance(target) | ((dirty & 0x380) == 256 ? true : noChange);
            Composer composerState = (Composer) composer;
            Object callback = composerState.rememberedValue();
            if (invalid || callback == EmptySlot.MARKER) {
                callback = new SelectionCallback8(onAction, target, 144);
                composerState.updateRememberedValue(callback);
            }
            SectionItems.render(scope, composer, (Function1) callback, style, dirty & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeGroupHelpers.updateScope(restartScope,
                    new DeviceActionRowRestart(changed, 19, scope, onAction, target));
        }
    }

    /**
     * Bottom-sheet card for one device. Slots are device 1-3, title 4-6, anchor 7-9, isCurrent
     * 10-12, onDismiss 13-15, onPrimaryAction 16-18, onSecondaryAction 19-21 and modifier 22-24.
     * Bit 0x80 of defaults means modifier was not supplied and Modifier.Companion is used.
     */
    public static final void DeviceCard(Composer composer, Modifier modifier, AnchorBounds anchor,
            ConnectedDevice device, String title, Function0 onDismiss, Function0 onPrimaryAction,
            Function0 onSecondaryAction, int changed, int defaults, boolean isCurrent) {
        // resolvedModifier starts as the argument and becomes Modifier.Companion only after the
        // defaults check. The restart lambda receives this resolved value together with the
        // original defaults.
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-1587901110);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, device) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBits256(composer, anchor);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot3(composer, isCurrent);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt4(composer, onDismiss);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeFlagHelpers.changedInstanceBits5(composer, onPrimaryAction);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeFlagHelpers.changedInstanceBits6(composer, onSecondaryAction);
        }
        // 12582912 is 0xc00000, both bits of slot 7. When the modifier is defaulted, this value is
        // ORed in so the slot counts as static and never forces execution. When a modifier is
        // supplied and the caller left slot 7 empty, the composer is asked instead.
        int modifierDefault = defaults & 0x80;
        int modifierFlags = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierFlags = ComposeFlagHelpers.changedBits7(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // 0x492493 keeps force plus the low state bit of all eight slots, and 4793490 is 0x492492.
        // A defaulted modifier adds 0x400000, which matches that pattern. A changed device sets 4
        // instead of 2 in slot 0, so the masked value differs and the body runs.
        if (ComposeGroupHelpers.shouldExecute(composer, dirty, IteratorUtil.differs(0x492493 & dirty, 4793490))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal environmentKey = CardLocals.environment;
            Composer composerState = (Composer) composer;
            CardEnvironment environment = (CardEnvironment) CompositionLocalHelpers.currentLocal(composerState,
                    environmentKey);
            ThemeColors colors = BrowserHelpers.currentEnvironment(composerState);
            // Two int holders, both starting at 0, are remembered in consecutive slots and passed
            // to DeviceCardContent. If the order of these two reads were swapped, their stored
            // values would swap on the next recomposition.
            Object firstCached = composerState.rememberedValue();
            Object empty = EmptySlot.MARKER;
            MutableIntHolder firstHolder = (MutableIntHolder) (firstCached == empty
                    ? ComposeRememberHelpers.createRemembered(composerState, 0) : firstCached);
            Object secondCached = composerState.rememberedValue();
            MutableIntHolder secondHolder = (MutableIntHolder) (secondCached == empty
                    ? ComposeRememberHelpers.createRemembered(composerState, 0) : secondCached);
            // The sheet uses DialogModes.standard with fixed boolean properties, and onDismiss
            // goes to both the sheet and the content lambda. The flags shift onDismiss's slot-4
            // bits (0xe000) down by 12 into slot 0, and 0x1b0 marks slots 1 and 2 static.
            Integer sheetMode = DialogModes.standard;
            BottomSheets.show(composer, new SheetProperties(sheetMode, true, true, false, false), onDismiss,
                    ComposableHelpers.create(composer, new DeviceCardContent(firstHolder, secondHolder, resolvedModifier,
                            anchor, environment, colors, device, title, onDismiss, onPrimaryAction, onSecondaryAction,
                            isCurrent), -1520078111), dirty >> 12 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeGroupHelpers.updateScope(restartScope, new DeviceCardRestart(resolvedModifier, anchor, device,
                    onDismiss, onPrimaryAction, onSecondaryAction, title, changed, defaults, 1, isCurrent));
        }
    }

    public static final void DeviceIconButton(Composer composer, Modifier modifier, IconType icon, String label,
            Function0 onClick, int changed, int defaults, long tint) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(1639376915);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSkipHelpers.enumChangedBits0(composer, icon) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, label);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlagHelpers.changedLongBits2(composer, tint);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt3(composer, onClick);
        }
        // Slots are icon 0, label 1, tint 2, onClick 3 and modifier 4. Bit 0x10 of defaults means
        // the modifier was omitted; slot 4 is then set static with 0x6000 instead of asking the
        // composer.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedAt4(composer, modifier);
        }
        if (ComposeGroupHelpers.shouldExecute(composer, dirty, ComposeSkipHelpers.flagsDiffer5(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // The filled-width modifier is made clickable first, and the size and padding are
            // added after it. In Compose's outer-to-inner modifier order, this makes the click
            // area include the padding.
            Modifier rowModifier = PaddingModifier.padding(Sizes.constrained(Clickables.clickableShaped(
                    ComposeGroupHelpers.fillWidth(resolvedModifier), ComposeGroupHelpers.shapeOf(0), null, onClick, true),
                    128.0F, 44.0F, Float.NaN, Float.NaN), 16.0F, 0.0F);
            MeasurePolicy policy = ComposeRememberHelpers.defaultRowPolicy(composer);
            Composer composerState = (Composer) composer;
            int compositeHash = CompositionLocalHelpers.currentHash(composerState);
            CompositionLocalMap locals = composerState.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 factory = NodeFactories.constructor;
            // A layout node can only be emitted when the composer has an applier.
            if (composerState.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            // The node is emitted first, and applyNode then receives its measure policy,
            // composition locals, materialized modifier and composite hash. The icon and text
            // drawn next become the node's children until endGroup(..., true) closes it.
            ComposeSkipHelpers.emitNode(composer, composerState, factory);
            LayoutNodes.applyNode(composer, policy, locals, materialized, compositeHash);
            // The icon and the label share the same tint, so one color argument tints the whole
            // row.
            Painter painter = IconPainters.forIcon(composer, icon);
            IconViews.drawIcon(composer, Modifiers.iconSize(PaddingModifier.padding(Modifier.Companion, 0.0F, 0.0F, 16.0F, 0.0F)),
                    painter, tint);
            // The label style is the current bodyStyle with emphasis weight and the tint. The
            // flags dirty >> 3 & 0xe move label's slot-1 bits (0x70) down into the text call's
            // lowest slot.
            TextViews.text(composer, TextStyles.withWeightAndColor(
                    BrowserHelpers.currentEvents(composerState).bodyStyle, FontWeights.emphasis, tint), label,
                    dirty >> 3 & 0xe);
            UiComposerImpl.endGroup(composerState, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeGroupHelpers.updateScope(restartScope,
                    new DeviceIconButtonRestart(icon, resolvedModifier, onClick, label, changed, defaults, 0, tint));
        }
    }

    public static final void ConnectedDevicesContent(Composer composer, Modifier modifier,
            HatchConnectedDevicesViewModel viewModel, Function0 onBack, Function1 onDeviceSelected, int changed,
            int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(780987554);
        int dirty;
        // Slots are viewModel 0, onBack 1, onDeviceSelected 2 and modifier 3. Bit 8 of defaults
        // means the modifier was omitted.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, viewModel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt1(composer, onBack);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt2(composer, onDeviceSelected);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedAt3(composer, modifier);
        }
        if (ComposeGroupHelpers.shouldExecute(composer, dirty, ComposeSkipHelpers.flagsDiffer4(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            CollectedState uiState = StateCollectors.collect(composer, viewModel.stateFlow);
            ProvidableCompositionLocal gatingKey = GatingLocals.config;
            Composer composerState = (Composer) composer;
            // Only the gatingEnabled flag of the gating config local is passed on, so the body
            // receives the boolean read during this composition.
            boolean gatingEnabled = ((HatchGatingConfig) CompositionLocalHelpers.currentLocal(composerState,
                    gatingKey)).gatingEnabled;
            Object coroutineScope = ComposeFlagHelpers.rememberScope(composerState);
            Unit unit = Unit.INSTANCE;
            boolean invalid = composer.changedInstance(viewModel);
            Object cached = composerState.rememberedValue();
            // The launched effect is keyed on Unit.INSTANCE. Its block is remembered with the view
            // model and rebuilt only when the view model instance changes or the slot is empty.
            Effects.launched(composer, null, unit, (Function1) (invalid || cached == EmptySlot.MARKER
                    ? RememberedEffectLambda.rememberWithModel(composerState, viewModel, 40) : cached), 6, 2);
            // The flags keep onBack's slot-1 bits (dirty & 0x70) in place and move modifier's
            // slot-3 bits (0x1c00) down by 3 into 0x380. For example, a defaulted modifier's 0xc00
            // becomes 0x180.
            SettingsScaffold.show(composer, resolvedModifier, StringResources.get(composer, 2132025468), onBack,
                    ComposableHelpers.create(composer, new ConnectedDevicesBody(1, uiState, coroutineScope, viewModel,
                            onDeviceSelected, gatingEnabled), -205379931), dirty & 0x70 | dirty >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeGroupHelpers.updateScope(restartScope, new ConnectedDevicesRestart(defaults, changed, 23, viewModel,
                    resolvedModifier, onBack, onDeviceSelected));
        }
    }

    public static final void DeviceListItem(Composer composer, Modifier modifier, ConnectedDevice device,
            String title, Function0 onClick, Function0 onSecondaryClick, int changed, int defaults) {
        Function0 clickAction = onClick;
        Function0 secondaryAction = onSecondaryClick;
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(747260625);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, device) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, title);
        }
        // Defaults bits 4, 8 and 0x10 mark modifier, onClick and onSecondaryClick as omitted. Each
        // omitted argument fills its slot with both state bits (0x180, 0xc00 or 0x6000), so it
        // never counts as changed. The skip check then compares dirty & 0x2493 with 9362 (0x2492),
        // covering force and all five slots.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBits256(composer, modifier);
        }
        int clickDefault = defaults & 8;
        if (clickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt3(composer, onClick);
        }
        int secondaryDefault = defaults & 0x10;
        if (secondaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt4(composer, onSecondaryClick);
        }
        if (ComposeGroupHelpers.shouldExecute(composer, dirty, IteratorUtil.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ColorValue subtitleColor = null;
            // When the body runs, an omitted click handler becomes null instead of the argument.
            // The restart lambda also receives that null.
            if (clickDefault != 0) {
                clickAction = null;
            }
            if (secondaryDefault != 0) {
                secondaryAction = null;
            }
            String subtitle;
            // Devices whose access was revoked by the user get a subtitle in the negative color.
            if (device.status == DeviceAccessStatus.SELF_REVOKED) {
                // Each branch opens replace groups under its own keys, so the revoked and normal
                // layouts keep separate slot tables. The revoked branch reads the subtitle string
                // first and then, in a second group, the negative color.
                composer.startReplaceGroup(857934147);
                subtitle = StringResources.get(composer, 2132025209);
                Composer composerState = ComposeGroupHelpers.endGroupAndCast(composer, false);
                composer.startReplaceGroup(857938006);
                long color = BrowserHelpers.currentEnvironment(composerState).negativeColor;
                UiComposerImpl.endGroup(composerState, false);
                subtitleColor = ComposeGroupHelpers.wrapColor(color);
            } else {
                // Normal devices get no subtitle and a null color, and these empty groups mirror
                // the group structure of the revoked branch.
                Composer composerState = ComposeRememberHelpers.emptyReplaceGroup(composer, 826208908, false);
                subtitle = null;
                composer.startReplaceGroup(826285292);
                UiComposerImpl.endGroup(composerState, false);
            }
            ComposableLambdaHandle trailing = ComposableHelpers.create(composer, DeviceContentLambda.of(device, 37),
                    1107915383);
            int shifted = dirty >> 3;
            // The flags are packed from dirty in three parts. shifted & 0xe moves title's slot-1
            // bits into slot 0, and shifted & 0x70 moves modifier's slot-2 bits into slot 1. dirty
            // >> 9 & 0x7e moves onClick's slot-3 and onSecondaryClick's slot-4 bits into slots 0
            // and 1 of the second flags word, while 0x30000c00 marks two constant arguments
            // static.
            ListItems.render(composer, resolvedModifier, null, subtitleColor, title, subtitle, clickAction,
                    secondaryAction, trailing, null, shifted & 0xe | 0x30000c00 | shifted & 0x70, dirty >> 9 & 0x7e,
                    240, false, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeGroupHelpers.updateScope(restartScope, new DeviceListItemRestart(device, clickAction,
                    secondaryAction, resolvedModifier, title, changed, defaults, 17));
        }
    }

    public static final void DeviceStatusSection(Composer composer, Modifier modifier, ConnectedDevice device,
            Function1 onSelect, Function1 onRemove, int changed, int defaults, boolean showActions) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-2145089083);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, device) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlagHelpers.changedBooleanBits1(composer, showActions);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt2(composer, onSelect);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt3(composer, onRemove);
        }
        // Slots are device 0, showActions 1, onSelect 2, onRemove 3 and modifier 4 (defaults bit
        // 0x10).
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedAt4(composer, modifier);
        }
        ScopeUpdateScope restartScope;
        DeviceStatusRestart restart;
        if (ComposeGroupHelpers.shouldExecute(composer, dirty, ComposeSkipHelpers.flagsDiffer5(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal managerKey = DeviceLocals.manager;
            Composer composerState = (Composer) composer;
            Object manager = CompositionLocalHelpers.currentLocal(composerState, managerKey);
            String displayName = device.name;
            // When name has length 0, defaultName is used instead. That displayName feeds the list
            // item, the card and the dialog text.
            if (displayName.length() == 0) {
                displayName = device.defaultName;
            }
            boolean managerChanged = BrowserHelpers.changedEither(composer, manager, device);
            boolean noChange = false;
            // selectAction is rebuilt when the manager local or the device changed, or when
            // onSelect's slot-2 bits equal 256. The plain row, the card's primary action and that
            // action's cache key all use it.
            boolean selectInvalid = managerChanged | IntEquality.matches(dirty & 0x380, 256);
            Object cachedSelect = composerState.rememberedValue();
            Function0 selectAction = (Function0) (selectInvalid || cachedSelect == EmptySlot.MARKER
                    ? DeviceActionLambda.remember(composerState, device, manager, onSelect, 117) : cachedSelect);
            // Without actions, the section is only a DeviceListItem with its secondary click
            // omitted (defaults 16 sets bit 0x10). The helper ends the group and returns the
            // restart scope, so this branch registers its own DeviceStatusRestart and returns
            // before the shared tail.
            if (!showActions) {
                DeviceListItem(composer, ComposeRememberHelpers.startGroupWith(composer, resolvedModifier, 470268138),
                        device, displayName, selectAction, null, dirty & 0xe, 16);
                restartScope = ComposeSkipHelpers.endGroupAndRestart(composer, composerState, false);
                if (restartScope != null) {
                    restart = new DeviceStatusRestart(resolvedModifier, device, onSelect, onRemove, changed, defaults);
                    ComposeGroupHelpers.updateScope(restartScope, restart);
                    return;
                }
                return;
            }
            // This empty group mirrors the list-item group opened in the other branch, so the
            // group layout matches before the state slots are read.
            composer.startReplaceGroup(470440157);
            UiComposerImpl.endGroup(composerState, false);
            Object cachedCard = composerState.rememberedValue();
            Object empty = EmptySlot.MARKER;
            // Three states are remembered in a fixed order: card visibility and dialog visibility,
            // both starting false, and anchor bounds, starting at AnchorBounds.NONE. They are
            // handed to the lambdas built below.
            MutableState cardVisible = (MutableState) ComposeStateHelpers.rememberBooleanState(composerState, cachedCard,
                    empty, cachedCard, false);
            Object cachedDialog = composerState.rememberedValue();
            MutableState dialogVisible = (MutableState) ComposeStateHelpers.rememberBooleanState(composerState,
                    cachedDialog, empty, cachedDialog, false);
            Object cachedAnchor = composerState.rememberedValue();
            MutableState anchorState = (MutableState) (cachedAnchor == empty
                    ? StateFactories.rememberState(composerState, AnchorBounds.NONE) : cachedAnchor);
            boolean openInvalid = BrowserHelpers.changedEither(composer, manager, device);
            Object cachedOpen = composerState.rememberedValue();
            // openCard receives cardVisible along with the device and manager, and becomes the
            // row's secondary click. It is rebuilt when either the manager or the device changed.
            Function0 openCard = (Function0) (openInvalid || cachedOpen == empty
                    ? DeviceActionLambda.remember(composerState, device, manager, cardVisible, 116) : cachedOpen);
            String actionLabel = StringResources.get(composer, 2132021406);
            Modifier widthModifier = ComposeGroupHelpers.fillWidth(resolvedModifier);
            Object cachedPositioned = composerState.rememberedValue();
            // The positioned callback is remembered once with anchorState and is not rebuilt
            // afterwards. The card later reads the bounds that anchorState holds.
            Modifier positionedModifier = LayoutCallbacks.onPositioned(widthModifier,
                    (Function1) (cachedPositioned == empty
                            ? RememberedEffectLambda.rememberWithState(composerState, anchorState, 39) : cachedPositioned));
            boolean labelChanged = composer.changed(actionLabel);
            Object cachedSemantics = composerState.rememberedValue();
            // The semantics lambda captures dialogVisible and the localized action label, and is
            // rebuilt when that label changes.
            Modifier itemModifier = ComposeGroupHelpers.withSemantics(positionedModifier,
                    labelChanged || cachedSemantics == empty
                            ? SemanticsLambda.remember(composerState, dialogVisible, actionLabel, 18) : cachedSemantics,
                    false);
            int deviceFlags = dirty & 0xe;
            // With defaults 0, both clicks are passed through: selectAction as the main click and
            // openCard as the secondary one. Only the device slot's bits are forwarded;
            // DeviceListItem checks the other slots itself.
            DeviceListItem(composer, itemModifier, device, displayName, selectAction, openCard, deviceFlags, 0);
            // The card branch and its empty counterpart use different replace-group keys. The
            // dismiss, primary and secondary lambdas therefore live only while the card is shown
            // and are created again when it reopens.
            if (MutableStates.A0Z(cardVisible)) {
                composer.startReplaceGroup(471628852);
                AnchorBounds anchor = (AnchorBounds) anchorState.getValue();
                boolean isCurrent = device.isCurrent();
                Object cachedDismiss = composerState.rememberedValue();
                Function0 dismissCard = (Function0) (cachedDismiss == empty
                        ? StateDismissLambda.remember(composerState, cardVisible, 12) : cachedDismiss);
                boolean selectChanged = composer.changed(selectAction);
                Object cachedPrimary = composerState.rememberedValue();
                if (selectChanged || cachedPrimary == empty) {
                    cachedPrimary = new StateActionLambda(cardVisible, selectAction, 60);
                    composerState.updateRememberedValue(cachedPrimary);
                }
                Function0 primaryAction = (Function0) cachedPrimary;
                Object cachedSecondary = composerState.rememberedValue();
                if (cachedSecondary == empty) {
                    cachedSecondary = new StateActionLambda(cardVisible, dialogVisible, 61);
                    composerState.updateRememberedValue(cachedSecondary);
                }
                // The modifier is null with defaults 128 (bit 0x80), so DeviceCard uses
                // Modifier.Companion. changed sets 0x6000 and 0x180000, marking onDismiss (slot 4)
                // and onSecondaryAction (slot 6) static because both lambdas are remembered
                // without keys. primaryAction is keyed on selectAction, so its slot is left for
                // DeviceCard to compare.
                DeviceCard(composer, null, anchor, device, displayName, dismissCard, primaryAction,
                        (Function0) cachedSecondary, deviceFlags | 0x186000, 128, isCurrent);
            } else {
                composer.startReplaceGroup(472006525);
            }
            UiComposerImpl.endGroup(composerState, false);
            if (MutableStates.A0Z(dialogVisible)) {
                composer.startReplaceGroup(472055288);
                // The remove lambda is rebuilt when the manager or device changed, or when
                // onRemove's slot-3 bits equal 2048. It receives dialogVisible along with the
                // manager and device.
                boolean removeInvalid = BrowserHelpers.changedEither(composer, manager, device)
                        | ((dirty & 0x1c00) == 2048 ? true : noChange);
                Object cachedRemove = composerState.rememberedValue();
                if (removeInvalid || cachedRemove == empty) {
                    cachedRemove = RemoveDeviceLambda.create(manager, onRemove, device, dialogVisible, 54);
                    composerState.updateRememberedValue(cachedRemove);
                }
                Function0 confirmRemove = (Function0) cachedRemove;
                Object cachedClose = composerState.rememberedValue();
                // 384 is 0x180, which marks the close lambda in slot 2 static because it is
                // remembered once. The name and confirm slots are left for ShowConfirmDialog to
                // check.
                ShowConfirmDialog(composer, displayName, confirmRemove, (Function0) (cachedClose == empty
                        ? StateDismissLambda.remember(composerState, dialogVisible, 13) : cachedClose), 384);
            } else {
                composer.startReplaceGroup(472582877);
            }
            UiComposerImpl.endGroup(composerState, false);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after the actions branch or a skip, and this restart lambda also carries
        // showActions.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new DeviceStatusRestart(onRemove, device, resolvedModifier, onSelect, changed, defaults, 14,
                showActions);
        ComposeGroupHelpers.updateScope(restartScope, restart);
    }

    public static final void DeviceSettingsGroup(Composer composer, Modifier modifier, Function0 onToggle,
            Function0 onRemove, int changed, int defaults, boolean enabled) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-1384833008);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedBoolSlot0(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt1(composer, onToggle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt2(composer, onRemove);
        }
        // Slots are enabled 0, onToggle 1, onRemove 2 and modifier 3 (defaults bit 8). As in the
        // other four-slot methods, the skip check compares dirty & 0x493 with 1170.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedAt3(composer, modifier);
        }
        if (ComposeGroupHelpers.shouldExecute(composer, dirty, IteratorUtil.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.colors;
            Composer composerState = (Composer) composer;
            ThemeColors colors = BrowserHelpers.colorsFor(composerState, colorsKey);
            CornerShape shape = Shapes.rounded();
            int labelRes;
            // The toggle label depends on enabled. Each choice opens its own replace group, and
            // getStringEndingGroup closes it after reading the string.
            if (enabled) {
                composer.startReplaceGroup(615349716);
                labelRes = 2132021403;
            } else {
                composer.startReplaceGroup(615352275);
                labelRes = 2132021402;
            }
            String toggleLabel = StringResources.getStringEndingGroup(composer, composerState, labelRes);
            Object cachedInteraction = composerState.rememberedValue();
            Object empty = EmptySlot.MARKER;
            // The interaction handle is remembered first and the box's StaticAction second. The
            // action is created only when its slot is empty, so its identity stays the same
            // between passes.
            InteractionHandle interaction = (InteractionHandle) ComposeFlagHelpers.rememberInteraction(composerState,
                    cachedInteraction, empty, cachedInteraction);
            Object cachedClick = composerState.rememberedValue();
            if (cachedClick == empty) {
                cachedClick = new StaticAction(4);
                composerState.updateRememberedValue(cachedClick);
            }
            // Read from the inside out: clickable is applied first, then clip, background in
            // surfaceColor, border in borderColor and finally 10 of padding, all using the same
            // rounded shape. The Max intrinsic width wraps the whole chain.
            Modifier boxModifier = PaddingModifier.padding(Borders.border(Backgrounds.background(Clips.clip(
                    Clickables.clickableWith(null, interaction, resolvedModifier, null, null, (Function0) cachedClick,
                            true), shape), shape, colors.surfaceColor), shape, colors.borderColor), 10.0F);
            Modifier sizedModifier = IntrinsicModifiers.width(IntrinsicMode.Max, boxModifier);
            MeasurePolicy policy = CompositionLocalHelpers.boxPolicy(composer, 0);
            int compositeHash = CompositionLocalHelpers.currentHash(composerState);
            CompositionLocalMap locals = composerState.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, sizedModifier);
            Function0 factory = NodeFactories.constructor;
            // A layout node can only be emitted when the composer has an applier.
            if (composerState.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            ComposeSkipHelpers.emitNode(composer, composerState, factory);
            LayoutNodes.applyNode(composer, policy, locals, materialized, compositeHash);
            // dirty << 6 & 0x1c00 moves onToggle's slot-1 bits (0x70) up into slot 3, which is
            // DeviceIconButton's onClick slot; for example, 0x20 becomes 0x800. Adding 6 marks the
            // icon enum in slot 0 static, and defaults 16 omits the modifier.
            DeviceIconButton(composer, null, IconType.PRIMARY_ACTION, toggleLabel, onToggle,
                    dirty << 6 & 0x1c00 | 6, 16, colors.primaryTextColor);
            // The remove row shifts onRemove's slot-2 bits (0x380) left by 3 into the same 0x1c00
            // slot and is tinted with negativeColor. Its label uses the same string resource as
            // the dialog's confirm button.
            DeviceIconButton(composer, null, IconType.SECONDARY_ACTION, StringResources.get(composer, 2132021404),
                    onRemove, dirty << 3 & 0x1c00 | 6, 16, colors.negativeColor);
            UiComposerImpl.endGroup(composerState, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeGroupHelpers.updateScope(restartScope,
                    new SettingsGroupRestart(resolvedModifier, onToggle, onRemove, changed, defaults, 21, enabled));
        }
    }

    public static final void DeviceIconRow(Composer composer, IconType icon, IconSpec spec, int changed) {
        composer.startRestartGroup(-1291007292);
        int dirty;
        // Slots are spec 0 and icon 1, with the icon compared by its ordinal.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceAt0(composer, spec) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedIntFlagBit5(composer, icon.ordinal());
        }
        if (ComposeGroupHelpers.shouldExecute(composer, dirty, ComposeSkipHelpers.flagsDiffer2(dirty))) {
            Painter painter = IconPainters.forIcon(composer, icon);
            Modifier base = Modifier.Companion;
            // spec must be a SizedIcon, or this cast throws ClassCastException; its size sets the
            // icon's bounds and its tint colors it.
            SizedIcon sizedIcon = (SizedIcon) spec;
            IconViews.drawSpecIcon(composer, Sizes.ofSize(base, sizedIcon.size), painter, sizedIcon.tint);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Here the restart is scheduled through IconRowRestart, passing the original changed
            // flags, the spec and the icon.
            IconRowRestart.schedule(changed, 23, spec, icon, restartScope);
        }
    }

    public static final void ShowConfirmDialog(Composer composer, String deviceName, Function0 onConfirm,
            Function0 onDismiss, int changed) {
        composer.startRestartGroup(-1185174838);
        int dirty;
        // Slots are deviceName 0, onConfirm 1 and onDismiss 2.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceAt0(composer, deviceName) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt1(composer, onConfirm);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt2(composer, onDismiss);
        }
        if (ComposeGroupHelpers.shouldExecute(composer, dirty, ComposeSkipHelpers.flagsDiffer3(dirty))) {
            String confirmLabel = StringResources.get(composer, 2132021404);
            String cancelLabel = StringResources.get(composer, 2132024824);
            // The first text is deviceName formatted into a string resource, and the second is a
            // fixed string. The buttons lambda receives both handlers and both labels. The flags
            // keep onDismiss's slot-2 bits (dirty & 0x380) and add 0x30000.
            AlertDialogs.show(composer, null, StringResources.formatString(composer, deviceName, 2132021408),
                    StringResources.get(composer, 2132021407), onDismiss, null,
                    ComposableHelpers.create(composer,
                            new DialogButtonsLambda(onDismiss, onConfirm, cancelLabel, confirmLabel, 2), -660524011),
                    dirty & 0x380 | 0x30000, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ComposeGroupHelpers.updateScope(restartScope,
                    new ConfirmDialogRestart(onConfirm, onDismiss, deviceName, changed, 3));
        }
    }
}
