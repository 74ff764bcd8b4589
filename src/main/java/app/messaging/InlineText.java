/*
 * Renders list rows that show an entry's WireEnum decision and let the user pick another from a
 * chip menu, plus a header row with an optional remove button, a rounded icon tile and a footer
 * row with one action. decisionLabel turns a decision into a string resource, and
 * rememberDecisionLabels caches the three decision labels as a map. detailsItem and decisionItem
 * build their chip lists from that map and pass the status text or spinner to statusItem;
 * detailsItem also draws its leading tile through iconItem. Every composable follows the same
 * order: open a restart group, fold each parameter's change state into a dirty bitmask, either run
 * the body or skip to the group end, then register a lambda that can re-invoke it with the same
 * arguments. Remembered values are read and written by position in the composer's slot table, so
 * the sequence of remember reads and writes within a body has to stay fixed.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class InlineText {
    /**
     * Every WireEnum entry in declaration order; decisionItem falls back to this list when
     * defaults bit 0x10 marks its options argument as defaulted.
     */
    public static final ImmutableList DEFAULT_DECISIONS = ImmutableLists.copyOf(WireEnum.ENTRIES);

    /**
     * Resolves a decision to one of four string resources through nested ordinal tests. Ordinals
     * 0, 1 and 2 each select their own resource, while a null decision and ordinal -1 share a
     * fourth. Any other ordinal reaches WhenErrors.noBranch() and throws, so a new WireEnum entry
     * needs its own branch here. For example, ordinal 1 passes the first test, fails the second
     * and takes the else of the third, which selects the second constant. The lookup goes through
     * Strings.get with the composer, so it needs a live composer.
     */
    public static final String decisionLabel(Composer composer, WireEnum decision) {
        int resId;
        if (decision != null) {
            int ordinal = decision.ordinal();
            if (ordinal != -1) {
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw WhenErrors.noBranch();
                        }
                        resId = 2132018341;
                    } else {
                        resId = 2132018339;
                    }
                } else {
                    resId = 2132018338;
                }
            } else {
                resId = 2132018342;
            }
        } else {
            resId = 2132018342;
        }
        return StringResources.getString(composer, resId);
    }

    /**
     * Builds the WireEnum-to-label map that captions the chips. The three labels are resolved on
     * every call, but the map itself sits in the next remember slot. It is rebuilt only when any
     * of the three strings differs from the previous composition or when the slot is still empty.
     * While the strings stay stable, callers therefore get the same map instance on every
     * recomposition.
     */
    public static final LabelMap rememberDecisionLabels(Composer composer) {
        WireEnum allow = WireEnum.ALLOW;
        String allowLabel = decisionLabel(composer, allow);
        WireEnum ask = WireEnum.ASK;
        String askLabel = decisionLabel(composer, ask);
        WireEnum deny = WireEnum.DENY;
        String denyLabel = decisionLabel(composer, deny);
        // A difference in any one of the three strings is enough to force a rebuild of the map.
        boolean labelsChanged = NodeCalls.changedAll(composer, allowLabel, askLabel, denyLabel);
        Composer composerImpl = (Composer) composer;
        Object remembered = composerImpl.rememberedValue();
        // ComposerEmpty.EMPTY marks a slot that has never been written, which is the case on
        // first composition.
        if (labelsChanged || remembered == ComposerEmpty.EMPTY) {
            // The DENY pair is passed separately from the ALLOW and ASK pairs, but all three
            // become keys, so a lookup by any of these constants finds a label.
            KeyValue[] pairs = PairArrays.build(deny, denyLabel, KeyValue.of(allow, allowLabel), KeyValue.of(ask, askLabel));
            MapSeed seed = MapSeed.create();
            LabelMapBuilder builder = new LabelMapBuilder<>(seed);
            MapFill.putAll(builder, pairs);
            remembered = builder.build();
            composerImpl.updateRememberedValue(remembered);
        }
        return (LabelMap) remembered;
    }

    /**
     * Draws one entry row: a leading icon tile, then the title and an optional subtitle, then
     * either a plain status or, when the entry yields chips, a tappable status that opens a chip
     * menu. Bit slots in changed and dirty follow this order: entry 0, enabled 1, loading 2,
     * iconUrl 3, onRequest 4, onOptionSelected 5, modifier 6, onClick 7. Defaults bit 0x40
     * replaces modifier with Modifier.Companion, and bit 0x80 replaces onClick with a remembered
     * IndexedAction.
     */
    public static final void detailsItem(Composer composer, Modifier modifier, DetailsEntry entry, String iconUrl,
            Function0 onClick, Function1 onRequest, NodeSetter onOptionSelected, int changed, int defaults,
            boolean enabled, boolean loading) {
        Modifier modifierValue = modifier;
        Function0 onClickValue = onClick;
        Checks.checkParam(entry, 0);
        Checks.checkParam(onRequest, 4);
        Checks.checkParam(onOptionSelected, 5);
        composer.startRestartGroup(2010264434);
        // Change flags, one bit group per parameter slot
        int dirty;
        // Each slot spans three bits, and its change mask is 6 shifted left by three per slot: 6,
        // 0x30, 0x180, 0xc00 and so on up to 0xc00000 for slot 7. A slot is compared against its
        // stored value only when the caller left its bits at zero. Otherwise the caller's bits are
        // taken as they are and kept in dirty.
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedBits0(composer, entry) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBitsExt.changedBoolBits1(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedBoolBits2(composer, loading);
        }
        String iconUrlValue = iconUrl;
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBits3(composer, iconUrl);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedInstanceBits4(composer, onRequest);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeBitsExt.changedInstanceBits5(composer, onOptionSelected);
        }
        // A defaulted modifier or onClick is never compared. Both bits of its slot are set
        // instead: 0x180000 is 6 << 18 and 0xc00000 is 6 << 21, the same patterns the slot masks
        // test for.
        int modifierDefault = defaults & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((changed & 0x180000) == 0) {
                modifierBits = ChangeBitsExt.changedBits6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int onClickDefault = defaults & 0x80;
        int onClickBits = 12582912;
        if (onClickDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                onClickBits = ChangeBitsExt.changedInstanceBits7(composer, onClick);
                dirty |= onClickBits;
            }
        } else {
            dirty |= onClickBits;
        }
        // The body runs only when shouldExecute returns true; otherwise skipToGroupEnd keeps what
        // was emitted last time. allUnchanged derives its argument from the dirty mask built
        // above, so wrong slot bits can let a changed argument go unrendered.
        if (ComposeCalls.shouldExecute(composer, dirty, SkipMasks.allUnchanged(dirty))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            // The default click action is remembered with no key, so the same IndexedAction
            // instance is reused on every recomposition at this call site.
            if (onClickDefault != 0) {
                Composer composerImpl = (Composer) composer;
                Object remembered = composerImpl.rememberedValue();
                if (remembered == ComposerEmpty.EMPTY) {
                    remembered = new IndexedAction(17);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClickValue = (Function0) remembered;
            }
            // Layout direction and PaddingConfig come from composition locals, so the row's start
            // and end insets follow the surrounding layout and its text direction.
            UiDirection direction = Directions.current(composer);
            ProvidableCompositionLocal paddingKey = LayoutLocals.PADDING_CONFIG;
            Composer composerImpl = (Composer) composer;
            PaddingConfig paddingConfig = (PaddingConfig) ComposeLocals.consume(composerImpl, paddingKey);
            // Keyed on entry.key. When the row is reused for another entry, a fresh flag starting
            // at false replaces the old one, so an open menu does not carry over to the new entry.
            boolean keyChanged = composer.changed(entry.key);
            Object remembered = composerImpl.rememberedValue();
            MutableState menuOpen = (MutableState) (keyChanged || remembered == ComposerEmpty.EMPTY
                    ? States.rememberFlag(composerImpl, false) : remembered);
            EntryDetails details = entry.details;
            String statusLabel;
            // An explicit statusLabel on the details wins; only when it is null is the label
            // derived from entry.decision. Each branch opens its own replace group, so the
            // decisionLabel lookup stays isolated when the branch flips.
            if ((statusLabel = details.statusLabel) == null) {
                composer.startReplaceGroup(-871144394);
                statusLabel = decisionLabel(composer, entry.decision);
            } else {
                composer.startReplaceGroup(-871145386);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The map comes from the cached helper above and takes its own slots in this body,
            // after the statusLabel groups.
            LabelMap labels = rememberDecisionLabels(composer);
            String requestLabel = StringResources.getString(composer, 2132018347);
            // The chip list depends on the label map, the request label and the callbacks.
            // inputsChanged covers the first two, and lambdaChanged adds a test over dirty.
            boolean inputsChanged = ChangeBits.changedAny(composer, labels, requestLabel, ChangeBitsExt.lambdaChanged(dirty));
            // 0x70000 covers slot 5 (onOptionSelected), so the first term is true when that slot
            // reads exactly 0x20000 (131072).
            boolean chipsChanged = IntChecks.equal(dirty & 0x70000, 131072) | inputsChanged | SkipMasks.lambdaSlotChanged(dirty);
            Object chipsValue = composerImpl.rememberedValue();
            // Chip rule: with options, one chip per option, labelled through the map and bound to
            // onOptionSelected. With no options but an actionable entry, a single chip carries
            // requestLabel and onRequest, with true as BrowserChipData's third argument. Otherwise
            // the shared empty list is used. An empty result later selects the plain status
            // instead of the menu. For example, two options yield two chips, and entry.actionable
            // is then never consulted.
            if (chipsChanged || chipsValue == ComposerEmpty.EMPTY) {
                List options = entry.options;
                if (!options.isEmpty()) {
                    AbstractCollection chipList = ListCopier2.newListFor(options);
                    for (Object option : options) {
                        // The same labels map is checked for every option, and each option is
                        // looked up in it as a key.
                        Checks.checkParam(labels, 0);
                        String optionLabel = (String) MapLookup.get(option, labels);
                        OptionAction selectAction = OptionAction.create(option, onOptionSelected, entry, 118);
                        chipList.add(new BrowserChipData(optionLabel, selectAction, false));
                    }
                    chipsValue = ImmutableLists.copyOf(chipList);
                } else if (entry.actionable) {
                    BrowserChipData[] singleChip = new BrowserChipData[1];
                    PairAction requestAction = new PairAction(onRequest, entry, 71);
                    singleChip[0] = new BrowserChipData(requestLabel, requestAction, true);
                    chipsValue = ImmutableLists.of(singleChip);
                } else {
                    chipsValue = ItemStateKt.EMPTY;
                }
                composerImpl.updateRememberedValue(chipsValue);
            }
            ImmutableList chips = (ImmutableList) chipsValue;
            BrowserEnvironment colors = ChangeBits.colors(composerImpl);
            BrowserEvents typography = ChangeBits.typography(composerImpl);
            // Fills the width and keeps at least 64 tall. Start and end insets come from the
            // consumed PaddingConfig resolved against the layout direction, with 12 in the other
            // two positions.
            Modifier rowModifier = PaddingModifier.padding(Modifiers.minHeight(ComposeCalls.fillWidth(modifierValue), 64.0F),
                    PaddingModifier.start(direction, paddingConfig), 12.0F, PaddingModifier.end(direction, paddingConfig), 12.0F);
            MeasurePolicy rowPolicy = LinearLayouts.spacedRowPolicy(composer, AlignmentTokens.ROW_CENTER, 12.0F);
            // Each node is emitted in the same sequence: read the key hash and current locals,
            // materialize the modifier, then startNode and apply policy, locals, key hash and
            // modifier. Child content follows, and the node is closed with endGroup(..., true).
            int rowKeyHash = ComposeCalls.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            // A node can be emitted only when the composer has an applier; without one this throws
            // before startNode is reached.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ApplierError.createAndThrow();
            }
            NodeCalls.startNode(composer, composerImpl, constructor);
            // The four setters obtained while configuring this outer row are reused by every
            // nested node below through NodeSetup.set, so those nodes depend on this setup running
            // first.
            NodeSetter setPolicy = NodeSetup.applyPolicy(composer, rowPolicy);
            NodeSetter setLocals = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter setKeyHash = NodeSetup.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashHandler = NodeOps.KEY_HASH_HANDLER;
            NodeSetter setModifier = NodeSetup.applyModifier(composer, rowMaterialized, keyHashHandler);
            RowArea row = RowArea.INSTANCE;
            // Without an iconUrl, the image url falls back to details.name.
            String imageUrl = iconUrl == null ? details.name : iconUrlValue;
            Modifier emptyModifier = Modifier.Companion;
            Modifier iconModifier = Sizes.wrapSize(emptyModifier);
            EntrySource source = entry.source;
            int fallbackIcon;
            // Entries from either network source always get the same fallback as category ordinal
            // 0. Other entries choose by category ordinal: 0, 2 and 6 each have their own icon, 5
            // has another, and any other ordinal or a null category shares a default. For example,
            // ordinal 5 keeps the value assigned just before the test, while ordinal 3 has it
            // overwritten.
            if (source != EntrySource.NETWORK_RULE && source != EntrySource.TRANSIENT_NETWORK_GRANT) {
                EntryCategory category = entry.details.category;
                if (category != null) {
                    int ordinal = category.ordinal();
                    if (ordinal == 0) {
                        fallbackIcon = 2132541999;
                    } else if (ordinal == 2) {
                        fallbackIcon = 2132541998;
                    } else if (ordinal == 6) {
                        fallbackIcon = 2132542184;
                    } else {
                        fallbackIcon = 2132542151;
                        if (ordinal != 5) {
                            fallbackIcon = 2132542181;
                        }
                    }
                } else {
                    fallbackIcon = 2132542181;
                }
            } else {
                fallbackIcon = 2132541999;
            }
            // changed 221232 is 0x36030, which marks slots 1, 4 and 5 (modifier, cornerRadius,
            // iconSize) with both bits so iconItem does not compare them. imageUrl and fallbackRes
            // stay zero and are compared. defaults 4 makes iconRes null, so the tile shows the url
            // image or this fallback.
            iconItem(composer, iconModifier, null, imageUrl, 12.0F, 28.0F, fallbackIcon, 221232, 4);
            // Weighted with true, the text column takes the width left over by the icon and the
            // trailing status.
            Modifier textColumnModifier = row.weighted(emptyModifier, true);
            MeasurePolicy textColumnPolicy = LinearLayouts.columnPolicy(composer);
            int textColumnKeyHash = ComposeCalls.currentKeyHash(composerImpl);
            CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ModifierCompositor.materialize(composer, textColumnModifier);
            NodeCalls.startNode(composer, composerImpl, constructor);
            NodeSetup.set(composer, textColumnPolicy, setPolicy);
            NodeSetup.set(composer, textColumnLocals, setLocals);
            NodeSetup.applyKeyHash(composer, keyHashHandler, setKeyHash, textColumnKeyHash);
            NodeSetup.set(composer, textColumnMaterialized, setModifier);
            String title = details.title;
            Texts.titleText(composer, BrowserEnvironment.styled(typography.bodyStyle, colors), title);
            String subtitle = details.subtitle;
            // A null subtitle still opens and closes an empty group, keeping the slot layout
            // parallel with the non-null branch.
            if (subtitle == null) {
                composer.startReplaceGroup(1978538300);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1978538301);
                Texts.titleText(composer, TextStyleSpec.withColor(typography.captionStyle, colors.tertiaryColor), subtitle);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the text column node started above. Node closes pass true, while plain group
            // closes pass false.
            UiComposerImpl.endGroup(composerImpl, true);
            // No chips means nothing to choose, so only the status is shown. changed 3456 (0xd80)
            // marks statusItem's slots 2 and 3, because loading and showIcon are passed as
            // constants. defaults 48 (0x10 | 0x20) defaults its modifier and highlightDeny.
            if (chips.isEmpty()) {
                composer.startReplaceGroup(1284196895);
                statusItem(composer, null, entry.decision, statusLabel, 3456, 48, false, false, false);
            } else {
                composer.startReplaceGroup(1284320399);
                // The description joins the title and the status label through a format resource.
                // It is attached below only when not loading.
                String menuDescription = Strings.format2(composer, title, statusLabel, 2132018340);
                MeasurePolicy menuBoxPolicy = ComposeCalls.contentBoxPolicy(false);
                int menuBoxKeyHash = ComposeCalls.currentKeyHash(composerImpl);
                CompositionLocalMap menuBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier menuBoxMaterialized = ModifierCompositor.materialize(composer, emptyModifier);
                NodeCalls.startNode(composer, composerImpl, constructor);
                NodeSetup.set(composer, menuBoxPolicy, setPolicy);
                NodeSetup.set(composer, menuBoxLocals, setLocals);
                NodeSetup.applyKeyHash(composer, keyHashHandler, setKeyHash, menuBoxKeyHash);
                NodeSetup.set(composer, menuBoxMaterialized, setModifier);
                BoxArea box = BoxArea.INSTANCE;
                // Gives the tap area at least 48 by 48, whatever the size of the status text.
                Modifier touchTarget = Modifiers.sizeIn(emptyModifier, 48.0F, 48.0F);
                ClickIndication indication = ComposeCalls.indicationOf(0);
                // 29360128 is 0x1c00000, the three bits of slot 7 (onClick). The action pairing
                // menuOpen with onClickValue is rebuilt when either menuOpen or that slot changes.
                boolean clickChanged = composer.changed(menuOpen) | SkipMasks.flagsDiffer(dirty, 29360128);
                Object clickAction = composerImpl.rememberedValue();
                if (clickChanged || clickAction == ComposerEmpty.EMPTY) {
                    clickAction = new PairAction(menuOpen, onClickValue, 70);
                    composerImpl.updateRememberedValue(clickAction);
                }
                Modifier clickableModifier = Clickables.clickable(touchTarget, indication, (Function0) clickAction, enabled);
                Modifier semanticsModifier;
                // While loading, no description is attached here; the spinner inside statusItem
                // carries its own.
                if (loading) {
                    composer.startReplaceGroup(-922777684);
                    UiComposerImpl.endGroup(composerImpl, false);
                    semanticsModifier = emptyModifier;
                } else {
                    boolean descriptionChanged = ComposeLocals.startGroupChanged(composer, menuDescription, -922776270);
                    Object semantics = composerImpl.rememberedValue();
                    semanticsModifier = ComposeCalls.semantics(emptyModifier,
                            descriptionChanged || semantics == ComposerEmpty.EMPTY
                                    ? LabelSemantics.remember(composerImpl, menuDescription, 104) : semantics,
                            false);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                Modifier paddedModifier = PaddingModifier.padding(clickableModifier.then(semanticsModifier), 8.0F);
                MeasurePolicy innerPolicy = NodeCalls.boxPolicy(false);
                int innerKeyHash = ComposeCalls.currentKeyHash(composerImpl);
                CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ModifierCompositor.materialize(composer, paddedModifier);
                NodeCalls.startNode(composer, composerImpl, constructor);
                NodeSetup.set(composer, innerPolicy, setPolicy);
                NodeSetup.set(composer, innerLocals, setLocals);
                NodeSetup.applyKeyHash(composer, keyHashHandler, setKeyHash, innerKeyHash);
                NodeSetup.set(composer, innerMaterialized, setModifier);
                // dirty & 0x380 passes the loading slot through (slot 2 in both functions). 0xc00
                // marks the constant showIcon as not compared. The label and decision slots stay
                // zero, so statusItem compares them itself.
                statusItem(composer, null, entry.decision, statusLabel, dirty & 0x380 | 0xc00, 48, loading, true, false);
                UiComposerImpl.endGroup(composerImpl, true);
                boolean expanded;
                // The menu shows only when A0Z(menuOpen) is true and the row is enabled. Disabling
                // the row hides an open menu without clearing the flag, so the menu shows again if
                // enabled returns while the flag is still set.
                if (MutableStates.A0Z(menuOpen)) {
                    expanded = true;
                    if (!enabled) {
                        expanded = false;
                    }
                } else {
                    expanded = false;
                }
                // onDismiss is rebuilt whenever menuOpen is a different state object, which
                // happens after entry.key changes.
                boolean stateChanged = composer.changed(menuOpen);
                Object dismissValue = composerImpl.rememberedValue();
                Function0 onDismiss = (Function0) (stateChanged || dismissValue == ComposerEmpty.EMPTY
                        ? StateActions.remember(composerImpl, menuOpen, 15) : dismissValue);
                ChipMenu.render(composer, box.align(AlignmentTokens.MENU_ANCHOR, emptyModifier), onDismiss, chips, 0, 0, expanded);
                UiComposerImpl.endGroup(composerImpl, true);
            }
            // Closes the replace group opened for the chosen status branch, then the outer row
            // node.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this body can be restarted on its own. The lambda captures the
        // resolved modifier and onClick together with the caller's changed and defaults, so the
        // re-invocation repeats the same defaulting.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeCalls.updateScope(scope, new RestartLambda(entry, modifierValue, onRequest, onClickValue, onOptionSelected,
                    iconUrl, changed, defaults, 1, enabled, loading));
        }
    }

    /**
     * Draws a decision's status: a spinner while loading; otherwise the label in an emphasized
     * label style, optionally followed by a tinted theme icon. Slots are label 0, decision 1,
     * loading 2, showIcon 3, modifier 4 (defaults 0x10) and highlightDeny 5 (defaults 0x20). The
     * decision slot compares the int from ordinalOrMinusOne rather than the enum itself.
     */
    public static final void statusItem(Composer composer, Modifier modifier, WireEnum decision, String label, int changed,
            int defaults, boolean loading, boolean showIcon, boolean highlightDeny) {
        Modifier modifierValue = modifier;
        composer.startRestartGroup(1907571372);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedBits0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedIntBits1(composer, Defaults.ordinalOrMinusOne(decision));
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedBoolBits2(composer, loading);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBoolBits3(composer, showIcon);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedBits4(composer, modifier);
        }
        int highlightDefault = defaults & 0x20;
        int highlightBits = 196608;
        if (highlightDefault == 0) {
            if ((0x30000 & changed) == 0) {
                highlightBits = ChangeBits.changedBoolBits5(composer, highlightDeny);
                dirty |= highlightBits;
            }
        } else {
            dirty |= highlightBits;
        }
        // 0x12493 keeps bit 0 and the low bit of slots 0 to 5 (bits 1, 4, 7, 10, 13 and 16).
        // Equality with 74898 (0x12492) needs bit 0 clear and all six of those bits set.
        if (ComposeCalls.shouldExecute(composer, dirty, MaskChecks.equal(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            // highlightDeny is resolved from its defaults bit before the color choice below reads
            // it.
            highlightDeny = ComposeCalls.defaultedFlag(highlightDefault, highlightDeny);
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment colors = ChangeBits.colorsOf(composerImpl, colorsKey);
            String loadingDescription = StringResources.getString(composer, 2132018343);
            VerticalAlignment alignment = AlignmentTokens.ROW_CENTER;
            MeasurePolicy rowPolicy = RowPolicies.row(Arrangements.spacedStart(), composer, alignment);
            int keyHash = ComposeLocals.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, modifierValue);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ApplierError.createAndThrow();
            }
            NodeCalls.startNode(composer, composerImpl, constructor);
            NodeSetup.applyAll(composer, rowPolicy, locals, materialized, keyHash);
            // Loading replaces both the text and the icon with a spinner. The spinner's
            // description comes from a string resource and stays remembered until that string
            // changes.
            if (loading) {
                Modifier spinnerModifier = Modifiers.fillSize(ComposeCalls.groupModifier(composer, -904923672));
                boolean descriptionChanged = composer.changed(loadingDescription);
                Object semantics = composerImpl.rememberedValue();
                Spinners.spinner(composer, spinnerModifier, descriptionChanged || semantics == ComposerEmpty.EMPTY
                        ? LabelSemantics.remember(composerImpl, loadingDescription, 105) : semantics);
            } else {
                composer.startReplaceGroup(-904698736);
                // The warning color applies only when highlightDeny is set and the decision is
                // DENY. Every other combination, including a null decision, uses the secondary
                // color.
                Texts.statusText(composer, TextStyleSpec.withWeightAndColor(ChangeBits.typography(composerImpl).labelStyle,
                        FontWeights.EMPHASIS, highlightDeny && decision == WireEnum.DENY ? colors.warningColor : colors.secondaryColor),
                        label, NodeCalls.textFlags(dirty));
                if (showIcon) {
                    composer.startReplaceGroup(-904270316);
                    IconSpec icon = Themes.current(composer).assets.statusIcon;
                    Number resourceId = icon.resourceId;
                    // A theme icon without a resourceId falls back to a fixed resource. The icon
                    // is sized by the theme spec and tinted with the tertiary color.
                    PainterRef painter = Painters.painterResource(composer, resourceId != null ? resourceId.intValue() : 2132541659, 0);
                    IconViews.tinted(composer, Modifiers.size(Modifier.Companion, icon.size), painter, colors.tertiaryColor);
                } else {
                    composer.startReplaceGroup(-903933966);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            ComposeLocals.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier and highlightDeny together with the caller's changed
            // and defaults.
            ComposeCalls.updateScope(scope, new StatusRestartLambda(modifierValue, decision, label, changed, defaults, loading,
                    showIcon, highlightDeny));
        }
    }

    /**
     * Draws a full-width tappable row with a title and the current decision's status. Tapping
     * opens a chip menu of options, and choosing one calls onSelect with that WireEnum. Slots are
     * title 0, decision 1, onSelect 2, modifier 3, options 4, enabled 5, loading 6 and onClick 7.
     * The last five are defaulted by bits 8, 0x10, 0x20, 0x40 and 0x80.
     */
    public static final void decisionItem(Composer composer, Modifier modifier, WireEnum decision, String title,
            Function0 onClick, Function1 onSelect, ImmutableList options, int changed, int defaults, boolean enabled,
            boolean loading) {
        Modifier modifierValue = modifier;
        List optionList = options;
        Function0 onClickValue = onClick;
        boolean nullChecked = Params.checkNotNull3(title, decision, onSelect);
        composer.startRestartGroup(746090869);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedBits0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Unlike statusItem, this reads the ordinal directly, so a null decision fails here
            // whenever this slot is compared.
            dirty |= ChangeBits.changedIntBits1(composer, decision.ordinal());
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedInstanceBits2(composer, onSelect);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBits3(composer, modifier);
        }
        int optionsDefault = defaults & 0x10;
        if (optionsDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedBits4(composer, options);
        }
        int enabledDefault = defaults & 0x20;
        int enabledBits = 196608;
        if (enabledDefault == 0) {
            if ((changed & 0x30000) == 0) {
                enabledBits = ChangeBits.changedBoolBits5(composer, enabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        int loadingDefault = defaults & 0x40;
        int loadingBits = 1572864;
        if (loadingDefault == 0) {
            if ((changed & 0x180000) == 0) {
                loadingBits = ChangeBitsExt.changedBoolBits6(composer, loading);
                dirty |= loadingBits;
            }
        } else {
            dirty |= loadingBits;
        }
        int onClickDefault = defaults & 0x80;
        int onClickBits = 12582912;
        if (onClickDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                onClickBits = ChangeBitsExt.changedInstanceBits7(composer, onClick);
                dirty |= onClickBits;
            }
        } else {
            dirty |= onClickBits;
        }
        if (ComposeCalls.shouldExecute(composer, dirty, SkipMasks.allUnchanged(dirty))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (optionsDefault != 0) {
                // A defaulted options argument offers every WireEnum entry.
                optionList = DEFAULT_DECISIONS;
            }
            // enabled and loading are resolved from their defaults bits before any use below.
            enabled = ComposeCalls.defaultedFlag(enabledDefault, enabled);
            loading = Defaults.defaultedBoolean(loadingDefault, loading);
            if (onClickDefault != 0) {
                Composer composerImpl = (Composer) composer;
                Object remembered = composerImpl.rememberedValue();
                if (remembered == ComposerEmpty.EMPTY) {
                    remembered = new IndexedAction(18);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClickValue = (Function0) remembered;
            }
            UiDirection direction = Directions.current(composer);
            ProvidableCompositionLocal paddingKey = LayoutLocals.PADDING_CONFIG;
            Composer composerImpl = (Composer) composer;
            PaddingConfig paddingConfig = (PaddingConfig) ComposeLocals.consume(composerImpl, paddingKey);
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            MutableState menuOpen = (MutableState) SkipMasks.rememberState(composerImpl, remembered, empty, remembered, false);
            LabelMap labels = rememberDecisionLabels(composer);
            // Chips are rebuilt when the label map changes or when paramChanged reports a change
            // in dirty. Each chip pairs one option with onSelect.
            boolean labelsChanged = ComposeCalls.changedWith(composer, labels, SkipMasks.slotChanged(dirty));
            boolean chipsChanged = NodeCalls.paramChanged(dirty) | labelsChanged;
            Object chipsValue = composerImpl.rememberedValue();
            if (chipsChanged || chipsValue == empty) {
                // Every option becomes a chip, including the current decision. An empty list gives
                // an empty chip list; unlike detailsItem, there is no plain-status fallback, and
                // the row stays clickable.
                AbstractCollection chipList = ListCopier2.newListFor(optionList);
                for (WireEnum option : (List<WireEnum>) optionList) {
                    Checks.checkParam(labels, 0);
                    String optionLabel = (String) MapLookup.get(option, labels);
                    PairAction selectAction = new PairAction(option, onSelect, 73);
                    chipList.add(new BrowserChipData(optionLabel, selectAction, false));
                }
                chipsValue = ImmutableLists.copyOf(chipList);
                composerImpl.updateRememberedValue(chipsValue);
            }
            ImmutableList chips = (ImmutableList) chipsValue;
            MeasurePolicy outerPolicy = ComposeCalls.contentBoxPolicy(false);
            // The outer box takes the caller's modifier. The clickable row is nested inside it,
            // and the menu is aligned to the box's MENU_ANCHOR.
            int outerKeyHash = ComposeCalls.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ModifierCompositor.materialize(composer, modifierValue);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ApplierError.createAndThrow();
            }
            NodeCalls.startNode(composer, composerImpl, constructor);
            NodeSetter setPolicy = NodeSetup.applyPolicy(composer, outerPolicy);
            NodeSetter setLocals = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter setKeyHash = NodeSetup.applyLocals(composer, outerLocals, setLocals, outerKeyHash);
            Function1 keyHashHandler = NodeOps.KEY_HASH_HANDLER;
            NodeSetter setModifier = NodeSetup.applyModifier(composer, outerMaterialized, keyHashHandler);
            BoxArea box = BoxArea.INSTANCE;
            Modifier emptyModifier = Modifier.Companion;
            // At least 61 tall and full width. The click area covers the whole row rather than
            // just the status, and it follows enabled.
            Modifier rowSize = Modifiers.minHeight(Modifiers.FILL_WIDTH, 61.0F);
            ClickIndication indication = ComposeCalls.indicationOf(0);
            // 29360128 (0x1c00000) is slot 7, onClick. The action pairing menuOpen with
            // onClickValue is rebuilt only when that slot differs; unlike detailsItem, menuOpen is
            // not a key here.
            boolean clickChanged = SkipMasks.flagsDiffer(dirty, 29360128);
            Object clickAction = composerImpl.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new PairAction(menuOpen, onClickValue, 72);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier rowModifier = PaddingModifier.padding(Clickables.clickable(rowSize, indication, (Function0) clickAction, enabled),
                    PaddingModifier.start(direction, paddingConfig), 14.0F, PaddingModifier.end(direction, paddingConfig), 14.0F);
            VerticalAlignment alignment = AlignmentTokens.ROW_CENTER;
            MeasurePolicy rowPolicy = RowPolicies.rowWithFlags(Arrangements.START, composer, alignment, 48);
            int rowKeyHash = ComposeCalls.currentKeyHash(composerImpl);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
            NodeCalls.startNode(composer, composerImpl, constructor);
            NodeSetup.set(composer, rowPolicy, setPolicy);
            NodeSetup.set(composer, rowLocals, setLocals);
            NodeSetup.applyKeyHash(composer, keyHashHandler, setKeyHash, rowKeyHash);
            // The title takes the width left in the row and uses the current body style and
            // colors.
            Texts.labelText(composer, NodeSetup.rowScopeOf(composer, rowMaterialized, setModifier).weighted(emptyModifier, nullChecked),
                    BrowserEnvironment.styled(BrowserEvents.currentBodyStyle(composerImpl), ChangeBits.colors(composerImpl)), title, 2, 5,
                    NodeCalls.textFlags(dirty), 936);
            String decisionText = decisionLabel(composer, decision);
            // changed is assembled for statusItem. dirty & 0x70 passes the decision slot through
            // (slot 1 in both). dirty >> 12 & 0x380 moves loading from slot 6 (bits 19-21) down to
            // slot 2 (bits 7-9). 0x36c00 marks slots 3, 4 and 5 (showIcon, modifier,
            // highlightDeny) as not compared. The label slot stays zero because decisionText is
            // recomputed each time. defaults 0 uses the padded modifier as given.
            statusItem(composer, PaddingModifier.padding(emptyModifier, 16.0F, 0.0F, 0.0F, 0.0F), decision, decisionText,
                    dirty & 0x70 | 0x36c00 | dirty >> 12 & 0x380, 0, loading, nullChecked, false);
            UiComposerImpl.endGroup(composerImpl, nullChecked);
            // A disabled row keeps the flag but never shows the menu.
            boolean expanded = MutableStates.A0Z(menuOpen) && enabled;
            Object dismissValue = composerImpl.rememberedValue();
            // onDismiss is created once, with no key, from the same menuOpen state.
            Function0 onDismiss = (Function0) (dismissValue == empty ? StateActions.rememberUnkeyed(composerImpl, menuOpen, 16) : dismissValue);
            ChipMenu.render(composer, box.align(AlignmentTokens.MENU_ANCHOR, emptyModifier), onDismiss, chips, 48, 0, expanded);
            UiComposerImpl.endGroup(composerImpl, nullChecked);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved optionList together with the caller's defaults bits, so a
            // defaulted options argument replays as DEFAULT_DECISIONS.
            ComposeCalls.updateScope(scope, new RestartLambda(onSelect, decision, onClickValue, optionList, modifierValue, title,
                    changed, defaults, 2, enabled, loading));
        }
    }

    /**
     * Draws a header row: a weighted column with the title, an optional subtitle, an optional note
     * and an optional warning hint, followed by a remove button when the entry allows it. Slots
     * are entry 0, primaryLabel 1, secondaryLabel 2, buttonEnabled 3, buttonBusy 4, showHint 5,
     * onRemove 6 and modifier 7 (defaults 0x80).
     */
    public static final void headerItem(Composer composer, Modifier modifier, HeaderEntry entry, String primaryLabel,
            String secondaryLabel, Function0 onRemove, int changed, int defaults, boolean buttonEnabled, boolean buttonBusy,
            boolean showHint) {
        Modifier modifierValue = modifier;
        boolean nullChecked = Params.checkNotNull3(entry, primaryLabel, secondaryLabel);
        Checks.checkNotNull(onRemove);
        composer.startRestartGroup(1087839392);
        int dirty;
        if ((changed & 6) == 0) {
            // The entry is compared by instance through changedInstance, and bitsFor turns the
            // boolean result into slot bits.
            dirty = ComposeLocals.bitsFor(ChangeBits.changedInstance(composer, entry, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedBits1(composer, primaryLabel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedBits2(composer, secondaryLabel);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBoolBits3(composer, buttonEnabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBitsExt.changedBoolBits4(composer, buttonBusy);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeBits.changedBoolBits5(composer, showHint);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ChangeBitsExt.changedInstanceBits6(composer, onRemove);
        }
        int modifierDefault = defaults & 0x80;
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierBits = ChangeBitsExt.changedBits7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // Eight slots are checked. 0x492493 selects bit 0 and bits 1, 4, 7, 10, 13, 16, 19 and 22.
        // Equality with 4793490 (0x492492) needs bit 0 clear and all eight of those bits set.
        if (ComposeCalls.shouldExecute(composer, dirty, MaskChecks.equal(0x492493 & dirty, 4793490))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            UiDirection direction = Directions.current(composer);
            ProvidableCompositionLocal paddingKey = LayoutLocals.PADDING_CONFIG;
            Composer composerImpl = (Composer) composer;
            PaddingConfig paddingConfig = (PaddingConfig) ComposeLocals.consume(composerImpl, paddingKey);
            BrowserEnvironment colors = ChangeBits.colors(composerImpl);
            BrowserEvents typography = ChangeBits.typography(composerImpl);
            // Unlike detailsItem, the row adds no vertical padding; the 14 above and below is
            // applied to the text column instead.
            Modifier rowModifier = PaddingModifier.padding(Modifiers.minHeight(ComposeCalls.fillWidth(modifierValue), 64.0F),
                    PaddingModifier.start(direction, paddingConfig), 0.0F, PaddingModifier.end(direction, paddingConfig), 0.0F);
            MeasurePolicy rowPolicy = LinearLayouts.rowPolicy(composer, AlignmentTokens.ROW_CENTER);
            int rowKeyHash = ComposeCalls.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ApplierError.createAndThrow();
            }
            NodeCalls.startNode(composer, composerImpl, constructor);
            NodeSetter setPolicy = NodeSetup.applyPolicy(composer, rowPolicy);
            NodeSetter setLocals = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter setKeyHash = NodeSetup.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashHandler = NodeOps.KEY_HASH_HANDLER;
            NodeSetter setModifier = NodeSetup.applyModifier(composer, rowMaterialized, keyHashHandler);
            RowArea row = RowArea.INSTANCE;
            Modifier emptyModifier = Modifier.Companion;
            Modifier textColumnModifier = PaddingModifier.padding(row.weighted(emptyModifier, nullChecked), 0.0F, 14.0F);
            MeasurePolicy textColumnPolicy = ComposeLocals.verticalPolicy(composer, 0);
            int textColumnKeyHash = ComposeCalls.currentKeyHash(composerImpl);
            CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ModifierCompositor.materialize(composer, textColumnModifier);
            NodeCalls.startNode(composer, composerImpl, constructor);
            NodeSetup.set(composer, textColumnPolicy, setPolicy);
            NodeSetup.set(composer, textColumnLocals, setLocals);
            NodeSetup.applyKeyHash(composer, keyHashHandler, setKeyHash, textColumnKeyHash);
            NodeSetup.set(composer, textColumnMaterialized, setModifier);
            String title = entry.title;
            Texts.headerText(composer, BrowserEnvironment.styled(typography.bodyStyle, colors), title);
            String subtitle = entry.subtitle;
            // The subtitle is only shown when it differs from both labels
            if (subtitle != null && !subtitle.equalsIgnoreCase(primaryLabel) && !subtitle.equalsIgnoreCase(secondaryLabel)) {
                // For example, subtitle "Camera" with primaryLabel "camera" stays hidden because
                // the comparison ignores case, and a null subtitle is hidden as well.
                composer.startReplaceGroup(-1134225507);
                Texts.coloredText(composer, typography.captionStyle, subtitle, colors.secondaryColor);
            } else {
                composer.startReplaceGroup(-1134225508);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            String note = entry.note;
            // The note is hidden only when entry.state is exactly "allow". The comparison is
            // case-sensitive, and a null state still shows the note.
            if (note != null && !"allow".equals(entry.state)) {
                composer.startReplaceGroup(-1134030083);
                Texts.coloredText(composer, typography.captionStyle, note, colors.secondaryColor);
            } else {
                composer.startReplaceGroup(-1134030084);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The hint's semantics are remembered with no key, so they are created once per call
            // site.
            if (showHint) {
                composer.startReplaceGroup(656159733);
                String hint = StringResources.getString(composer, 2132037147);
                Object semantics = composerImpl.rememberedValue();
                Texts.linkText(composer, ComposeCalls.semantics(emptyModifier,
                        semantics == ComposerEmpty.EMPTY ? IndexedSemantics.remember(composerImpl, 31) : semantics, false),
                        TextStyleSpec.withColor(typography.captionStyle, colors.warningColor), hint);
            } else {
                composer.startReplaceGroup(-1133643544);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, nullChecked);
            // Only removable entries get the button. Its description formats the title into a
            // string resource and is remembered again whenever that text changes.
            if (entry.removable) {
                composer.startReplaceGroup(-1200537122);
                String buttonDescription = Strings.format1(composer, title, 2132037148);
                String buttonLabel = StringResources.getString(composer, 2132037146);
                Modifier buttonSize = Modifiers.sizeIn(emptyModifier, 48.0F, 48.0F);
                boolean descriptionChanged = composer.changed(buttonDescription);
                Object semantics = composerImpl.rememberedValue();
                // The flag bits for Buttons.text are shifted from this function's slots. dirty >>
                // 15 & 0x70 moves onRemove from slot 6 (bits 19-21) to slot 1 (bits 4-6). dirty <<
                // 6 & 0x380000 moves buttonBusy from slot 4 (bits 13-15) to slot 6 (bits 19-21).
                Buttons.text(composer, ComposeCalls.semantics(buttonSize, descriptionChanged || semantics == ComposerEmpty.EMPTY
                        ? LabelSemantics.remember(composerImpl, buttonDescription, 106) : semantics, false), buttonLabel, onRemove,
                        ComposeCalls.combineBits(dirty >> 15 & 0x70, 113270784, dirty) | 0x380000 & dirty << 6, 32288,
                        buttonEnabled, nullChecked, buttonBusy, nullChecked, nullChecked);
            } else {
                composer.startReplaceGroup(-1200014338);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Closes the replace group of the removable branch, then the row node.
            UiComposerImpl.endGroup(composerImpl, nullChecked);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeCalls.updateScope(scope, new HeaderRestartLambda(modifierValue, entry, primaryLabel, secondaryLabel, onRemove,
                    changed, defaults, buttonEnabled, buttonBusy, showHint));
        }
    }

    /**
     * Draws a rounded tile that holds, in order of preference, a drawable resource, a remote image
     * loaded from imageUrl, or a tinted fallback icon when the url is absent or its load has
     * failed. Slots are imageUrl 0, modifier 1, iconRes 2, fallbackRes 3, cornerRadius 4 and
     * iconSize 5, defaulted by bits 2, 4, 8, 0x10 and 0x20.
     */
    public static final void iconItem(Composer composer, Modifier modifier, Integer iconRes, String imageUrl,
            float cornerRadius, float iconSize, int fallbackRes, int changed, int defaults) {
        Modifier modifierValue = modifier;
        Integer iconResValue = iconRes;
        composer.startRestartGroup(407067510);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedBits0(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedBits1(composer, modifier);
        }
        int iconResDefault = defaults & 4;
        if (iconResDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedBits2(composer, iconRes);
        }
        // fallbackRes is an int compared with changed. A difference sets 2048 (bit 11);
        // sameness or a defaulted value sets 1024 (bit 10).
        if ((changed & 0xc00) == 0) {
            int fallbackBits;
            if ((defaults & 8) == 0) {
                boolean fallbackChanged = composer.changed(fallbackRes);
                fallbackBits = 2048;
                if (!fallbackChanged) {
                    fallbackBits = 1024;
                }
            } else {
                fallbackBits = 1024;
            }
            dirty |= fallbackBits;
        }
        int radiusDefault = defaults & 0x10;
        if (radiusDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeBitsExt.changedFloatBits4(composer, cornerRadius);
        }
        int sizeDefault = defaults & 0x20;
        int sizeBits = 196608;
        if (sizeDefault == 0) {
            if ((changed & 0x30000) == 0) {
                sizeBits = ChangeBitsExt.changedFloatBits5(composer, iconSize);
                dirty |= sizeBits;
            }
        } else {
            dirty |= sizeBits;
        }
        boolean iconResMatches = true;
        // Same six-slot skip test as statusItem.
        if (ComposeCalls.shouldExecute(composer, dirty, MaskChecks.equal(dirty & 0x12493, 74898))) {
            // Defaults are applied between startDefaults and endDefaults. When bit 0 of changed is
            // set and the composer's defaults are still valid, the values resolved earlier are
            // kept and defaultsBits adjusts dirty. Otherwise each defaulted argument is replaced
            // here.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ChangeBitsExt.defaultsBits(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                }
                if (iconResDefault != 0) {
                    iconResValue = null;
                }
                if ((defaults & 8) != 0) {
                    // Clearing 0x1c00 wipes all three bits of slot 3, since the value now comes
                    // from here rather than from the caller.
                    dirty &= ~0x1c00;
                    fallbackRes = 2132541973;
                }
                if (radiusDefault != 0) {
                    // The default tile uses radius 10 with a 20 icon; detailsItem passes 12 and 28
                    // explicitly.
                    cornerRadius = 10.0F;
                }
                if (sizeDefault != 0) {
                    iconSize = 20.0F;
                }
            }
            composer.endDefaults();
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment colors = ChangeBits.colorsOf(composerImpl, colorsKey);
            RoundShape shape = Shapes.rounded(cornerRadius);
            // urlBits keeps the three bits of slot 0 (0xe), so they can be tested here and passed
            // on to RemoteImage.
            int urlBits = dirty & 0xe;
            // The load-failure flag starts over when the url or the icon resource changes
            boolean resetFailure = ChangeBits.slot0Changed(urlBits) | ((dirty & 0x380) != 256 ? false : iconResMatches);
            Object remembered = composerImpl.rememberedValue();
            if (resetFailure || remembered == ComposerEmpty.EMPTY) {
                remembered = States.mutableFlag(false);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState loadFailed = (MutableState) remembered;
            // The placeholder color marks a tile with neither an icon resource nor a url, and the
            // fallback icon is then drawn on it.
            Modifier boxModifier = Backgrounds.withColor(Clips.clip(modifierValue, shape),
                    iconResValue == null && imageUrl == null ? colors.placeholderColor : colors.iconBackgroundColor);
            MeasurePolicy boxPolicy = NodeCalls.boxPolicy(false);
            int keyHash = ComposeLocals.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ApplierError.createAndThrow();
            }
            NodeCalls.startNode(composer, composerImpl, constructor);
            NodeSetup.applyAll(composer, boxPolicy, locals, materialized, keyHash);
            BoxArea box = BoxArea.INSTANCE;
            // dirty >> 6 & 0xe moves iconRes from slot 2 (bits 7-9) into slot 0 of Painters.load.
            if (iconResValue != null) {
                composer.startReplaceGroup(-666697882);
                PainterRef painter = Painters.painterResource(composer, iconResValue.intValue(), dirty >> 6 & 0xe);
                IconViews.image(composer, box.matchParentSize(Modifier.Companion), painter);
            } else if (imageUrl != null && !MutableStates.A0Z(loadFailed)) {
                Modifier imageModifier = box.matchParentSize(ComposeCalls.groupModifier(composer, -666692781));
                ImageScale scale = ImageScales.CROP;
                boolean stateChanged = composer.changed(loadFailed);
                Object errorValue = composerImpl.rememberedValue();
                Function0 onError = (Function0) (stateChanged || errorValue == ComposerEmpty.EMPTY
                        ? StateActions.remember(composerImpl, loadFailed, 17) : errorValue);
                // urlBits | 0xc30 passes the url slot through and marks slots 1 and 3 as not
                // compared.
                RemoteImage.show(composer, imageModifier, scale, ChangeBitsExt.imageLoader(composerImpl), imageUrl, null, onError,
                        urlBits | 0xc30, 0);
            } else {
                composer.startReplaceGroup(-666686110);
                // dirty >> 9 & 0xe moves fallbackRes from slot 3 (bits 10-12) into slot 0.
                PainterRef painter = Painters.painterResource(composer, fallbackRes, dirty >> 9 & 0xe);
                IconViews.tinted(composer, Modifiers.size(Modifier.Companion, iconSize), painter, colors.secondaryColor);
            }
            ComposeLocals.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the resolved arguments, including a substituted fallbackRes, together
            // with the caller's changed and defaults.
            ComposeCalls.updateScope(scope, new IconRestartLambda(modifierValue, iconResValue, imageUrl, cornerRadius, iconSize,
                    fallbackRes, changed, defaults));
        }
    }

    /**
     * Draws a footer row: a weighted column with a secondary-colored label and a fixed hint line,
     * followed by a tappable text action that calls onAction while enabled. Slots are label 0,
     * enabled 1, onAction 2 and modifier 3 (defaults bit 8).
     */
    public static final void footerItem(Composer composer, Modifier modifier, String label, Function0 onAction, int changed,
            int defaults, boolean enabled) {
        Modifier modifierValue = modifier;
        int nullChecked = ArgChecks.checkNotNull2(label, onAction) ? 1 : 0;
        composer.startRestartGroup(-2051293104);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedBits0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBitsExt.changedBoolBits1(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedInstanceBits2(composer, onAction);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBits3(composer, modifier);
        }
        if (ComposeCalls.shouldExecute(composer, dirty, NodeCalls.allUnchanged(dirty))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            UiDirection direction = Directions.current(composer);
            ProvidableCompositionLocal paddingKey = LayoutLocals.PADDING_CONFIG;
            Composer composerImpl = (Composer) composer;
            PaddingConfig paddingConfig = (PaddingConfig) ComposeLocals.consume(composerImpl, paddingKey);
            BrowserEnvironment colors = ChangeBits.colors(composerImpl);
            BrowserEvents typography = ChangeBits.typography(composerImpl);
            // At least 80 tall. The start inset comes from PaddingConfig, and the end inset is 0
            // here because the action box below supplies it.
            Modifier rowModifier = PaddingModifier.padding(Modifiers.minHeight(ComposeCalls.fillWidth(modifierValue), 80.0F),
                    PaddingModifier.start(direction, paddingConfig), 10.0F, 0.0F, 10.0F);
            MeasurePolicy rowPolicy = LinearLayouts.plainRowPolicy(composer);
            int rowKeyHash = ComposeCalls.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ApplierError.createAndThrow();
            }
            NodeCalls.startNode(composer, composerImpl, constructor);
            NodeSetter setPolicy = NodeSetup.applyPolicy(composer, rowPolicy);
            NodeSetter setLocals = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter setKeyHash = NodeSetup.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashHandler = NodeOps.KEY_HASH_HANDLER;
            NodeSetter setModifier = NodeSetup.applyModifier(composer, rowMaterialized, keyHashHandler);
            RowArea row = RowArea.INSTANCE;
            Modifier emptyModifier = Modifier.Companion;
            Modifier textColumnModifier = row.weighted(emptyModifier, true);
            MeasurePolicy textColumnPolicy = ComposeLocals.verticalPolicy(composer, nullChecked);
            int textColumnKeyHash = ComposeCalls.currentKeyHash(composerImpl);
            CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ModifierCompositor.materialize(composer, textColumnModifier);
            NodeCalls.startNode(composer, composerImpl, constructor);
            NodeSetup.set(composer, textColumnPolicy, setPolicy);
            NodeSetup.set(composer, textColumnLocals, setLocals);
            NodeSetup.applyKeyHash(composer, keyHashHandler, setKeyHash, textColumnKeyHash);
            NodeSetup.set(composer, textColumnMaterialized, setModifier);
            TextStyleSpec bodyStyle = typography.bodyStyle;
            long secondaryColor = colors.secondaryColor;
            // dirty & 0xe passes the label slot through, and 0x186000 (1597440) marks the other
            // slots as not compared. The hint line below passes 1597440 alone, so its slot 0 stays
            // zero and the hint string is compared.
            Texts.lineText(composer, TextStyleSpec.withColor(bodyStyle, secondaryColor), label, 2, 5, dirty & 0xe | 0x186000);
            String hint = StringResources.getString(composer, 2132018346);
            Texts.lineText(composer, TextStyleSpec.withColor(typography.captionStyle, secondaryColor), hint, 2, 5, 1597440);
            UiComposerImpl.endGroup(composerImpl, true);
            // The action area is at least 48 by 48 and clickable only while enabled, with 16
            // before it and the direction-aware end inset after it.
            Modifier buttonModifier = PaddingModifier.padding(Clickables.clickableWith(Modifiers.sizeIn(emptyModifier, 48.0F, 48.0F), null,
                    onAction, nullChecked, enabled), 16.0F, 0.0F, PaddingModifier.end(direction, paddingConfig), 0.0F);
            MeasurePolicy buttonPolicy = NodeCalls.boxPolicy(nullChecked != 0);
            int buttonKeyHash = ComposeCalls.currentKeyHash(composerImpl);
            CompositionLocalMap buttonLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ModifierCompositor.materialize(composer, buttonModifier);
            NodeCalls.startNode(composer, composerImpl, constructor);
            NodeSetup.set(composer, buttonPolicy, setPolicy);
            NodeSetup.set(composer, buttonLocals, setLocals);
            NodeSetup.applyKeyHash(composer, keyHashHandler, setKeyHash, buttonKeyHash);
            NodeSetup.set(composer, buttonMaterialized, setModifier);
            String actionLabel = StringResources.getString(composer, 2132018345);
            Texts.actionText(composer, TextStyleSpec.withColor(typography.labelStyle, colors.accentColor), actionLabel);
            UiComposerImpl.endGroup(composerImpl, true);
            // Closes the action box and then the row node.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeCalls.updateScope(scope, new FooterRestartLambda(modifierValue, label, onAction, changed, defaults, 12, enabled));
        }
    }
}
