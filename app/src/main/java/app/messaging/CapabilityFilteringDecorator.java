/*
 * Narrows another CapabilityFilter3's result: the delegate filters first, then only entries whose
 * capability appears in the given Capabilities are kept.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.List;

public final class CapabilityFilteringDecorator implements CapabilityFilter3 {
    public final CapabilityFilter3 delegate;

    public CapabilityFilteringDecorator(CapabilityFilter3 capabilityFilter) {
        Preconditions2.checkNotNullParam(capabilityFilter, 0);
        this.delegate = capabilityFilter;
    }

    @Override
    public List filterByCapabilities(Capabilities capabilities, CapabilityRegistry capabilityRegistry) {
        Preconditions2.checkNotNullParam(capabilityRegistry, 0);
        Preconditions2.checkNotNullParam(capabilities, 1);
        List filterByCapabilities = this.delegate.filterByCapabilities(capabilities, capabilityRegistry);
        ArrayList arrayList = new ArrayList();
        // Each element must be a ThreadCapabilityHolder. The delegate's list is not modified; a new list
        // is returned.
        for (Object next : filterByCapabilities) {
            // Entries keep the delegate's order; for example, if the delegate returns [A, B, C]
            // and only A's and C's capabilities are present, the result is [A, C].
            if (capabilities.has(((ThreadCapabilityHolder) next).capability)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
