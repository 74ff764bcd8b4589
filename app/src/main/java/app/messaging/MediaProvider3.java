package app.messaging;

/**
 * The view of a model that MetricWrapperNode and CountHolder8 share.
 */
public interface MediaProvider3 {
    CountLike getMedia();
}

