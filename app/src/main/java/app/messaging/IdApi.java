package app.messaging;

/**
 * The view of a model that IdNode15, IdNode16 and IdTree share.
 */
public interface IdApi {
    String getId();
}

