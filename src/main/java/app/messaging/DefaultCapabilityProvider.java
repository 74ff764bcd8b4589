/*
 * Capability provider that contributes nothing: every call returns the shared empty list, and both
 * constructors, including the one taking flags, ignore their input.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public final class DefaultCapabilityProvider implements CapabilityProvider {
   public DefaultCapabilityProvider() {
   }

   @Override
   public List getCapabilities(Capabilities capabilities, ActionDispatcher dispatcher) {
      return EmptyList2.EMPTY;
   }

   public DefaultCapabilityProvider(int flags) {
   }
}
