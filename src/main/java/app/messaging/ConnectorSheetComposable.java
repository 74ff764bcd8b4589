/*
 * Builds the Jetpack Compose UI for managing saved credentials and connectors: a list screen, an
 * add or edit sheet, a details screen, delete and disconnect confirmations, a custom connector
 * screen, and the text fields, error text, confirmation dialog and switch those screens share.
 * Screen functions read composition locals such as the analytics logger, dependencies, navigator
 * or back stack, and remember a ConnectorDeleteController that is keyed on the logger. They obtain
 * view models through a ThunkViewModelFactory that wraps a remembered creator lambda, collect each
 * view model's uiState, and pass that state and remembered callbacks to content lambdas. Every
 * remembered value lives in the composer's slot table, so rememberedValue calls and group starts
 * must happen in the same order on every composition. Each function wraps its body in a restart
 * group and, when a scope comes back, registers a lambda that calls it again with its original
 * arguments and flags.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.ui.settings.credentials.HatchCredentialAddSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialCustomConnectorKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDeleteSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDisconnectSheetKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;

/**
 * Holds only static composable functions and no fields, so all state lives in the composer and in
 * the view models it resolves.
 */
public abstract class ConnectorSheetComposable {

    /**
     * Chooses the string resource for an error by the enum's ordinal, so the order of
     * ConnectorTitle's constants decides which message each one gets, and inserting or reordering
     * constants shifts every later message. For example, ordinal 3 returns the fourth id in the
     * switch. Both CredentialErrorText and CredentialErrorAction resolve their message through
     * this method.
     */
    public static final int errorMessageRes(ConnectorTitle title) {
        switch (title.ordinal()) {
            case 0:
                return 2132021904;
            case 1:
                return 2132021915;
            case 2:
                return 2132021922;
            case 3:
                return 2132021891;
            case 4:
                return 2132021895;
            case 5:
                return 2132021903;
            case 6:
                return 2132021924;
            case 7:
                return 2132021909;
            case 8:
                return 2132021882;
            case 9:
                return 2132021887;
            case 10:
                return 2132021885;
            case 11:
                return 2132021884;
            case 12:
                return 2132021886;
            default:
                // Any ordinal above 12 ends here with an exception instead of a message, which
                // happens as soon as the enum grows past thirteen constants.
                throw CoroutineUtils.createUnknownValueError();
        }
    }

    /**
     * Returns the LoadingViewModel that performs a credential removal, shared by the delete,
     * disconnect, details and custom connector screens. It remembers a controller and a creator
     * lambda, wraps the creator in a fresh ThunkViewModelFactory, and asks the owner found through
     * ActivityOwnerLocal for the view model under a string key. DeleteCredentialScreen and
     * CredentialDetailsScreen both pass false for the same credential, so they look up the same
     * key, while a disconnect flow for that credential uses a different one.
     */
    public static final LoadingViewModel obtainRemovalViewModel(Composer composer, String credentialId, boolean disconnect) {
        ProvidableCompositionLocal dependenciesKey = DependenciesLocal.KEY;
        Composer impl = (Composer) composer;
        Object dependencies = ComposeLocals.current(impl, dependenciesKey);
        AnalyticsLogger logger = ComposeValues.analyticsLogger(impl);
        // The controller is rebuilt only on first composition, when rememberedValue yields the
        // EMPTY marker, or when the logger instance changes; otherwise the same controller
        // survives recompositions.
        boolean loggerChanged = composer.changed(logger);
        Object controller = impl.rememberedValue();
        if (loggerChanged || controller == ComposerEmpty.EMPTY) {
            controller = new ConnectorDeleteController(logger);
            impl.updateRememberedValue(controller);
        }
        // The key is built from the removal prefix, the separator, credentialId and disconnect, so
        // one credential can have separate delete and disconnect view models in the same store.
        String viewModelKey = Strings2.concatBooleanStrings("hatch-credential-removal:", ":", credentialId, disconnect);
        // The creator is recreated when the controller, the dependencies instance or credentialId
        // reports a change.
        boolean inputsChanged = ComposeLocals.changedAny(composer, controller, composer.changedInstance(dependencies),
                composer.changed(credentialId));
        Object rememberedCreator = impl.rememberedValue();
        if (inputsChanged || rememberedCreator == ComposerEmpty.EMPTY) {
            rememberedCreator = new RemovalViewModelLambda(dependencies, controller, credentialId, 4, disconnect);
            impl.updateRememberedValue(rememberedCreator);
        }
        Function0 creator = (Function0) rememberedCreator;
        Preconditions2.requireNotNull(creator);
        // A new factory object is made on every call, but the store consults it only when nothing
        // is registered under viewModelKey, so the creator normally runs once per key and owner.
        ThunkViewModelFactory factory = new ThunkViewModelFactory();
        factory.factory = creator;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The other screens use the nearest owner, but this lookup goes through
        // ActivityOwnerLocal.KEY, so removal view models belong to whatever owner that local
        // supplies and not to the calling screen's owner.
        ViewModelStoreOwner owner = ComposeOwners.ownerFrom(composer, impl, ActivityOwnerLocal.KEY);
        UiComposerImpl.endGroup(impl, false);
        return (LoadingViewModel) ComposeViewModels.getViewModel(factory, owner, ComposeOwners.creationExtras(owner),
                LoadingViewModel.class, viewModelKey);
    }

    /**
     * Shows the credentials list. It resolves a DataLoader from the nearest ViewModelStoreOwner by
     * class with no key, collects its uiState, works out whether any credentials exist, and
     * registers an on-resume callback. It then renders a titled scaffold with a back action,
     * analytics tagging and two content lambdas that share the controller and the navigator.
     */
    public static final void CredentialsScreen(Composer composer, int changedFlags) {
        // The integer is this group's fixed key; changing it makes the composer treat the call as
        // a different group and discard what it remembered there.
        composer.startRestartGroup(1967186980);
        // shouldCompose receives the changed flags and the result of BitChecks.isNotSkipping; when
        // it returns false, the else branch keeps the previous output.
        if (ComposeEffects.shouldCompose(composer, changedFlags, BitChecks.isNotSkipping(changedFlags))) {
            ProvidableCompositionLocal loggerKey = AnalyticsLocals.LOGGER;
            Composer impl = (Composer) composer;
            AnalyticsLogger logger = (AnalyticsLogger) ComposeLocals.current(impl, loggerKey);
            boolean loggerChanged = composer.changed(logger);
            Object controller = impl.rememberedValue();
            if (loggerChanged || controller == ComposerEmpty.EMPTY) {
                controller = new ConnectorDeleteController(logger);
                impl.updateRememberedValue(controller);
            }
            Object dependencies = ComposeLocals.current(impl, DependenciesLocal.KEY);
            Object navigator = ComposeViewModels.navigator(impl);
            boolean dependenciesChanged = composer.changedInstance(dependencies);
            Object rememberedCreator = impl.rememberedValue();
            // The creator lambda is rebuilt only when the dependencies instance changes or on
            // first composition.
            Function0 creator = (Function0) (dependenciesChanged || rememberedCreator == ComposerEmpty.EMPTY
                    ? StateActions.remember(impl, dependencies, 8) : rememberedCreator);
            Preconditions2.requireNotNullAt(creator, 0);
            ThunkViewModelFactory factory = new ThunkViewModelFactory();
            factory.factory = creator;
            ViewModelStoreOwner owner = ComposeViewModels.currentOwner(composer);
            // Without an owner in the composition there is nowhere to store the view model, so
            // this throws instead of continuing.
            if (owner == null) {
                throw UiHelpers.missingViewModelStoreOwnerError();
            }
            DataLoader viewModel = (DataLoader) ViewModelResolver.resolveViewModel(factory, owner,
                    ComposeOwners.creationExtras(owner), null, KotlinBridges.kotlinClass(DataLoader.class));
            ConnectorStateHolder state = StateFlowHelper.collectAsState(composer, viewModel.uiState);
            boolean noCredentials;
            // noCredentials is true only when both the saved and the suggested lists are empty;
            // for example, zero saved and two suggested credentials give false.
            if (((CredentialsListState) state.getValue()).credentials.saved.isEmpty()) {
                boolean empty = ((CredentialsListState) state.getValue()).credentials.suggested.isEmpty();
                noCredentials = true;
                if (!empty) {
                    noCredentials = false;
                }
            } else {
                noCredentials = false;
            }
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedRefresh = impl.rememberedValue();
            // On each resume a lambda built from the view model runs; the lambda is rebuilt only
            // when the view model instance changes.
            LifecycleEffects.onResumeEffect(composer, (Function0) (viewModelChanged || rememberedRefresh == ComposerEmpty.EMPTY
                    ? StateActions.remember(impl, viewModel, 6) : rememberedRefresh));
            String title = StringResources.getString(composer, 2132021919);
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object rememberedBack = impl.rememberedValue();
            // onBack captures the navigator and is rebuilt when the navigator instance changes.
            Function0 onBack = (Function0) (navigatorChanged || rememberedBack == ComposerEmpty.EMPTY
                    ? StateActions.remember(impl, navigator, 7) : rememberedBack);
            Modifier tagged = TestTagModifier.withTestTag(Modifier.Companion, "hatch-credentials");
            AnalyticsScreen screen = AnalyticsScreen.CREDENTIALS;
            AnalyticsEventName eventName = AnalyticsEventName.SCREEN_VIEW;
            Preconditions2.requireNotNull(tagged);
            HatchOrigin origin = HatchOrigin.SETTINGS;
            AnalyticsSurface surface = AnalyticsSurface.SETTINGS;
            // The modifier carries the "hatch-credentials" test tag and a screen-view analytics
            // wrapper for the credentials screen with settings origin and surface. The first
            // lambda receives the controller and navigator; the second also receives the collected
            // state, the view model and noCredentials.
            ActionButtons2.buildLabeledButtonWithIcon(composer,
                    MessageGestureContent.createAnalyticsModifier(composer, tagged, eventName, origin, screen,
                            AnalyticsSubsurface.CREDENTIAL_SHEET, surface, null, 224262),
                    title, onBack,
                    ComposableHelpers.composableLambda(composer, SettingsLambda.create(controller, navigator, 28), 615892713),
                    ComposableHelpers.composableLambda(composer,
                            new SettingsSectionContent(0, navigator, controller, state, viewModel, noCredentials), 1892136487),
                    0.0F, 3072, 1008);
        } else {
            // Nothing relevant changed, so the composer keeps the earlier output and jumps to the
            // end of this group.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own;
        // registering it with the same changedFlags lets the function rerun without its parent.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RecomposeScopes.update(scope, changedFlags, 12);
        }
    }

