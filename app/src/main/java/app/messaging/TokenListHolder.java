package app.messaging;

/**
 * A GraphQL node with: reaction list, token list. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface TokenListHolder extends GraphQlNodeMarker {
    default TokenListProvider getReactionList() {
        return null;
    }

    default TokenListProvider getTokenList() {
        return null;
    }
}
