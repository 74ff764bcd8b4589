/*
 * Declares a thread full-text query taking a match predicate, the allowed thread types and a
 * result continuation.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import java.util.List;

public interface ThreadSearchDao {
   Object queryThreads(String searchPredicate, List types, Continuation continuation);
}
