/*
 * Drives the permission settings screen: it checks whether an entry may be changed, launches
 * setting updates and reloads, and keeps the screen state in uiState. Each update or reload takes
 * a fresh id from requestCounter and passes it to the task it launches. An update is refused while
 * the state is busy or isLoaded is set. reloadPermissions puts true in the isLoaded slot, so
 * through these entry points updates and reloads do not overlap.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PermissionsSettingsViewModel2 extends ViewModel {
   public MutableStateFlow updateJob;
   public boolean isRefreshing;
   public MutableStateFlow uiState;
   public HatchPermissionsSettingsRepository settingsRepository;
   public java.util.Set pendingGrants;
   public long requestCounter;
   public java.util.Set pendingRevokes;

   private final boolean isPermissionSelected(ItemEntry entry) {
      MutableStateFlow state = this.uiState;
      List selectedItems = ((ScreenState2)state.getValue()).selectedItems;
      List groups = ((ScreenState2)state.getValue()).groups;
      // The items of all groups are flattened into one list before the selected items are taken
      // out.
      ArrayList groupItems = CollectionFactory.newArrayList();
      for (OwnerItems owner : (List<OwnerItems>)groups) {
         EnumSubList.addAllTo(owner.items, groupItems);
      }

      // The entry passes when it is in some group but not among selectedItems. With group items
      // [A, B, C] and selectedItems [B], A and C give true, while B, or an entry that is in no
      // group, gives false.
      ArrayList candidates = ListUtils.subtract(groupItems, selectedItems);
      if (!(candidates instanceof Collection) || !candidates.isEmpty()) {
         Iterator iterator = candidates.iterator();
         while(iterator.hasNext()) {
            if (Preconditions2.areEqual(iterator.next(), entry)) {
               return true;
            }
         }
      }

      return false;
   }

   public final void onPermissionOptionChanged(ItemEntry entry, WireEnum option) {
      // Picking the option that is already current does nothing, and so does picking an option
      // outside allowedOptions.
      if (entry.allowedOptions.contains(option) && option != entry.currentOption && this.isPermissionSelected(entry)) {
         updateSetting(this, Origin.UPDATE, entry.permissionId, new HatchConnectorFlow(option, entry, this, null, 9), false);
      }
   }

   public final void onPermissionSelected(ItemEntry entry) {
      // An entry whose isEditable is false never starts an update.
      if (entry.isEditable && this.isPermissionSelected(entry)) {
         updateSetting(this, null, entry.permissionId, HatchChatSuspendLambda.newInstance(entry, this, null, 34), false);
      }
   }

   public static final void updateSetting(PermissionsSettingsViewModel2 viewModel, Origin origin, String permissionId, Function1 block, boolean refreshRequested) {
      MutableStateFlow state = viewModel.uiState;
      ScreenState2 value = (ScreenState2)state.getValue();
      // While the state is busy, or while a reload has set isLoaded, the call is dropped rather
      // than queued.
      if (!value.isBusy && !value.isLoaded) {
         // The counter is increased before the state changes, for example from 4 to 5, and 5 goes
         // to the task as its request id.
         long requestId = viewModel.requestCounter += 1L;
         Object expected;
         List selectedItems;
         List groups;
         boolean isSaving;
         boolean hasChanges;
         boolean isLoaded;
         String selectedKey;
         String pendingKey;
         boolean isOffline;
         boolean isFrozen;
         do {
            Object current;
            expected = current = state.getValue();
            ScreenState2 screenState = (ScreenState2)current;
            selectedItems = screenState.selectedItems;
            groups = screenState.groups;
            isSaving = screenState.isSaving;
            hasChanges = screenState.hasChanges;
            isLoaded = screenState.isLoaded;
            selectedKey = screenState.selectedKey;
            pendingKey = screenState.pendingKey;
            isOffline = screenState.isOffline;
            isFrozen = screenState.isFrozen;
            Preconditions2.checkParameter(selectedItems, 0);
            Preconditions2.checkParameter(groups, 1);
         } while(!state.compareAndSet(expected, new ScreenState2(null, selectedKey, pendingKey, permissionId, selectedItems, groups, isSaving, hasChanges, isLoaded, true, isOffline, false, isFrozen, refreshRequested)));

         CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         CoroutineLauncher2.launch(new SuspendLambdaTask(viewModel, origin, null, block, requestId, 5), scope);
      }
   }

   public static final void reloadPermissions(PermissionsSettingsViewModel2 viewModel, boolean reset) {
      MutableStateFlow state = viewModel.uiState;
      ScreenState2 value = (ScreenState2)state.getValue();
      if (!value.isLoaded) {
         boolean isBusy = value.isBusy;
         // Without reset, a reload needs a selectedKey or a pendingKey. With neither of them and
         // no reset, nothing happens.
         if (!isBusy && (reset || value.selectedKey != null || value.pendingKey != null)) {
            long requestId = viewModel.requestCounter += 1L;
            ScreenState2 next;
            if (reset) {
               // A reset also drops pending grants and revokes and empties both lists, leaving
               // only the isLoaded slot true.
               viewModel.pendingGrants.clear();
               viewModel.pendingRevokes.clear();
               EmptyList empty = EmptyList.INSTANCE;
               next = new ScreenState2(null, null, null, null, empty, empty, false, false, true, false, false, false, false, false);
            } else {
               List selectedItems = value.selectedItems;
               List groups = value.groups;
               boolean isSaving = value.isSaving;
               boolean hasChanges = value.hasChanges;
               String selectedKey = value.selectedKey;
               String pendingKey = value.pendingKey;
               boolean isEnabled = value.isEnabled;
               boolean isFrozen = value.isFrozen;
               Origin origin = value.origin;
               boolean refreshRequested = value.refreshRequested;
               String lastKey = value.lastKey;
               Preconditions2.checkParameter(selectedItems, 0);
               Preconditions2.checkParameter(groups, 1);
               next = new ScreenState2(origin, selectedKey, pendingKey, lastKey, selectedItems, groups, isSaving, hasChanges, true, isBusy, false, isEnabled, isFrozen, refreshRequested);
            }

            // The launched task receives the state as it was before this reload, together with the
            // request id and the reset flag.
            StateFlowHelper.setValue(state, null, next);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineLauncher2.launch(new AnimationJob(value, viewModel, null, requestId, reset), scope);
         }
      }
   }
}
