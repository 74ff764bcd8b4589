/*
 * Handles a CTA click on a replaced message: it first tracks the event, and for the two recon
 * opt-in and not-now CTAs it runs a network action for the thread and then dispatches an
 * ActionItem3 to the registry.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

/**
 * The handler that processes the click event for a CTA (call to action) in a
 * replaced message.
 */
public abstract class ReconCtaClickHandler {
  public static final void handleClick(Context context, FbUserSession fbUserSession, ThreadKey threadKey, CapabilityRegistry capabilityRegistry, CtaClickEvent ctaClickEvent) {
    Preconditions2.checkIndex(capabilityRegistry, 1);
    RuntimeHelpers.trackEvent(fbUserSession, context, threadKey);
    CapabilityInfo capabilityInfo = ctaClickEvent.A00.Aof();
    // Any other capability returns after tracking only.
    if (capabilityInfo == CapabilityInfo.VANILLA_RECON_OPT_IN_CTA || capabilityInfo == CapabilityInfo.VANILLA_RECON_NOT_NOW_CTA) {
      // Both branches run the same action and differ only in the final flag, which is true when
      // the capability's ordinal is 169.
      if (capabilityInfo.ordinal() == 169) {
        NetworkActionRunner.run(context, fbUserSession, ThreadViewHelper.threadKeyToString(threadKey), new IndexedDispatchFunction(138), true);
      } else {
        NetworkActionRunner.run(context, fbUserSession, ThreadViewHelper.threadKeyToString(threadKey), new IndexedDispatchFunction(138), false);
      }
      capabilityRegistry.dispatch(new ActionItem3(null, 0));
    }
  }
}
