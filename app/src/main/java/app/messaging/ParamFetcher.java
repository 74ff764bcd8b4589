/*
 * Fetches a Component2 from a context together with either two untyped values or one.
 */
package app.messaging;

public interface ParamFetcher {
    Component2 fetch(UiComponentContext componentContext, Object first, Object second);

    Component2 fetchWith(UiComponentContext componentContext, Object value);
}
