/*
 * Set up and show a voice preview. showVoicePreview builds or reuses a store factory bound to the
 * chat client and fetches the preview view model from an activity-level owner under a per-client
 * key. It also remembers an action handler, binds the preview text, and provides the controller
 * and handler as locals to content. bindVoicePreview reads the controller from
 * ControllerLocalHolder.value, the same local showVoicePreview provides. It wires that controller
 * and the chat client into a provider and factory, then gets a panel view model and collects its
 * state. Finally it renders the default panel with a voice catalog. Without a controller in scope,
 * it draws nothing.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;

import redex.$StoreFenceHelper;

public abstract class VoicePreviewScreen {
    public static final void bindVoicePreview(Composer composer, Modifier modifier2, int i, int i2) {
        Modifier modifier3 = modifier2;
        composer.startRestartGroup(-212041495);
        int $dirty = i;
        // Bit 1 of i2 means the modifier was omitted; its change bits are set outright and it
        // becomes Modifier.Companion when drawing.
        if ((i2 & 1) != 0) {
            $dirty |= 6;
        } else if ((i & 6) == 0) {
            $dirty |= BrowserHelpers.changedStableFlagBit1(composer, modifier2);
        }
        ScopeUpdateScope endRestartGroup;
        int restartIndex;
        // The labeled block lets both the early exit and the normal end reach the single
        // updateScope call below, with restartIndex 29 for the early exit and 28 otherwise.
        recompose: {
            if (LayoutHelpers.flagBit(composer, $dirty, BrowserHelpers.isNotSkippingFlag2($dirty))) {
                if ((i2 & 1) != 0) {
                    modifier3 = Modifier.Companion;
                }
                ProvidableCompositionLocal selectedKey = ControllerLocalHolder.value;
                Composer composer2 = (Composer) composer;
                Object controller = ComposeHelpers.getResultFromState(composer2, selectedKey);
                HatchVoicePreviewController hatchVoicePreviewController;
                // Without a preview controller in scope nothing is drawn; only the restart is scheduled.
                if (!(controller instanceof HatchVoicePreviewController)
                        || (hatchVoicePreviewController = (HatchVoicePreviewController) controller) == null) {
                    // endRestartGroup is still called on this path so the group opened above stays
                    // balanced even though nothing was emitted.
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        restartIndex = 29;
                        break recompose;
                    }
                    return;
                }
                Object host = HatchChatUtils.currentHost(composer2);
                Object theme = ComposeHelpers.getResultFromState(composer2, ThemeKeyHolder.THEME_KEY);
                HatchChatClient chatClient = HatchMessageHelpers.resolveChatViewModel(composer2, ChatAgentScreens.viewModelKey).client;
                // Both the chat client and the navigator are required; checkNotNull stops here if
                // either is missing.
                Preconditions2.checkNotNull(chatClient);
                HatchVoiceProvider provider = new HatchVoiceProvider();
                provider.controller = hatchVoicePreviewController;
                provider.client = chatClient;
                provider.config = hatchVoicePreviewController.stateHolder;
                // The volatile write comes after the provider's fields are assigned, so those
                // writes are ordered before any later read through that volatile.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ChatNavigator previewController = HatchMessageHelpers.currentNavigator(composer2);
                Preconditions2.checkNotNull(previewController);
                VoicePreviewViewModelFactory factory = new VoicePreviewViewModelFactory();
                factory.provider = provider;
                factory.navigator = previewController;
                ViewModelStoreOwner owner = BooleanStateFactory.getViewModelStoreOwner(composer);
                // A view-model store owner must be present in the composition; without it an error
                // is thrown before any view model is requested.
                if (owner == null) {
                    throw UiHelpers2.missingViewModelStoreOwnerError();
                }
                // A null key is passed here, unlike showVoicePreview, which keys its view model by
                // client id.
                VoicePreviewPanelViewModel viewModel$iv = (VoicePreviewPanelViewModel) ViewModelResolver.resolveViewModel(factory, owner, HatchBridge.defaultCreationExtras(owner), null, MessagingHelpers2.newClassKey(VoicePreviewPanelViewModel.class));
                // Collecting the flow ties recomposition to the panel's UI state; voicePreview and
                // items are both read from the current value.
                ConnectorStateHolder state$iv = StateFlowHelper.collectAsState(composer, viewModel$iv.scope);
                HatchVoicePreviewState voicePreviewState = ((ConnectorUiState) state$iv.getValue()).voicePreview;
                ImmutableList state = ((ConnectorUiState) state$iv.getValue()).items;
                Object dims = ComposeHelpers.getResultFromState(composer2, EnvironmentLocals.DIMENS);
                Object extra = ComposeHelpers.getResultFromState(composer2, EnvironmentLocals.EXTRA);
                CatalogAdapter adapter = viewModel$iv.adapter;
                // The modifier's change bits from $dirty are forwarded to rememberVoiceCatalog so
                // the catalog tracks the same modifier changes.
                PanelKt.renderDefaultPanel(composer, VoiceCatalogRemember.rememberVoiceCatalog(composer, modifier3, AnalyticsEventName.VOICE_PREVIEW, null, adapter, ($dirty & 14) | 384, 4), PanelDefaults.NONE, ComposableHelpers.composableLambda(composer, new VoicePreviewLambda(0, dims, state, state$iv, viewModel$iv, host, extra, voicePreviewState, theme), -1750655140));
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            restartIndex = 28;
        }
        // Both exit paths end here, and the restarter receives the original i and i2 along with
        // the restartIndex chosen above.
        LayoutHelpers.updateScope(endRestartGroup, new PreviewRecomposeLambda(modifier3, i, i2, restartIndex));
    }

    public static final void showVoicePreview(Composer composer, ContentBlock content, int i) {
        int $dirty;
        Preconditions2.checkNotNullParam(content, 0);
        composer.startRestartGroup(-1020095746);
        if ((i & 6) == 0) {
            $dirty = i | BrowserHelpers.changedObjectFlagBit1(composer, content);
        } else {
            $dirty = i;
        }
        if (LayoutHelpers.flagBit(composer, $dirty, BrowserHelpers.isNotSkippingFlag2($dirty))) {
            ProvidableCompositionLocal chatKey = ChatAgentScreens.viewModelKey;
            Composer composerImpl = (Composer) composer;
            HatchChatViewModel chatViewModel = HatchMessageHelpers.resolveChatViewModel(composerImpl, chatKey);
            Context context2 = BrowserHelpers.getContext(composerImpl);
            String previewContentDesc2 = StringResources.getString(composer, 2132025503);
            HatchChatClient chatClient = chatViewModel.client;
            // The store key gives each chat client its own preview view model; for example
            // clientId abc gives hatch-voice:abc, so switching clients yields a separate instance.
            String storeKey = StringHelpers.concat("hatch-voice:", chatClient.clientId);
            // The store factory is rebuilt when the client, the application context or the label
            // changes; otherwise the remembered factory is reused.
            boolean changed = UiHelpers2.changedAll3(composer, chatClient, context2.getApplicationContext(), previewContentDesc2);
            Object obj3 = composerImpl.rememberedValue();
            if (changed || obj3 == ComposerEmpty.Empty) {
                // The factory receives the context returned by applicationContextOrThrow rather
                // than context2 itself.
                Context context3 = LayoutHelpers.applicationContextOrThrow(context2);
                Preconditions2.checkNotNullParam(previewContentDesc2, 2);
                // The volatile write below follows the three field assignments, ordering them
                // before any later read through it.
                HatchChatVoicePreviewStoreKey hatchChatVoicePreviewStoreKey = new HatchChatVoicePreviewStoreKey();
                obj3 = hatchChatVoicePreviewStoreKey;
                hatchChatVoicePreviewStoreKey.context = context3;
                hatchChatVoicePreviewStoreKey.client = chatClient;
                hatchChatVoicePreviewStoreKey.label = previewContentDesc2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(obj3);
            }
            StoreFactory storeFactory = (StoreFactory) obj3;
            // The owner comes from the composition local under OwnerLocalHolder.value, so the
            // preview view model lives as long as that owner.
            ViewModelStoreOwner owner = HatchBridgeKt.resolveActivityOwner(composer, composerImpl, OwnerLocalHolder.value);
            UiComposerImpl.endGroup(composerImpl, false);
            HatchVoicePreviewController previewController = ((HatchChatVoicePreviewViewModel) ViewModelResolver.resolveViewModel(storeFactory, owner, HatchBridge.defaultCreationExtras(owner), storeKey, MessagingHelpers2.newClassKey(HatchChatVoicePreviewViewModel.class))).previewController;
            PreviewHost host = (PreviewHost) HatchChatUtils.currentHost(composerImpl);
            ProvidableCompositionLocal callbacksKey = ThemeKeyHolder.CHAT_KEY;
            ChatCallbacks callbacks = (ChatCallbacks) ComposeHelpers.getResultFromState(composerImpl, callbacksKey);
            boolean changed2 = UiHelpers2.changedAll3(composer, previewController, callbacks, host);
            Object actionHandler = composerImpl.rememberedValue();
            // The action handler is rebuilt when the controller, the callbacks or the host
            // changes, so it never holds an outdated one of these.
            if (changed2 || actionHandler == ComposerEmpty.Empty) {
                actionHandler = new HatchChatVoicePreviewActionHandler(previewController, callbacks, host);
                composerImpl.updateRememberedValue(actionHandler);
            }
            ConnectorStateHolder state$iv = StateFlowHelper.collectAsState(composer, previewController.stateHolder);
            String previewContentDesc3 = StringResources.getString(composer, 2132025507);
            String previewText = ((HatchVoicePreviewState) state$iv.getValue()).text;
            // The preview binding lambda is rebuilt when the context, the label or the state
            // holder instance changes; the current text is passed separately so each recomposition
            // supplies the latest value.
            boolean changed4 = BrowserHelpers.changedStablePair(composer, context2, previewContentDesc3, composer.changedInstance(state$iv));
            Object obj6 = composerImpl.rememberedValue();
            UiHelpers2.bindPreviewState(composer, changed4 || obj6 == ComposerEmpty.Empty ? PreviewLambdas.create(composerImpl, context2, state$iv, previewContentDesc3, 5) : obj6, previewText, context2, previewContentDesc3);
            // The locals for content are built from callbacksKey, actionHandler and the controller
            // binding; any content reading ControllerLocalHolder.value, such as bindVoicePreview,
            // then finds previewController.
            ProvidedLocal[] providedValues = ComposeHelpers.provideValues(callbacksKey, ControllerLocalHolder.value.provides(previewController), actionHandler);
            LayoutHelpers.applyArrayWithKey(composer, ContentLambdas.wrap(content, 47), providedValues, 169645630);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter re-invokes with the original i and content when this scope is
            // invalidated.
            HatchSceneLambda.attach(i, 28, content, endRestartGroup);
        }
    }
}
