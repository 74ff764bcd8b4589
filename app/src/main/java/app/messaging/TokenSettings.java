package app.messaging;

/**
 * A GraphQL node with: status, token, mode, count, has count, has mode, enabled.
 */
public interface TokenSettings extends GraphQlNodeMarker {
    Status2 getStatus();

    String getToken();

    TokenMode getMode();

    int getCount();

    boolean hasCount();

    boolean hasMode();

    boolean isEnabled();
}
