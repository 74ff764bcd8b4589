/*
 * Renders the screens of a connector setup flow with Jetpack Compose: a loading box, a lookup
 * error box with retry, the main consent column, an API key form and an already-connected notice.
 * Three building blocks (the icon tile, the info sections and the full-width button) are called
 * from those screens. Every function opens a restart group, folds per-argument change bits into a
 * dirty mask, and then either emits layout nodes or skips to the group end. Most then pass the
 * scope from endRestartGroup, when it is non-null, to a restart object holding every argument.
 * Derived values and click handlers live in remembered slots read in a fixed order, so the
 * sequence of rememberedValue calls must not vary between compositions.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * Holds only static composable functions and no state of its own; everything a screen shows comes
 * from its arguments, composition locals and remembered slots.
 */
public abstract class HatchConnectorUi {
    /**
     * Shows a centered loading view under the shared flow test tag. Bit 1 of defaults means the
     * caller omitted modifier; changed carries the caller's knowledge about that argument's bits.
     */
    public static final void showLookupLoading(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(-480719020);
        int modifierDefault = defaults & 1;
        int dirty;
        // With modifier defaulted, the slot-0 bits are forced to 6 so no comparison against the
        // composer is made for an argument that will be replaced anyway.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The skip test looks only at the low two bits: when (dirty & 3) is 2 and shouldExecute
        // allows it, the else branch skips the group and nothing below runs.
        if (ComposerUtil.shouldExecute(composer, dirty, Checks.notEqual(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The string resource is read before the box node is created so its value can act as
            // the key for the remembered text lambda below.
            String message = StringResources.getString(composer, 2132024990);
            FillModifier fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
            // The same "hatch-connector-flow" tag sits on the root of the loading, error, consent
            // and already-connected screens, so a test can find the current screen root with one
            // tag.
            Modifier flowModifier = TestTagModifier.testTag(modifier.then(fillMaxWidth), "hatch-connector-flow");
            MeasurePolicy boxPolicy = ComposerSupport.boxPolicy(composer, 0);
            Composer composerImpl = (Composer) composer;
            int keyHash = ComposerSupport.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, flowModifier);
            Function0 nodeFactory = LayoutNodeOps.NODE_FACTORY;
            // Without an applier no node can be created; the guard is followed by a throw, so
            // execution never reaches createNode in that case.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerNodes.createNode(composer, composerImpl, nodeFactory);
            // Policy, composition locals, the materialized modifier and the key hash are written
            // into the new box node in one call before any child is emitted.
            NodeUpdater.setAll(composer, boxPolicy, locals, materialized, keyHash);
            Modifier loadingModifier = TestTagModifier.testTag(PaddingModifier.padding(fillMaxWidth, 48.0F),
                    "hatch-connector-lookup-loading");
            // The remembered text lambda is rebuilt only when the message string differs from the
            // last composition or the slot is still empty; otherwise the stored instance is
            // reused.
            boolean messageChanged = composer.changed(message);
            Object remembered = composerImpl.rememberedValue();
            LookupStateViews.loading(composer, loadingModifier,
                    messageChanged || remembered == ComposerEmpty.EMPTY
                            ? TextLambdas.rememberCreate(composerImpl, message, 16)
                            : remembered);
            // Closes the box node opened by createNode; every node-creating function here ends
            // with a matching endGroup(…, true).
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier (Modifier.Companion when defaulted) is handed on together with
            // the original changed and defaults values.
            IndexedDispatchLambda.attach(modifier, changed, scope, defaults, 2);
        }
    }

    /**
     * Main consent screen. It reads the analytics logger from a composition local and takes the
     * connector and status from state. It shows nothing for hidden or dismissed states. Otherwise
     * it lays out an icon, title, optional reconnect button and description. A consent column
     * below holds the scope list, the info sections and the Continue button, and a Cancel button
     * sits under that column. The click handlers are remembered and rebuilt only when the
     * connector, logger, origin or the matching callback changes.
     */
    public static final void showConnectorFlow(Composer composer, Modifier modifier, HatchSkillOAuthOrigin origin,
            ConnectorFlowState state, String title, String description, Function0 onContinue, Function0 onCancel,
            Function0 onReconnect, Function1 onInfoLinkClick, Function1 onScopesChanged, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        boolean checked = ArgChecks.checkNotNullPair(state, origin);
        Preconditions2.checkNotNullParameter(title, 2);
        Preconditions2.checkNotNullParameter(onContinue, 4);
        Preconditions2.checkNotNull(onCancel);
        LambdaChecks.checkNotNullAll(onInfoLinkClick, onScopesChanged, onReconnect);
        composer.startRestartGroup(711450534);
        int dirty;
        // Argument change bits sit in pairs at a stride of three: state uses 6, origin 0x30, title
        // 0x180, description 0xc00, onContinue 0x6000, onCancel 0x30000, onInfoLinkClick 0x180000,
        // onScopesChanged 0xc00000, onReconnect 0x6000000 and modifier 0x30000000. A pair is only
        // compared against the composer when the caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceSlot0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Origin is compared through its ordinal as an int, so two origins count as equal
            // exactly when they are the same enum constant.
            dirty |= BrowserHelpers.changedIntFlagBit5(composer, origin.ordinal());
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, title);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedSlot3(composer, description);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedInstanceSlot4(composer, onContinue);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposerParams.changedInstanceSlot5(composer, onCancel);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposerParams.changedInstanceSlot6(composer, onInfoLinkClick);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposerParams.changedInstanceSlot7(composer, onScopesChanged);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit26(composer, onReconnect);
        }
        // Bit 0x200 of defaults marks modifier as omitted; 805306368 is 0x30000000, the modifier's
        // slot-9 bits, written straight into dirty when it is defaulted.
        int modifierDefault = defaults & 0x200;
        int modifierFlags = 805306368;
        if (modifierDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                modifierFlags = ComposerFlags.changedSlot9(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        ScopeUpdateScope scope;
        ConnectorFlowRestart restart;
        if (ComposerUtil.shouldExecute(composer, dirty, ComposerMasks.changedMask10(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal loggerKey = AnalyticsLocals.LOGGER;
            Composer composerImpl = (Composer) composer;
            // The logger is consumed before the early return, so the composition-local read
            // happens in both the hidden and visible paths.
            ConnectorLogger logger = (ConnectorLogger) ComposerSupport.consume(composerImpl, loggerKey);
            Connector connector = state.connector;
            Integer status = state.status;
            // These states render nothing.
            if (status == ConnectorStatus.HIDDEN || status == ConnectorStatus.DISMISSED) {
                // The restart group is closed and its restart registered before returning, which
                // keeps the composer's groups balanced even though no node was emitted.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ConnectorFlowRestart(resolvedModifier, origin, state, title, description, onContinue,
                            onCancel, onReconnect, onInfoLinkClick, onScopesChanged, changed, defaults, 0);
                    ComposerUtil.setRestart(scope, restart);
                    return;
                }
                return;
            }
            Palette palette = ComposerFlags.palette(composerImpl);
            TypeScale typeScale = ComposerFlags.typeScale(composerImpl);
            FillModifier fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
            Modifier flowModifier = TestTagModifier.testTag(resolvedModifier.then(fillMaxWidth), "hatch-connector-flow");
            HatchOrigin hatchOrigin = origin.toHatchOrigin();
            AnalyticsSurface surface = origin.surface;
            AnalyticsSubsurface subsurface = AnalyticsSubsurface.CONNECTOR;
            AnalyticsScreen screen = AnalyticsScreen.CONNECTOR_CONSENT;
            AnalyticsEventName eventName = AnalyticsEventName.CONNECTOR_CONSENT_IMPRESSION;
            String connectorId;
            Map extras;
            // Impression extras carry the connector id only when both the connector and its id are
            // non-null; otherwise the impression is logged with null extras.
            if (connector != null && (connectorId = connector.id) != null) {
                extras = MapFactory.of(ParamKey.CONNECTOR_ID.value, connectorId);
            } else {
                extras = null;
            }
            // The impression event is attached as a modifier on the root column, so it is tied to
            // that node rather than fired as a side effect of running this function.
            Modifier loggedModifier = ImpressionLogger.logImpression(composer, flowModifier, eventName, hatchOrigin,
                    screen, subsurface, surface, extras, 224256);
            Alignment centerAlignment = AlignmentTokens.CENTER;
            ArrangementSpec arrangement = Arrangements.DEFAULT;
            MeasurePolicy columnPolicy = LinearLayouts.policy(arrangement, composer, centerAlignment, 48);
            int keyHash = ComposerUtil.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, loggedModifier);
            Function0 nodeFactory = LayoutNodeOps.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The updaters built from this first node (policy, locals with hash, modifier) are
            // reused below for the nested consent column.
            ComposerNodes.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater policyUpdate = NodeUpdater.applyPolicy(composer, columnPolicy);
            NodeUpdater localsUpdate = LayoutNodeOps.LOCALS_UPDATE;
            NodeUpdater hashUpdate = NodeUpdater.applyLocals(composer, locals, localsUpdate, keyHash);
            Function1 updateBlock = LayoutNodeOps.UPDATE_BLOCK;
            NodeUpdater modifierUpdate = NodeUpdater.applyModifier(composer, materialized, updateBlock);
            Modifier empty = Modifier.Companion;
            SpacerComposable.spacer(composer, empty, 24.0F);
            // Passing changed 0 and defaults 2 lets showTitle compare iconUrl itself and
            // substitute Modifier.Companion for the null modifier.
            showTitle(composer, null, connector != null ? connector.iconUrl : null, 0, 2);
            SpacerComposable.small(composer, empty);
            Modifier titleModifier = PaddingModifier.padding(empty, 24.0F, 0.0F);
            // The title's semantics block depends on no input, so it is created once when the slot
            // is empty and reused from then on.
            Object titleSemantics = composerImpl.rememberedValue();
            Object emptyValue = ComposerEmpty.EMPTY;
            if (titleSemantics == emptyValue) {
                titleSemantics = HatchDispatchFunction.create(139);
                composerImpl.updateRememberedValue(titleSemantics);
            }
            // dirty >> 6 & 0xe moves title's bits from 0x180 down to the 0xe position, so the text
            // composable learns whether title changed without comparing it again.
            TextComposable.styled(composer, ComposerUtil.semantics(titleModifier, titleSemantics, false),
                    TextStyleSpec.withColor(typeScale.headline, palette.textPrimary), title, dirty >> 6 & 0xe);
            // The reconnect button only appears when state reports that reconnection is needed;
            // the empty replace group in the other branch keeps the group structure distinct per
            // branch.
            if (state.needsReconnect()) {
                composer.startReplaceGroup(386993897);
                // The reconnect handler is rebuilt when the connector or logger changed, when
                // origin's slot reports a change, or when onReconnect's bits under 0xe000000 read
                // 67108864 (0x4000000).
                boolean reconnectChanged = ComposerFlags.changedEither(composer, connector, logger)
                        | ComposerParams.isSlot1Changed(dirty) | IntOps.equal(dirty & 0xe000000, 67108864);
                Object onReconnectClick = composerImpl.rememberedValue();
                if (reconnectChanged || onReconnectClick == emptyValue) {
                    onReconnectClick = new ClickLambda(logger, origin, connector, onReconnect, 11);
                    composerImpl.updateRememberedValue(onReconnectClick);
                }
                ButtonComposable.show(composer, PaddingModifier.padding(empty, 26.0F, 8.0F, 26.0F, 0.0F),
                        (Function0) onReconnectClick, 48, 0);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(387955858);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // A null or blank description emits nothing; both branches open a replace group and
            // share the single endGroup that follows.
            if (description != null && !StringUtils.isBlank(description)) {
                composer.startReplaceGroup(388006109);
                SpacerComposable.small(composer, empty);
                TextComposable.styled(composer, PaddingModifier.padding(fillMaxWidth, 24.0F, 0.0F),
                        TextStyleSpec.withWeight(typeScale.label, FontWeights.MEDIUM, palette.textSecondary), description,
                        dirty >> 9 & 0xe | 0x30);
            } else {
                composer.startReplaceGroup(388364562);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The weighted spacer pushes the consent column toward the bottom of the parent.
            SpacerComposable.weighted(composer, empty);
            Modifier consentModifier = TestTagModifier.testTag(fillMaxWidth, "hatch-connector-consent");
            MeasurePolicy consentPolicy = LinearLayouts.policy(arrangement, composer, AlignmentTokens.START, 0);
            int consentKeyHash = ComposerUtil.keyHash(composerImpl);
            CompositionLocalMap consentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier consentMaterialized = ModifierCompositor.materialize(composer, consentModifier);
            // The consent column is a second node nested in the root column; the Continue button
            // is its last child and it is closed after that button, so Cancel lands in the root
            // column.
            ComposerNodes.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.set(composer, consentPolicy, policyUpdate);
            LayoutHelper.set(composer, consentLocals, localsUpdate);
            NodeUpdater.setHash(composer, updateBlock, hashUpdate, consentKeyHash);
            LayoutHelper.set(composer, consentMaterialized, modifierUpdate);
            ScopeOptions options = state.scopeOptions();
            // Among other conditions, the scope list is never shown while state needs
            // reconnection.
            if (options != null && options.shown == checked && !state.needsReconnect()) {
                composer.startReplaceGroup(-2007863162);
                SpacerComposable.small(composer, empty);
                ScopeSection section = state.scopeSection;
                boolean multiSelect = options.multiSelect;
                boolean compact = options.compact;
                boolean editable;
                // The list is editable when state says so, or otherwise whenever status is not the
                // CONNECTED constant.
                if (!state.editable) {
                    Integer connectedStatus = ConnectorStatus.CONNECTED;
                    editable = false;
                    if (status != connectedStatus) {
                        editable = true;
                    }
                } else {
                    editable = true;
                }
                // The selection set is rebuilt from state.selectedScopes only when that set
                // changed or the slot is empty, so the list keeps the same selection object across
                // unrelated recompositions.
                Set selected = state.selectedScopes;
                boolean selectedChanged = composer.changed(selected);
                Object selection = composerImpl.rememberedValue();
                if (selectedChanged || selection == emptyValue) {
                    selection = SelectionSets.of(selected);
                    composerImpl.updateRememberedValue(selection);
                }
                SelectionSet selectionSet = (SelectionSet) selection;
                boolean handlerChanged = ComposerSupport.changedAll(composer, connector,
                        composer.changedInstance(logger), ComposerParams.isSlot1Changed(dirty));
                // 29360128 is 0x1C00000, the onScopesChanged slot, so a new callback from the
                // caller also forces a new handler.
                boolean scopesHandlerChanged = ComposerMasks.maskedChanged(dirty, 29360128) | handlerChanged;
                Object onScopesClick = composerImpl.rememberedValue();
                if (scopesHandlerChanged || onScopesClick == emptyValue) {
                    onScopesClick = new ConnectorActionHandler(2, logger, origin, onScopesChanged, connector);
                    composerImpl.updateRememberedValue(onScopesClick);
                }
                ScopeList.show(composer, PaddingModifier.padding(empty, 24.0F, 0.0F), section, null,
                        (Function1) onScopesClick, selectionSet, 1572864, 128, multiSelect, compact, editable);
                // Non-compact lists get a 28-unit trailing spacer; compact lists end directly on
                // the info sections.
                if (!compact) {
                    composer.startReplaceGroup(-2006781324);
                    SpacerComposable.verticalEndingGroup(composer, composerImpl, empty, 28.0F, false);
                } else {
                    composer.startReplaceGroup(-2006731352);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-2006723416);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            ConnectorInfo info;
            // Info sections render only when the connector exists and has info; the link handler
            // is rebuilt when the connector, logger, origin or onInfoLinkClick changes.
            if (connector != null && (info = connector.info) != null) {
                boolean linkChanged = ComposerSupport.changedAll(composer, connector,
                        ComposerSupport.startGroupChanged(composer, logger, -2006685658),
                        ComposerParams.isSlot1Changed(dirty)) | ComposerMasks.isSlot6Changed(dirty);
                Object onLinkClick = composerImpl.rememberedValue();
                if (linkChanged || onLinkClick == emptyValue) {
                    onLinkClick = new ConnectorActionHandler(3, logger, origin, onInfoLinkClick, connector);
                    composerImpl.updateRememberedValue(onLinkClick);
                }
                // Defaults 4 tells showInfoSections its modifier was omitted; changed 0 makes it
                // compare info and the handler itself.
                showInfoSections(composer, null, info, (Function1) onLinkClick, 0, 4);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-2006685659);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            SpacerComposable.weighted(composer, empty);
            String continueLabel = StringResources.getString(composer, 2132024994);
            Modifier continueModifier = TestTagModifier.testTag(empty, "hatch-connector-continue");
            // Continue is enabled by state.canContinue() and shows a loading state while status is
            // CONNECTING, AUTHORIZING or SAVING.
            boolean canContinue = state.canContinue();
            boolean inProgress;
            if (status != ConnectorStatus.CONNECTING && status != ConnectorStatus.AUTHORIZING) {
                Integer savingStatus = ConnectorStatus.SAVING;
                inProgress = false;
                if (status == savingStatus) {
                    inProgress = true;
                }
            } else {
                inProgress = true;
            }
            boolean loggerChanged = composer.changedInstance(logger);
            // dirty & 0x70 isolates origin's three bits; the handlers below treat the value 32
            // (0x20) as origin having changed.
            int originFlags = dirty & 0x70;
            boolean continueChanged = ComposerSupport.changedAll(composer, connector, loggerChanged,
                    IntOps.equal(originFlags, 32)) | ComposerMasks.isSlot4Changed(dirty);
            Object onContinueClick = composerImpl.rememberedValue();
            if (continueChanged || onContinueClick == emptyValue) {
                onContinueClick = new ClickLambda(logger, origin, connector, onContinue, 12);
                composerImpl.updateRememberedValue(onContinueClick);
            }
            // Defaults 36 is 4 | 32: outlined and horizontal padding take showText's defaults,
            // while modifier, enabled and loading are passed explicitly.
            showText(composer, continueModifier, continueLabel, (Function0) onContinueClick, 0.0F, 48, 36, false,
                    canContinue, inProgress);
            // Closes the consent column node.
            UiComposerImpl.endGroup(composerImpl, true);
            String cancelLabel = StringResources.getString(composer, 2132024824);
            Modifier cancelModifier = TestTagModifier.testTag(empty, "hatch-connector-cancel");
            // 458752 is 0x70000, the onCancel slot, so the Cancel handler follows that callback in
            // the same way the Continue handler follows onContinue.
            boolean cancelChanged = ComposerSupport.changedAll(composer, connector, composer.changedInstance(logger),
                    IntOps.equal(originFlags, 32)) | ComposerParams.maskChanged(dirty, 458752);
            Object onCancelClick = composerImpl.rememberedValue();
            if (cancelChanged || onCancelClick == emptyValue) {
                onCancelClick = new ClickLambda(logger, origin, connector, onCancel, 13);
                composerImpl.updateRememberedValue(onCancelClick);
            }
            // Defaults 56 is 8 | 16 | 32, so enabled, loading and horizontal padding fall back to
            // showText's defaults while outlined is given as false.
            showText(composer, cancelModifier, cancelLabel, (Function0) onCancelClick, 0.0F, 432, 56, false, false,
                    false);
            // Closes the root column node.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ConnectorFlowRestart(resolvedModifier, origin, state, title, description, onContinue, onCancel,
                onReconnect, onInfoLinkClick, onScopesChanged, changed, defaults, 1);
        ComposerUtil.setRestart(scope, restart);
    }

    /**
     * API key form. It shows a logo, the connector name, instructions and a text field backed by a
     * remembered MutableState, and a Continue button that hands the entered key to onSubmit. The
     * button is enabled only while the key is not blank. An impression carrying connectorId is
     * logged on the scrolling content column.
     */
    public static final void showApiKeyInput(Composer composer, Modifier modifier, HatchSkillOAuthOrigin origin,
            String name, String connectorId, String logoUrl, Function1 onSubmit, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        // name, connectorId, origin and onSubmit are checked before the restart group opens;
        // logoUrl may be null and selects the fallback image.
        Checks.checkNotNulls(0, name, connectorId, origin);
        Preconditions2.checkNotNullValue(onSubmit);
        composer.startRestartGroup(-1752311491);
        int dirty;
        // Slots here are name 6, connectorId 0x30, origin 0x180 (by ordinal), logoUrl 0xc00,
        // onSubmit 0x6000 and modifier 0x30000.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, name) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, connectorId);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerParams.changedIntSlot2(composer, origin.ordinal());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedSlot3(composer, logoUrl);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedInstanceSlot4(composer, onSubmit);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, the modifier's slot bits, used when defaults bit 0x20 says modifier
        // was omitted.
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlags = BrowserHelpers.changedSlot5(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        if (ComposerUtil.shouldExecute(composer, dirty, ComposerNodes.changedMask6(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            Object rememberedState = composerImpl.rememberedValue();
            Object emptyValue = ComposerEmpty.EMPTY;
            // The key state starts as an empty string and is created only when the slot is empty;
            // later recompositions, including ones with a different connectorId, get back the same
            // state object.
            MutableState apiKey = (MutableState) (rememberedState == emptyValue
                    ? MutableStateFactory.createState(composerImpl, "")
                    : rememberedState);
            Palette palette = ComposerFlags.palette(composerImpl);
            TypeScale typeScale = ComposerFlags.typeScale(composerImpl);
            String placeholder = StringResources.getString(composer, 2132024981);
            // Order of the chain: full width, vertical scroll, 16 horizontal padding, then 12 at
            // the bottom, so the scroll area itself carries the inner padding.
            Modifier contentModifier = PaddingModifier.padding(
                    PaddingModifier.padding(ScrollModifiers.scroll(ComposerUtil.fullWidth(resolvedModifier)), 16.0F,
                            0.0F),
                    0.0F, 0.0F, 0.0F, 12.0F);
            HatchOrigin hatchOrigin = origin.toHatchOrigin();
            AnalyticsSurface surface = origin.surface;
            AnalyticsSubsurface subsurface = AnalyticsSubsurface.CONNECTOR;
            AnalyticsScreen screen = AnalyticsScreen.CONNECTOR_API_KEY;
            Modifier loggedModifier = ImpressionLogger.logImpression(composer, contentModifier,
                    AnalyticsEventName.CONNECTOR_API_KEY_IMPRESSION, hatchOrigin, screen, subsurface, surface,
                    MapFactory.of(ParamKey.CONNECTOR_ID.value, connectorId), 224256);
            MeasurePolicy columnPolicy = ComposerParams.columnPolicy(composer);
            int keyHash = ComposerSupport.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, loggedModifier);
            Function0 nodeFactory = LayoutNodeOps.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerNodes.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, columnPolicy, locals, materialized, keyHash);
            Modifier empty = Modifier.Companion;
            SpacerComposable.spacer(composer, empty, 20.0F);
            // With a logo URL the remote image is shown in a 12-rounded clip; without one a
            // bundled drawable tinted with the palette's icon tint is drawn instead.
            if (logoUrl != null) {
                composer.startReplaceGroup(-913244491);
                RemoteImage.show(composer, Clips.rounded(Modifiers.fillWidth(empty), 12.0F),
                        ImagePlaceholder.DEFAULT, ComposerParams.imageLoader(composerImpl), logoUrl,
                        dirty >> 9 & 0xe | 0xc30);
            } else {
                composer.startReplaceGroup(-913053345);
                ImagePainter painter = Resolver.painter(composer, 2132542063, 0);
                ImageComposable.render(composer, Modifiers.fillWidth(empty), painter, palette.iconTint);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            SpacerComposable.spacer(composer, empty, 32.0F);
            Object nameSemantics = composerImpl.rememberedValue();
            TextComposable.styled(composer,
                    ComposerUtil.semantics(empty,
                            nameSemantics == emptyValue ? HatchDispatchFunction.rememberCreate(composerImpl, 138)
                                    : nameSemantics,
                            false),
                    Palette.titleStyle(typeScale.headline, palette), name, dirty & 0xe);
            SpacerComposable.medium(composer, empty);
            String instructions = StringResources.getString(composer, 2132024983);
            TextComposable.plain(composer,
                    TextStyleSpec.withWeightAndColor(typeScale.label, FontWeights.MEDIUM, palette.textSecondary),
                    instructions);
            SpacerComposable.spacer(composer, empty, 32.0F);
            // The key value is read from the state during composition, so typing causes this
            // function to recompose and refresh both the field and the button state.
            String currentKey = MutableStates.A0K(apiKey);
            Object valueSetter = composerImpl.rememberedValue();
            if (valueSetter == emptyValue) {
                // The setter captures the state object and is created once; it stays valid because
                // the state itself is never replaced.
                valueSetter = StateSetters.create(apiKey, 138);
                composerImpl.updateRememberedValue(valueSetter);
            }
            Function1 onValueChange = (Function1) valueSetter;
            Modifier fieldModifier = TestTagModifier.testTag(empty, "hatch-connector-api-key");
            CornerShape shape = DpSizeFactory.rounded(26.0F);
            long containerColor = palette.fieldContainer;
            long contentColor = palette.fieldContent;
            DimensSpec padding = DimensSpec.of(20.0F, 16.0F);
            // The field uses a 26 corner radius, 20 by 16 content padding and a 56 minimum height,
            // with colors from the palette.
            TextFieldParams fieldParams = new TextFieldParams(padding, null, shape, null, 56.0F, 1944, containerColor,
                    contentColor, 0L, 0L, 0L, 0L);
            Boolean autoCorrect = false;
            TextFieldHelpers.textField(new TextFieldState(autoCorrect, -1, 0, -1), composer, fieldModifier,
                    fieldParams, currentKey, placeholder, onValueChange, 3120, 3072, 122848, false, false);
            SpacerComposable.spacer(composer, empty, 16.0F);
            String continueLabel = StringResources.getString(composer, 2132024982);
            Modifier continueModifier = TestTagModifier.testTag(empty, "hatch-connector-continue");
            // Whitespace-only input keeps Continue disabled, since the check uses isBlank rather
            // than isEmpty.
            boolean hasKey = !StringUtils.isBlank(MutableStates.A0K(apiKey));
            boolean submitChanged = ComposerMasks.isSlot4Changed(dirty);
            Object onContinueClick = composerImpl.rememberedValue();
            if (submitChanged || onContinueClick == emptyValue) {
                // The handler receives the state object rather than the current string, so it can
                // submit whatever the field holds at click time; it is rebuilt only when
                // onSubmit's slot changes.
                onContinueClick = HatchTaggedLambda.create(apiKey, onSubmit, 56);
                composerImpl.updateRememberedValue(onContinueClick);
            }
            // Defaults 20 is 4 | 16, so outlined and loading use showText's defaults while padding
            // is passed as 0, leaving only the content column's 16 horizontal padding around the
            // button.
            showText(composer, continueModifier, continueLabel, (Function0) onContinueClick, 0.0F, 196656, 20, false,
                    hasKey, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposerUtil.setRestart(scope, new ApiKeyInputRestart(origin, onSubmit, resolvedModifier, logoUrl, name,
                    connectorId, changed, defaults, 2));
        }
    }

    /**
     * Renders a connector's info as two optional blocks. The first is a list of items, each an
     * icon chosen by kind next to an optional title and a description. The second is a divider
     * followed by notes whose "[label](target)" links become clickable spans. Link taps go through
     * a remembered handler built from onLinkClick and each note's styled text.
     */
    public static final void showInfoSections(Composer composer, Modifier modifier, ConnectorInfo info,
            Function1 onLinkClick, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-1950601167);
        int dirty;
        // Slots are info 6, onLinkClick 0x30 and modifier 0x180; a defaulted modifier (defaults
        // bit 4) forces 0x180 into dirty.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceSlot0(composer, info) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedInstanceSlot1(composer, onLinkClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, modifier);
        }
        // 0x93 selects bits 0, 1, 4 and 7; skipping is possible only when they read 146 (0x92),
        // which is bits 1, 4 and 7 set with bit 0 clear.
        if (ComposerUtil.shouldExecute(composer, dirty, Checks.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal paletteKey = EnvironmentLocals.PALETTE;
            Composer composerImpl = (Composer) composer;
            Palette palette = ComposerFlags.paletteOf(composerImpl, paletteKey);
            TypeScale typeScale = ComposerFlags.typeScale(composerImpl);
            FillModifier fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
            Modifier columnModifier = resolvedModifier.then(fillMaxWidth);
            ArrangementSpec arrangement = Arrangements.DEFAULT;
            Alignment.Horizontal startAlignment = AlignmentTokens.START;
            MeasurePolicy columnPolicy = LinearLayouts.policy(arrangement, composer, startAlignment, 0);
            int keyHash = ComposerUtil.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, columnModifier);
            Function0 nodeFactory = LayoutNodeOps.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerNodes.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater policyUpdate = NodeUpdater.applyPolicy(composer, columnPolicy);
            NodeUpdater localsUpdate = LayoutNodeOps.LOCALS_UPDATE;
            NodeUpdater hashUpdate = NodeUpdater.applyLocals(composer, locals, localsUpdate, keyHash);
            Function1 updateBlock = LayoutNodeOps.UPDATE_BLOCK;
            NodeUpdater modifierUpdate = NodeUpdater.applyModifier(composer, materialized, updateBlock);
            List items = info.items;
            // An empty item list emits only an empty replace group, so nothing, not even padding,
            // appears for it.
            if (!items.isEmpty()) {
                Modifier empty = ComposerUtil.startGroupModifier(composer, -1820767308);
                Modifier itemsModifier = PaddingModifier.padding(fillMaxWidth, 24.0F, 4.0F);
                MeasurePolicy itemsPolicy = LinearLayouts.policy(arrangement, composer, startAlignment, 0);
                int itemsKeyHash = ComposerUtil.keyHash(composerImpl);
                CompositionLocalMap itemsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier itemsMaterialized = ModifierCompositor.materialize(composer, itemsModifier);
                ComposerNodes.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.set(composer, itemsPolicy, policyUpdate);
                LayoutHelper.set(composer, itemsLocals, localsUpdate);
                NodeUpdater.setHash(composer, updateBlock, hashUpdate, itemsKeyHash);
                LayoutHelper.set(composer, itemsMaterialized, modifierUpdate);
                // Items are iterated inside their own group, so each item's remembered slots stay
                // in the same positions as long as the list order is stable.
                Iterator iterator = ComposerIteration.iterate(composer, items, -1636963294);
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // An index that wrapped below zero after more than Integer.MAX_VALUE items
                    // ends in a thrown exception instead of continuing.
                    if (index < 0) {
                        CollectionSupport.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    SectionItem item = (SectionItem) next;
                    // A small spacer goes before every item except the first, so n items get n - 1
                    // gaps.
                    if (index > 0) {
                        composer.startReplaceGroup(1547179950);
                        SpacerComposable.small(composer, empty);
                    } else {
                        composer.startReplaceGroup(717967026);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    Object rowSemantics = composerImpl.rememberedValue();
                    // The row semantics block has no inputs and is created once per item slot.
                    if (rowSemantics == ComposerEmpty.EMPTY) {
                        rowSemantics = HatchDispatchFunction.create(136);
                        composerImpl.updateRememberedValue(rowSemantics);
                    }
                    // Passing true merges the row's children into one semantics node for
                    // accessibility.
                    Modifier rowModifier = SemanticsModifiers.semantics(fillMaxWidth, (Function1) rowSemantics, true);
                    MeasurePolicy rowPolicy = ComposerSupport.rowPolicy(composer);
                    int rowKeyHash = ComposerUtil.keyHash(composerImpl);
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
                    ComposerNodes.createNode(composer, composerImpl, nodeFactory);
                    LayoutHelper.set(composer, rowPolicy, policyUpdate);
                    LayoutHelper.set(composer, rowLocals, localsUpdate);
                    NodeUpdater.setHash(composer, updateBlock, hashUpdate, rowKeyHash);
                    RowContentScope rowScope = NodeUpdater.setAndGet(composer, rowMaterialized, modifierUpdate);
                    int iconRes;
                    // Each of the kinds 0 to 7 picks one drawable; any other value throws, so
                    // adding a kind requires a new case here.
                    switch (item.kind.intValue()) {
                        case 0:
                            iconRes = 2132542072;
                            break;
                        case 1:
                            iconRes = 2132542066;
                            break;
                        case 2:
                            iconRes = 2132476657;
                            break;
                        case 3:
                            iconRes = 2132542067;
                            break;
                        case 4:
                            iconRes = 2132542035;
                            break;
                        case 5:
                            iconRes = 2132542073;
                            break;
                        case 6:
                            iconRes = 2132542065;
                            break;
                        case 7:
                            iconRes = 2132542071;
                            break;
                        default:
                            throw KotlinSupport.noWhenBranchMatched();
                    }
                    ImagePainter painter = Resolver.painter(composer, iconRes, 0);
                    Modifier iconModifier = Modifiers.fillHeight(empty);
                    long textColor = palette.textPrimary;
                    ImageComposable.render(composer, iconModifier, painter, textColor);
                    SpacerComposable.horizontal(composer, empty, 12.0F);
                    // The text column takes the remaining row width after the icon and the 12
                    // horizontal gap.
                    Modifier textModifier = rowScope.weight(empty, true);
                    MeasurePolicy textPolicy = LinearLayouts.policy(arrangement, composer, startAlignment, 0);
                    int textKeyHash = ComposerUtil.keyHash(composerImpl);
                    CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ModifierCompositor.materialize(composer, textModifier);
                    ComposerNodes.createNode(composer, composerImpl, nodeFactory);
                    LayoutHelper.set(composer, textPolicy, policyUpdate);
                    LayoutHelper.set(composer, textLocals, localsUpdate);
                    NodeUpdater.setHash(composer, updateBlock, hashUpdate, textKeyHash);
                    LayoutHelper.set(composer, textMaterialized, modifierUpdate);
                    String itemTitle = item.title;
                    // A null title skips both the title text and its 4 spacer, while the
                    // description is always drawn.
                    if (itemTitle == null) {
                        composer.startReplaceGroup(973238627);
                    } else {
                        composer.startReplaceGroup(973238628);
                        TextComposable.colored(composer, typeScale.label, itemTitle, textColor);
                        SpacerComposable.spacer(composer, empty, 4.0F);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    String itemDescription = item.description;
                    TextComposable.colored(composer, typeScale.body, itemDescription, palette.textSecondary);
                    UiComposerImpl.endGroup(composerImpl, true);
                    UiComposerImpl.endGroup(composerImpl, true);
                    index = nextIndex;
                }
                ComposerSupport.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1819868773);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            List notes = info.notes;
            // Notes are preceded by a 24 spacer and a hairline divider in textSecondary at 20
            // percent alpha.
            if (!notes.isEmpty()) {
                Modifier empty = ComposerUtil.startGroupModifier(composer, -1819795148);
                SpacerComposable.spacer(composer, empty, 24.0F);
                Modifier dividerModifier = ComposerNodes.hairline(fillMaxWidth);
                long textColor = palette.textSecondary;
                Surfaces.divider(composer, dividerModifier, Colors.withAlpha(0.2F, textColor));
                SpacerComposable.small(composer, empty);
                int index = 0;
                for (Object next : notes) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionSupport.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String note = (String) next;
                    // Notes after the first are separated by a medium spacer.
                    if (index > 0) {
                        composer.startReplaceGroup(1687217244);
                        SpacerComposable.medium(composer, empty);
                    } else {
                        composer.startReplaceGroup(764154883);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    long linkColor = palette.linkColor;
                    boolean noteChanged = composer.changed(note);
                    // The styled note is rebuilt when the note text, the plain text color or the
                    // link color changes.
                    boolean styleChanged = ComposerUtil.changedLongOr(composer, linkColor,
                            composer.changed(textColor) | noteChanged);
                    Object remembered = composerImpl.rememberedValue();
                    if (styleChanged || remembered == ComposerEmpty.EMPTY) {
                        // Turns "[label](target)" into a link span; only http, https and mailto
                        // targets are annotated as clickable URLs, other text keeps the plain style.
                        StyledTextBuilder builder = StyledTextBuilder.create();
                        String remaining = note;
                        while (true) {
                            int open = StringUtils.indexOf(remaining, '[', 0);
                            int styleIndex;
                            // With no '[' left, the rest of the text is appended in the plain
                            // style; this is the only exit from the loop and the only place the
                            // remembered value is written.
                            if (open < 0) {
                                styleIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, null, 65534,
                                        textColor, 0L, 0L));
                                try {
                                    builder.append(remaining);
                                } finally {
                                    builder.pop(styleIndex);
                                }
                                remembered = builder.toStyledText();
                                composerImpl.updateRememberedValue(remembered);
                                break;
                            }
                            int labelStart = open + 1;
                            int close = StringUtils.indexOf(remaining, ']', labelStart);
                            int afterClose = close + 1;
                            // A link needs ']' found after '[' with '(' immediately after it, and
                            // then a ')' somewhere after that '('.
                            if (close >= 0 && afterClose < remaining.length() && remaining.charAt(afterClose) == '(') {
                                int end = StringUtils.indexOf(remaining, ')', close + 2);
                                if (end >= 0) {
                                    styleIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, null,
                                            65534, textColor, 0L, 0L));
                                    try {
                                        // Text before the '[' is emitted plain before the label.
                                        builder.append(remaining.substring(0, open));
                                    } finally {
                                        builder.pop(styleIndex);
                                    }
                                    String label = remaining.substring(labelStart, close);
                                    String target = remaining.substring(close + 2, end);
                                    Uri uri = null;
                                    try {
                                        // A target that makes the parser throw SecurityException
                                        // or UnsupportedOperationException leaves uri null, and
                                        // the label is then emitted as plain text.
                                        uri = UriParser.parse(target);
                                    } catch (SecurityException | UnsupportedOperationException ignored) {
                                    }
                                    if (uri != null && ListSearch.contains(
                                            ComposerSupport.listOf("https", "http", "mailto"), uri.getScheme())) {
                                        // The URL annotation encloses only the label text, so a
                                        // tap is recognized only on the label's characters.
                                        builder.pushStringAnnotation("URL", KotlinSupport.stringOf(uri));
                                        styleIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, null,
                                                65534, linkColor, 0L, 0L));
                                        try {
                                            builder.append(label);
                                        } finally {
                                            builder.pop(styleIndex);
                                        }
                                        builder.popAnnotation();
                                    } else {
                                        // For any other scheme, or a target without one, the label
                                        // is kept as plain text and the target is dropped from the
                                        // output.
                                        styleIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, null,
                                                65534, textColor, 0L, 0L));
                                        try {
                                            builder.append(label);
                                        } finally {
                                            builder.pop(styleIndex);
                                        }
                                    }
                                    // remaining becomes IntOps.substringAfter(end, remaining) and
                                    // the scan repeats on that text.
                                    remaining = IntOps.substringAfter(end, remaining);
                                    continue;
                                }
                            }
                            // When no valid link follows, the text up to and including the '[' is
                            // emitted plain and scanning resumes after it. For example, "a [b] c"
                            // emits "a [" and then "b] c", and "[x](y" with no ')' is handled the
                            // same way.
                            styleIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, null, 65534,
                                    textColor, 0L, 0L));
                            try {
                                builder.append(remaining.substring(0, labelStart));
                            } finally {
                                builder.pop(styleIndex);
                            }
                            remaining = remaining.substring(labelStart);
                        }
                    }
                    StyledText styledText = (StyledText) remembered;
                    Modifier noteModifier = PaddingModifier.padding(fillMaxWidth, 24.0F, 0.0F);
                    TextStyleSpec noteStyle = typeScale.caption;
                    // The click handler is rebuilt when the styled text changes or onLinkClick's
                    // slot (0x30) reports a change.
                    boolean clickChanged = composer.changed(styledText) | ComposerParams.isSlot1Changed(dirty);
                    Object onClick = composerImpl.rememberedValue();
                    if (clickChanged || onClick == ComposerEmpty.EMPTY) {
                        onClick = LinkClickHandler.remember(composerImpl, onLinkClick, styledText, 33);
                    }
                    ClickableText.show(composer, noteModifier, styledText, noteStyle, null, (Function1) onClick, 0, 0,
                            48, 120, false);
                    index = nextIndex;
                }
            } else {
                composer.startReplaceGroup(-1818988869);
            }
            ComposerSupport.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposerUtil.setRestart(scope, new InfoSectionsRestart(onLinkClick, info, resolvedModifier, changed,
                    defaults, 12));
        }
    }

    /**
     * Draws the connector icon tile: a full-width box clipped to 14-rounded corners. It shows a
     * remote image when iconUrl is given, or a tinted bundled drawable on a placeholder background
     * when it is null.
     */
    public static final void showTitle(Composer composer, Modifier modifier, String iconUrl, int changed,
            int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-774316535);
        int dirty;
        // Slots are iconUrl 6 and modifier 0x30; defaults bit 2 forces the modifier bits.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, iconUrl) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        // 0x13 covers bits 0, 1 and 4; the value 18 (0x12) means bits 1 and 4 set with bit 0
        // clear, the only case in which skipping is possible.
        if (ComposerUtil.shouldExecute(composer, dirty, Checks.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal paletteKey = EnvironmentLocals.PALETTE;
            Composer composerImpl = (Composer) composer;
            Palette palette = ComposerFlags.paletteOf(composerImpl, paletteKey);
            Modifier iconModifier = Clips.rounded(Modifiers.fillWidth(resolvedModifier), 14.0F);
            Modifier empty = Modifier.Companion;
            // The placeholder background is applied only without a URL, so a loaded remote image
            // is not drawn over a colored fill.
            Modifier boxModifier = iconModifier.then(
                    iconUrl == null ? Surfaces.background(empty, palette.placeholder) : empty);
            MeasurePolicy stackPolicy = ComposerNodes.stackPolicy(false);
            int keyHash = ComposerSupport.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 nodeFactory = LayoutNodeOps.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerNodes.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, stackPolicy, locals, materialized, keyHash);
            if (iconUrl != null) {
                composer.startReplaceGroup(1884116061);
                RemoteImage.show(composer, Modifiers.fillWidth(empty), ImagePlaceholder.DEFAULT,
                        ComposerParams.imageLoader(composerImpl), iconUrl, dirty & 0xe | 0xdb0);
            } else {
                composer.startReplaceGroup(1884272611);
                ImagePainter painter = Resolver.painter(composer, 2132541973, 0);
                ImageComposable.render(composer, Modifiers.fillMaxSize(empty), ColorFilters.tint(palette.iconColor),
                        painter);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposerUtil.setRestart(scope, NamedDispatchLambda.create(resolvedModifier, iconUrl, changed, defaults, 0));
        }
    }

    /**
     * Shows the already-connected notice: icon tile, name, a formatted message naming the
     * connector and a Done button calling onDone, with a weighted spacer below that pushes the
     * content to the top.
     */
    public static final void showAlreadyConnected(Composer composer, Modifier modifier, String name,
            String iconUrl, Function0 onDone, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        Preconditions2.checkNotNullParameter(name, 0);
        Preconditions2.checkNotNullParameter(onDone, 2);
        composer.startRestartGroup(1850568429);
        int dirty;
        // Slots are name 6, iconUrl 0x30, onDone 0x180 and modifier 0xc00; defaults bit 8 forces
        // the modifier bits.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, name) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, iconUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceSlot2(composer, onDone);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedSlot3(composer, modifier);
        }
        if (ComposerUtil.shouldExecute(composer, dirty, ComposerNodes.changedMask4(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal paletteKey = EnvironmentLocals.PALETTE;
            Composer composerImpl = (Composer) composer;
            Palette palette = ComposerFlags.paletteOf(composerImpl, paletteKey);
            TypeScale typeScale = ComposerFlags.typeScale(composerImpl);
            FillModifier fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
            Modifier flowModifier = TestTagModifier.testTag(resolvedModifier.then(fillMaxWidth), "hatch-connector-flow");
            MeasurePolicy columnPolicy = ComposerParams.columnPolicy(composer);
            int keyHash = ComposerSupport.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, flowModifier);
            Function0 nodeFactory = LayoutNodeOps.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerNodes.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, columnPolicy, locals, materialized, keyHash);
            Modifier empty = Modifier.Companion;
            SpacerComposable.spacer(composer, empty, 24.0F);
            // dirty >> 3 & 0xe moves iconUrl's bits from 0x30 to slot 0, which is where showTitle
            // expects iconUrl.
            showTitle(composer, null, iconUrl, dirty >> 3 & 0xe, 2);
            SpacerComposable.small(composer, empty);
            Modifier nameModifier = PaddingModifier.padding(empty, 24.0F, 0.0F);
            Object nameSemantics = composerImpl.rememberedValue();
            TextComposable.styled(composer,
                    ComposerUtil.semantics(nameModifier,
                            nameSemantics == ComposerEmpty.EMPTY
                                    ? HatchDispatchFunction.rememberCreate(composerImpl, 137)
                                    : nameSemantics,
                            false),
                    TextStyleSpec.withColor(typeScale.headline, palette.textPrimary), name, dirty & 0xe);
            SpacerComposable.medium(composer, empty);
            // The message is a formatted string resource taking name as its argument, so it
            // changes whenever the name does.
            String message = StringResources.getFormatted(composer, name, 2132024980);
            TextComposable.tagged(composer,
                    TestTagModifier.testTag(PaddingModifier.padding(fillMaxWidth, 24.0F, 0.0F),
                            "hatch-connector-already-connected"),
                    TextStyleSpec.withColor(typeScale.body, palette.textSecondary), message);
            SpacerComposable.spacer(composer, empty, 24.0F);
            showText(composer, null, StringResources.getString(composer, 2132024996), onDone, 0.0F,
                    dirty << 12 & 0x380000, 62, false, false, false);
            SpacerComposable.weighted(composer, empty);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposerUtil.setRestart(scope, new AlreadyConnectedRestart(resolvedModifier, name, iconUrl, onDone,
                    changed, defaults, 0));
        }
    }

    /**
     * Full-width large button with horizontal padding. Change slots follow a different order from
     * the argument list: label 6, modifier 0x30, outlined 0x180, enabled 0xc00, loading 0x6000,
     * horizontalPadding 0x30000, onClick 0x180000. Defaults bits 2, 4, 8, 16 and 32 mark modifier,
     * outlined, enabled, loading and padding as omitted.
     */
    public static final void showText(Composer composer, Modifier modifier, String label, Function0 onClick,
            float horizontalPadding, int changed, int defaults, boolean outlined, boolean enabled, boolean loading) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(1995416252);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        int outlinedDefault = defaults & 4;
        if (outlinedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBooleanSlot2(composer, outlined);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedBooleanSlot3(composer, enabled);
        }
        int loadingDefault = defaults & 0x10;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerParams.changedBooleanSlot4(composer, loading);
        }
        int paddingDefault = defaults & 0x20;
        // 196608 is 0x30000, the padding slot, set directly when padding is defaulted.
        int paddingFlags = 196608;
        if (paddingDefault == 0) {
            if ((0x30000 & changed) == 0) {
                paddingFlags = ComposerParams.changedFloatSlot5(composer, horizontalPadding);
                dirty |= paddingFlags;
            }
        } else {
            dirty |= paddingFlags;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposerParams.changedInstanceSlot6(composer, onClick);
        }
        if (ComposerUtil.shouldExecute(composer, dirty, ComposerNodes.changedMask7(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // The boolean defaults are resolved before the button is drawn, and the resolved
            // values are the ones stored in the restart below.
            outlined = ComposerUtil.resolveDefault(outlinedDefault, outlined);
            enabled = ComposerUtil.resolveDefault(enabledDefault, enabled);
            loading = DefaultFlags.resolveDefault(loadingDefault, loading);
            // An omitted padding becomes 24, which is what the consent and already-connected
            // screens get.
            if (paddingDefault != 0) {
                horizontalPadding = 24.0F;
            }
            Buttons.show(composer,
                    PaddingModifier.horizontal(ComposerUtil.fullWidth(resolvedModifier), horizontalPadding),
                    ButtonSize.LARGE, label, onClick,
                    ComposerUtil.shiftedFlags(dirty << 9,
                            ComposerUtil.combineFlags(dirty & 0xe, dirty >> 15 & 0x70, dirty))
                            | dirty << 6 & 0x380000,
                    31376, enabled, outlined, loading, !outlined);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposerUtil.setRestart(scope, new ButtonRestart(resolvedModifier, label, onClick, horizontalPadding,
                    changed, defaults, outlined, enabled, loading));
        }
    }

    /**
     * Shows the lookup error view inside a box with the shared flow tag, with the error container
     * and retry control tagged separately. The retry control calls onRetry.
     */
    public static final void showLookupError(Composer composer, Modifier modifier, Function0 onRetry,
            int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        Preconditions2.checkNotNullParameter(onRetry, 0);
        composer.startRestartGroup(-1258114988);
        int dirty;
        if ((changed & 6) == 0) {
            // Slots are onRetry 6 and modifier 0x30; defaults bit 2 forces the modifier bits.
            dirty = BrowserHelpers.changedInstanceSlot0(composer, onRetry) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        if (ComposerUtil.shouldExecute(composer, dirty, ComposerNodes.changedMask2(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            FillModifier fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
            Modifier flowModifier = TestTagModifier.testTag(resolvedModifier.then(fillMaxWidth), "hatch-connector-flow");
            MeasurePolicy boxPolicy = ComposerSupport.boxPolicy(composer, 0);
            Composer composerImpl = (Composer) composer;
            int keyHash = ComposerSupport.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, flowModifier);
            Function0 nodeFactory = LayoutNodeOps.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerNodes.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, boxPolicy, locals, materialized, keyHash);
            String message = StringResources.getString(composer, 2132024989);
            Modifier empty = Modifier.Companion;
            LookupStateViews.error(composer,
                    TestTagModifier.testTag(PaddingModifier.padding(fillMaxWidth, 32.0F), "hatch-connector-lookup-error"),
                    TestTagModifier.testTag(empty, "hatch-connector-lookup-retry"), null, null, null, message, onRetry,
                    dirty << 3 & 0x70 | 0xd80, 112);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart carries the resolved modifier, so a defaulted modifier stays
            // Modifier.Companion on later restarts.
            ComposerUtil.setRestart(scope, LookupErrorRestart.create(resolvedModifier, onRetry, changed, defaults, 16));
        }
    }
}
