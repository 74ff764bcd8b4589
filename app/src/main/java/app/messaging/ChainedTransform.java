/*
 * FlowCollector4 that builds another FlowCollector4 from a type, a context and an int.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;

public interface ChainedTransform extends FlowCollector4 {

    FlowCollector4 chain(
            Integer type,
            CoroutineContext context,
            int param);
}
