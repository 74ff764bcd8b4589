package app.messaging;

/**
 * A tree model node that carries the page info of the connection it was read from.
 */
public interface TimeValueLike extends GraphQlNodeMarker {
    PageInfo getPageInfo();
}
