/*
 * Assembles the chat client view model and its ActionSink listener from the parent chat view
 * model's client, media store and transcript store. The sink is wired with an action repository, a
 * widget destination repository, an ActionSources view of both and a shopping store. It also gets
 * state and event flows produced in a scope built from the client's dispatcher. The finished sink
 * is stored on the returned model and registered with the client as the last step.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.io.File;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class ChatViewModelFactory extends ViewModelFactoryBase {
   public final Context context;
   public final HatchChatViewModel viewModel;
   public final ChatNavigator navigator;
   public final Function1 onAction;
   public final Function1 onEvent;

   public ChatViewModelFactory(Context context, HatchChatViewModel viewModel, ChatNavigator navigator, Function1 onAction, Function1 onEvent) {
      this.context = context;
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.onAction = onAction;
      this.onEvent = onEvent;
   }

   @Override
   public ViewModel create() {
      Context context = this.context;
      HatchChatViewModel chatModel = this.viewModel;
      HatchChatClient client = chatModel.client;
      HatchMediaStore store = chatModel.mediaStore;
      TranscriptStore transcriptStore = chatModel.transcriptStore;
      ChatNavigator navigator = this.navigator;
      // Dispatch functions bound to the chat view model, handed to the sink for sending and for
      // draft updates.
      HatchDispatchFunction handleSend = HatchDispatchFunction.create(chatModel, 0);
      ChatDispatchLambda handleDraftUpdate = ChatDispatchLambda.create(chatModel, 26);
      Function1 onAction = this.onAction;
      Function1 onEvent = this.onEvent;
      // Collaborators are checked before any object is built.
      RuntimeSupport.checkFourNotNull(context, client, store, transcriptStore);
      Preconditions2.requireValid(navigator);
      ChatClientViewModel clientModel = new ChatClientViewModel();
      clientModel.chatClient = client;
      Context appContext = MessagingViewModelFactories.applicationContextOrThrow(context);
      ActionSink sink = new ActionSink();
      sink.context = appContext;
      sink.chatClient = client;
      sink.mediaStore = store;
      sink.handleSend = handleSend;
      sink.transcriptStore = transcriptStore;
      sink.handleDraftUpdate = handleDraftUpdate;
      sink.onAction = onAction;
      sink.onEvent = onEvent;
      sink.navigator = navigator;
      // One scope serves as the sink's computeDispatcher and as the scope for both produced flows
      // below.
      ChatScope scope = ComposeHelpers.createScope(new FlowConfig(null, 0), ChatDispatcherHolder.dispatcherFor(client));
      sink.computeDispatcher = scope;
      Context repositoryContext = MessagingViewModelFactories.applicationContextOrThrow(appContext);
      HatchActionRepository actionRepository = new HatchActionRepository();
      actionRepository.context = repositoryContext;
      actionRepository.chatClient = client;
      actionRepository.mediaStore = store;
      actionRepository.cache = CollectionUtils2.newMap();
      File cacheDir = repositoryContext.getCacheDir();
      String encodedId = IdEncoder.encode(client.sessionId);
      // Actions are kept per session. The directory sits under the app cache dir, at a relative
      // path joined from PathPrefixes.base(), a slash, and hatch_actions/ followed by the encoded
      // session ID.
      actionRepository.directory = Factories.newFile(cacheDir, StringFormatter.join(PathPrefixes.base(), "/", CollectionFactory.concat("hatch_actions/", encodedId)));
      sink.actionRepository = actionRepository;
      HatchWidgetDestinationRepository widgetRepository = new HatchWidgetDestinationRepository();
      widgetRepository.chatClient = client;
      widgetRepository.transcriptStore = transcriptStore;
      // This one empty lookup instance is the starting value of several flows below.
      EmptyLookup emptyLookup = MapFactory.emptyLookup();
      widgetRepository.entries = MutableFlows.of(emptyLookup);
      MutableStateFlow destinationState = transcriptStore.state;
      // A transcript store without its own state flow gets a new holder starting at INITIAL load
      // state and NONE status, so the widget repository is not handed a null state.
      if (destinationState == null) {
         LoadState loadState = LoadState.INITIAL;
         DestinationStatus status = DestinationStatus.NONE;
         destinationState = FlowFactory.createHolder(new DestinationState(null, null, null, null, loadState, status));
      }
      widgetRepository.state = destinationState;
      widgetRepository.pending = RuntimeSupport.newEntries();
      widgetRepository.results = MutableFlows.of(emptyLookup);
      widgetRepository.selections = MutableFlows.of(emptyLookup);
      widgetRepository.cache = CollectionUtils2.newMap();
      widgetRepository.requests = RuntimeSupport.newEntries();
      sink.widgetRepository = widgetRepository;
      ActionSources sources = new ActionSources();
      sources.chatClient = client;
      sources.actionRepository = actionRepository;
      sources.widgetRepository = widgetRepository;
      sink.actionSources = sources;
      sink.actionFlow = FlowBuilders.build(new FileSaveLauncher(sink, null, 17));
      MutableStateFlow clientFlow = ComposeHelpers.stateOf(client).flow;
      SuspendFlow stateSource = new SuspendFlow(clientFlow, 10);
      SharingMode sharingMode = SharingModes.DEFAULT;
      // stateFlow starts from an empty immutable set and eventFlow from the empty lookup. Both are
      // produced from the client's state flow in the shared scope with the default sharing mode.
      sink.stateFlow = ProducerFactory.produce(EmptyImmutableSet.EMPTY, scope, stateSource, sharingMode);
      MutableStateFlow eventSource = ComposeHelpers.stateOf(client).flow;
      sink.eventFlow = ProducerFactory.produce(emptyLookup, scope, new SuspendFlow(eventSource, 11), sharingMode);
      ShoppingStore shoppingStore = new ShoppingStore();
      shoppingStore.chatClient = client;
      shoppingStore.cache = CollectionUtils2.newMap();
      shoppingStore.pending = CoroutineUtils.newContainer();
      shoppingStore.completed = CoroutineUtils.newContainer();
      sink.shoppingStore = shoppingStore;
      sink.pendingRequests = CollectionUtils2.newMap();
      sink.syncHandle = Factories.createObject();
      sink.items = StateHelpers.stateFlowOf(false);
      // Access-ordered map, iterated from least to most recently used.
      sink.expirationMap = new LinkedHashMap<>(16, 0.75F, true);
      // lru is the writable flow and order its read-only view.
      sink.order = MessagingViewModelFactories.asReadOnly(sink.lru = MutableFlows.of(emptyLookup));
      clientModel.chatListener = sink;
      // Registration is the final step, so by the time the client can call the sink, every field
      // above is already assigned.
      client.registerListener(sink);
      return clientModel;
   }
}
