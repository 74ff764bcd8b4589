/*
 * Walks from the payload through the bump and message trees to an optional thread tree, then tests
 * that thread's id. Once the payload interface matches, the bump and message trees are required,
 * while a missing thread tree gives false.
 */
package app.messaging;

// Matches bump thread payloads whose thread id parses as a decimal number.
public final class BumpThreadDeltaHandler extends DeltaHandler {
   public final BuilderFactory factory;

   public BumpThreadDeltaHandler(BuilderFactory builderFactory) {
      this.factory = builderFactory;
   }

   @Override
   public boolean matches(Object delta) {
      BaseModel2 model = (BaseModel2)delta;
      FieldNode payload = model.modelTree.getTreeIfInterface("MessagingPayloadWithBumpThread", 1404937456);
      if (payload != null) {
         FieldNode bumpTree = payload.getRequiredTree(-1082197152);
         FieldNode messageTree = new BumpDeltaWrapper(bumpTree).tree.getRequiredTree(-318920902);
         FieldNode threadTree = messageTree.getOptionalTree(-1508568781);
         if (threadTree != null) {
            BumpThreadDeltaWrapper thread = new BumpThreadDeltaWrapper(threadTree);
            FolderReference folder = null;
            String threadId = BumpThreadHelpers.getThreadId(thread);
            // Both a null id and an id for which the parser returns null give false.
            if (threadId != null && LongParser.parseLongWithRadix(threadId, 10) != null) {
               // The read state and folder reference calls run only for matching threads; their
               // results are discarded and the method returns true regardless.
               thread.getReadStateEffect();
               ParentThreadModel parent = thread.getParentThread();
               // Without a parent thread, null is passed to the serializer.
               FolderReferenceSerializer.serialize(parent != null ? parent.getFolderReference() : folder);
               return true;
            }
         }
      }

      return false;
   }
}
