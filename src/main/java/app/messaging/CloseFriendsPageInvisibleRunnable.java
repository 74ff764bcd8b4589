/*
 * Handles the page becoming invisible. It fetches the PageVisibilityHolder from ServiceLocator7
 * and dispatches to the holder's state flow only when the holder's page reference still points at
 * this page.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.lang.ref.Reference;

public final class CloseFriendsPageInvisibleRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsPageFragment$onFragmentCreate$2$onFragmentInvisible$1";
   public final CloseFriendsPageFragment page;

   public CloseFriendsPageInvisibleRunnable(CloseFriendsPageFragment page) {
      this.page = page;
   }

   @Override
   public final void run() {
      CloseFriendsPageFragment page = this.page;
      PageVisibilityHolder holder = (PageVisibilityHolder)ServiceLocator7.get(page.locatorKey);
      Reference pageRef = holder.pageRef;
      // The identity check keeps this page from changing state that is now tied to another page. A
      // null or cleared reference also skips the dispatch.
      if (pageRef != null && pageRef.get() == page) {
         MutableStateFlow stateFlow = holder.stateFlow;
         MutableStateHolder.dispatch(null, false, (MutableStateHolder)stateFlow);
      }
   }
}
