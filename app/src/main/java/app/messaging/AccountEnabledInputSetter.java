package app.messaging;

/**
 * A GraphQL node with: account, set account enabled.
 */
public interface AccountEnabledInputSetter extends GraphQlNodeMarker {
    AccountModel getAccount();

    void setAccountEnabled(Boolean enabled);
}
