/*
 * A GraphNode returning a StringHolder4, one step of a nested string lookup.
 */
package app.messaging;

public interface NestedStringProvider extends GraphNode {
    StringHolder4 getValueHolder();
}
