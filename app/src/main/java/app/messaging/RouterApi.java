package app.messaging;

/**
 * A GraphQL node with: byline list, route. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface RouterApi extends GraphQlNodeMarker {
    default BylineList2 getBylineList() {
        return null;
    }

    default BylineList2 getRoute() {
        return null;
    }
}
