/*
 * Puts an in-call reaction capability in front of the delegate's capabilities, so the reaction
 * entry is always first in the returned list. The delegate must be set before getCapabilities
 * runs.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.composer.event.ShowMediaViewerReactionEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.List;

public final class CapabilityChain implements CapabilityProvider {
   public CapabilityProvider delegate;

   @Override
   public List getCapabilities(Capabilities capabilities, ActionDispatcher dispatcher) {
      boolean enabled = RuntimeHelpers.isEnabledFor(dispatcher, capabilities);
      ArrayList list = CollectionFactory.newArrayList();
      IconType iconType = IconType.IN_CALL_REACTION;
      IconRowModel icon = new IconRowModel(iconType);
      ShowMediaViewerReactionEvent event = new ShowMediaViewerReactionEvent(0);
      // The same enabled flag, derived from the dispatcher and capabilities, fills two positions
      // of the entry.
      list.add(new CapabilityEntry(icon, 2132028005, event, null, enabled, -1, null, null, null, enabled));
      list.addAll(this.delegate.getCapabilities(capabilities, dispatcher));
      return list;
   }
}