    /**
     * Renders a section title: it resolves a string resource, fills modifier defaults and hands
     * both to ButtonRow2.WrappedContent together with a lambda remembered per title string. Bit 1
     * of defaultFlags marks the modifier as omitted, in which case Modifier.Companion is used.
     */
    public static final void CredentialsTitle(Composer composer, Modifier modifier, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-1933034342);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        // A defaulted modifier is treated as settled: setting both bits of slot 0 (value 6) means
        // the composer is not asked to compare it.
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            // The caller left slot 0 at zero, so the composer compares the modifier and its answer
            // is merged into dirty.
            dirty = ComposeChanges.changedSlot0(composer, modifier) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The flag passed on is false only when the two low bits of dirty equal 2. For example,
        // changedFlags 0 with a defaulted modifier gives dirty 6, and 6 & 3 is 2, so the body may
        // be skipped.
        if (ComposeEffects.shouldCompose(composer, dirty, KotlinBridges.notEqual(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            String title = StringResources.getString(composer, 2132021905);
            Modifier filled = ComposeNodes.fillDefaults(modifier);
            boolean titleChanged = composer.changed(title);
            Composer impl = (Composer) composer;
            Object remembered = impl.rememberedValue();
            ButtonRow2.WrappedContent(composer, filled,
                    titleChanged || remembered == ComposerEmpty.EMPTY ? TitleActions.remember(impl, title, 102) : remembered);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the current modifier together with the original flags, so a
            // defaulted modifier is defaulted again on the next run.
            IndexedDispatchLambda.attach(modifier, changedFlags, scope, defaultFlags, 56);
        }
    }

    /**
     * Shows the add or edit credential bottom sheet. It resolves a FormStateHolder keyed by
     * source, collects its state, and keeps a remembered boolean state, initially false, that an
     * ON_STOP callback and the sheet content share. It runs effects for the context and for the
     * saved result, picks chat or settings analytics from threadId, and renders a panel whose
     * content lambda receives the form state, view model, controller, initial values and
     * callbacks. onSaved reaches the result effect through a MutableState, not directly.
     */
    public static final void CredentialEntrySheet(Composer composer, Modifier modifier, String source, String connectorId,
            String initialUsername, String initialPassword, String threadId, String requestId, Function0 onSaved,
            Function0 onDismiss, int changedFlags, int defaultFlags, boolean editMode) {
        Modifier modifierValue = modifier;
        // source, onSaved and onDismiss must be non-null; the other reference arguments may be
        // null, as AddCredentialScreen shows by passing null for each of them.
        Preconditions2.requireNotNullAt(source, 0);
        Preconditions2.requireNotNullOnly(onSaved);
        Preconditions2.requireNotNullAt(onDismiss, 8);
        composer.startRestartGroup(-1540095301);
        int dirty;
        // Each argument owns a group of bits in changedFlags, three bits apart: slot 0 is source
        // (mask 6), then connectorId, initialUsername, initialPassword, threadId, requestId,
        // editMode, onSaved and onDismiss, and slot 9 is the modifier (mask 0x30000000). A slot
        // the caller left at zero is compared through the composer, and a nonzero slot is taken as
        // already known. This slot order differs from the Java parameter order, so callers must
        // pack flags by slot and not by position.
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedSlot0(composer, source) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeChanges.changedSlot1(composer, connectorId);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeChanges.changedSlot2(composer, initialUsername);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeChanges.changedSlot3(composer, initialPassword);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposeChanges.changedSlot4(composer, threadId);
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= ComposeChanges.changedSlot5(composer, requestId);
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= ChangeFlags.changedBoolAt6(composer, editMode);
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= ChangeFlags.changedAt7(composer, onSaved);
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot8(composer, onDismiss);
        }
        // Bit 0x200 of defaultFlags marks the modifier as omitted; its slot is then forced to
        // 805306368, both bits of slot 9, so the modifier counts as settled.
        int modifierDefault = defaultFlags & 0x200;
        int modifierBits = 805306368;
        if (modifierDefault == 0) {
            if ((changedFlags & 0x30000000) == 0) {
                modifierBits = ComposeChanges.changedSlot9(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // isActiveFull decides from the combined dirty bits whether any input requires the body to
        // run.
        if (ComposeEffects.shouldCompose(composer, dirty, ComposeOwners.isActiveFull(dirty))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            ProvidableCompositionLocal loggerKey = AnalyticsLocals.LOGGER;
            Composer impl = (Composer) composer;
            AnalyticsLogger logger = (AnalyticsLogger) ComposeLocals.current(impl, loggerKey);
            boolean loggerChanged = composer.changed(logger);
            Object rememberedController = impl.rememberedValue();
            if (loggerChanged || rememberedController == ComposerEmpty.EMPTY) {
                rememberedController = new ConnectorDeleteController(logger);
                impl.updateRememberedValue(rememberedController);
            }
            ConnectorDeleteController controller = (ConnectorDeleteController) rememberedController;
            Object dependencies = ComposeLocals.current(impl, DependenciesLocal.KEY);
            // Every sheet opened with the same source maps to one key in the store; all sheets
            // from AddCredentialScreen use "settings-add".
            String viewModelKey = Strings2.concatStrings("hatch-credential-capture:", source);
            boolean dependenciesChanged = composer.changed(dependencies);
            // The factory is rebuilt when the logger, the source slot or the dependencies report a
            // change. The creator also captures connectorId, threadId, requestId and editMode.
            boolean factoryChanged = ComposeLocals.changedAnyOf(composer, logger, ComposeOwners.isSlot0Changed(dirty),
                    dependenciesChanged);
            Object rememberedFactory = impl.rememberedValue();
            if (factoryChanged || rememberedFactory == ComposerEmpty.EMPTY) {
                CaptureViewModelLambda creator = new CaptureViewModelLambda(logger, dependencies, connectorId, threadId,
                        requestId, 1, editMode);
                ThunkViewModelFactory factory = new ThunkViewModelFactory();
                rememberedFactory = factory;
                factory.factory = creator;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // obtainRemovalViewModel remembers only the creator, but this method remembers the
                // whole factory.
                impl.updateRememberedValue(rememberedFactory);
            }
            ViewModelFactory viewModelFactory = (ViewModelFactory) rememberedFactory;
            // The nearest owner is used here, so this view model lives in that owner's store.
            ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            if (owner == null) {
                throw UiHelpers.missingViewModelStoreOwnerError();
            }
            FormStateHolder viewModel = (FormStateHolder) ComposeViewModels.getViewModel(viewModelFactory, owner,
                    ComposeOwners.creationExtras(owner), FormStateHolder.class, viewModelKey);
            ConnectorStateHolder state = StateFlowHelper.collectAsState(composer, viewModel.uiState);
            // onSaved is wrapped in a MutableState, and the result effect receives that state
            // instead of the raw callback.
            MutableState latestOnSaved = UpdatedStates.remember(composer, onSaved);
            boolean viewModelChanged = composer.changed(viewModel);
            Object rememberedFlag = impl.rememberedValue();
            // A boolean state that starts at false and is replaced by a fresh one whenever the
            // view model instance changes; the ON_STOP callback and AddSheetContent both receive
            // it.
            MutableState leftScreen = (MutableState) (viewModelChanged || rememberedFlag == ComposerEmpty.EMPTY
                    ? MutableStateFactory.createState(impl, false) : rememberedFlag);
            Context context = ComposeChanges.localContext(impl);
            FlagResetter focusManager = (FlagResetter) ComposeLocals.current(impl, UiLocals.FOCUS_MANAGER);
            String savedMessage = StringResources.getString(composer, 2132021916);
            Lifecycle.Event event = Lifecycle.Event.ON_STOP;
            boolean flagChanged = composer.changed(leftScreen);
            Object rememberedStop = impl.rememberedValue();
            // On ON_STOP, the lambda built around leftScreen runs; that lambda is rebuilt only
            // when the state object itself changes.
            LifecycleEffects.onLifecycleEvent(composer, event, null, (Function0) (flagChanged || rememberedStop == ComposerEmpty.EMPTY
                    ? StateActions.rememberForState(impl, leftScreen, 0) : rememberedStop), 6, 2);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedContextEffect = impl.rememberedValue();
            // The effect is keyed on the context instance, so it restarts whenever a different
            // Context arrives.
            ComposeEffects.launchEffect(composer, contextChanged || rememberedContextEffect == ComposerEmpty.EMPTY
                    ? EffectActions.rememberEffect(impl, context, 30) : rememberedContextEffect, context);
            // A banner for the state's urlHost is shown on every composition of the sheet.
            HostBanner.show(composer, ((ConnectorUiState) state.getValue()).urlHost, 0);
            Boolean saved = ((ConnectorUiState) state.getValue()).saved;
            // The result effect is rebuilt when latestOnSaved, the view model, the context, the
            // saved message or the state holder reports a change. It is launched keyed on the view
            // model and on saved, so it restarts each time the saved value changes, including a
            // change from null to a value.
            boolean resultChanged = ComposeEffects.changedOrWith(composer, latestOnSaved,
                    ComposeOwners.changedMixed(composer, viewModel, context, savedMessage, composer.changed(state)));
            Object rememberedResult = impl.rememberedValue();
            if (resultChanged || rememberedResult == ComposerEmpty.EMPTY) {
                rememberedResult = new CaptureResultEffect(context, state, latestOnSaved, viewModel, savedMessage, 8);
                impl.updateRememberedValue(rememberedResult);
            }
            ComposeNodes.launchEffectWith(composer, rememberedResult, viewModel, saved);
            Modifier tagged = TestTagModifier.withTestTag(ModifierMap.build(modifierValue), "hatch-credential-add-sheet");
            AnalyticsScreen screen = AnalyticsScreen.CREDENTIAL_ADD_SHEET;
            AnalyticsEventName eventName = AnalyticsEventName.SCREEN_VIEW;
            // A threadId that BitChecks.isNotEmpty accepts selects the chat origin and surface for
            // analytics; otherwise the settings pair is used.
            boolean fromChat = BitChecks.isNotEmpty(threadId);
            Preconditions2.requireNotNull(tagged);
            HatchOrigin origin;
            AnalyticsSurface surface;
            if (fromChat) {
                origin = HatchOrigin.CHAT;
                surface = AnalyticsSurface.CHAT;
            } else {
                origin = HatchOrigin.SETTINGS;
                surface = AnalyticsSurface.SETTINGS;
            }
            Modifier analyticsModifier = MessageGestureContent.createAnalyticsModifier(composer, tagged, eventName, origin,
                    screen, AnalyticsSubsurface.CREDENTIAL_SHEET, surface, null, 224256);
            ScrollState5 sheetState = OffsetBuilder.build(composer, 0);
            NoOpContent content = NoOpContent.instance;
            // Dismiss is rebuilt when the controller changes, when the threadId slot reports a
            // change, or when the onDismiss slot, masked by 0xe000000, reads exactly 67108864,
            // which is the changed value shifted into slot 8.
            boolean dismissChanged = composer.changedInstance(controller) | ComposeOwners.isSlot4Changed(dirty)
                    | (dirty & 0xe000000) == 67108864;
            Object rememberedDismiss = impl.rememberedValue();
            // The panel receives the sheet state, the analytics modifier, a no-op content slot,
            // the dismiss lambda, and the main content that gets everything needed to edit and
            // submit the form.
            PanelKt.renderPanel(sheetState, composer, analyticsModifier, content, null,
                    (Function0) (dismissChanged || rememberedDismiss == ComposerEmpty.EMPTY
                            ? DismissActions.remember(impl, controller, onDismiss, threadId, 27) : rememberedDismiss),
                    null, null,
                    ComposableHelpers.composableLambda(composer, new AddSheetContent(context, leftScreen, state, focusManager,
                            viewModel, controller, connectorId, threadId, initialUsername, initialPassword, onDismiss, editMode),
                            -1503932248),
                    0, 6, 940, false, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved modifier and every original argument and flag, so
            // recomposing this scope alone repeats the same call.
            ComposeEffects.updateScope(scope, new CredentialCaptureDialogLambda(modifierValue, source, connectorId,
                    initialUsername, initialPassword, threadId, requestId, onSaved, onDismiss, changedFlags, defaultFlags,
                    editMode));
        }
    }

    /**
     * Renders a labeled button from a string resource id. A defaulted onClick becomes null and a
     * defaulted modifier becomes Modifier.Companion. The modifier is extended by a semantics
     * transform that is remembered once for this call site, and only the onClick slot bits (dirty
     * & 0x70) are forwarded to the button.
     */
    public static final void CredentialActionButton(Composer composer, Modifier modifier, Function0 onClick, int labelRes,
            int changedFlags, int defaultFlags) {
        Modifier modifierValue = modifier;
        composer.startRestartGroup(2081904197);
        int dirty;
        // labelRes is slot 0, onClick is slot 1 with default bit 2, and the modifier is slot 2
        // with default bit 4.
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedIntSlot0(composer, labelRes) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int onClickDefault = defaultFlags & 2;
        if (onClickDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot1(composer, onClick);
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeChanges.changedSlot2(composer, modifier);
        }
        Function0 onClickValue;
        if (ComposeEffects.shouldCompose(composer, dirty, LayoutHelpers.hasChanges3(dirty))) {
            // onClickValue starts as null so that a defaulted click handler reaches the button as
            // null, not as whatever value the caller left in the argument.
            onClickValue = null;
            if (onClickDefault == 0) {
                onClickValue = onClick;
            }
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            String label = StringResources.getString(composer, labelRes);
            Modifier filled = ComposeNodes.fillDefaults(modifierValue);
            Composer impl = (Composer) composer;
            Object rememberedSemantics = impl.rememberedValue();
            ButtonRow2.RetryButtonWithFlags(composer,
                    ClickableModifier.transformFlow(filled, (Function1) (rememberedSemantics == ComposerEmpty.EMPTY
                            ? SemanticsActions.remember(impl, 20) : rememberedSemantics), false),
                    label, onClickValue, dirty & 0x70, 120);
        } else {
            composer.skipToGroupEnd();
            // On the skip path, onClick is kept as passed so the restart lambda has a value for it
            // even though the body did not run.
            onClickValue = onClick;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeEffects.updateScope(scope, new ButtonRecompose(modifierValue, onClickValue, labelRes, changedFlags,
                    defaultFlags, 6));
        }
    }

    /**
     * Generic text field used by the password and simple fields. After resolving defaults, it
     * picks a text style from theme overrides or from the current style, dims colors when the
     * field is disabled, chooses a bullet or plain mask, and builds keyboard options and IME
     * callbacks. It then calls TextFieldHelpers.renderTextField with change bits repacked into
     * that function's layout. A focus requester is attached only when focus is non-null.
     */
    public static final void CredentialTextField(Composer composer, Adornment adornment, BrushHolder focus, FrameBinder frame,
            String value, String label, String testTag, Function0 onImeAction, Function1 onValueChange,
            SuspendFunction2 trailing, int keyboardType, int imeAction, int changedFlags, int extraChangedFlags,
            int defaultFlags, boolean enabled, boolean masked, boolean singleLine, boolean isError) {
        Adornment adornmentValue = adornment;
        BrushHolder focusValue = focus;
        Function0 onImeActionValue = onImeAction;
        SuspendFunction2 trailingValue = trailing;
        FrameBinder frameValue = frame;
        composer.startRestartGroup(-740172846);
        int dirty;
        // changedFlags carries ten slots: value, onValueChange, label, testTag, enabled,
        // keyboardType, masked, adornment, focus and singleLine. extraChangedFlags carries
        // imeAction, onImeAction, isError, frame and trailing. defaultFlags uses bits 0x10 through
        // 0x4000 in the same order starting from enabled, so value, onValueChange, label and
        // testTag have no defaults.
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedSlot0(composer, value) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot1(composer, onValueChange);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeChanges.changedSlot2(composer, label);
        }
        int frameChangedBits = 2048;
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeChanges.changedSlot3(composer, testTag);
        }
        int enabledDefault = defaultFlags & 0x10;
        int trailingChangedBits = 16384;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ChangeFlags.changedBoolAt4(composer, enabled);
        }
        int keyboardTypeDefault = defaultFlags & 0x20;
        int keyboardTypeBits = 196608;
        if (keyboardTypeDefault == 0) {
            if ((changedFlags & 0x30000) == 0) {
                keyboardTypeBits = ComposeChanges.changedIntSlot5(composer, keyboardType);
                dirty |= keyboardTypeBits;
            }
        } else {
            dirty |= keyboardTypeBits;
        }
        int maskedDefault = defaultFlags & 0x40;
        int maskedBits = 1572864;
        if (maskedDefault == 0) {
            if ((changedFlags & 0x180000) == 0) {
                maskedBits = ChangeFlags.changedBoolAt6(composer, masked);
                dirty |= maskedBits;
            }
        } else {
            dirty |= maskedBits;
        }
        int adornmentDefault = defaultFlags & 0x80;
        int adornmentBits = 12582912;
        if (adornmentDefault == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                adornmentBits = ChangeFlags.changedAt7(composer, adornment);
                dirty |= adornmentBits;
            }
        } else {
            dirty |= adornmentBits;
        }
        int focusDefault = defaultFlags & 0x100;
        int focusBits = 100663296;
        if (focusDefault == 0) {
            if ((changedFlags & 0x6000000) == 0) {
                focusBits = ChangeFlags.changedAt8(composer, focus);
                dirty |= focusBits;
            }
        } else {
            dirty |= focusBits;
        }
        int singleLineDefault = defaultFlags & 0x200;
        int singleLineBits = 805306368;
        if (singleLineDefault == 0) {
            if ((changedFlags & 0x30000000) == 0) {
                singleLineDefault = 0;
                singleLineBits = ChangeFlags.changedBoolAt9(composer, singleLine);
                dirty |= singleLineBits;
            }
        } else {
            dirty |= singleLineBits;
        }
        int imeActionDefault = defaultFlags & 0x400;
        int extraDirty;
        if (imeActionDefault != 0) {
            extraDirty = extraChangedFlags | 6;
        } else {
            imeActionDefault = 0;
            if ((extraChangedFlags & 6) == 0) {
                extraDirty = extraChangedFlags | ComposeChanges.changedIntSlot0(composer, imeAction);
            } else {
                extraDirty = extraChangedFlags;
            }
        }
        int onImeActionDefault = defaultFlags & 0x800;
        if (onImeActionDefault != 0) {
            extraDirty |= 0x30;
        } else {
            onImeActionDefault = 0;
            if ((extraChangedFlags & 0x30) == 0) {
                extraDirty |= ComposeChanges.changedInstanceSlot1(composer, onImeAction);
            }
        }
        int isErrorDefault = defaultFlags & 0x1000;
        if (isErrorDefault != 0) {
            extraDirty |= 0x180;
        } else if ((extraChangedFlags & 0x180) == 0) {
            extraDirty |= ComposeChanges.changedBooleanSlot2(composer, isError);
        }
        if ((extraChangedFlags & 0xc00) == 0) {
            // frame contributes 1024 when it is defaulted or the composer reports it unchanged,
            // and frameChangedBits (2048) when it differs. Its default bit 0x2000 is checked here
            // because the default frame itself is created later, in the defaults block.
            extraDirty |= (defaultFlags & 0x2000) != 0 || !composer.changed(frame) ? 1024 : frameChangedBits;
        }
        int trailingDefault = defaultFlags & 0x4000;
        if (trailingDefault != 0) {
            extraDirty |= 0x6000;
        } else if ((extraChangedFlags & 0x6000) == 0) {
            // trailing contributes 8192 when the instance is the same and 16384 when it differs.
            extraDirty |= !composer.changedInstance(trailing) ? 8192 : trailingChangedBits;
        }
        boolean active;
        // The body is skipped only when dirty matches 306783378 under its mask and extraDirty
        // matches 9362 under 0x2493, which means every slot reads unchanged. For example, a
        // changed frame turns extraDirty 0x2492 into 0x2892, which masks to 0x2092, so active
        // becomes true.
        if ((dirty & 0x12492493) == 306783378) {
            active = false;
            if ((extraDirty & 0x2493) != 9362) {
                active = true;
            }
        } else {
            active = true;
        }
        if (ComposeEffects.shouldCompose(composer, dirty, active)) {
            composer.startDefaults();
            // When bit 1 of changedFlags is set and the composer says defaults are still valid,
            // the defaults group is skipped and the arguments are used as passed; a defaulted
            // frame still has its change bits cleared.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x2000) != 0) {
                    extraDirty &= ~0x1c00;
                }
            } else {
                // Each set default bit replaces its argument: enabled true, keyboardType 6, masked
                // false, adornment and focus null, imeAction 7, onImeAction and trailing null, and
                // a frame made by BrushFactory.create.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (keyboardTypeDefault != 0) {
                    keyboardType = 6;
                }
                if (maskedDefault != 0) {
                    masked = false;
                }
                if (adornmentDefault != 0) {
                    adornmentValue = null;
                }
                if (focusDefault != 0) {
                    focusValue = null;
                }
                singleLine = BooleanHelper.boolIfZero(singleLineDefault, singleLine);
                if (imeActionDefault != 0) {
                    imeAction = 7;
                }
                if (onImeActionDefault != 0) {
                    onImeActionValue = null;
                }
                isError = BooleanHelper.boolIfZero(isErrorDefault, isError);
                if ((defaultFlags & 0x2000) != 0) {
                    frameValue = BrushFactory.create(composer, 0, 1);
                    // Clearing 0x1c00 drops the frame slot's change bits, because the frame was
                    // created here and was not passed by the caller.
                    extraDirty &= ~0x1c00;
                }
                if (trailingDefault != 0) {
                    trailingValue = null;
                }
            }
            composer.endDefaults();
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
            Composer impl = (Composer) composer;
            ConnectionHolder colors = ComposeChanges.colorsOf(impl, colorsKey);
            ThemeHolder2 overrides = (ThemeHolder2) ComposeLocals.current(impl, ThemeOverrideLocal.KEY);
            ComponentStyles components;
            TextStyle4 fieldStyle;
            IconModel textStyle;
            // The override's input style is used only when overrides, its components, their
            // textField and its inputStyle are all non-null; otherwise the current text style
            // applies. Each branch opens a group with its own key so the slot table can tell them
            // apart.
            if (overrides != null && (components = overrides.components) != null && (fieldStyle = components.textField) != null
                    && (textStyle = fieldStyle.inputStyle) != null) {
                composer.startReplaceGroup(1658485389);
            } else {
                composer.startReplaceGroup(1658488086);
                textStyle = TextStyleHolder3.current(impl);
            }
            UiComposerImpl.endGroup(impl, false);
            Object focusManager = ComposeLocals.current(impl, UiLocals.FOCUS_MANAGER);
            // A disabled field draws at alpha 0.3: the icon color's brightness and the disabled
            // color are both scaled by it, while an enabled field uses 1.0 and leaves them as they
            // are.
            float alpha = 0.3F;
            if (enabled) {
                alpha = 1.0F;
            }
            // The focus effect is rebuilt when the focus slot reads exactly 67108864 under
            // 0xe000000, and it is keyed on focusValue, so it relaunches whenever a different
            // requester or null is passed.
            boolean focusChanged = BitChecks.bitsEqual(0xe000000 & dirty, 67108864);
            Object rememberedFocusEffect = impl.rememberedValue();
            ComposeEffects.launchEffect(composer, focusChanged || rememberedFocusEffect == ComposerEmpty.EMPTY
                    ? EffectActions.rememberEffect(impl, focusValue, 27) : rememberedFocusEffect, focusValue);
            Modifier base = Modifier.Companion;
            // The test tag is always applied; the focus requester is added beneath it only for a
            // non-null focusValue.
            Modifier tagged = TestTagModifier.withTestTag(
                    focusValue != null ? FocusModifiers.focusRequester(base, focusValue) : base, testTag);
            boolean adornmentChanged = composer.changedInstance(adornmentValue);
            Object rememberedAdornment = impl.rememberedValue();
            Modifier fieldModifier = ComposeEffects.semantics(tagged,
                    adornmentChanged || rememberedAdornment == ComposerEmpty.EMPTY
                            ? EffectActions.rememberModifierAction(impl, adornmentValue, 28) : rememberedAdornment,
                    false);
            long primaryColor = colors.primaryColor;
            long labelColor = colors.labelColor;
            DimensSpec padding = DimensSpec.create(20.0F, 16.0F);
            FontFamilyToken shape = AlignmentTokens.FONT_FAMILY;
            long iconColor = colors.iconColor;
            IconModel inputStyle = IconModel.withTint(textStyle,
                    ColorUtil.scaleColor(ColorUtil.brightnessOf(iconColor) * alpha, iconColor));
            long disabledColor = ComposeChanges.scaledColor(alpha, colors.disabledColor);
            // The appearance bundles the 20 by 16 dimensions, the font family token, the frame,
            // the tinted input style and the theme colors, with primaryColor passed in two
            // positions.
            FieldAppearance appearance = new FieldAppearance(padding, shape, frameValue, inputStyle, 58.0F, 6, 0L, 0L,
                    primaryColor, labelColor, disabledColor, primaryColor);
            InputMask mask;
            // A masked field renders each character as a bullet (U+2022); an unmasked field uses
            // PlainMask.
            if (masked) {
                BulletMask bulletMask = new BulletMask(0);
                mask = bulletMask;
                bulletMask.maskChar = '\u2022';
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                mask = PlainMask.INSTANCE;
            }
            Boolean autoCorrect = false;
            // Keyboard options always disable autocorrect and carry the resolved keyboardType and
            // imeAction.
            TextFieldState keyboardOptions = new TextFieldState(autoCorrect, -1, keyboardType, imeAction);
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            // onDone captures the focus manager and onImeActionValue, so it is rebuilt when either
            // the onImeAction slot in extraDirty or the focus manager changes.
            boolean onDoneChanged = ComposeChanges.isSlot1Changed(extraDirty) | focusManagerChanged;
            Object rememberedOnDone = impl.rememberedValue();
            Function1 onDone = (Function1) (onDoneChanged || rememberedOnDone == ComposerEmpty.EMPTY
                    ? HatchTaggedLambda.createAndAttach(impl, focusManager, onImeActionValue, 142) : rememberedOnDone);
            boolean focusManagerChangedAgain = composer.changedInstance(focusManager);
            Object rememberedOnNext = impl.rememberedValue();
            // onNext depends only on the focus manager.
            Function1 onNext = (Function1) (focusManagerChangedAgain || rememberedOnNext == ComposerEmpty.EMPTY
                    ? EffectActions.rememberEffect(impl, focusManager, 29) : rememberedOnNext);
            // The change bits are shifted into the positions renderTextField expects, so changing
            // the order of this call's arguments means recomputing these expressions.
            TextFieldHelpers.renderTextField(new TextFieldScope(onDone, onNext, null), keyboardOptions, composer,
                    fieldModifier, mask, appearance, value, label, onValueChange, null, trailingValue, 0, 0,
                    ComposeEffects.orBits(dirty << 6, ComposeLocals.mergeBits(dirty, dirty & 0xe | 0x6030000))
                            | 0x1c00000 & dirty >> 6,
                    extraDirty >> 3 & 0x70 | 0x380000 & extraDirty << 6, 34304, true, enabled, singleLine, true, isError);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes resolved values for defaulted arguments together with the
            // original defaultFlags, so those arguments are resolved again on the next run.
            ComposeEffects.updateScope(scope, new TextFieldRecompose(adornmentValue, focusValue, frameValue, value, label,
                    testTag, onImeActionValue, onValueChange, trailingValue, keyboardType, imeAction, changedFlags,
                    extraChangedFlags, defaultFlags, enabled, masked, singleLine, isError));
        }
    }

    /**
     * Opens the add sheet from settings. onSaved is built from the key and the back stack, and
     * onDismiss from the back stack. CredentialEntrySheet is called with source "settings-add",
     * every optional string null and editMode false.
     */
    public static final void AddCredentialScreen(Composer composer, HatchCredentialAddSheetKey key, int changedFlags) {
        Preconditions2.requireNotNullAt(key, 0);
        composer.startRestartGroup(2031267293);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedInstanceSlot0(composer, key) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (ComposeEffects.shouldCompose(composer, dirty, ComposeChanges.isActive(dirty))) {
            ProvidableCompositionLocal backStackKey = BackStackLocal.KEY;
            Composer impl = (Composer) composer;
            Object backStack = ComposeLocals.current(impl, backStackKey);
            boolean savedChanged = ComposeChanges.changedInstances(composer, backStack, key);
            Object rememberedSaved = impl.rememberedValue();
            Function0 onSaved = (Function0) (savedChanged || rememberedSaved == ComposerEmpty.EMPTY
                    ? HatchUiAction.create(impl, key, backStack, 55) : rememberedSaved);
            boolean backStackChanged = composer.changedInstance(backStack);
            Object rememberedDismiss = impl.rememberedValue();
            // defaultFlags 512 is 0x200, the modifier's default bit, which is why null can be
            // passed for the modifier.
            CredentialEntrySheet(composer, null, "settings-add", null, null, null, null, null, onSaved,
                    (Function0) (backStackChanged || rememberedDismiss == ComposerEmpty.EMPTY
                            ? SettingsActionLambda.create(impl, backStack, 20) : rememberedDismiss),
                    1797558, 512, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart reattaches this function through KeyedRecompose with the key and the
            // original flags.
            KeyedRecompose.attach(changedFlags, 40, key, scope);
        }
    }

    /**
     * Custom connector screen. It obtains the disconnect removal view model for key.credentialId
     * and shows a DISCONNECT error action while errorVisible is set. It runs an onFinished action
     * keyed on the finished flag and again through a resume callback, then renders a scaffold
     * titled with key.displayName, with a back action and custom connector content.
     */
    public static final void CustomConnectorScreen(Composer composer, HatchCredentialCustomConnectorKey key, int changedFlags) {
        Preconditions2.requireNotNullAt(key, 0);
        composer.startRestartGroup(-1589890269);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedInstanceSlot0(composer, key) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (ComposeEffects.shouldCompose(composer, dirty, KotlinBridges.notEqual(dirty & 3, 2))) {
            ProvidableCompositionLocal backStackKey = BackStackLocal.KEY;
            Composer impl = (Composer) composer;
            Object backStack = ComposeLocals.current(impl, backStackKey);
            AnalyticsLogger logger = ComposeValues.analyticsLogger(impl);
            boolean loggerChanged = composer.changed(logger);
            Object controller = impl.rememberedValue();
            if (loggerChanged || controller == ComposerEmpty.EMPTY) {
                controller = new ConnectorDeleteController(logger);
                impl.updateRememberedValue(controller);
            }
            LoadingViewModel viewModel = obtainRemovalViewModel(composer, key.credentialId, true);
            ConnectorStateHolder state = StateFlowHelper.collectAsState(composer, viewModel.uiState);
            // Both branches open a replace group, each with its own key, and the single endGroup
            // below closes whichever one was opened, so slot positions after this point do not
            // depend on the branch taken.
            if (((RemovalState) state.getValue()).errorVisible) {
                composer.startReplaceGroup(1123822475);
                ConnectorTitle error = ConnectorTitle.DISCONNECT;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object rememberedErrorDismiss = impl.rememberedValue();
                CredentialErrorAction(composer, error, (Function0) (LambdaBase) (viewModelChanged
                        || rememberedErrorDismiss == ComposerEmpty.EMPTY
                                ? ComposeLocals.rememberAction(impl, viewModel, 73) : rememberedErrorDismiss), 6);
            } else {
                composer.startReplaceGroup(478827551);
            }
            UiComposerImpl.endGroup(impl, false);
            // onFinished captures the removal view model, the key and the back stack, and is
            // rebuilt when any of them reports a change.
            boolean finishChanged = ComposeOwners.changedInstances3(composer, backStack, key, viewModel);
            Object onFinished = impl.rememberedValue();
            if (finishChanged || onFinished == ComposerEmpty.EMPTY) {
                onFinished = ActionInvoker.createAndRegister(impl, viewModel, key, backStack, 111);
            }
            Boolean finished = ((RemovalState) state.getValue()).finished;
            boolean onFinishedChanged = composer.changed(onFinished);
            Object rememberedFinishEffect = impl.rememberedValue();
            // Keyed on finished, so the effect relaunches each time the removal state's finished
            // value changes.
            ComposeEffects.launchEffect(composer, onFinishedChanged || rememberedFinishEffect == ComposerEmpty.EMPTY
                    ? EffectActions.rememberEffect(impl, onFinished, 31) : rememberedFinishEffect, finished);
            boolean onFinishedChangedAgain = composer.changed(onFinished);
            Object rememberedResume = impl.rememberedValue();
            // The same onFinished is also reached on every resume, through a separate remembered
            // callback.
            LifecycleEffects.onResumeEffect(composer, (Function0) (onFinishedChangedAgain || rememberedResume == ComposerEmpty.EMPTY
                    ? StateActions.remember(impl, onFinished, 1) : rememberedResume));
            String title = key.displayName;
            boolean backStackChanged = composer.changedInstance(backStack);
            Object rememberedBack = impl.rememberedValue();
            // Back captures the back stack and is rebuilt only when that instance changes.
            Function0 onBack = (Function0) (backStackChanged || rememberedBack == ComposerEmpty.EMPTY
                    ? StateActions.remember(impl, backStack, 2) : rememberedBack);
            ActionButtons2.buildLabeledButton(composer,
                    TestTagModifier.withTestTag(Modifier.Companion, "hatch-credential-custom-connector"), null, null, title,
                    StringResources.getString(composer, 2132021888), onBack, null,
                    ComposableHelpers.composableLambda(composer, new CustomConnectorContent(5, state, controller, backStack, key),
                            -417397056),
                    0.0F, 0, 384, 6, 1000, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            KeyedRecompose.attach(changedFlags, 41, key, scope);
        }
    }

    /**
     * Delete confirmation. It obtains the non-disconnect removal view model, formats a message
     * with key.displayName and shows CredentialConfirmationDialog with confirm, cancel and dismiss
     * callbacks. Passing 0 for both flag arguments makes the dialog compare every argument itself
     * and use none of its defaults.
     */
    public static final void DeleteCredentialScreen(Composer composer, HatchCredentialDeleteSheetKey key, int changedFlags) {
        Preconditions2.requireNotNullAt(key, 0);
        composer.startRestartGroup(439963479);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedInstanceSlot0(composer, key) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (ComposeEffects.shouldCompose(composer, dirty, ComposeChanges.isActive(dirty))) {
            ProvidableCompositionLocal loggerKey = AnalyticsLocals.LOGGER;
            Composer impl = (Composer) composer;
            AnalyticsLogger logger = (AnalyticsLogger) ComposeLocals.current(impl, loggerKey);
            boolean loggerChanged = composer.changed(logger);
            Object controller = impl.rememberedValue();
            if (loggerChanged || controller == ComposerEmpty.EMPTY) {
                controller = new ConnectorDeleteController(logger);
                impl.updateRememberedValue(controller);
            }
            Object navigator = ComposeViewModels.navigator(impl);
            LoadingViewModel viewModel = obtainRemovalViewModel(composer, key.credentialId, false);
            String title = StringResources.getString(composer, 2132021892);
            String message = StringResources.getFormattedString(composer, key.displayName, 2132021890);
            boolean controllerChanged = composer.changedInstance(controller);
            Object rememberedDismiss = impl.rememberedValue();
            LambdaBase onDismiss = (LambdaBase) (controllerChanged || rememberedDismiss == ComposerEmpty.EMPTY
                    ? ComposeLocals.rememberAction(impl, controller, 74) : rememberedDismiss);
            // The confirm action captures the controller, view model, key and navigator, and is
            // rebuilt when any of them reports a change.
            boolean confirmChanged = ComposeOwners.changedInstances3Or(composer, key, controller, viewModel,
                    composer.changedInstance(navigator));
            Object rememberedConfirm = impl.rememberedValue();
            if (confirmChanged || rememberedConfirm == ComposerEmpty.EMPTY) {
                rememberedConfirm = HatchClickLambda.create(controller, viewModel, key, navigator, 51);
                impl.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            // The cancel action captures the key and the controller.
            boolean cancelChanged = ComposeChanges.changedInstances(composer, controller, key);
            Object rememberedCancel = impl.rememberedValue();
            CredentialConfirmationDialog(composer, title, message, onConfirm,
                    (Function0) (cancelChanged || rememberedCancel == ComposerEmpty.EMPTY
                            ? HatchUiAction.create(impl, key, controller, 56) : rememberedCancel),
                    (Function0) onDismiss, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            KeyedRecompose.attach(changedFlags, 42, key, scope);
        }
    }

    /**
     * Credential details screen. It resolves a LoadController through a creator built from the
     * logger, key and dependencies, plus the removal view model that uses the same key as the
     * delete flow, and collects both states. It shows error actions for update errors and for
     * removal failures, runs removal completion when finished changes and on resume, runs a
     * callback around a remembered boolean on ON_STOP, and reacts to the saved value. Two content
     * lambdas receive both states, the focus requester, the view models and the controller.
     */
    public static final void CredentialDetailsScreen(Composer composer, HatchCredentialDetailsKey key, int changedFlags) {
        Preconditions2.requireNotNullAt(key, 0);
        composer.startRestartGroup(1344974435);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedInstanceSlot0(composer, key) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (ComposeEffects.shouldCompose(composer, dirty, ComposeChanges.isActive(dirty))) {
            ProvidableCompositionLocal loggerKey = AnalyticsLocals.LOGGER;
            Composer impl = (Composer) composer;
            AnalyticsLogger logger = (AnalyticsLogger) ComposeLocals.current(impl, loggerKey);
            boolean loggerChanged = composer.changed(logger);
            Object rememberedController = impl.rememberedValue();
            if (loggerChanged || rememberedController == ComposerEmpty.EMPTY) {
                rememberedController = new ConnectorDeleteController(logger);
                impl.updateRememberedValue(rememberedController);
            }
            ConnectorDeleteController controller = (ConnectorDeleteController) rememberedController;
            Object dependencies = ComposeLocals.current(impl, DependenciesLocal.KEY);
            HatchChatNavigator navigator = (HatchChatNavigator) ComposeViewModels.navigator(impl);
            boolean creatorChanged = ComposeOwners.changedInstances3(composer, key, dependencies, logger);
            Object rememberedCreator = impl.rememberedValue();
            // The creator is rebuilt when the key, dependencies or logger report a change.
            Function0 creator = (Function0) (creatorChanged || rememberedCreator == ComposerEmpty.EMPTY
                    ? ActionInvoker.createAndRegister(impl, logger, key, dependencies, 115) : rememberedCreator);
            Preconditions2.requireNotNullAt(creator, 0);
            ThunkViewModelFactory factory = new ThunkViewModelFactory();
            factory.factory = creator;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
            if (owner == null) {
                throw UiHelpers.missingViewModelStoreOwnerError();
            }
            LoadController detailsViewModel = (LoadController) ViewModelResolver.resolveViewModel(factory, owner,
                    ComposeOwners.creationExtras(owner), null, KotlinBridges.kotlinClass(LoadController.class));
            ConnectorStateHolder detailsState = StateFlowHelper.collectAsState(composer, detailsViewModel.uiState);
            LoadingViewModel removalViewModel = obtainRemovalViewModel(composer, key.credentialId, false);
            ConnectorStateHolder removalState = StateFlowHelper.collectAsState(composer, removalViewModel.uiState);
            Object platformContext = ComposeLocals.current(impl, AndroidCompositionLocals_androidKt.getLocalContext());
            Object focusManager = ComposeLocals.current(impl, UiLocals.FOCUS_MANAGER);
            Object rememberedFocus = impl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The focus requester is remembered once and handed to the details content.
            BrushHolder focus = (BrushHolder) ComposeValues.rememberBrush(impl, rememberedFocus, empty, rememberedFocus);
            Object rememberedFlag = impl.rememberedValue();
            MutableState leftScreen = (MutableState) ComposeOwners.rememberBooleanState(impl, rememberedFlag, empty,
                    rememberedFlag, false);
            ConnectorTitle error = ((DetailsState) detailsState.getValue()).error;
            // Only UPDATE and BOTH_FIELDS_REQUIRED are shown here; null and every other error take
            // the else branch and show nothing.
            if (error != null && (error == ConnectorTitle.UPDATE || error == ConnectorTitle.BOTH_FIELDS_REQUIRED)) {
                // The change check also opens this branch's group through startGroupChanged, and
                // the dismiss action captures the details view model and the error.
                boolean errorChanged = ComposeChanges.changedOr(composer, error,
                        ComposeLocals.startGroupChanged(composer, detailsViewModel, -264689461));
                Object rememberedErrorDismiss = impl.rememberedValue();
                CredentialErrorAction(composer, error, (Function0) (errorChanged || rememberedErrorDismiss == empty
                        ? HatchUiAction.create(impl, detailsViewModel, error, 57) : rememberedErrorDismiss), 0);
            } else {
                composer.startReplaceGroup(384630495);
            }
            // A removal failure shows its own DELETE error action, independent of any details
            // error shown above.
            if (((RemovalState) ConnectorStateHolder.readInGroup(impl, removalState, false)).errorVisible) {
                composer.startReplaceGroup(-264686233);
                ConnectorTitle deleteError = ConnectorTitle.DELETE;
                boolean removalChanged = composer.changedInstance(removalViewModel);
                Object rememberedRemovalDismiss = impl.rememberedValue();
                CredentialErrorAction(composer, deleteError, (Function0) (LambdaBase) (removalChanged
                        || rememberedRemovalDismiss == empty
                                ? ComposeLocals.rememberAction(impl, removalViewModel, 75) : rememberedRemovalDismiss), 6);
            } else {
                composer.startReplaceGroup(384726719);
            }
            UiComposerImpl.endGroup(impl, false);
            // onFinished captures the navigator, the key and the removal view model.
            boolean finishChanged = ComposeOwners.changedInstances3(composer, navigator, key, removalViewModel);
            Object onFinished = impl.rememberedValue();
            if (finishChanged || onFinished == empty) {
                onFinished = ActionInvoker.createAndRegister(impl, removalViewModel, key, navigator, 114);
            }
            Boolean finished = ((RemovalState) removalState.getValue()).finished;
            boolean onFinishedChanged = composer.changed(onFinished);
            Object rememberedFinishEffect = impl.rememberedValue();
            ComposeEffects.launchEffect(composer, onFinishedChanged || rememberedFinishEffect == empty
                    ? EffectActions.rememberEffect(impl, onFinished, 33) : rememberedFinishEffect, finished);
            boolean onFinishedChangedAgain = composer.changed(onFinished);
            Object rememberedResume = impl.rememberedValue();
            LifecycleEffects.onResumeEffect(composer, (Function0) (onFinishedChangedAgain || rememberedResume == empty
                    ? StateActions.remember(impl, onFinished, 3) : rememberedResume));
            Lifecycle.Event event = Lifecycle.Event.ON_STOP;
            Object rememberedStop = impl.rememberedValue();
            // Remembered without keys, so the ON_STOP callback keeps the leftScreen state it
            // captured on first composition.
            LifecycleEffects.onLifecycleEvent(composer, event, null, (Function0) (rememberedStop == empty
                    ? StateActions.rememberForState(impl, leftScreen, 4) : rememberedStop), 390, 2);
            Boolean saved = ConnectorStateHolder.booleanValue(detailsState);
            boolean savedChanged = ComposeLocals.changedPair(composer, detailsState, focusManager);
            Object rememberedSavedEffect = impl.rememberedValue();
            // The effect for the saved value is rebuilt when detailsState or the focus manager
            // changes, and it relaunches each time saved changes.
            ComposeEffects.launchEffect(composer, savedChanged || rememberedSavedEffect == empty
                    ? StateEffects.remember(impl, focusManager, detailsState, leftScreen, 68) : rememberedSavedEffect, saved);
            String title = key.displayName;
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object rememberedBack = impl.rememberedValue();
            Function0 onBack = (Function0) (navigatorChanged || rememberedBack == empty
                    ? StateActions.remember(impl, navigator, 5) : rememberedBack);
            Modifier tagged = TestTagModifier.withTestTag(Modifier.Companion, "hatch-credential-details");
            AnalyticsScreen screen = AnalyticsScreen.CREDENTIAL_DETAILS;
            AnalyticsEventName eventName = AnalyticsEventName.SCREEN_VIEW;
            Preconditions2.requireNotNull(tagged);
            HatchOrigin origin = HatchOrigin.SETTINGS;
            AnalyticsSurface surface = AnalyticsSurface.SETTINGS;
            // The modifier carries the "hatch-credential-details" tag and screen-view analytics
            // for the details screen. DetailsActionContent receives the context, leftScreen, both
            // states, the focus manager, the details view model, the key and the controller;
            // CredentialDetailsContent also receives the focus requester and the navigator.
            ActionButtons2.buildLabeledButtonWithIcon(composer,
                    MessageGestureContent.createAnalyticsModifier(composer, tagged, eventName, origin, screen,
                            AnalyticsSubsurface.CREDENTIAL_SHEET, surface, null, 224262),
                    title, onBack,
                    ComposableHelpers.composableLambda(composer, new DetailsActionContent(1, platformContext, leftScreen,
                            detailsState, removalState, focusManager, detailsViewModel, key, controller), 398111486),
                    ComposableHelpers.composableLambda(composer, new CredentialDetailsContent(leftScreen, detailsState,
                            removalState, focus, navigator, detailsViewModel, key, controller), -1864737792),
                    0.0F, 3072, 1008);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            KeyedRecompose.attach(changedFlags, 43, key, scope);
        }
    }

    /**
     * Disconnect confirmation. It works like the delete screen but uses the disconnect removal
     * view model and its own title and message, and it builds separate cancel and dismiss lambdas
     * that both capture only the controller.
     */
    public static final void DisconnectCredentialScreen(Composer composer, HatchCredentialDisconnectSheetKey key,
            int changedFlags) {
        Preconditions2.requireNotNullAt(key, 0);
        composer.startRestartGroup(771477687);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedInstanceSlot0(composer, key) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (ComposeEffects.shouldCompose(composer, dirty, KotlinBridges.notEqual(dirty & 3, 2))) {
            ProvidableCompositionLocal loggerKey = AnalyticsLocals.LOGGER;
            Composer impl = (Composer) composer;
            AnalyticsLogger logger = (AnalyticsLogger) ComposeLocals.current(impl, loggerKey);
            boolean loggerChanged = composer.changed(logger);
            Object controller = impl.rememberedValue();
            if (loggerChanged || controller == ComposerEmpty.EMPTY) {
                controller = new ConnectorDeleteController(logger);
                impl.updateRememberedValue(controller);
            }
            Object navigator = ComposeViewModels.navigator(impl);
            LoadingViewModel viewModel = obtainRemovalViewModel(composer, key.credentialId, true);
            String title = StringResources.getString(composer, 2132021896);
            String message = StringResources.getFormattedString(composer, key.displayName, 2132021894);
            boolean controllerChanged = composer.changedInstance(controller);
            Object rememberedCancel = impl.rememberedValue();
            LambdaBase onCancel = (LambdaBase) (controllerChanged || rememberedCancel == ComposerEmpty.EMPTY
                    ? ComposeLocals.rememberAction(impl, controller, 77) : rememberedCancel);
            boolean controllerChangedAgain = composer.changedInstance(controller);
            Object rememberedDismiss = impl.rememberedValue();
            LambdaBase onDismiss = (LambdaBase) (controllerChangedAgain || rememberedDismiss == ComposerEmpty.EMPTY
                    ? ComposeLocals.rememberAction(impl, controller, 78) : rememberedDismiss);
            // The confirm action captures the key, controller, view model and navigator, and is
            // rebuilt when any of them reports a change.
            boolean confirmChanged = ComposeOwners.changedInstances3Or(composer, key, controller, viewModel,
                    composer.changedInstance(navigator));
            Object rememberedConfirm = impl.rememberedValue();
            if (confirmChanged || rememberedConfirm == ComposerEmpty.EMPTY) {
                rememberedConfirm = HatchClickLambda.create(controller, viewModel, key, navigator, 52);
                impl.updateRememberedValue(rememberedConfirm);
            }
            CredentialConfirmationDialog(composer, title, message, (Function0) rememberedConfirm, (Function0) onCancel,
                    (Function0) onDismiss, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            KeyedRecompose.attach(changedFlags, 44, key, scope);
        }
    }

    /**
     * Shows the message for one ConnectorTitle at full width. Too-long username and password
     * errors use typography.errorIcon with edge padding 16, 0, 16, 12; every other error uses
     * typography.body with padding 12. The text is tinted with labelColor.
     */
    public static final void CredentialErrorText(Composer composer, ConnectorTitle error, int changedFlags) {
        composer.startRestartGroup(137835968);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // The enum argument is compared through changedEnumSlot0.
            dirty = BrowserHelpers.changedAt0(composer, error) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (ComposeEffects.shouldCompose(composer, dirty, KotlinBridges.notEqual(dirty & 3, 2))) {
            ProvidableCompositionLocal typographyKey = EnvironmentLocals.TYPOGRAPHY;
            Composer impl = (Composer) composer;
            TextStyleHolder3 typography = ComposeChanges.typographyOf(impl, typographyKey);
            ConnectorTitle usernameTooLong = ConnectorTitle.USERNAME_TOO_LONG;
            IconModel style = error != usernameTooLong && error != ConnectorTitle.PASSWORD_TOO_LONG
                    ? typography.body : typography.errorIcon;
            String message = StringResources.getString(composer, errorMessageRes(error));
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = Modifiers.FILL_MAX_WIDTH.then(
                    error != usernameTooLong && error != ConnectorTitle.PASSWORD_TOO_LONG
                            ? Modifiers.padding(companion, 12.0F)
                            : Modifiers.padding(companion, 16.0F, 0.0F, 16.0F, 12.0F));
            // The semantics action is remembered without keys, so it is created only once for this
            // call site.
            Object rememberedSemantics = impl.rememberedValue();
            TextComposable.renderText(composer,
                    ComposeEffects.semantics(modifier, rememberedSemantics == ComposerEmpty.EMPTY
                            ? SemanticsActions.remember(impl, 19) : rememberedSemantics, false),
                    IconModel.withTint(style, ComposeChanges.colors(impl).labelColor), message);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            KeyedRecompose.attach(changedFlags, 39, error, scope);
        }
    }

    /**
     * Password input. It lays out a column that holds a CredentialTextField and, when an error is
     * present, CredentialErrorText below it. passwordVisible controls masking, autofill adds the
     * default adornment, and a non-null error switches the frame to ErrorFrame and sets isError.
     */
    public static final void PasswordField(Composer composer, ConnectorTitle error, String value, String label,
            Function0 onToggleVisibility, Function0 onImeAction, Function1 onValueChange, int changedFlags,
            int defaultFlags, boolean passwordVisible, boolean enabled, boolean autofill) {
        ConnectorTitle errorValue = error;
        String labelValue = label;
        Function0 onImeActionValue = onImeAction;
        composer.startRestartGroup(-1312692706);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedSlot0(composer, value) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot1(composer, onValueChange);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeChanges.changedBooleanSlot2(composer, passwordVisible);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot3(composer, onToggleVisibility);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ChangeFlags.changedBoolAt4(composer, enabled);
        }
        int autofillDefault = defaultFlags & 0x20;
        int autofillBits = 196608;
        if (autofillDefault == 0) {
            if ((0x30000 & changedFlags) == 0) {
                autofillBits = ComposeChanges.changedBooleanSlot5(composer, autofill);
                dirty |= autofillBits;
            }
        } else {
            dirty |= autofillBits;
        }
        int errorDefault = defaultFlags & 0x40;
        int errorBits = 1572864;
        if (errorDefault == 0) {
            if ((0x180000 & changedFlags) == 0) {
                // The error is compared as the int from BooleanHelper.ordinalOrNegative and not by
                // reference.
                errorBits = ComposeChanges.changedIntSlot6(composer, BooleanHelper.ordinalOrNegative(error));
                dirty |= errorBits;
            }
        } else {
            dirty |= errorBits;
        }
        int onImeActionDefault = defaultFlags & 0x80;
        int onImeActionBits = 12582912;
        if (onImeActionDefault == 0) {
            if ((0xc00000 & changedFlags) == 0) {
                onImeActionBits = ChangeFlags.changedAt7(composer, onImeAction);
                dirty |= onImeActionBits;
            }
        } else {
            dirty |= onImeActionBits;
        }
        int labelDefault = defaultFlags & 0x100;
        int labelBits = 100663296;
        if (labelDefault == 0) {
            if ((0x6000000 & changedFlags) == 0) {
                labelBits = ChangeFlags.changedAt8(composer, label);
                dirty |= labelBits;
            }
        } else {
            dirty |= labelBits;
        }
        // The body is skipped only when dirty, masked by 0x2492493, equals 38347922, which means
        // every slot from value to label reads unchanged.
        if (ComposeEffects.shouldCompose(composer, dirty, KotlinBridges.notEqual(dirty & 0x2492493, 38347922))) {
            autofill = BooleanHelper.boolIfZero(autofillDefault, autofill);
            if (errorDefault != 0) {
                errorValue = null;
            }
            if (onImeActionDefault != 0) {
                onImeActionValue = null;
            }
            if (labelDefault != 0) {
                labelValue = null;
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnPolicy = ComposeLocals.columnPolicy(composer, 0);
            Composer impl = (Composer) composer;
            int keyHash = ComposeLocals.compoundKeyHash(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, companion);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // A composer without an applier cannot hold the layout node, so this fails before
            // createNode.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, constructor);
            NodeUpdater.setAll(composer, columnPolicy, locals, materialized, keyHash);
            String labelText;
            if (labelValue == null) {
                composer.startReplaceGroup(-1947552155);
                // A null label falls back to a string resource and a provided label is used as is;
                // each branch has its own group key.
                labelText = StringResources.getStringEndingGroup(composer, impl, 2132021908);
            } else {
                composer.startReplaceGroup(-1947552434);
                UiComposerImpl.endGroup(impl, false);
                labelText = labelValue;
            }
            // masked is the inverse of passwordVisible, so a visible password is drawn in plain
            // text.
            boolean masked = !passwordVisible;
            Adornment adornment = autofill ? AdornmentDefaults.defaultAdornment : null;
            boolean isError = false;
            FrameBinder frame;
            if (errorValue != null) {
                isError = true;
                composer.startReplaceGroup(-1947541470);
                UiComposerImpl.endGroup(impl, false);
                frame = ErrorFrame.INSTANCE;
            } else {
                composer.startReplaceGroup(-1947540818);
                // Without an error, the frame comes from BrushFactory.create.
                frame = BrushFactory.create(composer, 1, 2);
                UiComposerImpl.endGroup(impl, false);
            }
            // defaultFlags 1792 is 0x700: the focus (0x100), singleLine (0x200) and imeAction
            // (0x400) default bits. The 0 passed for imeAction therefore becomes 7 inside
            // CredentialTextField, and the false passed for singleLine is resolved there;
            // keyboardType 7 is passed explicitly.
            CredentialTextField(composer, adornment, null, frame, value, labelText, "hatch-credential-password",
                    onImeActionValue, onValueChange,
                    ComposableHelpers.composableLambda(composer,
                            new VisibilityToggleLambda(onToggleVisibility, passwordVisible, enabled), 127838497),
                    7, 0, ComposeViewModels.combineBits(dirty & 0xe | 0x30c00, dirty & 0x70, dirty),
                    dirty >> 18 & 0x70 | 0x6000, 1792, enabled, masked, false, isError);
            if (errorValue == null) {
                composer.startReplaceGroup(-243565300);
            } else {
                composer.startReplaceGroup(-243565299);
                CredentialErrorText(composer, errorValue, 0);
            }
            // endNode closes the column node that createNode opened.
            ComposeLocals.endNode(impl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the resolved error, label and onImeAction together with the
            // original flags.
            ComposeEffects.updateScope(scope, new TextFieldLambda2(errorValue, value, labelValue, onToggleVisibility,
                    onImeActionValue, onValueChange, changedFlags, defaultFlags, passwordVisible, enabled, autofill));
        }
    }

    /**
     * Draws nothing itself: it launches an effect keyed on the error, built from the platform
     * context, onDismiss and the resolved message. The effect is recreated when the context, the
     * message or the onDismiss slot changes.
     */
    public static final void CredentialErrorAction(Composer composer, ConnectorTitle error, Function0 onDismiss,
            int changedFlags) {
        composer.startRestartGroup(-1948660668);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, error) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot1(composer, onDismiss);
        }
        // The body is skipped only when dirty & 0x13 equals 18, meaning both slots read unchanged.
        if (ComposeEffects.shouldCompose(composer, dirty, KotlinBridges.notEqual(dirty & 0x13, 18))) {
            ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer impl = (Composer) composer;
            Object platformContext = ComposeLocals.current(impl, contextKey);
            String message = StringResources.getString(composer, errorMessageRes(error));
            boolean changed = BrowserHelpers.changedInstancePair(composer, platformContext, message)
                    | ComposeViewModels.isSlot1Instance(dirty);
            Object remembered = impl.rememberedValue();
            ComposeEffects.launchEffect(composer, changed || remembered == ComposerEmpty.EMPTY
                    ? ActionFactory.createTextFieldCallback(impl, platformContext, onDismiss, message, 14) : remembered,
                    error);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ErrorActionRecompose.attach(changedFlags, 22, onDismiss, error, scope);
        }
    }

    /**
     * defaultFlags 32240 (0x7DF0) sets every default bit except singleLine's 0x200. Enabled,
     * keyboardType, masked, adornment, focus, the IME settings, isError, frame and trailing
     * therefore all take their defaults, so the false passed for enabled becomes true, while
     * singleLine stays true. changedFlags 805309488 has nonzero onValueChange, testTag and
     * singleLine slots, so those three are not compared through the composer.
     */
    public static final void SimpleCredentialTextField(Composer composer, String value, String label, String testTag,
            Function1 onValueChange) {
        CredentialTextField(composer, null, null, null, value, label, testTag, null, onValueChange, null, 0, 0, 805309488,
                0, 32240, false, false, true, false);
    }

    /**
     * Confirmation dialog with a title and message. onCancel and onDismiss default to remembered
     * PlaceholderCallback objects. The dismiss request is wrapped together with the back stack,
     * and ConfirmationButtons receives the back stack, the cancel callback and the confirm
     * callback.
     */
    public static final void CredentialConfirmationDialog(Composer composer, String title, String message,
            Function0 onConfirm, Function0 onCancel, Function0 onDismiss, int changedFlags, int defaultFlags) {
        Object onCancelValue = onCancel;
        Object onDismissValue = onDismiss;
        composer.startRestartGroup(-1995445388);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedSlot0(composer, title) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeChanges.changedSlot1(composer, message);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot2(composer, onConfirm);
        }
        int cancelDefault = defaultFlags & 8;
        if (cancelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot3(composer, onCancel);
        }
        int dismissDefault = defaultFlags & 0x10;
        if (dismissDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot4(composer, onDismiss);
        }
        // dismissFlag is never set to true here, so dismissChanged depends only on the slot bits.
        boolean dismissFlag = false;
        if (ComposeEffects.shouldCompose(composer, dirty, KotlinBridges.notEqual(dirty & 0x2493, 9362))) {
            if (cancelDefault != 0) {
                Composer impl = (Composer) composer;
                onCancelValue = impl.rememberedValue();
                if (onCancelValue == ComposerEmpty.EMPTY) {
                    onCancelValue = new PlaceholderCallback(1);
                    impl.updateRememberedValue(onCancelValue);
                }
            }
            if (dismissDefault != 0) {
                Composer impl = (Composer) composer;
                onDismissValue = impl.rememberedValue();
                if (onDismissValue == ComposerEmpty.EMPTY) {
                    onDismissValue = new PlaceholderCallback(2);
                    impl.updateRememberedValue(onDismissValue);
                }
            }
            ProvidableCompositionLocal backStackKey = BackStackLocal.KEY;
            Composer impl = (Composer) composer;
            Object backStack = ComposeLocals.current(impl, backStackKey);
            // dismissChanged is true when the onDismiss slot, masked by 0xe000, reads exactly
            // 16384.
            boolean dismissChanged = (0xe000 & dirty) == 16384 ? true : dismissFlag;
            boolean changed = composer.changedInstance(backStack) | dismissChanged;
            Object remembered = impl.rememberedValue();
            Function0 onDismissRequest = (Function0) (changed || remembered == ComposerEmpty.EMPTY
                    ? HatchUiAction.create(impl, backStack, onDismissValue, 53) : remembered);
            PromptDialogComposable.showPromptDialog(composer,
                    TestTagModifier.withTestTag(Modifier.Companion, "hatch-credential-confirmation"), title, message,
                    onDismissRequest, null,
                    ComposableHelpers.composableLambda(composer,
                            new ConfirmationButtons(9, backStack, onCancelValue, onConfirm), -1502042487),
                    dirty & 0xe | 0x30c00 | dirty & 0x70, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved cancel and dismiss values with the original
            // defaultFlags, so defaulted callbacks are resolved again on the next run.
            ComposeEffects.updateScope(scope, new ConfirmationRecompose(onConfirm, onCancelValue, onDismissValue, title,
                    message, changedFlags, defaultFlags, 5));
        }
    }

    /**
     * A full-width clickable row toggles the checked value: the whole row carries the switch role,
     * checked, enabled and onCheckedChange. The icon resource is chosen by checked and tinted with
     * the primary color when checked and the disabled color when not, and the label takes the
     * remaining width through its weight.
     */
    public static final void CredentialPersistSwitch(Composer composer, Function1 onCheckedChange, int changedFlags,
            boolean checked, boolean enabled) {
        composer.startRestartGroup(701881201);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeChanges.changedBooleanSlot0(composer, checked) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ChangeFlags.changedBooleanSlot1(composer, enabled);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeChanges.changedInstanceSlot2(composer, onCheckedChange);
        }
        if (ComposeEffects.shouldCompose(composer, dirty, KotlinBridges.notEqual(dirty & 0x93, 146))) {
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
            Composer impl = (Composer) composer;
            ConnectionHolder colors = ComposeChanges.colorsOf(impl, colorsKey);
            Modifier.Companion companion = Modifier.Companion;
            // The click handling sits on the row itself, so tapping the icon or the label calls
            // onCheckedChange with the same checked and enabled values.
            Modifier rowModifier = TestTagModifier.withTestTag(Modifiers.defaultPadding(ClickHandler2.clickableWith(
                    Modifiers.expanded(Modifiers.FILL_MAX_WIDTH), ComposeEffects.role(1), onCheckedChange, checked,
                    enabled)), "hatch-credential-persist");
            MeasurePolicy rowPolicy = ComposeNodes.rowPolicy(ArrangementTokens.defaultArrangement(), composer);
            int keyHash = ComposeLocals.compoundKeyHash(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, constructor);
            NodeUpdater.setAll(composer, rowPolicy, locals, materialized, keyHash);
            RowLayoutScope rowScope = RowLayoutScope.instance;
            PainterRef icon = Painters.painterResource(composer, checked ? 2132607022 : 2132607023, 0);
            ImageComposable.renderImage(composer, Modifiers.iconSize(companion), icon,
                    checked ? colors.primaryColor : colors.disabledColor);
            String label = StringResources.getString(composer, 2132021913);
            TextComposable.renderText(composer, rowScope.weight(companion, true),
                    ConnectionHolder.withColors(TextStyleHolder3.current(impl), colors), label);
            // Passing true closes the row node opened by createNode, not just a group.
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeEffects.updateScope(scope, new VisibilityToggleLambdaAlt(onCheckedChange, changedFlags, checked, enabled));
        }
    }
}
