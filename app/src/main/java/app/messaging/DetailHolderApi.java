package app.messaging;

/**
 * A GraphQL node with: detail.
 */
public interface DetailHolderApi extends GraphQlNodeMarker {
    Project getDetail();
}
