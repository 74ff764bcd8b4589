/*
 * An action's label and the URI it opens.
 */
package app.messaging;

public interface ActionModel2Fields {
    String getActionLabel();

    UriModelFields getUriModel();
}
