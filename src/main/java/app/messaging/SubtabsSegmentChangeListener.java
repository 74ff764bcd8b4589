/*
 * When a segment is selected, brings the segmented control and its row state in line with the
 * implementation's current subtab.
 */
package app.messaging;

import com.facebook.messaging.inboxsubtabs.plugins.subtabs.itemviewbinder.InboxSubtabsItemViewBinderImplementation;

public final class SubtabsSegmentChangeListener implements SegmentSelectionListener {
   public final InboxSubtabsItemViewBinderImplementation implementation;

   public SubtabsSegmentChangeListener(InboxSubtabsItemViewBinderImplementation implementation) {
      this.implementation = implementation;
   }

   @Override
   public final void onSegmentSelected() {
      InboxSubtabsItemViewBinderImplementation implementation = this.implementation;
      // Does nothing until the segmented controller has been set.
      if (implementation.segmentedController != null) {
         int index = InboxSubtabsItemViewBinderImplementation.indexOfSubtab(implementation, implementation.currentSubtab);
         // An equal index means nothing changed, so neither a notification nor a controller update
         // is sent.
         if (index != implementation.selectedIndex) {
            // Stored first, so later calls compare against the new index.
            implementation.selectedIndex = index;
            SegmentSelectionUtils.notifySelection(implementation.viewContext, implementation.tabRowState, index);
            SegmentedController controller = implementation.segmentedController;
            if (controller == null) {
               Preconditions2.requireInitialized("segmentedController");
               throw ExceptionFactory.createAndThrow();
            }

            // The controller is updated after the selection notice, and both receive the same
            // index.
            controller.setSelectedIndex(index);
         }
      }
   }
}
