package app.messaging;

/**
 * A GraphQL node with: container, page info. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ContainerWrapper4 extends GraphQlNodeMarker {
    default Container4 getContainer() {
        return null;
    }

    default Container4 getPageInfo() {
        return null;
    }
}
