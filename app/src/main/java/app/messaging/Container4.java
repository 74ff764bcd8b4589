package app.messaging;

/**
 * A GraphQL node with: first group, second items, page, page info. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface Container4 extends GraphQlNodeMarker {
    default BankHolderData getFirstGroup() {
        return null;
    }

    default BankInfoHolderData getSecondItems() {
        return null;
    }

    default BankHolderData getPage() {
        return null;
    }

    default BankInfoHolderData getPageInfo() {
        return null;
    }
}
