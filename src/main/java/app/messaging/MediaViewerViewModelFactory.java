/*
 * Creates a media viewer model for one HatchMediaViewerKey and starts loading the media in the
 * model's scope. An access flag computed from the chat client and action sources goes into the
 * initial state. The load task receives the key, an args object holding the client and sources,
 * and the model.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;

public final class MediaViewerViewModelFactory extends ViewModelFactoryBase {
   public final HatchMediaViewerKey key;
   public final HatchChatViewModel viewModel;
   public final ActionSources sources;

   public MediaViewerViewModelFactory(ActionSources sources, HatchChatViewModel viewModel, HatchMediaViewerKey key) {
      this.key = key;
      this.viewModel = viewModel;
      this.sources = sources;
   }

   @Override
   public ViewModel create() {
      HatchMediaViewerKey key = this.key;
      HatchChatClient client = this.viewModel.client;
      ActionSources sources = this.sources;
      boolean access = RuntimeHelpers.hasAccess(client, sources);
      MediaViewerArgs args = new MediaViewerArgs();
      args.chatClient = client;
      args.sources = sources;
      // The key is checked after the args are built but before the view model exists.
      Preconditions2.checkParameter(key, 0);
      SettingsFlowViewModel viewerModel = new SettingsFlowViewModel();
      LoadState loadState = LoadState.INITIAL;
      // The state starts at INITIAL load state with 0 and the access flag, before the load task is
      // started.
      viewerModel.state = MessagingViewModelFactories.asReadOnly(viewerModel.mutableState = FlowFactory.createHolder(new MediaViewerState(loadState, 0, access)));
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewerModel);
      CoroutineLauncher.start(MediaLoadTask.create(key, args, viewerModel, null, 22), viewModelScope);
      return viewerModel;
   }
}
