/*
 * FlowCollector4 that builds another FlowCollector4 from a type, a context and an int.
 */
package app.messaging;

public interface ChainedTransform extends FlowCollector4 {

    FlowCollector4 chain(
            Integer type,
            CoroutineContext2 context,
            int param);
}
