package app.messaging;

/**
 * A GraphQL node with: profile holder, filter ref b. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface FilterHolderE extends GraphQlNodeMarker {
    default FilterHolderD getProfileHolder() {
        return null;
    }

    default FilterHolderD getFilterRefB() {
        return null;
    }
}
