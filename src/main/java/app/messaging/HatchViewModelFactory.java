/*
 * Maps an integer kind and an untyped source to one of several view models: a draft model around a
 * ControlPlaneHolder, an identity settings model, a data loader model or an import model. The
 * source is cast to the type each kind expects, so a source of the wrong type fails with
 * ClassCastException inside create. Kinds 0 to 3 read specific argument objects, and any other
 * kind expects the source to already be a ControlPlaneHolder.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.network.controlplane.HatchControlPlaneClient;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.settings.identity.HatchIdentityViewModel;
import com.meta.hatch.ui.settings.privacy.data.HatchImportOperations;

import kotlin.jvm.functions.Function0;

/** Builds one of several view models, selected by {@link #kind}. */
public final class HatchViewModelFactory extends ViewModelFactoryBase {
   public final int kind;
   public final Object source;

   public HatchViewModelFactory(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public ViewModel create() {
      // Assigned only by kind 0 and the default branch; the other kinds return from inside the
      // switch.
      ControlPlaneHolder holder;
      ViewModel model;
      switch(this.kind) {
         case 0: {
            ChatDispatcherHolder dispatcherHolder = (ChatDispatcherHolder)this.source;
            ControlPlaneHttpClient httpClient = dispatcherHolder.httpClient;
            ControlPlaneTransport transport = dispatcherHolder.transport;
            // Kind 0 builds a new control-plane client from the source's transport and HTTP client
            // and pairs it with the IO dispatcher key.
            HatchControlPlaneClient client = new HatchControlPlaneClient(transport, httpClient);
            DispatchContext defaultContext = DefaultContexts.DEFAULT;
            IoDispatcherKey dispatcherKey = IoDispatcherKey.INSTANCE;
            holder = new ControlPlaneHolder();
            holder.client = client;
            holder.dispatcherKey = dispatcherKey;
            break;
         }
         case 1: {
            IdentityArgs args = (IdentityArgs)this.source;
            HatchFileRepository repository = args.repository;
            MutableStateFlow flow = args.flow;
            Function0 onNavigate = args.onNavigateToCultivar;
            RuntimeHelpers.checkNotNull3(repository, flow, onNavigate);
            HatchIdentityViewModel identityModel = new HatchIdentityViewModel();
            model = identityModel;
            identityModel.repository = repository;
            identityModel.onNavigateToCultivar = onNavigate;
            // The identity state is seeded with the flow's current value, an empty text and no
            // message or result.
            SettingsValue value = (SettingsValue)flow.getValue();
            Integer mode = LazyMode.DEFAULT;
            SettingsState settingsState = new SettingsState(0);
            settingsState.status = mode;
            settingsState.text = "";
            settingsState.value = value;
            settingsState.message = null;
            settingsState.result = null;
            identityModel.state = MessagingViewModelFactories.asReadOnly(identityModel.mutableState = StateHolders.create(settingsState));
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
            // Three coroutines start in the model's scope: a binding task on the settings flow and
            // two view model tasks.
            BindingTask task = new BindingTask(flow, model, null, 34);
            StartMode start = StartMode.DEFAULT;
            CoroutineLauncher.launch(mode, start, task, viewModelScope);
            ViewModelTasks.launchBinding(model, ViewModelKt.getViewModelScope(model), 92);
            CoroutineScope secondScope = ViewModelKt.getViewModelScope(model);
            CoroutineLauncher.launch(mode, start, ViewModelTasks.create(model, null, 91), secondScope);
            return model;
         }
         case 2: {
            FlowArgs args = (FlowArgs)this.source;
            MutableStateFlow flow = args.flow;
            LoaderJob job = args.job;
            MutableStateFlow jobFlow = job.flow;
            // The loader callback wraps the job, while the job's own flow is one of the three
            // flows combined below.
            LoaderCallback loader = new LoaderCallback(job, 86);
            Client dataSource = args.dataSource;
            RuntimeHelpers.checkNotNull3(flow, jobFlow, dataSource);
            DataLoaderViewModel loaderModel = new DataLoaderViewModel();
            model = loaderModel;
            loaderModel.loader = loader;
            loaderModel.dataSource = dataSource;
            StateSource stateSource = StateSource.INSTANCE;
            MutableFlow stateFlow = (MutableFlow)(loaderModel.stateFlow = MutableFlows.of(stateSource));
            // Result is recomputed from the query flow, the loader's own state flow and the job
            // flow.
            CombinedFlow combined = FlowCombiner.combine(new LoaderCombiner(1, null), flow, stateFlow, jobFlow);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
            SharingMode sharingMode = SharingModes.DEFAULT;
            // The initial state uses the flow's current query, the same StateSource INSTANCE that
            // starts the state flow, and the live diff dispatcher.
            String query = ((QueryState)flow.getValue()).query;
            LiveDiffDispatcher dispatcher = LiveDiffDispatcher.INSTANCE;
            RuntimeHelpers.checkNotNull3(query, stateSource, dispatcher);
            LoaderInitialState initialState = new LoaderInitialState();
            initialState.query = query;
            initialState.source = stateSource;
            initialState.dispatcher = dispatcher;
            loaderModel.result = ProducerFactory.produce(initialState, viewModelScope, combined, sharingMode);
            return model;
         }
         case 3: {
            FlowArgs args = (FlowArgs)this.source;
            HatchImportOperations operations = args.importOperations;
            DispatchContext context = args.context;
            Client repository = args.repository;
            // All three import collaborators are checked before the model is built.
            ArgChecks.checkAll(0, operations, context, repository);
            ImportViewModel importModel = new ImportViewModel();
            model = importModel;
            importModel.importOperations = operations;
            importModel.context = context;
            importModel.repository = repository;
            EmptyPayload payload = EmptyPayload.INSTANCE;
            // Import starts idle: empty text, not loading, an empty payload and no entry.
            ImportState importState = new ImportState(0);
            importState.text = "";
            importState.loading = false;
            importState.payload = payload;
            importState.entry = null;
            importModel.state = MessagingViewModelFactories.asReadOnly(importModel.mutableState = StateHolders.create(importState));
            // The capture composer gets the same events flow that is stored on the model.
            SharedEvents events = (SharedEvents)(importModel.events = SharedFlows.create(0));
            importModel.captureComposer = new CaptureComposer(null, events);
            return model;
         }
         default:
            // Any kind other than 0 to 3 takes the source itself as the holder.
            holder = (ControlPlaneHolder)this.source;
            break;
      }
      // Cases 0 and default both end in a draft view model built around the holder.
      Preconditions2.checkParameter(holder, 0);
      DraftViewModel draftModel = new DraftViewModel();
      model = draftModel;
      draftModel.holder = holder;
      // Draft events come from createWithMode with LazyMode.EAGER, 0 and 1, unlike the import
      // model's SharedFlows.create(0).
      SharedEvents events = (SharedEvents)(draftModel.events = SharedFlows.createWithMode(LazyMode.EAGER, 0, 1));
      draftModel.captureComposer = new CaptureComposer(null, events);
      kotlinx.collections.immutable.ImmutableList topics = HatchAccountSupportTopics.topics;
      // Draft state starts with three empty strings, one null field, the account support topics
      // and both flags false.
      draftModel.state = MessagingViewModelFactories.asReadOnly(draftModel.mutableState = FlowFactory.createHolder(new DraftState("", "", null, "", topics, false, false)));
      // Startup tasks launch only after state and events are set on the model.
      StartupTasks.launch(model, ViewModelKt.getViewModelScope(model), 10);
      return model;
   }
}
