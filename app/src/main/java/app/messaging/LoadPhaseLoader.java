package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.p2p.phases.PaymentPhaseWrapper;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads payment phases.
 */
public interface LoadPhaseLoader {
  /**
   * Saves the state.
   */
  public void onSaveState(Bundle transitionData, Bundle savedInstanceState);

  /**
   * Loads the given payments phase. Returns a Future.
   */
  public ListenableFuture loadPhase(FbUserSession fbUserSession, PaymentPhaseWrapper paymentPhaseWrapper);

  /**
   * Restores the state.
   */
  public void onRestoreState(Bundle savedInstanceState);

  /**
   * Loads the given items. Returns a Future.
   */
  public ListenableFuture loadItems(FbUserSession fbUserId, ImmutableList items);
}
