/*
 * Folder listener that acts only on removal: when the removed entry's view is gone, it inverts the
 * shared ToggleState5 and tells its notifier the new value. Add, item and move events do nothing.
 */
package app.messaging;

import java.util.List;

public final class VisibilityToggler implements FolderListener2 {
   public final ToggleState5 state;

   public VisibilityToggler(ToggleState5 state) {
      this.state = state;
   }

   @Override
   public void onFolderAdded(ChildInsetsInfo info) {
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
      // 8 is View.GONE
      if(info.view.getVisibility() == 8) {
         ToggleState5 toggle = this.state;
         boolean current = toggle.enabled;
         boolean flipped = current ^ true;
         // flipped is always the opposite of current, so every qualifying removal both changes the
         // state and notifies.
         if(current != flipped) {
            toggle.enabled = flipped;
            toggle.notifier.onToggled(flipped);
         }
      }

   }
}
