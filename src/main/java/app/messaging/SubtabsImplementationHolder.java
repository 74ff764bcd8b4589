/*
 * Wraps one subtabs item-view binder implementation so it can sit in the reveal controller's
 * listener set; RequestRevealRunnable unwraps it to refresh each one.
 */
package app.messaging;

import com.facebook.messaging.inboxsubtabs.plugins.subtabs.itemviewbinder.InboxSubtabsItemViewBinderImplementation;

public final class SubtabsImplementationHolder {
   public final InboxSubtabsItemViewBinderImplementation implementation;

   public SubtabsImplementationHolder(InboxSubtabsItemViewBinderImplementation implementation) {
      this.implementation = implementation;
   }
}
