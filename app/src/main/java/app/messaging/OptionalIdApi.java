package app.messaging;

/**
 * The view of a model that OptionalIdHolder gives.
 */
public interface OptionalIdApi {
    IdApi getIdNode();
}

