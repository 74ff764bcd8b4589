package app.messaging;

/**
 * A GraphQL node with: profile, filter c, element root. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface FilterHolderD extends GraphQlNodeMarker {
    default ProfileHolder3 getProfile() {
        return null;
    }

    default TextNodeApi getFilterC() {
        return null;
    }

    default FilterHolderC getElementRoot() {
        return null;
    }
}
