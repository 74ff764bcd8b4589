/*
 * Gathers seven ModelNode children, A through G, a TimedFlags, two raw lists, an index, a flag, an
 * id and a name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ModelSpec extends GraphNode {
    ModelNodeF getModelNodeF();
    ModelNodeG getModelNodeG();
    ModelNodeA getModelNodeA();
    TimedFlags getTimedFlags();
    int getIndex();
    ModelNodeB getModelNodeB();
    ModelNodeC getModelNodeC();
    /**
     * Raw list, so the caller must cast each element.
     */
    ImmutableList getItems();
    ModelNodeD getModelNodeD();
    ImmutableList getItemsB();
    ModelNodeE getModelNodeE();
    boolean isFlagA();
    String getId();
    String getName();
}
