/*
 * Immutable parameters for a thread's more-options action: the activity, screen stack, quick
 * action host, Marketplace call-to-action handler, thread key and thread summary.
 */
package app.messaging;

import android.app.Activity;

import com.facebook.messaging.marketplace.banner.plugins.moreoptionscta.MarketplaceMoreOptionsCtaHandler;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class MoreOptionsParams {
   public final Activity activity;
   public final ScreenStack fragment;
   public final QuickActionHost listener;
   public final MarketplaceMoreOptionsCtaHandler handler;
   public final ThreadKey threadKey;
   public final ThreadSummary threadSummary;

   /**
    * No argument is checked; all six are stored as passed, assigned in a different order from the
    * parameter list.
    */
   public MoreOptionsParams(Activity activity, ScreenStack fragment, QuickActionHost listener, MarketplaceMoreOptionsCtaHandler handler, ThreadKey threadKey, ThreadSummary threadSummary) {
      this.handler = handler;
      this.listener = listener;
      this.threadKey = threadKey;
      this.threadSummary = threadSummary;
      this.fragment = fragment;
      this.activity = activity;
   }
}
