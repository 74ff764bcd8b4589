/*
 * Guards and launches permission requests for sets of ids, using uiState as the record of ids
 * already being processed. applyPermissionsUpdate matches a list of DetailsState updates against
 * the repository's current permission states and turns each match into a PermissionChange. It then
 * hands the changed keys to requestPermissions, which refuses to start if any of those ids is
 * already in uiState. Otherwise requestPermissions publishes a new id set and launches the work.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ApprovalRequestHandler extends ViewModel {
   public MutableStateFlow collectJob;
   public MutableStateFlow pendingState;
   public MutableStateFlow ioJob;
   public HatchAgentPermissionsRepository permissionsRepository;
   public MutableStateFlow uiState;

   public static final void requestPermissions(ApprovalRequestHandler handler, java.util.Set ids, Function1 action, boolean forceUpdate) {
      // An empty set changes no state and launches nothing.
      if (!ids.isEmpty()) {
         // Skip when any of the ids is already being processed
         if (!(ids instanceof Collection) || !ids.isEmpty()) {
            for (Object id : ids) {
               if (((ActionList2)handler.uiState.getValue()).ids.contains(id)) {
                  return;
               }
            }
         }

         MutableStateFlow state = handler.uiState;
         state.getValue();
         // The new id set is derived from the requested ids and the ids already in uiState, and it
         // is published before the coroutine is launched.
         LinkedHashSet pendingIds = SetHelpers.difference(ids, ((ActionList2)state.getValue()).ids);
         ActionList2 next = new ActionList2(0);
         next.ids = pendingIds;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         MutableStateHolder.dispatch(null, next, (MutableStateHolder)state);
         CoroutineScope scope = ViewModelKt.getViewModelScope(handler);
         CoroutineLauncher2.launch(new AudienceSyncContinuation(ids, action, handler, null, 6, forceUpdate), scope);
      }
   }

   public static final void applyPermissionsUpdate(ApprovalDecisionEvent decision, ApprovalRequestHandler handler, List updates, boolean matchSecondOnly) {
      Preconditions2.checkParameter(updates, 0);
      ArrayList keys = ListCopier2.toArrayList(updates);
      Iterator updateIterator = updates.iterator();

      while(updateIterator.hasNext()) {
         DetailsState.addFromIterator(keys, updateIterator);
      }

      java.util.Set keySet = ListUtils.toSet(keys);
      AbstractMap ranks = CoroutineUtils.toMutableMap(ListCopier2.copyOf(updates));
      for (DetailsState update : (List<DetailsState>)updates) {
         // A later update with the same key overwrites the earlier rank in the map.
         ranks.put(update.key, update.rank);
      }

      Iterable states = (Iterable)handler.permissionsRepository.permissionStates.getValue();
      ArrayList changes = CollectionFactory.newArrayList();
      for (DetailsState detailsState : (Iterable<DetailsState>)states) {
         String key = detailsState.key;
         // Only states whose key appears among the updates are searched for a matching decision.
         if (keySet.contains(key)) {
            Iterator decisions = detailsState.decisions.iterator();
            Object found;
            ApprovalDecisionEvent candidate;
            do {
               if (!decisions.hasNext()) {
                  found = null;
                  break;
               }

               found = decisions.next();
               candidate = (ApprovalDecisionEvent)found;
            } while(!Preconditions2.areEqual(candidate.secondString, decision.secondString) || !matchSecondOnly && !Preconditions2.areEqual(candidate.firstString, decision.firstString));

            ApprovalDecisionEvent match = (ApprovalDecisionEvent)found;
            if (match != null) {
               String secondString = match.secondString;
               String firstString = match.firstString;
               Long rank = (Long)ranks.get(key);
               changes.add(new PermissionChange(rank, key, secondString, firstString));
            }
         }
      }

      AbstractCollection changedKeys = ListCopier2.toArrayList(changes);
      Iterator changeIterator = changes.iterator();

      while(changeIterator.hasNext()) {
         changedKeys.add(((PermissionChange)changeIterator.next()).key);
      }

      // When nothing matched, the key set is empty and requestPermissions returns at once. This
      // path always passes false for forceUpdate.
      requestPermissions(handler, ListUtils.toSet(changedKeys), HatchChatSuspendLambda.newInstance(changes, handler, null, 22), false);
   }
}
