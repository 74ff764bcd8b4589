/*
 * Publishes each changed list as a loaded ItemListState5 through the shared MutableStateHolder2.
 * The error flag is dropped, so a failed load still shows as loaded.
 */
package app.messaging;

import java.util.List;

public final class StickerListStateUpdater implements ListChangeListener {
   public final MutableStateHolder2 submitter;

   public StickerListStateUpdater(MutableStateHolder2 submitter) {
      this.submitter = submitter;
   }

   @Override
   public final void onListChanged(List list, boolean hasError) {
      MutableStateHolder2 submitter = this.submitter;
      ItemListState5 state = new ItemListState5(0);
      state.items = list;
      state.isLoaded = true;
      submitter.setValue(state);
   }
}
