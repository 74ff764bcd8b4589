package app.messaging;

/**
 * A node with its detail.
 */
public interface DetailWrapperApi extends GraphQlNodeMarker {
    Pair22 getDetail();
}
