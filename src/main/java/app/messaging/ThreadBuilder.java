/*
 * Thread-shaped wrapper over a field writer. The static send helpers copy an iterable into a list
 * and write it as a tree list, using one field name as both name and alias. The set methods merge
 * another wrapper's writer into this one and then mark the matching __is_ type flag. getThread
 * builds the accumulated fields into a tree and wraps it as a ThreadView.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadBuilder extends PollVoteBuilder {
   /**
    * Elements are moved one by one with IterationHelpers.addNext into a list presized from the
    * iterable, defaulting to 10. When the writer is a GraphQLTreeUpdater, each element must be a
    * GraphQlFieldWriter, because setTreeList converts every one.
    */
   public static void sendDeliveryReceipts(ThreadBuilder threadBuilder, Iterable receipts) {
      Intrinsics.checkNotNull(receipts);
      GraphQlFieldWriter builder = threadBuilder.fieldBuilder;
      ArrayList updaters = new ArrayList<>(ListCopier.sizeOrDefault(receipts, 10));
      Iterator iterator = receipts.iterator();
      while (iterator.hasNext()) {
         IterationHelpers.addNext(updaters, iterator);
      }

      builder.setTreeListWithNames(updaters, "delivery_receipts", "delivery_receipts");
   }

   /**
    * Same copy-and-write pattern as sendDeliveryReceipts, under magic_words.
    */
   public static void sendMagicWords(ThreadBuilder threadBuilder, Iterable magicWords) {
      Intrinsics.checkNotNull(magicWords);
      GraphQlFieldWriter builder = threadBuilder.fieldBuilder;
      ArrayList updaters = new ArrayList<>(ListCopier.sizeOrDefault(magicWords, 10));
      Iterator iterator = magicWords.iterator();
      while (iterator.hasNext()) {
         IterationHelpers.addNext(updaters, iterator);
      }

      builder.setTreeListWithNames(updaters, "magic_words", "magic_words");
   }

   /**
    * Same pattern again, for participant_nicknames.
    */
   public static void sendParticipantNicknames(ThreadBuilder threadBuilder, Iterable nicknames) {
      Intrinsics.checkNotNull(nicknames);
      GraphQlFieldWriter builder = threadBuilder.fieldBuilder;
      ArrayList updaters = new ArrayList<>(ListCopier.sizeOrDefault(nicknames, 10));
      Iterator iterator = nicknames.iterator();
      while (iterator.hasNext()) {
         IterationHelpers.addNext(updaters, iterator);
      }

      builder.setTreeListWithNames(updaters, "participant_nicknames", "participant_nicknames");
   }

   public static void sendReadReceipts(ThreadBuilder threadBuilder, Iterable receipts) {
      Intrinsics.checkNotNull(receipts);
      GraphQlFieldWriter builder = threadBuilder.fieldBuilder;
      ArrayList updaters = new ArrayList<>(ListCopier.sizeOrDefault(receipts, 10));
      Iterator iterator = receipts.iterator();
      while (iterator.hasNext()) {
         IterationHelpers.addNext(updaters, iterator);
      }

      builder.setTreeListWithNames(updaters, "read_receipts", "read_receipts");
   }

   /**
    * Each call builds a new tree from the writer's current state; a null tree fails the check.
    */
   public ThreadView getThread() {
      ElementNode tree = this.fieldBuilder.buildTree();
      Intrinsics.checkNotNull(tree);
      return new ThreadView(tree);
   }

   /**
    * spec must be a PollVoteBuilder or the cast throws. The flag is written after the merge, so it
    * replaces any value merged in under the same key.
    */
   public void setCanBeTakenDown(TakedownSpec spec) {
      GraphQlFieldWriter builder = this.fieldBuilder;
      builder.mergeFrom(((PollVoteBuilder)spec).fieldBuilder);
      builder.setValue("__is_MessagingThreadCanBeTakenDown", CollectionFactory.boxedTrue());
   }

   public void setCommunityThread(CommunityThreadSpec spec) {
      GraphQlFieldWriter builder = this.fieldBuilder;
      builder.mergeFrom(((PollVoteBuilder)spec).fieldBuilder);
      builder.setValue("__is_FBMessagingViewerGroupCommunityThread", CollectionFactory.boxedTrue());
   }

   public void setE2eeThread(E2eeThreadSpec spec) {
      GraphQlFieldWriter builder = this.fieldBuilder;
      builder.mergeFrom(((PollVoteBuilder)spec).fieldBuilder);
      builder.setValue("__is_MessagingE2EEThread", true);
   }

   public void setGroupE2eeThread(GroupE2eeSpec spec) {
      GraphQlFieldWriter builder = this.fieldBuilder;
      builder.mergeFrom(((PollVoteBuilder)spec).fieldBuilder);
      builder.setValue("__is_MessagingGroupE2EEThread", CollectionFactory.boxedTrue());
   }

   public void setGroupThread(ItemsConverter spec) {
      GraphQlFieldWriter builder = this.fieldBuilder;
      builder.mergeFrom(((PollVoteBuilder)spec).fieldBuilder);
      builder.setValue("__is_MessagingGroupThread", CollectionFactory.boxedTrue());
   }

   public ThreadBuilder(GraphQlFieldWriter builder) {
      super(builder);
   }
}
