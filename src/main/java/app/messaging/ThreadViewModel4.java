/*
 * Declares a thread view model: loading, unread and empty flags, selection, capabilities and
 * actions, filter and sort setters, binding to a capability registry, and building a thread state
 * from a registry, context, provider and ImmutableMap.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableMap;

public interface ThreadViewModel4 {
    boolean isLoading();

    Placeholder3 getSelection();

    Capabilities getCapabilities();

    DrawerRenderer getActions();

    void bindThread(CapabilityRegistry localEvent);

    PerfEventProvider buildThreadState(CapabilityRegistry threadKey, ComposerContext2 config, CapabilitiesProvider contentLayer, ImmutableMap fragmentController);

    void setFilter(BindingTarget filterResult);

    boolean hasUnread();

    void setSort(DependencyTarget sorter);

    boolean isEmpty();
}
