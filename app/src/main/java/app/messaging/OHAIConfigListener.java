/*
 * onConfig delivers an OHAIConfig with a primitive boolean, and onError delivers a Throwable
 * instead.
 */
package app.messaging;

import com.facebook.ohai.ohaiconfigprovider.base.OHAIConfig;

/** Config with a flag, or error. */
public interface OHAIConfigListener {
  void onError(Throwable throwable);
  void onConfig(OHAIConfig ohaiConfig, boolean b);
}
