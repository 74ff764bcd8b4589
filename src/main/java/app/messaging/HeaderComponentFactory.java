/*
 * Fetches a Component2 for a value, or a default one given only the context.
 */
package app.messaging;

public interface HeaderComponentFactory {
    Component2 fetch(UiComponentContext componentContext, Object value);

    Component2 fetchDefault(UiComponentContext componentContext);
}
