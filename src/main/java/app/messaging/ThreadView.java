/*
 * Read-only typed view over an ElementNode holding a messaging thread. Each getter reads one field
 * by a fixed integer key. Enums come back with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback,
 * the group-thread fragment is wrapped only when present, and each tree list is mapped element by
 * element to a view class and frozen into an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadView extends BaseModel2 {
   public final ReadReceiptMode getThreadStatus() {
      return (ReadReceiptMode)this.tree.getEnumValue(2080563762, ReadReceiptMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   public final TypingIndicatorMode getThreadSubtype() {
      return (TypingIndicatorMode)this.tree.getEnumValue(1248008426, TypingIndicatorMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @NeverInline
   public final ThreadType2 getThreadType() {
      return (ThreadType2)this.tree.getEnumValue(1931046991, ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   /**
    * Uses getOptionalEnumValue, unlike the other enum getters here, with the same fallback value.
    */
   public final ParticipantRole2 getParticipantRole() {
      return (ParticipantRole2)this.tree.getOptionalEnumValue(-1268966290, ParticipantRole2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   public final MessagingGroupThreadView getMessagingGroupThread() {
      ElementNode groupThread = this.tree.getTypedFragment("MessagingGroupThread", -1010847771);
      return groupThread != null ? new MessagingGroupThreadView(groupThread) : null;
   }

   /**
    * A null element throws instead of being skipped, and an empty list yields an empty
    * ImmutableList. Each element becomes a ParticipantView.
    */
   public final ImmutableList getSubThreads() {
      AbstractCollection nodes = this.tree.getTreeList(-1599464154);
      AbstractCollection views = new ArrayList(ListCopier.sizeOrDefault(nodes, 10));
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode node = (ElementNode)iterator.next();
         if (node == null) {
            Intrinsics.checkNotNull(node);
            throw ExceptionFactory.createAndThrow();
         }

         views.add(new ParticipantView(node));
      }

      // Copied into an ImmutableList so callers cannot change the view's result.
      return ImmutableList.copyOf(views);
   }

   public final ImmutableList getMembers() {
      AbstractCollection nodes = this.tree.getTreeList(1442738583);
      AbstractCollection views = new ArrayList(ListCopier.sizeOrDefault(nodes, 10));
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         // Elements are fetched through MessagingHelpers2.nextElement rather than the checked cast
         // used in getSubThreads and getReactions.
         ElementNode node = MessagingHelpers2.nextElement(iterator);
         views.add(new MemberView(node));
      }

      return ImmutableList.copyOf(views);
   }

   public final ImmutableList getAdmins() {
      AbstractCollection nodes = this.tree.getTreeList(1003367353);
      AbstractCollection views = new ArrayList(ListCopier.sizeOrDefault(nodes, 10));
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode node = MessagingHelpers2.nextElement(iterator);
         views.add(new AdminView(node));
      }

      return ImmutableList.copyOf(views);
   }

   public final ImmutableList getReactions() {
      AbstractCollection nodes = this.tree.getTreeList(-336063036);
      AbstractCollection views = new ArrayList(ListCopier.sizeOrDefault(nodes, 10));
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         // Same null check as getSubThreads; each element becomes a ReactionView.
         ElementNode node = (ElementNode)iterator.next();
         if (node == null) {
            Intrinsics.checkNotNull(node);
            throw ExceptionFactory.createAndThrow();
         }

         views.add(new ReactionView(node));
      }

      return ImmutableList.copyOf(views);
   }

   public ThreadView(ElementNode node) {
      super(node);
   }
}
