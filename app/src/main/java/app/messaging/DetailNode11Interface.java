package app.messaging;

/**
 * A GraphQL node with: detail, caption.
 */
public interface DetailNode11Interface extends GraphQlNodeMarker {
    IdRef6Interface getDetail();

    String getCaption();
}
