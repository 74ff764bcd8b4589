/*
 * The interface that CapabilityFilteringDecorator implements under the name CapabilityFilter,
 * which the first commit also gives to a class (CapabilityFilter.java); it stands here under its
 * own name.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import java.util.List;

public interface CapabilityFilter3 {
    List filterByCapabilities(Capabilities capabilities, CapabilityRegistry capabilityRegistry);
}
