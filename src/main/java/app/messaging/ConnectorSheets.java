/*
 * Draws two connector sheets in Compose. showOAuthSheet gets a ConnectorViewModelStore from the
 * current ViewModelStoreOwner. It builds a ConnectorViewModel from a ConnectorViewModelFactory
 * that holds that store, the chat client, the presentation and the origin. It then starts
 * remembered tasks against the model's HatchConnectorViewModel and picks one screen from the
 * status in its collected UI state. showApiKeySheet gets a store of the same type, looks its view
 * model up by the key's id, and either runs a remembered effect and stops or shows a bottom sheet
 * over that model. Both methods compute change bits per argument, run or skip the body, and
 * register a restarter that repeats the call with the same arguments and flags.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.ui.chat.actions.HatchConnectorApiKeySheetKey;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class ConnectorSheets {
    /**
     * Read by showOAuthSheet as the suspend function whenever that argument is omitted, which is
     * defaultFlags bit 8; it is built once in the static block.
     */
    public static final ProvidableCompositionLocal viewModelFactory;

    static {
        ObjectFactory defaultFactory = new ObjectFactory(112);
        viewModelFactory = new SchemaStateImpl(defaultFactory);
    }

    /**
     * Change bits sit three per argument above the force bit 1, in this order: presentation,
     * client, modifier, suspend function, origin. A caller that already knows a slot sets its
     * bits, and the checks against 6, 0x30, 0x180, 0xc00 and 0x6000 then skip asking the composer.
     * In defaultFlags, bits 4, 8 and 0x10 mark the modifier, suspend function and origin as
     * omitted.
     */
    public static final void showOAuthSheet(Composer composer, Modifier modifier, HatchSkillOAuthOrigin hatchSkillOAuthOrigin,
            InternalLinkActionCardPresentation internalLinkActionCardPresentation, HatchChatClient hatchChatClient,
            SuspendFunction2 suspendFunction2, int changedFlags, int defaultFlags) {
        // These copies receive the resolved defaults and are what the restarter at the end
        // captures, so a restart reuses the values this pass settled on.
        Modifier modifier2 = modifier;
        SuspendFunction2 suspendFunction22 = suspendFunction2;
        HatchSkillOAuthOrigin hatchSkillOAuthOrigin2 = hatchSkillOAuthOrigin;
        // paramsChecked is 0 or 1 and is later compared with the status, the mode and the auth
        // request's browserFlow, so its value decides which of those cases can match.
        int paramsChecked = PairChecks.checkNotNull(internalLinkActionCardPresentation, hatchChatClient) ? 1 : 0;
        // The group key must stay constant for this function so the composer can match its slots
        // between passes.
        composer.startRestartGroup(-620088258);
        int reusingCount;
        if ((changedFlags & 6) == 0) {
            reusingCount = ComposeHelpers.pairCountFor(
                    BrowserHelpers.changedStableIfMasked(composer, internalLinkActionCardPresentation, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            reusingCount = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            reusingCount |= BrowserHelpers.changedSlot1(composer, hatchChatClient);
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            // An omitted modifier gets both low bits of its slot, 0x180, so the composer is never
            // asked about it.
            reusingCount |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            reusingCount |= BrowserHelpers.modifierChangedBitsSlot2(composer, modifier);
        }
        if ((changedFlags & 0xc00) == 0) {
            int suspendBits;
            // For the suspend function, 2048 marks a new instance and 1024 marks none; an omitted
            // function always counts as 1024.
            if ((defaultFlags & 8) == 0) {
                boolean suspendChanged = composer.changedInstance(suspendFunction2);
                suspendBits = 2048;
                if (!suspendChanged) {
                    suspendBits = 1024;
                }
            } else {
                suspendBits = 1024;
            }
            reusingCount |= suspendBits;
        }
        if ((changedFlags & 0x6000) == 0) {
            int originBits;
            if ((defaultFlags & 0x10) == 0) {
                // The origin is compared through AQt on the value from EnumHelpers.ordinalOf;
                // 16384 marks a change and 8192 none, and an omitted origin counts as 8192.
                boolean originChanged = composer.AQt(EnumHelpers.ordinalOf(hatchSkillOAuthOrigin));
                originBits = 16384;
                if (!originChanged) {
                    originBits = 8192;
                }
            } else {
                originBits = 8192;
            }
            reusingCount |= originBits;
        }
        // The force bit and the lowest bit of each of the five slots, mask 0x2493, are compared
        // against 0x2492 to decide whether the body runs.
        if (LayoutHelpers.shouldExecute(composer, reusingCount, KotlinBridge.differs(reusingCount & 0x2493, 9362))) {
            composer.skipToGroupEnd();
            // If the force bit 1 is set and defaults are still valid, the values resolved earlier
            // are kept and skipDefaultsBits adjusts the flags; an omitted origin has its slot
            // cleared again.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                reusingCount = HatchMessageHelpers.skipDefaultsBits(composer, defaultFlags, reusingCount);
                if ((defaultFlags & 0x10) != 0) {
                    reusingCount &= ~0xe000;
                }
            } else {
                // Otherwise each omitted argument is filled in. The modifier becomes
                // Modifier.Companion, and the suspend function and origin come from their
                // composition locals. Their slots are then zeroed, so the later change checks ask
                // the composer.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaultFlags & 8) != 0) {
                    suspendFunction22 = (SuspendFunction2) BrowserHelpers.consumeLocal(viewModelFactory, composer);
                    reusingCount &= ~0x1c00;
                }
                if ((defaultFlags & 0x10) != 0) {
                    hatchSkillOAuthOrigin2 = (HatchSkillOAuthOrigin) BrowserHelpers.consumeLocal(DensityKey.ORIGIN, composer);
                    reusingCount &= ~0xe000;
                }
            }
            composer.endDefaults();
            // ConnectorStoreFactory(0) is the factory given to resolveViewModel for the
            // ConnectorViewModelStore scoped to the current ViewModelStoreOwner.
            ConnectorStoreFactory hatchConnectorViewModelFactory = new ConnectorStoreFactory(0);
            ProvidableCompositionLocal viewModelStoreOwner = StoreOwnerLocals.value;
            Composer composerImpl = (Composer) composer;
            ViewModelStoreOwner storeOwner = HatchBridge.currentStoreOwner(composer, composerImpl, viewModelStoreOwner);
            UiComposerImpl.endGroup(composerImpl, false);
            ConnectorViewModelStore hatchConnectorApiKeySheetViewModel = (ConnectorViewModelStore) ViewModelResolver.resolveViewModel(
                    hatchConnectorViewModelFactory, storeOwner, HatchBridge.defaultExtras(storeOwner), null,
                    KotlinBridge.kotlinClass(ConnectorViewModelStore.class));
            ArgChecks.checkNotNull(hatchConnectorApiKeySheetViewModel, 0);
            ArgChecks.checkNotNull(hatchSkillOAuthOrigin2, 3);
            // The factory carries the store, client, presentation and the resolved origin, so the
            // ConnectorViewModel it creates is built from these four values.
            ConnectorViewModelFactory factory = new ConnectorViewModelFactory();
            factory.store = hatchConnectorApiKeySheetViewModel;
            factory.client = hatchChatClient;
            factory.presentation = internalLinkActionCardPresentation;
            factory.origin = hatchSkillOAuthOrigin2;
            ViewModelStoreOwner localOwner = BooleanStateFactory.getViewModelStoreOwner(composer);
            // Without a local ViewModelStoreOwner the call fails with
            // missingViewModelStoreOwnerError, and no view model is created.
            if (localOwner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            // Only the connectorModel field of the created ConnectorViewModel is used below, under
            // the name inventoryManager.
            HatchConnectorViewModel inventoryManager = ((ConnectorViewModel) BooleanStateFactory.createViewModel(factory, localOwner,
                    HatchBridge.defaultExtras(localOwner), ConnectorViewModel.class, null)).connectorModel;
            ConnectorStateHolder connectorState = StateOf.collect(composer, inventoryManager.uiState);
            Context context = BrowserHelpers.getContext(composerImpl);
            ChatNavigator hatchChatNavigator = (ChatNavigator) HatchChatUtils.localNavigator(composerImpl);
            boolean zCombineFlags = ComposeHelpers.hasEitherValueBoth(composer, inventoryManager, hatchChatNavigator);
            Object rememberedResult = composerImpl.rememberedValue();
            // Every remembered value here follows one rule. It is rebuilt when a key changed or
            // the slot still holds ComposerEmpty.VALUE, then stored with updateRememberedValue. Skipping the key
            // check would keep an old view model or navigator captured.
            if (zCombineFlags || rememberedResult == ComposerEmpty.VALUE) {
                // The navigator result is obtained once for each view model and navigator pair,
                // with paramsChecked turned back into a boolean.
                rememberedResult = hatchChatNavigator.obtainResult(paramsChecked != 0);
                composerImpl.updateRememberedValue(rememberedResult);
            }
            MediaViewerResult presentItemUseCase = (MediaViewerResult) rememberedResult;
            // handler feeds the API key submit callback and debugOverrides feeds the click
            // callback of the connected screen; both are read here so every branch sees the same
            // values.
            Object handler = ComposeHelpers.getResultFromState(composerImpl, HandlerLocals.value);
            Object debugOverrides = HatchMessageHelpers.rememberScope(composerImpl);
            // label is read through the composer and is one of the keys of every task that
            // captures it.
            String label = StringResources.getString(composer, 2132025003);
            boolean observerChanged = composer.changedInstance(inventoryManager);
            Object rememberedObserver = composerImpl.rememberedValue();
            // Events from the view model are observed with a callback that is rebuilt only when
            // the view model instance changes.
            ConnectorEffects.observeEvents(composer, inventoryManager,
                    (Function1) (observerChanged || rememberedObserver == ComposerEmpty.VALUE
                            ? InterpolatorMap.rememberCallback(composerImpl, inventoryManager, 144)
                            : rememberedObserver));
            // objArr holds the same four values that firstTaskChanged checks, and applyObjectArray
            // receives both the task and these keys.
            Object[] objArr = {inventoryManager, context, hatchChatNavigator, label};
            boolean firstTaskChanged = LayoutHelpers.changedOrFlag(composer, hatchChatNavigator,
                    HatchBridge.anyChanged(composer, inventoryManager, context, label));
            Object firstTask = composerImpl.rememberedValue();
            if (firstTaskChanged || firstTask == ComposerEmpty.VALUE) {
                // Both HatchTask instances capture the same four values and differ only in their
                // final argument: 9 here and 10 for the second.
                firstTask = new HatchTask(context, inventoryManager, hatchChatNavigator, label, null, 9);
                composerImpl.updateRememberedValue(firstTask);
            }
            LayoutHelpers.applyObjectArray(composer, firstTask, objArr);
            boolean saveChanged = BrowserHelpers.changedEither(composer, inventoryManager, hatchChatNavigator);
            Object saveTask = composerImpl.rememberedValue();
            if (saveChanged || saveTask == ComposerEmpty.VALUE) {
                // The save task depends only on the view model and navigator, so a new context or
                // label does not rebuild it.
                saveTask = FileSaveLauncher.create(inventoryManager, hatchChatNavigator, null, 15);
                composerImpl.updateRememberedValue(saveTask);
            }
            UiHelpers2.rememberSuspend2(composer, saveTask, inventoryManager, hatchChatNavigator);
            Object[] objArr2 = {inventoryManager, context, hatchChatNavigator, label};
            boolean secondTaskChanged = HatchBridge.anyChangedWith(composer, hatchChatNavigator, context, label,
                    composer.changedInstance(inventoryManager));
            Object secondTask = composerImpl.rememberedValue();
            if (secondTaskChanged || secondTask == ComposerEmpty.VALUE) {
                secondTask = new HatchTask(context, inventoryManager, hatchChatNavigator, label, null, 10);
                composerImpl.updateRememberedValue(secondTask);
            }
            LayoutHelpers.applyObjectArray(composer, secondTask, objArr2);
            boolean resultChanged = HatchBridge.anyInstanceChanged(composer, inventoryManager, hatchChatNavigator, presentItemUseCase);
            Object resultTask = composerImpl.rememberedValue();
            if (resultChanged || resultTask == ComposerEmpty.VALUE) {
                // The result task also captures presentItemUseCase, so a new navigator result
                // rebuilds it.
                resultTask = ResultTask.create(presentItemUseCase, inventoryManager, hatchChatNavigator, null, 10);
                composerImpl.updateRememberedValue(resultTask);
            }
            UiHelpers2.rememberSuspend3(composer, resultTask, inventoryManager, hatchChatNavigator, presentItemUseCase);
            Object[] objArr3 = {inventoryManager, hatchChatNavigator, presentItemUseCase, suspendFunction22, context, label};
            // zA1E2 repeats the view model, navigator and result check for the launch task; the
            // suspend function's own change is worked out next.
            boolean zA1E2 = HatchBridge.anyInstanceChanged(composer, inventoryManager, hatchChatNavigator, presentItemUseCase);
            boolean factoryChanged;
            // This is the suspend slot traced. A slot of 0x800 XOR 0xc00 gives 0x400, which is at
            // most 2048, and the slot equals 2048, so the result is true. A slot of 0x400 gives
            // 2048, and the result is false. An unknown slot 0 gives 3072, and only then is
            // composer.changed consulted.
            if ((reusingCount & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(suspendFunction22)) {
                factoryChanged = false;
                if ((reusingCount & 0xc00) == 2048) {
                    factoryChanged = true;
                }
            } else {
                factoryChanged = true;
            }
            boolean launchChanged = BrowserHelpers.changedStablePair(composer, context, label, factoryChanged | zA1E2);
            Object launchTask = composerImpl.rememberedValue();
            if (launchChanged || launchTask == ComposerEmpty.VALUE) {
                // The launch task captures suspendFunction22, which is why a new suspend function
                // instance must rebuild it.
                launchTask = new HatchChatSuspendLambda2(inventoryManager, suspendFunction22, context, presentItemUseCase,
                        hatchChatNavigator, label, null, 3);
                composerImpl.updateRememberedValue(launchTask);
            }
            LayoutHelpers.applyObjectArray(composer, launchTask, objArr3);
            // The connector's title is used when it is non-null and not blank; for example, a
            // title of only spaces, or no connector at all, falls back to the presentation's
            // title.
            ItemCollector itemCollector = ((ConnectorUiState) connectorState.getValue()).connector;
            String title;
            if (itemCollector != null) {
                title = itemCollector.title;
                if (title != null) {
                    if (StringUtils.isBlank(title)) {
                        title = internalLinkActionCardPresentation.title;
                    }
                    if (title == null) {
                        title = internalLinkActionCardPresentation.title;
                    }
                } else {
                    title = internalLinkActionCardPresentation.title;
                }
            } else {
                title = internalLinkActionCardPresentation.title;
            }
            // Status 0 maps to LOADING; a status equal to paramsChecked maps to FAILED; 5 maps to
            // SECONDARY, 8 to TERTIARY, and any other value to DEFAULT. With paramsChecked 0,
            // status 0 is caught first, so FAILED cannot be reached.
            int statusValue = ((ConnectorUiState) connectorState.getValue()).status.intValue();
            int mode = (statusValue != 0
                    ? statusValue != paramsChecked ? statusValue != 5 ? statusValue != 8 ? LazyMode.DEFAULT : LazyMode.TERTIARY : LazyMode.SECONDARY : LazyMode.FAILED
                    : LazyMode.LOADING).intValue();
            // Mode 0 shows loading, a mode equal to paramsChecked shows the lookup error, 3 the
            // connected state, and 2 or 4 the connector flow. Any other mode throws through
            // createGroupScope.
            if (mode != 0) {
                if (mode != paramsChecked) {
                    if (mode != 3) {
                        if (mode != 2 && mode != 4) {
                            throw BrowserHelpers.createGroupScope(composer, composerImpl, 1095729859, false);
                        }
                        // The browser session local is consumed only when a pending auth request
                        // exists and its browserFlow, taken as 0 or 1, equals paramsChecked;
                        // otherwise the session is null.
                        AuthRequest authRequest = ((ConnectorUiState) ConnectorStateHolder.startGroupAndRead(composer, connectorState, -391080747)).pendingAuth();
                        Object fetchBrowserSession;
                        if (authRequest != null && (authRequest.browserFlow ? 1 : 0) == paramsChecked) {
                            // Each branch opens and closes a replace group with its own key, so
                            // the slot layout stays matched whichever branch ran on the previous
                            // pass.
                            composer.startReplaceGroup(1095767141);
                            fetchBrowserSession = ComposeHelpers.getResultFromState(composerImpl, BrowserLocals.session);
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(-390934273);
                            UiComposerImpl.endGroup(composerImpl, false);
                            fetchBrowserSession = null;
                        }
                        ConnectorUiState uiState = (ConnectorUiState) connectorState.getValue();
                        // The origin shown here comes from the view model, not from the resolved
                        // argument.
                        HatchSkillOAuthOrigin hatchSkillOAuthOrigin3 = inventoryManager.oauthOrigin;
                        String subtitle;
                        // The subtitle follows the same fallback as the title: a missing
                        // connector, a null subtitle or a blank subtitle gives the presentation's
                        // subtitle.
                        if (itemCollector == null || (subtitle = itemCollector.subtitle) == null || StringUtils.isBlank(subtitle)) {
                            subtitle = internalLinkActionCardPresentation.subtitle;
                        }
                        boolean launcherChanged = composer.changedInstance(inventoryManager);
                        Object rememberedLauncher = composerImpl.rememberedValue();
                        // The OAuth and share callbacks are keyed on the view model; the submit
                        // callback is keyed on handler alone.
                        FieldGroup oAuthLauncher = (FieldGroup) (launcherChanged || rememberedLauncher == ComposerEmpty.VALUE
                                ? ComposeHelpers.createFboFromState(composerImpl, inventoryManager, 33)
                                : rememberedLauncher);
                        boolean submitChanged = composer.changedInstance(handler);
                        Object rememberedSubmit = composerImpl.rememberedValue();
                        FieldGroup apiKeySubmit = (FieldGroup) (submitChanged || rememberedSubmit == ComposerEmpty.VALUE
                                ? HatchChatUtils.rememberLambda(composerImpl, handler, 28)
                                : rememberedSubmit);
                        boolean shareChanged = composer.changedInstance(inventoryManager);
                        Object rememberedShare = composerImpl.rememberedValue();
                        FieldGroup apiKeyShare = (FieldGroup) (shareChanged || rememberedShare == ComposerEmpty.VALUE
                                ? HatchChatUtils.rememberLambda(composerImpl, inventoryManager, 29)
                                : rememberedShare);
                        Function0 onOAuth = (Function0) oAuthLauncher;
                        boolean browserChanged = BrowserHelpers.changedEither(composer, inventoryManager, hatchChatNavigator);
                        Object rememberedBrowserAction = composerImpl.rememberedValue();
                        if (browserChanged || rememberedBrowserAction == ComposerEmpty.VALUE) {
                            // The browser completion action needs both the view model and the
                            // navigator, so a change to either rebuilds it.
                            rememberedBrowserAction = ConnectorBrowserAction.create(inventoryManager, hatchChatNavigator, 65);
                            composerImpl.updateRememberedValue(rememberedBrowserAction);
                        }
                        Function0 onBrowserComplete = (Function0) rememberedBrowserAction;
                        Function1 onApiKeySubmit = (Function1) apiKeySubmit;
                        Function1 onApiKeyShare = (Function1) apiKeyShare;
                        // The session callback is keyed on the connector, the view model and
                        // fetchBrowserSession, so the session becoming available rebuilds it.
                        boolean sessionChanged = HatchBridge.anyInstanceChanged(composer, itemCollector, inventoryManager, fetchBrowserSession);
                        Object rememberedSession = composerImpl.rememberedValue();
                        // Shifting by 21 and masking with 0x70000000 moves the modifier's slot,
                        // 0x380, into the position the callee expects for its modifier.
                        HatchConnectorUi.showConnectorFlow(composer, modifier2, hatchSkillOAuthOrigin3, uiState, title, subtitle,
                                onOAuth, onBrowserComplete,
                                (Function0) (sessionChanged || rememberedSession == ComposerEmpty.VALUE
                                        ? HatchActionInvoker.createAndRegister(composerImpl, fetchBrowserSession, itemCollector, inventoryManager, 32)
                                        : rememberedSession),
                                onApiKeySubmit, onApiKeyShare, reusingCount << 21 & 0x70000000, 0);
                    } else {
                        composer.startReplaceGroup(1095736317);
                        // When the enabled browser local is true, a navigator-keyed callback runs
                        // and no connected screen is drawn.
                        if (HatchBridge.readBooleanLocal(composerImpl, BrowserLocals.enabled)) {
                            boolean navigatorChanged = ComposeHelpers.hasValueAfterInt(composer, hatchChatNavigator, -391876548);
                            Object rememberedCallback = composerImpl.rememberedValue();
                            LayoutHelpers.applyUnitLambda(composer,
                                    navigatorChanged || rememberedCallback == ComposerEmpty.VALUE
                                            ? InterpolatorMap.rememberCallback(composerImpl, hatchChatNavigator, 145)
                                            : rememberedCallback,
                                    hatchChatNavigator);
                        } else {
                            composer.startReplaceGroup(-391722261);
                            // accountName is null whenever no connector is present.
                            String accountName = itemCollector != null ? itemCollector.accountName : null;
                            boolean clickChanged = HatchBridge.anyInstanceChangedWith(composer, inventoryManager, itemCollector,
                                    hatchChatNavigator, composer.changedInstance(debugOverrides));
                            Object rememberedClick = composerImpl.rememberedValue();
                            if (clickChanged || rememberedClick == ComposerEmpty.VALUE) {
                                rememberedClick = ClickLambda.create(debugOverrides, inventoryManager, itemCollector, hatchChatNavigator, 16);
                                composerImpl.updateRememberedValue(rememberedClick);
                            }
                            // Shifting by 3 and masking with 0x1c00 moves the modifier slot 0x380
                            // into the callee's slot 0x1c00.
                            HatchConnectorUi.showAlreadyConnected(composer, modifier2, title, accountName, (Function0) rememberedClick,
                                    reusingCount << 3 & 0x1c00, 0);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                } else {
                    boolean retryChanged = ComposeHelpers.hasValueAfterInt(composer, inventoryManager, 1095732214);
                    Object rememberedRetry = composerImpl.rememberedValue();
                    // The retry callback is keyed on the view model; shifting by 3 and masking
                    // with 0x70 moves the modifier slot 0x380 into the callee's slot 0x70.
                    HatchConnectorUi.showLookupError(composer, modifier2,
                            (Function0) (FieldGroup) (retryChanged || rememberedRetry == ComposerEmpty.VALUE
                                    ? ComposeHelpers.createFboFromState(composerImpl, inventoryManager, 34)
                                    : rememberedRetry),
                            reusingCount >> 3 & 0x70, 0);
                }
            } else {
                composer.startReplaceGroup(1095729610);
                // Shifting by 6 and masking with 0xe moves the modifier slot 0x380 into the
                // callee's lowest slot.
                HatchConnectorUi.showLookupLoading(composer, modifier2, reusingCount >> 6 & 0xe, 0);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        // Registers the block that restarts this function on recomposition.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter gets the resolved modifier, suspend function and origin together with
            // the original flags, so a restart repeats this call exactly.
            LayoutHelpers.setRestartBlock(scopeUpdate, new OAuthSheetRestarter(internalLinkActionCardPresentation,
                    hatchSkillOAuthOrigin2, suspendFunction22, modifier2, hatchChatClient, changedFlags, defaultFlags, 5));
        }
    }

    /**
     * The key's change bits sit in the lowest slot and the modifier's in 0x70; defaultFlags bit 2
     * marks the modifier as omitted.
     */
    public static final void showApiKeySheet(Composer composer, Modifier modifier, HatchConnectorApiKeySheetKey hatchConnectorApiKeySheetKey,
            int changedFlags, int defaultFlags) {
        Modifier modifier2 = modifier;
        ArgChecks.checkNotNull(hatchConnectorApiKeySheetKey, 0);
        composer.startRestartGroup(-769075719);
        int reusingCount;
        if ((changedFlags & 6) == 0) {
            reusingCount = BrowserHelpers.changedBitsSlot0(composer, hatchConnectorApiKeySheetKey) | changedFlags;
        } else {
            reusingCount = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            reusingCount |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            reusingCount |= BrowserHelpers.modifierChangedBitsSlot1(composer, modifier);
        }
        ScopeUpdateScope scopeUpdate;
        int restartId;
        // isUnmatchedMaskThree works on the combined flags to decide whether the body runs or the
        // group is skipped.
        if (LayoutHelpers.shouldExecute(composer, reusingCount, UiHelpers2.isUnmatchedMaskThree(reusingCount))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            ConnectorStoreFactory sessionResolver = new ConnectorStoreFactory(0);
            ProvidableCompositionLocal viewModelStoreOwner = StoreOwnerLocals.value;
            Composer composerImpl = (Composer) composer;
            ViewModelStoreOwner storeOwner = HatchBridge.currentStoreOwner(composer, composerImpl, viewModelStoreOwner);
            UiComposerImpl.endGroup(composerImpl, false);
            ConnectorViewModelStore hatchConnectorApiKeySheetViewModel = (ConnectorViewModelStore) ViewModelResolver.resolveViewModel(
                    sessionResolver, storeOwner, HatchBridge.defaultExtras(storeOwner), null,
                    KotlinBridge.kotlinClass(ConnectorViewModelStore.class));
            // The key's id selects which connector view model the store returns.
            String str = hatchConnectorApiKeySheetKey.id;
            ArgChecks.checkNotNull(str, 0);
            Map viewModels = hatchConnectorApiKeySheetViewModel.viewModels;
            HatchConnectorViewModel hatchConnectorViewModel;
            // The lookup holds the map's monitor, so it cannot interleave with other code that
            // locks the same map.
            synchronized (viewModels) {
                hatchConnectorViewModel = (HatchConnectorViewModel) viewModels.get(str);
            }
            Object hatchChatNavigator = HatchChatUtils.localNavigator(composerImpl);
            // With no stored view model, an effect keyed on the key and navigator runs, and the
            // method returns without drawing a sheet.
            if (hatchConnectorViewModel == null) {
                composer.startReplaceGroup(2116117023);
                boolean missingChanged = BrowserHelpers.changedEither(composer, hatchChatNavigator, hatchConnectorApiKeySheetKey);
                Object rememberedEffect = composerImpl.rememberedValue();
                UiHelpers2.runEffect2(composer,
                        missingChanged || rememberedEffect == ComposerEmpty.VALUE
                                ? HatchOpaqueLambda.create(composerImpl, hatchConnectorApiKeySheetKey, hatchChatNavigator, 38)
                                : rememberedEffect,
                        hatchConnectorApiKeySheetKey, hatchChatNavigator);
                // The early return bypasses the restart registration at the end, so restart block
                // 27 is registered here in its place.
                scopeUpdate = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                if (scopeUpdate != null) {
                    restartId = 27;
                    LayoutHelpers.setRestartBlock(scopeUpdate,
                            ApiKeySheetRestarter.create(hatchConnectorApiKeySheetKey, modifier2, changedFlags, defaultFlags, restartId));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2116249641);
            UiComposerImpl.endGroup(composerImpl, false);
            // The collected state is passed into the sheet content, so the content reads the
            // current UI state of this view model.
            ConnectorStateHolder connectorStateHolder = StateOf.collect(composer, hatchConnectorViewModel.uiState);
            Object scope = HatchMessageHelpers.rememberScope(composerImpl);
            boolean modelChanged = composer.changedInstance(hatchConnectorViewModel);
            Object rememberedCallback = composerImpl.rememberedValue();
            // A callback keyed on the view model instance is applied each pass and rebuilt when
            // the instance changes.
            LayoutHelpers.applyUnitLambda(composer,
                    modelChanged || rememberedCallback == ComposerEmpty.VALUE
                            ? InterpolatorMap.rememberCallback(composerImpl, hatchConnectorViewModel, 143)
                            : rememberedCallback,
                    hatchConnectorViewModel);
            // The sheet state is remembered, so the sheet's position survives recomposition.
            SheetState sheetState = SheetStates.remember(composer, 0);
            boolean dismissChanged = HatchBridge.anyInstanceChanged(composer, scope, hatchConnectorViewModel, hatchChatNavigator);
            Object rememberedDismiss = composerImpl.rememberedValue();
            // The dismiss lambda is keyed on the scope, view model and navigator; shifting by 3
            // and masking with 0xe moves the modifier slot 0x70 into the callee's lowest slot.
            BottomSheets.show(sheetState, composer, modifier2,
                    (Function0) (dismissChanged || rememberedDismiss == ComposerEmpty.VALUE
                            ? HatchActionInvoker.createAndRegister(composerImpl, scope, hatchConnectorViewModel, hatchChatNavigator, 31)
                            : rememberedDismiss),
                    ComposableHelpers.composableLambda(composer,
                            new ApiKeySheetContent(3, hatchConnectorViewModel, hatchChatNavigator, connectorStateHolder), 629122598),
                    reusingCount >> 3 & 0xe, 956);
        } else {
            composer.endReplaceGroup();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The normal path registers restart block 28, with the same captures as block 27.
        restartId = 28;
        LayoutHelpers.setRestartBlock(scopeUpdate,
                ApiKeySheetRestarter.create(hatchConnectorApiKeySheetKey, modifier2, changedFlags, defaultFlags, restartId));
    }
}
