/*
 * Capability provider whose getCapabilities returns EmptyList2.EMPTY whatever capabilities or
 * dispatcher are passed.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public final class EmptyCapabilityProvider implements CapabilityProvider {
   @Override
   public List getCapabilities(Capabilities capabilities, ActionDispatcher dispatcher) {
      return EmptyList2.EMPTY;
   }
}
