/*
 * A model that hands out its counter action.
 */
package app.messaging;

public interface ActionHolder11Fields {
    ActionWrapperFields getCounter();
}
