/*
 * The interface that ThreadTrackableProvider implements under the name ThreadViewModel, which the
 * first commit also gives to a class (ThreadViewModel.java); it stands here under its own name.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableMap;

public interface ThreadViewModel3 {
    Capabilities getCapabilities();
    ComponentSpec getActions();
    HeaderSpec getSelection();
    PerfEventProvider buildThreadState(CapabilityRegistry capabilityRegistry, ToolbarState toolbarStateHelper, CapabilitiesProvider composerMessageProvider, ImmutableMap messageKeyProviders);
    boolean hasUnread();
    boolean isEmpty();
    boolean isLoading();
    void bindThread(CapabilityRegistry cr);
    void setFilter(BindingTarget binder);
    void setSort(DependencyTarget binder);
}
