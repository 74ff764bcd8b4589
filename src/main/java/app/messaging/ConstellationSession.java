/*
 * Holds an authentication object, a client, a store, a Challenges listener and a device id string
 * for one session.
 */
package app.messaging;

import com.meta.wearable.acdc.sdk.auth.ConstellationAuthentication;

public final class ConstellationSession {
  public ConstellationAuthentication authentication;

  public ConstellationClient client;

  public ConstellationStore store;

  public Challenges listener;

  public String deviceId;
}
