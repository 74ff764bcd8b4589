/*
 * Draws an idea card as a composable UI tree: CardContent builds a clickable rounded background
 * column, puts DetailSection (image, title and optional link) at the top, then the headline, then
 * an action row from StatusMessage when there is anything to act on. StatusMessage shows either
 * SuccessIcon or a primary action button, plus an optional secondary button. Every function
 * follows the same restart-group protocol: open a restart group, fold the changed and defaults
 * bits into a dirty mask, run the body or skip it, then close the group and register a lambda that
 * replays the call with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Lazy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class ComposeLayouts {
    /**
     * ICON_SHAPE clips the SuccessIcon badge; CARD_SHAPE is the card background used whenever
     * CardContent receives no shape.
     */
    public static final MessageShape ICON_SHAPE = DimensionDp.shapeOf(16.0f);
    public static final MessageShape CARD_SHAPE = DimensionDp.shapeOf(30.0f);

    /**
     * Renders a tinted icon inside a clipped, padded badge; modifier is its only parameter, in
     * slot 0 (bits 0x6).
     */
    public static final void SuccessIcon(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(-2105198723);
        // Bit 0 of defaults means the caller omitted modifier; setting its slot bits (6) marks the
        // default as settled, so it never counts as a change.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The body runs when shouldExecute agrees, given whether dirty & 3 differs from 2;
        // otherwise skipToGroupEnd keeps the previously emitted output.
        if (LayoutHelpers.shouldExecute(composer, dirty, Ints.notEqual(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The painter and the content description both come from fixed resource ids, so they
            // vary with resources rather than with arguments.
            Painter resolve = Painters.painterResource(composer, 2132542045, 0);
            String resolveString = StringResources.resolveString(composer, 2132025126);
            Lazy colorsLocal = EnvironmentLocals.colors;
            Composer composerImpl = (Composer) composer;
            ColorFilter2 tint = ColorFilter2.create(BrowserEnvironment.resolveEnv(composerImpl, colorsLocal));
            Modifier iconModifier = LayoutHelpers.wrapIconSize(modifier);
            MessageShape shape = ICON_SHAPE;
            // The modifier chain sizes the icon, applies ICON_SHAPE, clips it with the colour
            // value read from the colors local, and finally adds 12f padding.
            ImageComposable.renderImage(composer, PaddingModifier.withPadding(CardShapeUtils.clip(Boxing.padded(iconModifier, shape), shape, BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, colorsLocal).colorValue), 12.0f), tint, resolve, resolveString);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope comes back only when this group can be recomposed on its own; the lambda replays
        // the call with the original changed and defaults so the mask is rebuilt the same way.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            IndexedDispatchLambda.attach(modifier, changed, scope, defaults, 42);
        }
    }

    /**
     * Card container: its column holds DetailSection, a spacer, the headline and, when there is an
     * action label or a secondary action, the StatusMessage row.
     */
    public static final void CardContent(Composer composer, Modifier modifier, SurfaceShape shape, IdeaCard card, DialogState2 state, Function0 onClick, Function0 onAction,
            Function0 onSecondaryAction, int changed, int defaults, long backgroundColor, boolean enabled) {
        Modifier cardModifier = modifier;
        SurfaceShape cardShape = shape;
        Function0 secondaryAction = onSecondaryAction;
        DialogState2 cardState = state;
        // clickable is 1 only when hasHandler accepts the card and onClick; it drives both the
        // click modifier's enabled flag and the HatchUiAction.
        int clickable = Checks.hasHandler(card, onClick) ? 1 : 0;
        // onAction must be non-null.
        Preconditions2.checkNotNull(onAction, 2);
        composer.startRestartGroup(335486872);
        // Each parameter owns a group of bits in the dirty mask
        int dirty;
        // Slots are three bits wide, starting at bit 1: card 0 (0x6), onClick 1, onAction 2,
        // modifier 3, backgroundColor 4, shape 5, state 6, onSecondaryAction 7, enabled 8
        // (0x6000000). A slot already set in changed is kept as given and not recomputed.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.instanceFlags(composer, card) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.instanceFlagsAt1(composer, onClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.instanceFlagsAt2(composer, onAction);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // Omitted parameters (defaults bits 8, 0x20, 0x40, 0x80, 0x100) get their whole slot
            // set. For example, 196608 is 0x30000, the shape slot, so a default is never treated
            // as changed.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedFlagsAt3(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.longFlagsAt4(composer, backgroundColor);
        }
        int shapeDefault = defaults & 0x20;
        if (shapeDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 0x30000) == 0) {
            dirty |= BrowserHelpers.changedFlagsAt5(composer, shape);
        }
        int stateDefault = defaults & 0x40;
        if (stateDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x180000) == 0) {
            // state is compared by its ordinal, so only a move to another enum constant marks it
            // changed.
            dirty |= BrowserHelpers.intFlagsAt6(composer, BrowserHelpers.ordinalOrMinusOne(state));
        }
        int secondaryDefault = defaults & 0x80;
        if (secondaryDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= BrowserHelpers.instanceFlagsAt7(composer, onSecondaryAction);
        }
        int enabledDefault = defaults & 0x100;
        if (enabledDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= BrowserHelpers.booleanFlagsAt8(composer, enabled);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, ComposeMasks.anyChanged(dirty))) {
            // Defaults are substituted only inside the executed body. An omitted shape stays null
            // here, and CARD_SHAPE is picked when drawing; an omitted state starts as IDLE.
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            if (shapeDefault != 0) {
                cardShape = null;
            }
            if (stateDefault != 0) {
                cardState = DialogState2.IDLE;
            }
            if (secondaryDefault != 0) {
                secondaryAction = null;
            }
            enabled = Defaults.booleanOrDefault(enabledDefault, enabled);
            Lazy modeLocal = TextFieldPadding.scrollLocal;
            Composer composerImpl = (Composer) composer;
            ModeSetter modeSetter = (ModeSetter) ComposeHelpers.getResultFromState(composerImpl, modeLocal);
            Modifier backgroundModifier = CardShapeUtils.background(Boxing.padded(LayoutHelpers.withDefaultPadding(cardModifier), cardShape == null ? CARD_SHAPE : cardShape), backgroundColor);
            Arrangement interaction = LayoutHelpers.newSpacer(0);
            // The click action is rebuilt when the mode setter changed, when isMatchedMaskFour
            // accepts the mask, or on first composition (the empty sentinel). Otherwise the
            // remembered HatchUiAction is reused, so the clickable modifier sees the same instance
            // across recompositions.
            boolean invalid = composer.changed(modeSetter) | UiHelpers2.isMatchedMaskFour(dirty);
            Object clickAction = composerImpl.rememberedValue();
            if (invalid || clickAction == ComposerEmpty.empty) {
                clickAction = new HatchUiAction(modeSetter, onClick, clickable);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier columnModifier = PaddingModifier.build(Clickables.clickable(backgroundModifier, interaction, (Function0) clickAction, clickable != 0));
            MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
            int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, columnModifier);
            Function0 factory = ColorDefaults.defaultAction;
            // Without an applier no node can be emitted, so the call throws before any layout is
            // started.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            NodeUpdater.setAll(composer, measurePolicy, localMap, materialized, keyHash);
            // dirty & 0xe forwards only the card slot, which is also slot 0 in DetailSection;
            // defaults 2 tells it to use its default modifier.
            DetailSection(composer, null, card, dirty & 0xe, 2);
            Modifier companion = Modifier.Companion;
            SpacerComposable.renderSpacer(composer, Modifiers.create(companion));
            String headline = card.headline;
            TextComposable.renderText(composer, null, TextStyles.titleStyle(composerImpl), headline, 4, 2, 221184, 2, BrowserHelpers.currentEnvironment(composerImpl).contentColor);
            String actionLabel = card.actionLabel;
            // An empty label with no secondary action opens an empty replaceable group. The
            // distinct group keys keep the two branches' slot tables apart, so switching branches
            // replaces the content rather than reusing it.
            if (actionLabel.length() <= 0 && secondaryAction == null) {
                composer.startReplaceableGroup(-554605740);
            } else {
                composer.startReplaceableGroup(-554894040);
                SpacerComposable.renderDefaultSpacer(composer, companion);
                // Remaps slots into StatusMessage's layout. dirty >> 15 moves state (bits 19-21),
                // secondaryAction (22-24) and enabled (25-27) to bits 4-12, kept by 0x1ff0. dirty
                // << 6 moves onAction (7-9) to 13-15, kept by 0xe000. The label's slot is left 0
                // because it is derived from the card. Defaults 32 (0x20) selects the default
                // modifier.
                StatusMessage(composer, null, cardState, actionLabel, secondaryAction, onAction, dirty >> 15 & 0x1ff0 | 0xe000 & dirty << 6, 32, enabled);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, clickable != 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the values after default substitution together with the original
            // changed and defaults, so a replay applies the same defaults again.
            LayoutHelpers.setUpdateScope(scope, new CardContentRestartLambda(cardModifier, cardShape, card, cardState, onClick, onAction, secondaryAction, changed, defaults, backgroundColor, enabled));
        }
    }

    /**
     * Header row: an image with fallback texts, a 12f spacer, then a column holding the footer
     * text and an optional link.
     */
    public static final void DetailSection(Composer composer, Modifier modifier, IdeaCard card, int changed, int defaults) {
        Modifier sectionModifier = modifier;
        composer.startRestartGroup(718833151);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.instanceFlags(composer, card) | changed;
        } else {
            dirty = changed;
        }
        // modifier is slot 1 (0x30), and defaults bit 2 marks it omitted.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedFlagsAt1(composer, modifier);
        }
        // The body is skipped only when dirty & 0x13 equals 0x12 and shouldExecute allows it.
        if (LayoutHelpers.shouldExecute(composer, dirty, Ints.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                sectionModifier = Modifier.Companion;
            }
            Modifier withDefaultPadding = LayoutHelpers.withDefaultPadding(sectionModifier);
            MeasurePolicy rowPolicy = BooleanStateFactory.createCenteredLayout(composer);
            Composer composerImpl = (Composer) composer;
            int rowKeyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, withDefaultPadding);
            Function0 factory = ColorDefaults.defaultAction;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            // The row's setters are reused for the nested text column below
            PropertySetter setMeasurePolicy = NodeUpdater.applyPolicy(composer, rowPolicy);
            PropertySetter setLocalMap = ColorDefaults.localMapSetter;
            PropertySetter setKeyHash = LayoutHelper.applyLocalMap(composer, rowLocalMap, setLocalMap, rowKeyHash);
            Function1 keyHashUpdate = ColorDefaults.keyHashUpdate;
            PropertySetter setModifier = NodeUpdater.applyModifier(composer, rowMaterialized, keyHashUpdate);
            RowScope rowScope = RowScope.INSTANCE;
            String title = card.footer;
            // The card's footer is used both as the image fallback's title and as the column's
            // title text; the image is 40f.
            CardWidgets.imageWithFallback(composer, null, card.primaryText, card.secondaryText, card.tertiaryText, title, 40.0f, 24576, 32);
            Modifier companion = Modifier.Companion;
            SpacerComposable.horizontal(composer, companion, 12.0f);
            // The text column is aligned through the row scope, so it only makes sense inside the
            // row opened above.
            Modifier textModifier = rowScope.align(companion, true);
            MeasurePolicy textPolicy = ComposeNodes.columnPolicy(composer, 0);
            int textKeyHash = LayoutHelpers.hashLongField(composerImpl);
            CompositionLocalMap textLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ModifierCompositor.materialize(composer, textModifier);
            UiHelpers2.createNode(composer, composerImpl, factory);
            LayoutHelper.set(composer, textPolicy, setMeasurePolicy);
            LayoutHelper.set(composer, textLocalMap, setLocalMap);
            LayoutHelper.applyKeyHash(composer, keyHashUpdate, setKeyHash, textKeyHash);
            LayoutHelper.set(composer, textMaterialized, setModifier);
            Lazy typographyLocal = EnvironmentLocals.typography;
            IconModel titleStyle = BrowserHelpers.getBrowserEventsFromLocal(composerImpl, typographyLocal).titleStyle;
            Lazy colorsLocal = EnvironmentLocals.colors;
            TextComposable.renderText(composer, null, titleStyle, title, 3, 2, 221184, 2, BrowserEnvironment.resolveSecondaryColor(composerImpl, colorsLocal));
            String link = card.link;
            // The link line and its 2f spacer appear only for a non-null, non-blank link; a blank
            // link takes the empty group.
            if (link != null && !StringUtils.isBlank(link)) {
                composer.startReplaceableGroup(2054908674);
                SpacerComposable.spacer(composer, companion, 2.0f);
                TextComposable.renderText(composer, null, TextStyles.captionStyle(composerImpl, typographyLocal), link, 0, 0, 0, 50, BrowserEnvironment.resolveEnv(composerImpl, colorsLocal));
            } else {
                composer.startReplaceableGroup(2055130665);
            }
            // Closes the column and the row opened in this body, in that nesting order.
            ComposeSupport.endGroups(composerImpl, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setUpdateScope(scope, HatchComposeLambda2.create(card, sectionModifier, changed, defaults, 108));
        }
    }

    /**
     * Action row filling the width: a success icon or a primary button for a non-empty label, then
     * an optional secondary button.
     */
    public static final void StatusMessage(Composer composer, Modifier modifier, DialogState2 state, String actionLabel, Function0 secondaryAction, Function0 onAction, int changed,
            int defaults, boolean secondaryEnabled) {
        Modifier rowModifier = modifier;
        composer.startRestartGroup(1270772482);
        int dirty;
        // Slots: actionLabel 0, state 1 (by ordinal), secondaryAction 2, secondaryEnabled 3,
        // onAction 4, modifier 5 (defaults bit 0x20). state must be non-null, because its ordinal
        // is read unconditionally.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, actionLabel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.intFlagsAt1(composer, state.ordinal());
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.instanceFlagsAt2(composer, secondaryAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.booleanFlagsAt3(composer, secondaryEnabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.instanceFlagsAt4(composer, onAction);
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 196608;
        } else if ((0x30000 & changed) == 0) {
            dirty |= BrowserHelpers.changedFlagsAt5(composer, modifier);
        }
        // 0x12493 selects bit 0 plus the lowest bit of each of the six slots; the body is skipped
        // only when those bits equal 0x12492 and shouldExecute allows it.
        if (LayoutHelpers.shouldExecute(composer, dirty, Ints.notEqual(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            FillModifier fill = Modifiers.fillWidth;
            // The same fill modifier is also handed to both buttons.
            Modifier filledModifier = rowModifier.then(fill);
            MeasurePolicy rowPolicy = Modifiers.rowPolicy();
            Composer composerImpl = (Composer) composer;
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, filledModifier);
            Function0 factory = ColorDefaults.defaultAction;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            NodeUpdater.setAll(composer, rowPolicy, localMap, materialized, keyHash);
            BoxAlignScope alignScope = BoxAlignScope.INSTANCE;
            if (actionLabel.length() > 0) {
                composer.startReplaceableGroup(1479628114);
                // SUCCESS replaces the primary button with the end-aligned SuccessIcon. Every
                // other state shows the button, whose last argument is true only while the state
                // is EXECUTING.
                if (state == DialogState2.SUCCESS) {
                    Modifier companion = LayoutHelpers.startGroupWithModifier(composer, 1479678334);
                    SuccessIcon(composer, alignScope.alignIn(AlignmentTokens.end, companion), 0, 0);
                } else {
                    composer.startReplaceableGroup(1479766312);
                    // Passes the label's slot (dirty & 0xe) and onAction's slot (dirty & 0xe000)
                    // on to the button.
                    CardWidgets.actionButton(composer, fill, actionLabel, onAction, 0.0f, 1, dirty & 0xe | 0x186030, dirty & 0xe000, 16268, false, true,
                            CollectionFactory.isSameAs(state, DialogState2.EXECUTING));
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1480050954);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            if (secondaryAction != null) {
                composer.startReplaceableGroup(1480090107);
                String secondaryLabel = StringResources.resolveString(composer, 2132025153);
                // The shift by 6 moves secondaryAction's slot (bits 7-9) to 13-15, the position
                // where the primary call passes onAction. It also moves secondaryEnabled's slot
                // (10-12) to 16-18, which 0x70000 keeps.
                int shifted = dirty << 6;
                CardWidgets.actionButton(composer, fill, secondaryLabel, secondaryAction, 0.0f, 1, 0x70000 & shifted | 0x186030, shifted & 0xe000, 16268, false, true, secondaryEnabled);
            } else {
                composer.startReplaceableGroup(1480350538);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay reuses the post-default modifier with the original changed and defaults.
            LayoutHelpers.setUpdateScope(scope, new ActionRowRestartLambda(rowModifier, onAction, secondaryAction, state, actionLabel, changed, defaults, 6, secondaryEnabled));
        }
    }
}
