/*
 * A model that hands out its action, known by its id and name.
 */
package app.messaging;

public interface ActionWrapperFields {
    ActionModel2Fields getAction();

    String getId();

    String getName();
}
