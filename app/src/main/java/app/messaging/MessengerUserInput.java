/*
 * Input builder for a messenger user: callers set "user_id" and the "blocked_by_viewer_status"
 * subtree, then publish hands the builder itself to a GraphQLBaseConsistency.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLBaseConsistency;

public final class MessengerUserInput extends GraphQLModelBase implements UserIdInputSetter, BlockedStatusInputSetter {
   public MessengerUserInput(int type) {
      super(type);
   }

   @Override
   public final void publish(GraphQLBaseConsistency consistency) {
      Preconditions2.checkNotNull(consistency);
      consistency.publishBuilderWithFullConsistency(this);
   }

   @Override
   public final void setBlockedByViewerStatus(BlockedStatusSource status) {
      setTree(status, "blocked_by_viewer_status");
   }

   @Override
   public final UserIdInputSetter setUserId(String userId) {
      this.setString("user_id", userId);
      // Returns this so setUserId can be chained; setBlockedByViewerStatus returns nothing and
      // cannot be chained.
      return this;
   }
}
