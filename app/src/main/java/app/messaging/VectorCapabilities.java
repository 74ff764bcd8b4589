/*
 * Exposes one shared Capabilities value, taken from CapabilityPresets.fullCapabilities.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class VectorCapabilities {
  public static final Capabilities capabilities = CapabilityPresets.fullCapabilities;
}
