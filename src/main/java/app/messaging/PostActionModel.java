package app.messaging;

/**
 * The view of a model that MediaLink gives.
 */
public interface PostActionModel {
    TagListApi getTarget();
}

