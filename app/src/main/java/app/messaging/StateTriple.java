/*
 * Groups a default instance, a field descriptor and a message descriptor.
 */
package app.messaging;

public final class StateTriple {
   public DefaultInstance state;
   public FieldDescriptor3 owner;
   public MessageDescriptor holder;
}
