/*
 * Resolves any field writer to its underlying state or native updater. A TreeUpdaterSource answers
 * directly, a PollVoteBuilder is unwrapped to its fieldBuilder and retried, and anything else is
 * rejected with an error naming its class.
 */
package app.messaging;

import com.facebook.pando.TreeUpdaterJNI;
import kotlin.jvm.internal.Intrinsics;

public abstract class TreeUpdaterStates {
   public static final UpdaterState toUpdaterState(GraphQlFieldWriter builder) {
      if (builder instanceof TreeUpdaterSource) {
         return ((TreeUpdaterSource)builder).toState();
      }

      if (!(builder instanceof PollVoteBuilder)) {
         throw StringUtils2.newIllegalArgument("Unexpected builder class: ", CollectionFactory.classOf(builder));
      }

      // The recursion peels nested wrappers until a TreeUpdaterSource is reached.
      return toUpdaterState(((PollVoteBuilder)builder).fieldBuilder);
   }

   public static final TreeUpdaterJNI toTreeUpdater(GraphQlFieldWriter builder) {
      // Unlike toUpdaterState, this method fails a null builder at this check up front.
      Intrinsics.checkNotNull(builder);
      if (builder instanceof TreeUpdaterSource) {
         return ((TreeUpdaterSource)builder).buildUpdaterPublic();
      }

      if (!(builder instanceof PollVoteBuilder)) {
         throw StringUtils2.newIllegalArgument("Unexpected builder class: ", CollectionFactory.classOf(builder));
      }

      return toTreeUpdater(((PollVoteBuilder)builder).fieldBuilder);
   }
}
