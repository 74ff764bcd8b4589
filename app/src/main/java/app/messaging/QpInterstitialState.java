/*
 * Holds an interstitial chain activity, a context, a Guava Optional listener and three
 * ServiceLocator7 fields named first through third, with no methods.
 */
package app.messaging;

import android.content.Context;

import com.facebook.quickpromotion.ui.QpInterstitialChainActivity;
import com.google.common.base.Optional;

public final class QpInterstitialState {
  public Optional optionalListener;

  public ServiceLocator7 third;

  public ServiceLocator7 second;

  public Context context;

  public ServiceLocator7 first;

  public QpInterstitialChainActivity activity;
}
