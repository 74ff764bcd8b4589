/*
 * Writer-backed counterpart of ThreadHiddenStateInputImpl: each setter writes through the
 * GraphQlFieldWriter given to the constructor, and publish converts the builder with
 * TreeValueConverter before handing it to the consistency.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLBaseConsistency;

public final class ThreadHiddenStateInput extends PollVoteBuilder implements ThreadIdInputSetter, LocalHiddenInputSetter {
   public ThreadHiddenStateInput(GraphQlFieldWriter fieldWriter) {
      super(fieldWriter);
   }

   @Override
   public void publish(GraphQLBaseConsistency consistency) {
      Preconditions2.checkNotNullParameter(consistency);
      consistency.publishBuilderWithFullConsistency(TreeValueConverter.convert(this));
   }

   @Override
   public ThreadIdInputSetter setId(String id) {
      GraphQlFieldWriter writer = fieldWriter;
      // The id reaches the writer twice, first through writeId and then as an ordinary "id" field,
      // in that order.
      writer.writeId(id);
      writer.writeField(id, "id", "id");
      return this;
   }

   @Override
   public void setLocalIsHidden(Boolean hidden) {
      // Writes the Boolean under "local_is_hidden", passing that name in both name positions, as
      // setId does with "id".
      fieldWriter.writeField(hidden, "local_is_hidden", "local_is_hidden");
   }
}
