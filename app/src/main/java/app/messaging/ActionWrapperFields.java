/*
 * A model that hands out its action, known by its id.
 */
package app.messaging;

public interface ActionWrapperFields {
    ActionModel2Fields getAction();

    String getId();
}
