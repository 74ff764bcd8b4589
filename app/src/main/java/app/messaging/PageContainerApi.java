package app.messaging;

/**
 * A node that holds its page.
 */
public interface PageContainerApi extends GraphQlNodeMarker {
    PageNodeApi getPage();
}
