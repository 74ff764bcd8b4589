package app.messaging;

/**
 * A GraphQL node with: size, badge count. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface SizeType extends GraphQlNodeMarker {
    default ResultNode getSize() {
        return null;
    }

    default ResultNode getBadgeCount() {
        return null;
    }
}
