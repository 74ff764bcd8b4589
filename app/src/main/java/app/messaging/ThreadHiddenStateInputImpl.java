/*
 * Input builder for a thread's hidden state: setId stores the id through RectFactory.setIdValue,
 * setLocalIsHidden writes "local_is_hidden", and publish passes the builder itself to a
 * GraphQLBaseConsistency.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLBaseConsistency;

public final class ThreadHiddenStateInputImpl extends GraphQLModelBase implements ThreadIdInputSetter, LocalHiddenInputSetter {
   public ThreadHiddenStateInputImpl(int type) {
      super(type);
   }

   @Override
   public final void publish(GraphQLBaseConsistency consistency) {
      Preconditions2.checkNotNull(consistency);
      consistency.publishBuilderWithFullConsistency(this);
   }

   @Override
   public final ThreadIdInputSetter setId(String id) {
      RectFactory.setIdValue(this, id);
      // Returns this so setId can be chained; setLocalIsHidden returns nothing.
      return this;
   }

   @Override
   public final void setLocalIsHidden(Boolean hidden) {
      this.setBoolean("local_is_hidden", hidden);
   }
}
