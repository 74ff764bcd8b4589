package app.messaging;

/**
 * The view of a model that LinkHolder9 and CategoryEdgeNode share.
 */
public interface TitleNameOwner {
    TitleNameHolder getTitleNameHolder();
}

