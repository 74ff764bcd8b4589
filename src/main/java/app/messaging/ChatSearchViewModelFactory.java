/*
 * Builds a chat search view model on the chat view model's typing state. The search model keeps
 * its query and count in flow holders and combines them with the typing-state flow. It exposes the
 * produced state as result, running in the model's own viewModelScope.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.Map;

public final class ChatSearchViewModelFactory extends ViewModelFactoryBase {
   public final HatchChatViewModel viewModel;
   public final UrlChecker zone;

   public ChatSearchViewModelFactory(UrlChecker zone, HatchChatViewModel viewModel) {
      this.viewModel = viewModel;
      this.zone = zone;
   }

   @Override
   public ViewModel create() {
      MutableStateFlow typingState = this.viewModel.typingState;
      UrlChecker checker = this.zone;
      Preconditions2.checkNotNull(typingState);
      Preconditions2.checkNotNullValue(checker);
      SearchConfig config = new SearchConfig();
      config.flow = typingState;
      config.checker = checker;
      ChatSearchViewModel searchModel = new ChatSearchViewModel();
      searchModel.config = config;
      // Query starts as an empty string and count as 0, the same values used to build the seed
      // state below.
      MutableFlow query = (MutableFlow)(searchModel.query = FlowFactory.createHolder(""));
      MutableFlow count = (MutableFlow)(searchModel.count = FlowFactory.createHolder(0));
      MutableStateFlow configFlow = config.flow;
      CombinedFlow combined = FlowCombiner.combine(new SearchCombineFunction(searchModel, 0), query, count, configFlow);
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(searchModel);
      SharingMode sharingMode = SharingModes.DEFAULT;
      // The seed state is built from the typing flow's current map value, so result has a value
      // before the combined flow emits.
      searchModel.result = ProducerFactory.produce(ChatSearchViewModel.buildState(searchModel, "", (Map)configFlow.getValue(), 0), viewModelScope, combined, sharingMode);
      return searchModel;
   }
}
