package app.messaging;

/**
 * A GraphQL node with: filter ref a, element list. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface FilterHolderC extends GraphQlNodeMarker {
    default FilterHolderB getFilterRefA() {
        return null;
    }

    default ElementListNodeApi getElementList() {
        return null;
    }
}
