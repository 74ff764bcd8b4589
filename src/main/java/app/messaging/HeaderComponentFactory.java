/*
 * Fetches a UiComponent for a value, or a default one given only the context.
 */
package app.messaging;

public interface HeaderComponentFactory {
    UiComponent fetch(UiComponentContext componentContext, Object value);

    UiComponent fetchDefault(UiComponentContext componentContext);
}
