/*
 * An option with a title, an integer position and a description, as OptionModel2 reads them from
 * its model.
 */
package app.messaging;

public interface propagateThrowable {
    String getTitle();

    int getPosition();

    String getDescription();
}
