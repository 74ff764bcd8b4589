package app.messaging;

/**
 * A GraphQL node with: link info, profile a. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ProfileHolderA extends GraphQlNodeMarker {
    default Link11 getLinkInfo() {
        return null;
    }

    default Link11 getProfileA() {
        return null;
    }
}
