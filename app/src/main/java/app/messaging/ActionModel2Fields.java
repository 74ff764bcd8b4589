/*
 * An action's label, the URI it opens, and its status.
 */
package app.messaging;

public interface ActionModel2Fields {
    String getActionLabel();

    UriModelFields getUriModel();

    StatusModel2Fields getStatus();
}
