/*
 * Broadcast receiver that, for each broadcast it gets, asks the injected eligibility manager to
 * refresh eligibility for the current state, tagging the call "broadcast_receiver". Its
 * constructor hands the base class two components looked up through ComponentLocator.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.zero.service.ZeroInterstitialEligibilityManager;

public final class ZeroInterstitialEligibilityReceiver extends InjectedBroadcastReceiver {
  /**
   * The third argument must be a ZeroInterstitialEligibilityManager, or the cast throws
   * ClassCastException; the context and intent are not read.
   */
  @Override
  public final void onReceive(
      final Context context, final Intent intent, final Object zeroInterstitialEligibilityManager) {
    ((ZeroInterstitialEligibilityManager) zeroInterstitialEligibilityManager)
        .refreshEligibility(StateUtils.getCurrentState(), "broadcast_receiver", null);
  }

  public static final ZeroInterstitialEligibilityReceiver create() {
    return new ZeroInterstitialEligibilityReceiver();
  }

  public ZeroInterstitialEligibilityReceiver() {
    super(ComponentLocator.locate(5), ComponentLocator.locate(49273));
  }
}
