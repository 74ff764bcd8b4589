/*
 * Builds the key that identifies a media viewer for a list of attachment files and renders that
 * viewer. createMediaViewerKey takes the URI, name and MIME type of the selected file and derives
 * a locator from all files' joined URIs and an origin prefixed with hatch-media:.
 * renderMediaViewer gets a SettingsFlowViewModel through a factory remembered on the action
 * stream, chat client and key, observes its screen state and the client's events, and shows either
 * an empty message with an action button or the items, along with the conversation item whose id
 * matches the key.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.content.HatchContentSource;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ComposablesKt;
import X.GR3;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import X._3bH;
import androidx.lifecycle.ViewModelProvider;
import X._5lh;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaViewerSupport {
    /**
     * index must lie inside files, since files.get(index) throws otherwise; this also means files
     * cannot be empty.
     */
    public static final HatchMediaViewerKey createMediaViewerKey(HatchContentSource source, String sourceId, List files, int index) {
        Intrinsics.checkNotNull(files);
        Lazy[] serializers = HatchMediaViewerKey.DESCRIPTORS;
        String uri = ((HatchAttachmentFile) files.get(index)).url;
        String fileName = ((HatchAttachmentFile) files.get(index)).name;
        String mimeType = ((HatchAttachmentFile) files.get(index)).mimeType;
        // Prefer the content source, then the given id, then the first file's URI
        Object origin = source == null ? sourceId == null ? ((HatchAttachmentFile) ListUtils2.firstOf(files)).url : sourceId : source;
        // The files' joined URIs and the prefixed origin are combined by TraceUtils.appendPair,
        // which receives ":" as its first argument.
        String mediaLocator = TraceUtils.appendPair(":", MediaKeyUtils.joinUris(files), CollectionFactory.prefixed(origin, "hatch-media:"));
        String joinedUris = MediaKeyUtils.joinUris(files);
        EmptyList emptyList = EmptyList.INSTANCE;
        // The trailing list argument is always the empty list here.
        return new HatchMediaViewerKey(source, uri, fileName, mimeType, sourceId, mediaLocator, joinedUris, emptyList);
    }

    public static final void renderMediaViewer(Composer composer, HatchMediaViewerKey key, int changed) {
        composer.startRestartGroup(-1610765466);
        int dirty;
        // key takes change slot 0x6, and only zero caller bits lead the composer to check it.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedObjectFlagBit1(composer, key) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdateScope updateScope;
        int restartKey;
        // The body runs unless the low two bits of dirty equal 2.
        if (LayoutHelpers.flagBit(composer, dirty, IteratorUtil.notEqual(dirty & 3, 2))) {
            ProvidableCompositionLocal viewModelLocal = ChatAgentScreens.viewModelKey;
            Composer composerImpl = (Composer) composer;
            HatchChatViewModel model = ComposeLocals.viewModelOf(composerImpl, viewModelLocal);
            ActionStream events = ((ActionSink) ComposeHelpers.getResultFromState(composerImpl, ActionSinkLocal.value)).stream;
            HatchChatClient client = model.client;
            boolean keyChanged = composer.changed(key);
            // The factory is rebuilt when the action stream, the client or the key changes, or
            // when nothing is remembered yet.
            boolean inputsChanged = ComposeHelpers.hasFlagOrOther(composer, events, composer.changed(client), keyChanged);
            Object remembered = composerImpl.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new MediaViewerViewModelFactory(events, model, key);
                composerImpl.updateRememberedValue(remembered);
            }
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) remembered;
            ViewModelStoreOwner owner = GR3.A00(composer);
            // Without a ViewModelStoreOwner no view model can be obtained, so the call throws.
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            // The view model is requested by its class key, with the remembered factory and the
            // owner's default creation extras.
            SettingsFlowViewModel viewModel = (SettingsFlowViewModel) _3bH.A00(factory, owner, HatchBridge.defaultCreationExtras(owner), null, IteratorUtil.newClassKey(SettingsFlowViewModel.class));
            MutableStateFlow screenFlow = viewModel.scope;
            Object matchingItem = null;
            State screenState = StateOf.observeState(composer, screenFlow);
            State clientState = StateOf.observeState(composer, client.eventsFlow);
            Object chatStateValue = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            Object screenData = ComposeLocals.resolveLocalObject(composerImpl);
            // An empty item list takes the message branch, whatever the client's events hold.
            if (((ScreenState) screenState.getValue()).items.isEmpty()) {
                // Nothing to show: message plus an action button
                composer.startReplaceGroup(1356497372);
                Modifier iconModifier = ModifierBuilder.sizeDp(Modifiers.DEFAULT, 24.0F);
                MeasurePolicy measurePolicy = ComposeSupport.rememberBoxPolicy(composer, 0);
                int compositeKey = ComposeHelpers.hashLongField(composerImpl);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (composerImpl.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.setAll(composer, measurePolicy, localMap, materialized, compositeKey);
                // The caption's string resource depends on whether the screen state reports an
                // error.
                CaptionBlock.showCaption(composer, null, null, StringResources.getString(composer, ((ScreenState) screenState.getValue()).hasError ? 2132025210 : 2132025226), 0, 62, 0L);
                String actionLabel = StringResources.getString(composer, 2132024797);
                boolean actionChanged = BrowserHelpers.changedInstancePair(composer, screenData, chatStateValue);
                Object rememberedAction = composerImpl.rememberedValue();
                // The action lambda is recreated only when screenData or chatStateValue changes
                // instance.
                CaptionBlock.showActionButton(composer, null, actionLabel, (Function0) (actionChanged || rememberedAction == Composer.Companion.getEmpty() ? ConnectorBrowserAction.createAction(composerImpl, screenData, chatStateValue, 106) : rememberedAction), 0, 28, false,
                        false);
                UiComposerImpl.endGroup(composerImpl, true);
                updateScope = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                if (updateScope != null) {
                    // Key 22 marks an exit from the empty branch; the normal end uses 23.
                    restartKey = 22;
                    KeyScopeRecomposer.recompose(changed, restartKey, key, updateScope);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1357112412);
            MediaItemList items = ((ScreenState) State.A0F(composerImpl, screenState, false)).items;
            int count = ((ScreenState) screenState.getValue()).count;
            boolean stateChanged = composer.changedInstance(chatStateValue);
            Object rememberedDismiss = composerImpl.rememberedValue();
            // onDismiss is recreated only when chatStateValue changes instance.
            Function0 onDismiss = (Function0) (stateChanged || rememberedDismiss == Composer.Companion.getEmpty() ? ChatDispatchLambda.create(composerImpl, chatStateValue, 49) : rememberedDismiss);
            // Picks the first client item whose id equals key.id; with no match, item stays null
            // and is passed on as null.
            for (Object candidate : ((ClientState) clientState.getValue()).items) {
                if (Intrinsics.areEqual(((ConversationItem) candidate).id, key.id)) {
                    matchingItem = candidate;
                    break;
                }
            }
            ConversationItem item = (ConversationItem) matchingItem;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedSelect = composerImpl.rememberedValue();
            // onSelect is bound to viewModel and recreated when the view model instance changes.
            Function1 onSelect = (Function1) (_5lh) (viewModelChanged || rememberedSelect == Composer.Companion.getEmpty() ? BooleanStateFactory.createAndRegisterHolder(composerImpl, viewModel, 39) : rememberedSelect);
            Lazy[] fileSerializers = HatchAttachmentFile.childSerializers;
            // The key's change bits pass through unchanged as dirty & 0xe.
            ProvidedValueLocal.provideValues(composer, null, item, key, onDismiss, onSelect, items, count, dirty & 0xe | 0x40000, 16);
        } else {
            composer.endReplaceGroup();
        }
        updateScope = composer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        // Both the full pass and the skipped path use this key.
        restartKey = 23;
        KeyScopeRecomposer.recompose(changed, restartKey, key, updateScope);
    }
}
