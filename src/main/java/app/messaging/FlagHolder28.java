/*
 * Listens to folder events and exposes a boolean state flow, starting at false, through
 * visibleFlow. Adding a folder runs the optional callback, and removing one whose view is gone
 * updates flagState. Item and move events are ignored.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FlagHolder28 implements FolderListener2 {
   /**
    * May be null, in which case onFolderAdded does nothing.
    */
   public Function0 callback;
   public final FlowCollector4 visibleFlow;
   public final MutableStateFlow flagState;

   public FlagHolder28() {
      MutableStateFlow state = StateHelpers.stateFlowOf(false);
      this.flagState = state;
      this.visibleFlow = ThreadSettingsHelpers.createWrapper(state);
   }

   @Override
   public void onFolderAdded(ChildInsetsInfo info) {
      Function0 function = this.callback;
      if(function != null) {
         function.invoke();
      }
   }

   @Override
   public void onFolderItems(HierarchicalViewController controller, List items) {
   }

   @Override
   public void onFolderMoved(ResultEvent event, ChildInsetsInfo info) {
   }

   @Override
   public void onFolderRemoved(ChildInsetsInfo info) {
      Preconditions2.requireNonNull(info);
      // 8 is View.GONE; flip the flag with a compare-and-set loop
      if(info.view.getVisibility() == 8) {
         MutableStateFlow state = this.flagState;

         // If another writer changes the value between the read and compareAndSet, the set fails
         // and the loop retries with the fresh value, so neither update is lost.
         while(true) {
            Object value = state.getValue();
            Object toggled = DrawableFactory.withFlag(ControllerRepository.copyOf(value));
            if(state.compareAndSet(value, toggled)) {
               break;
            }
         }
      }

   }
}
