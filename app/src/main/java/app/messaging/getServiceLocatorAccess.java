package app.messaging;

/** What callers read from UrlSource through this type. */
public interface getServiceLocatorAccess {
    String getUri();
}
