package app.messaging;

/**
 * The view of a model that LinkWrapper5 and CategoryEdgeWrapper share.
 */
public interface TitleNameRoot {
    TitleNameOwner getTitleNameOwner();
}

