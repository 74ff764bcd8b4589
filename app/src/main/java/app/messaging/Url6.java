package app.messaging;

/**
 * The view of a model that LinkTarget5 and UrlModel share.
 */
public interface Url6 {
    String getUri();
}

