/*
 * Lays out a PopoverWindow against its anchor. It resolves the anchor from the popover's
 * WeakReference and, when the anchor exists, calls PopoverWindow.layout with the session, the
 * popover and its layoutSpec.
 */
package app.messaging;

import android.view.View;

import java.lang.ref.WeakReference;

public final class PopoverWindowLayoutRunnable implements Runnable {
   public static final String __redex_internal_original_name = "PopoverWindow$1";
   public final PopoverWindow popover;

   public PopoverWindowLayoutRunnable(final PopoverWindow popover) {
      this.popover = popover;
   }

   @Override
   public void run() {
      PopoverWindow popover = this.popover;
      WeakReference anchorRef = popover.anchorRef;
      if (anchorRef != null) {
         View anchor = ResultWrapper.resolveAnchor(anchorRef);
         // An unset reference or a null resolved anchor skips layout without any error.
         if (anchor != null) {
            ComponentRegistry registry = MessagingUtils2.getRegistry();
            PopoverWindow.layout(anchor, AppContext2.getSession(popover.sessionSource, registry), popover, popover.layoutSpec);
         }
      }

   }
}
