/*
 * Pairs the interstitial activity with the ComponentContext2 passed in as its logger; both
 * references are final and set once in the constructor.
 */
package app.messaging;

import com.facebook.fos.headers.transparency.HeaderTransparencyInterstitialActivity;

public final class HeaderInterstitialHolder {
  public final HeaderTransparencyInterstitialActivity activity;
  public final ComponentContext2 interstitialLogger;

  public HeaderInterstitialHolder(
      HeaderTransparencyInterstitialActivity activity,
      ComponentContext2 interstitialLogger) {
    this.activity = activity;
    this.interstitialLogger = interstitialLogger;
  }
}
