/*
 * Immutable event carrying a key, a MutationState, a priority, an optional payload and an
 * attribute map.
 */
package app.messaging;

import java.util.Map;

public final class EventPayload {
   public final String key;
   public final MutationState state;
   public final int priority;
   public final Object payload;
   public final Map attributes;

   public EventPayload(MutationState state, Object payload, String key, Map attributes, int priority) {
      // key, state and attributes share one combined check; payload is stored unchecked and may be
      // null, and the map is kept by reference.
      UiHelpers.checkThreeNotNull(key, state, attributes);
      this.key = key;
      this.state = state;
      this.priority = priority;
      this.payload = payload;
      this.attributes = attributes;
   }
}
