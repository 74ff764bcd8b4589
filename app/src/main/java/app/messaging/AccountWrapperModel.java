package app.messaging;

/**
 * A GraphQL node with: account data.
 */
public interface AccountWrapperModel extends GraphQlNodeMarker {
    AccountModel getAccountData();
}
