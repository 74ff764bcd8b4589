/*
 * Implementers return a raw List built from the given Capabilities and ActionDispatcher.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import java.util.List;

/**
 * What its implementers give: capabilities.
 */
public interface CapabilityProvider {
    List getCapabilities(Capabilities capabilities, ActionDispatcher dispatcher);
}
