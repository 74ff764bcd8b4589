package app.messaging;

/**
 * A GraphQL node with: user, author. Each implementer gives the members it reads; the others stay
 * empty.
 */
public interface AuthorNodeInterface extends GraphQlNodeMarker {
    default SecondaryMediaInterface getUser() {
        return null;
    }

    default SecondaryMediaInterface getAuthor() {
        return null;
    }
}
