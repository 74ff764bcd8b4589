package app.messaging;

/**
 * The view of a model that gives one URI string (UriItem2, UriNode14).
 */
public interface UriHolder17 {
    String getUri();
}
