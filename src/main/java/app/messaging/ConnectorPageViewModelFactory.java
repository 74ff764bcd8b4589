/*
 * Creates the page view model for one connector from a catalog repository. The repository is set
 * both on the ConnectorViewModelHolder side and on the page model. A binding task starts in the
 * model's scope, and state starts as an empty form snapshot.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

public final class ConnectorPageViewModelFactory extends ViewModelFactoryBase {
   public final boolean autoLoad;
   public final String connectorId;
   public final HatchConnectorCatalogRepository repository;

   public ConnectorPageViewModelFactory(HatchConnectorCatalogRepository repository, String connectorId, boolean autoLoad) {
      // The repository is checked here at construction and again in create.
      Preconditions2.checkNotNull(repository);
      this.repository = repository;
      this.connectorId = connectorId;
      this.autoLoad = autoLoad;
   }

   @Override
   public ViewModel create() {
      HatchConnectorCatalogRepository repository = this.repository;
      String connectorId = this.connectorId;
      boolean autoLoad = this.autoLoad;
      Preconditions2.checkParameter(repository, 0);
      HatchConnectorPageViewModel pageModel = new HatchConnectorPageViewModel();
      ((ConnectorViewModelHolder)pageModel).catalogRepository = repository;
      ViewModelTasks.launchBinding(pageModel, ViewModelKt.getViewModelScope(pageModel), 80);
      pageModel.repository = repository;
      pageModel.connectorId = connectorId;
      pageModel.autoLoad = autoLoad;
      Integer mode = LazyMode.DEFAULT;
      pageModel.state = MessagingViewModelFactories.asReadOnly(pageModel.mutableState = FlowFactory.createHolder(new FormSnapshot(null, mode, "")));
      pageModel.job = CoroutineUtils.newJob();
      // The page is loaded right away only when autoLoad is false, passing false to loadPage.
      if (!autoLoad) {
         HatchConnectorPageViewModel.loadPage(pageModel, false);
      }
      return pageModel;
   }
}
