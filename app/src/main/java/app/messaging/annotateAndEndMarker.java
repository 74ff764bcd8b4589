package app.messaging;

/** What callers read from UrlHolder7 through this type. */
public interface annotateAndEndMarker {
    getServiceLocatorAccess getUrlSource();

    String getId();
}
