/*
 * A node that wraps an option set.
 */
package app.messaging;

public interface OptionsWrapperModel extends GraphQlNodeMarker {
    OptionsModel getOptions();
}
