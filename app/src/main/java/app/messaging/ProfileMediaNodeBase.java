/*
 * GraphQlNodeMarker node that has visible, hidden and pinned flags.
 */
package app.messaging;

public interface ProfileMediaNodeBase extends GraphQlNodeMarker {
   boolean isVisible();

   boolean isHidden();

   boolean isPinned();
}
