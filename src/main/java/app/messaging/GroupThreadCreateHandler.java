/*
 * Decides whether a delta is a group thread creation payload with the needed nested data.
 */
package app.messaging;

// Matches new group thread payloads whose nested group tree carries the expected child.
public final class GroupThreadCreateHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public GroupThreadCreateHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }

   @Override
   public boolean matches(Object delta) {
      BaseModel2 model = (BaseModel2)delta;
      boolean matched = false;
      // getTreeIfType gives null for any other payload type, and such deltas are rejected without
      // further reads.
      FieldNode payload = model.modelTree.getTreeIfType("FBNewGroupThreadMessagingPayload", -356181105);
      if (payload != null) {
         // Once the type matches, the group tree is required; only the final child is optional.
         FieldNode group = MessagingHelpers2.requireTree(payload, -395027211);
         if (new GroupThreadPayload(group).tree.getOptionalTree(-874443254) != null) {
            matched = true;
         }
      }

      return matched;
   }
}
