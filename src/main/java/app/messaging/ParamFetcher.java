/*
 * Fetches a UiComponent from a context together with either two untyped values or one.
 */
package app.messaging;

public interface ParamFetcher {
    UiComponent fetch(UiComponentContext componentContext, Object first, Object second);

    UiComponent fetchWith(UiComponentContext componentContext, Object value);
}
