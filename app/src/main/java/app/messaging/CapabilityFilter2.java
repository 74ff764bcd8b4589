/*
 * Derives a raw List from a Capabilities vector checked against a CapabilityRegistry.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public interface CapabilityFilter2 {
    List filter(Capabilities capabilities, CapabilityRegistry capabilityRegistry);
}
