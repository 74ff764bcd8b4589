/*
 * Coroutine continuation for GraphQLNotesRepository.loadNotes: when resumed it stores the incoming
 * result, sets the sign bit of label and calls loadNotes again with itself as the continuation and
 * a null first argument.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.presence.note.graphql.repository.GraphQLNotesRepository;

public final class GraphQLNotesRepositoryContinuation extends ContinuationImpl {
  public int label;
  public Object result;

  public final GraphQLNotesRepository repository;

  public Object savedState0;
  public Object savedState1;

  public GraphQLNotesRepositoryContinuation(GraphQLNotesRepository repository, SuspendContinuation completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return repository.loadNotes(null, this);
  }
}
