package app.messaging;

/**
 * A GraphQL node with: profile list, profile ref, alt links, alt link. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface AltHolderType extends GraphQlNodeMarker {
    default LinkListType getProfileList() {
        return null;
    }

    default ActionHolderAlt getProfileRef() {
        return null;
    }

    default LinkListType getAltLinks() {
        return null;
    }

    default ActionHolderAlt getAltLink() {
        return null;
    }
}
