package app.messaging;

/**
 * The view of a model that Link9 and Url2 share.
 */
public interface Link10 {
    String getUri();
}

