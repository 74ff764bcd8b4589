/*
 * Looks up the query's callback at the given index and, when one exists, launches a
 * CallbackDispatchTask on the default dispatcher that delivers a one-element snapshot holding the
 * value.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import java.util.Collections;
import java.util.List;

public abstract class TaskDispatchHelper {
   public static final void dispatchSingleton(GarvoriaContext context, GarvoriaScreenQuery query, Object value, int index) {
      CallbackFunction1 callback = query.getCallbackAt(index);
      // A missing callback at that index means nothing is dispatched.
      if(callback != null) {
         AnimationEventSnapshot emptySnapshot = AnimationEventSnapshot.EMPTY;
         List values = Collections.singletonList(value);
         AnimationEventSnapshot snapshot = new AnimationEventSnapshot(values);
         CoroutineDispatcher dispatcher = MontageUtils.createDefaultValue();
         CoroutineLauncher2.launch(new CallbackDispatchTask(callback, snapshot, context, query, null, 2), dispatcher);
      }

   }
}
