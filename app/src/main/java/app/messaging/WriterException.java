/*
 * Error raised for a writer state. Its message joins fixed text with the state's name, and the
 * state itself is kept for callers.
 */
package app.messaging;

import java.util.List;

public final class WriterException extends ProtoError {
   public final WriterState writerState;

   public WriterException(WriterState state) {
      super(StringFormatter3.concat3(" writer", state.name, CollectionFactory.newEmptyString()));
      this.writerState = state;
      List states = WriterState.EMPTY_STATES;
   }
}
