/*
 * Builds a frozen list of the reactors left after filterOutReactions that are active, each passed
 * to addIfNotEqual with its userId and the given userId. The viewer is appended last when it is
 * non-null and isNotSadOrAngry accepts it.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public abstract class MentionMerger {
   public static final List mergeMentions(CloseFriendsFeedReactor viewer, String userId, List reactors) {
      Preconditions2.requireNotNull(reactors);
      ArrayList merged = ListCopier.createList();
      List filtered = SocialBubbleReactions.filterOutReactions(reactors);
      ArrayList active = CollectionUtils2.newArrayList();

      for (Object item : filtered) {
         CloseFriendsFeedReactor reactor = (CloseFriendsFeedReactor) item;
         if (reactor.active) {
            InternalHelpers.addIfNotEqual(reactor.userId, userId, item, active);
         }
      }

      // The filtered reactors keep their input order and always precede the viewer.
      merged.addAll(active);
      if (viewer != null && SocialBubbleReactions.isNotSadOrAngry(viewer)) {
         merged.add(viewer);
      }

      return ListCopier.copyOf(merged);
   }
}
