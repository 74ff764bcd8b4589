package app.messaging;

/**
 * The view of a model that ThumbnailHolderNode gives.
 */
public interface TimeHolderFields {
    TimeFields getTime();
}

